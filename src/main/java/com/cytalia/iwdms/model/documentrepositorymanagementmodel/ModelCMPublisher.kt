/*
 * Gson-mapped response wrapping a status code, an error string and a result set of publisher
 * entries, with every level Serializable so the whole object graph can be serialized together.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName
import app.search2.Titled
import java.io.Serializable

data class ModelCMPublisher(
    @SerializedName("Resultset")
    var resultset: Resultset,
    @SerializedName("Status")
    var status: Int,
    @SerializedName("Error")
    var error: String
) : Serializable{
    data class Resultset(
        @SerializedName("CMPublisherArray")
        val cMPublisherArray: List<CMPublisherArray>
    ) : Serializable {
        data class CMPublisherArray(
            @SerializedName("PublisherId")
            var publisherId: String,
            @SerializedName("PublisherName")
            var publisherName: String
        ) : Serializable, Titled {
            /**
             * Returns publisherName unchanged, so any list built on Titled shows publishers by
             * name rather than by id.
             */
            override fun getTitle(): String {
                return publisherName
            }
        }
    }
}
