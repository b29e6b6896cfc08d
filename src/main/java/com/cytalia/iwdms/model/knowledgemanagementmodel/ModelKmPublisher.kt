package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2
import app.search2.Titled
import java.io.Serializable

data class ModelKmPublisher(
    @b_2("Resultset")
    var resultset: Resultset,
    @b_2("Status")
    var status: Int,
    @b_2("Error")
    var error: String
) : Serializable {
    data class Resultset(
        @b_2("KMPublisherArray")
        val kMPublisherArray: List<KMPublisherArray>
    ) {
        /**
         * Each instance holds one publisher, not a list, pairing its id with its name.
         */
        data class KMPublisherArray(
            @b_2("PublisherId")
            var publisherId: String,
            @b_2("PublisherName")
            var publisherName: String
        ) : Serializable ,Titled{
            /**
             * The title is only the name, so publishers sharing a name give identical titles.
             */
            override fun getTitle(): String {
                return publisherName
            }
        }
    }
}
