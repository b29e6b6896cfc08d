/*
 * Maps a JSON response onto objects through Gson's SerializedName keys: the top level holds a
 * status code, an error string and a Resultset, whose list carries publisher id and name pairs.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
import app.search2.Titled
import java.io.Serializable

data class ModelKmPublisher(
    @SerializedName("Resultset")
    var resultset: Resultset,
    @SerializedName("Status")
    var status: Int,
    @SerializedName("Error")
    var error: String
) : Serializable {
    data class Resultset(
        @SerializedName("KMPublisherArray")
        val kMPublisherArray: List<KMPublisherArray>
    ) : Serializable {
        data class KMPublisherArray(
            @SerializedName("PublisherId")
            var publisherId: String,
            @SerializedName("PublisherName")
            var publisherName: String
        ) : Serializable ,Titled{
            /**
             * Returns the publisher name, so any code that reads an entry through Titled gets this
             * name as its title.
             */
            override fun getTitle(): String {
                return publisherName
            }
        }
    }
}
