/*
 * Maps a paged inbox response with Gson into a status code, a page count and an optional list of
 * rows. It is Serializable, like the action model in the same package.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelGalvoRiaInbox(
    @SerializedName("Status") val status: Int,
    @SerializedName("TotalPage") val totalPage: Int,
    @SerializedName("ResultSet") val resultSet: List<ResultSet>?
) : Serializable {
    /**
     * Every field, including dates and FolderIndex, stays a raw String, so any parsing happens
     * wherever these rows are used.
     */
    data class ResultSet(
        @SerializedName("Office") val office: String,
        @SerializedName("Status") val status: String,
        @SerializedName("Type") val type: String,
        @SerializedName("MeetingDate") val meetingDate: String,
        @SerializedName("ReferenceNo") val referenceNo: String,
        @SerializedName("ReceivedOn") val receivedOn: String,
        @SerializedName("Subject") val subject: String,
        @SerializedName("FromUser") val fromUser: String,
        @SerializedName("FolderIndex") val folderIndex: String
    ) : Serializable
}
