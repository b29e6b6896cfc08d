package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The COS meeting detail's nesting, kept for its agenda documents, which an action view also lists
 * (ModelActionViewDetail.ResultSet.documentDetail).
 */
class ModelGalvoRiaDetail {
    class Detail {
        class AgendaDetail {
            data class Document(
                @SerializedName("DocumentExt")
                val documentExt: String,
                @SerializedName("DocumentVersion")
                val documentVersion: String,
                @SerializedName("ImageIndex")
                val imageIndex: String,
                @SerializedName("DocumentName")
                val documentName: String,
                @SerializedName("DocumentIndex")
                val documentIndex: String
            ) : Serializable
        }
    }
}
