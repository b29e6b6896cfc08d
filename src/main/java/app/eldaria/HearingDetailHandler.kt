/*
 * Appends the response to the view model's lists without clearing them first, so a repeated
 * success adds after the entries already held. It then takes the first lawyer and opinion of those
 * lists as the displayed ones.
 */
package app.eldaria

import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing

/**
 * Success handler of the case-detail-with-hearings call (the "viewCaseDetail" mode of the court
 * case detail screen). Status 0 fills the case fields, hearings, documents, payments and the lawyer
 * and legal-opinion lists (one spinner label each), shows the first lawyer and opinion and emits 1;
 * status 11 emits 401.
 */
class HearingDetailHandler(private val viewModel: MidaVikViewModel) : (ModelMidaVikDetailHearing?) -> Unit {

    override fun invoke(response: ModelMidaVikDetailHearing?) {
        // Loading goes off before any check, so a null response or an error status still ends the
        // progress.
        viewModel.setLoading(false)
        if (response == null) return
        val output = response.output
        if (output.status == 11) {
            viewModel.statusEvent.setValue(401)
            viewModel.statusEvent.clear()
            return
        }
        // Any status other than 0 and 11 returns with no event and no change to the lists.
        if (output.status != 0) return
        viewModel.emptyStateVisible.set(false)
        viewModel.hasData.set(true)
        // indexNames and indexValues grow together, so the same index pairs a field's name with
        // its value.
        for (field in output.fields) {
            viewModel.indexNames.add(field.indexName)
            viewModel.indexValues.add(field.indexValue)
        }
        output.hearingData?.let { viewModel.hearingDataList.addAll(it) }
        output.documents?.forEach {
            viewModel.alDocumentList.add(ModelMidaVikDetail.Output.Document(it.Owner, it.NoOfPages, it.ISIndex, it.CreatedByAppName,
                it.OwnerDepartment, it.UserDisplayName, it.DocumentIndex, it.DocumentName))
        }
        output.lawyerData?.let { lawyers ->
            viewModel.lawyerDataList.addAll(lawyers)
            // A missing name becomes "" so pendingFilters keeps one label for each entry of
            // lawyerDataList, index for index.
            lawyers.forEach { viewModel.pendingFilters.add(it.lawyerName ?: "") }
        }
        output.legalOpinionData?.let { opinions ->
            viewModel.legalOpinionDataList.addAll(opinions)
            opinions.forEach { viewModel.appliedFilters.add(it.legalOpinionReferenceNo ?: "") }
        }
        // Reads the accumulated list, not the response; with no lawyers at all, lawyerData keeps
        // its previous value.
        viewModel.lawyerDataList.firstOrNull()?.let {
            viewModel.lawyerData = ModelMidaVikDetail.Output.LawyerData(it.lawyerAddress, it.lawyerName, it.CreatedBy,
                it.lawyerCaseResult, it.lawyerRemarks, it.lawyerReferenceNo, it.lawyeremailId, it.lawyerDetails, it.pannumber,
                it.lawyerAge, it.lawyerType, it.lawyercontactNumber, it.lawyerId, it.lawyerDistrict, it.lawyerState)
        }
        viewModel.legalOpinionDataList.firstOrNull()?.let {
            viewModel.legalOpinionData = ModelMidaVikDetail.Output.LegalOpinionData(it.legalOpinionFor, it.CreatedBy,
                it.legalOpinionReply, it.legalOpinionReferenceNo)
        }
        viewModel.statusEvent.setValue(1)
        viewModel.statusEvent.clear()
    }
}
