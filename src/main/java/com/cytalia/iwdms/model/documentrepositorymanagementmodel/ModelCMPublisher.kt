package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import json.JsonKey
import app.search2.Titled
import java.io.Serializable

/**
 * The JSON keys are capitalised ("Resultset", "Status", "Error"), and the annotations must match
 * that casing exactly.
 */
data class ModelCMPublisher(
    @JsonKey("Resultset")
    var resultset: Resultset,
    @JsonKey("Status")
    var status: Int,
    @JsonKey("Error")
    var error: String
) : Serializable{
    data class Resultset(
        @JsonKey("CMPublisherArray")
        val cMPublisherArray: List<CMPublisherArray>
    ) {
        data class CMPublisherArray(
            @JsonKey("PublisherId")
            var publisherId: String,
            @JsonKey("PublisherName")
            var publisherName: String
        ) : Serializable, Titled {
            /**
             * Lets search lists show a publisher by name; the title always equals publisherName.
             */
            override val title: String
                get() = publisherName
        }
    }
}
