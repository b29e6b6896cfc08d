/*
 * Handles a publisher response for KnowledgeViewModel. publisherItems is reset to an empty list,
 * then replaced by the response array on status 0 with entries. Otherwise status 11 posts 401 to
 * navigationEvents and clears it, and an empty array with any other status shows the response
 * error.
 */
package app.file.state

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmPublisher
import kotlin.jvm.internal.Lambda

class PublisherResponseHandler(val owner: KnowledgeViewModel) :
    Lambda<Unit>(1), (ModelKmPublisher) -> Unit {

    override fun invoke(model: ModelKmPublisher) {
        val list = arrayListOf<ModelKmPublisher.Resultset.KMPublisherArray>()
        owner.publisherItems = list
        if (model != null && model.status == 0 && model.resultset.kMPublisherArray.isNotEmpty()) {
            owner.publisherItems = model.resultset.kMPublisherArray as ArrayList<ModelKmPublisher.Resultset.KMPublisherArray>
        } else if (model.status == 11) {
            owner.navigationEvents.value = 401
            owner.navigationEvents.clear()
        } else if (model.resultset.kMPublisherArray.isEmpty()) {
            owner.showMessage(model.error)
        }
    }
}
