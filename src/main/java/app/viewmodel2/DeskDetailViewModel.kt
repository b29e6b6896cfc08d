/*
 * Loads the detail of one desk item from the mobile API and reduces its property fields to the set
 * the screen shows. loadDeskDetail checks connectivity, builds a JSON request from its arguments
 * and the user values read from SecurePreferences, and runs the call on the IO scheduler with the
 * result handled on the main thread. A status-0 response fills deskDetail, fieldList and
 * filteredFields and is then announced through resultCode. Failures are reported as other
 * resultCode values, a shown message or loadingState set to false. filteredFields is cleared and
 * refilled in place on each successful load, and resultCode 1 is sent only once the refill is
 * done.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class DeskDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Replaced on every status-0 response and left unchanged when a later load fails.
     */
    var deskDetail: ModelActivityDeskDetail? = null
    /**
     * After a load this is the response's own field list, cast and not copied, so it holds every
     * field before filtering.
     */
    var fieldList: ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> = ArrayList()
    /**
     * The same list instance is cleared and refilled in place, so anything holding propertyList
     * sees each new result.
     */
    var filteredFields: ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> = ArrayList()
    /** The loaded detail and its shown fields, under the names the merged result observer reads. */
    val objActivityDeskDetail: ModelActivityDeskDetail? get() = deskDetail
    val propertyList: ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> get() = filteredFields

    /**
     * Starts true, and is set back to true once fields have been filtered. It goes false on an
     * empty field list or on any error.
     */
    val loadingState: ObservableField<Boolean> = ObservableField(true)
    val title: ObservableField<String> = ObservableField("")
    val actionEvent = SingleLiveEvent<Int>()
    /**
     * Sends 1 when the fields are ready, 2 for an empty field list, 401 for status 11, and a
     * string resource id for general errors. Each value is cleared right after it is set.
     */
    val resultCode = SingleLiveEvent<Int>()

    // Index names shown for a dak coming from state government offices
    val dakFieldNames = listOf(
            "eObdatixNumber",
            "Obdatix Received From",
            "Date of Obdatix",
            "Date of Receiving",
            "Receiving Mode",
            "Reference From",
            "Reference Number",
            "Description",
            "From Department",
            "From HOD",
            "Internal Sender Name",
            "To Office",
            "To Branch",
            "Subject",
            "ToUserProfileName"
    )

    // Index names shown for a dak coming from district / taluka offices
    val externalFieldNames = listOf(
            "eObdatixNumber",
            "Obdatix Received From",
            "Date of Obdatix",
            "Date of Receiving",
            "Receiving Mode",
            "Reference From",
            "Reference Number",
            "Description",
            "External Sender Name",
            "Address",
            "State",
            "District",
            "From District Office",
            "Taluka",
            "From Taluka Office",
            "Village",
            "Constituency",
            "Contact Number",
            "Email",
            "To Office",
            "To Branch",
            "Subject",
            "ToUserProfileName"
    )

    // Index names shown for any other dak
    val talukaFieldNames = listOf(
            "eObdatixNumber",
            "Obdatix Received From",
            "Date of Obdatix",
            "Date of Receiving",
            "Receiving Mode",
            "Reference From",
            "Reference Number",
            "Description",
            "External Sender Name",
            "Address",
            "State",
            "District",
            "Taluka",
            "Village",
            "Constituency",
            "Contact Number",
            "Email",
            "To Office",
            "To Branch",
            "Subject",
            "ToUserProfileName"
    )

    /**
     * Used for type File. A field is kept only if its indexName matches an entry exactly, case
     * included, through List.contains.
     */
    val fileFieldNames = listOf(
            "OfficeName",
            "Section",
            "DepartmentCode",
            "FileType",
            "FileSubject",
            "TriLetterNo",
            "Description",
            "FIleNumber",
            "FilePlan",
            "CreatedUnder",
            "ArchivalPath",
            "BudgetFile",
            "BudgetFileType",
            "ToUserProfileName"
    )

    /**
     * The Disposable returned by subscribe is not kept, and this suppression covers that.
     */
    @SuppressLint("CheckResult")
    fun loadDeskDetail(
            processInstanceId: String,
            type: String,
            documentIndex: String,
            folderIndex: String,
            fromInbox: String,
            fromSentItem: String,
            CallName : String?
    ) {
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device must have a network that is both available and connected. Any exception
        // thrown during the check counts as offline.
        val isConnectedToNetwork = try {
            manager.activeNetworkInfo != null
                    && manager.activeNetworkInfo!!.isAvailable
                    && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnectedToNetwork) {
            val api = ApiClient.getApi()
            val request = JSONObject()
            // A JSONException from put is only printed, so the request is still sent with the keys
            // set before the failure.
            try {
                request.put("ProcessInstanceId", processInstanceId)
                request.put("FromInbox", fromInbox)
                request.put("FromSentItems", fromSentItem)
                request.put("Type", type)
                request.put("DocumentIndex", documentIndex)
                request.put("FolderIndex", folderIndex)
                request.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                request.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                request.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                // CallName may be null, and org.json's put with a null value removes the key, so
                // the key is then absent from the request.
                request.put("CallName", CallName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The org.json request is re-parsed into a Gson JsonObject for the API. setLoading
            // goes true on subscribe and false in doFinally, whatever the outcome.
            api
                .fetchActivityDeskDetail(JsonParser.parseString(request.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({
                    setLoading(false)
                    // Only status 0 counts as success.
                    if (it != null && it.nGOGetFolderPropertyOutput.status == 0) {
                        deskDetail = it
                        filteredFields.clear()

                        // An empty field list reports resultCode 2 with loadingState false, and
                        // filteredFields stays empty because of the clear above.
                        if (deskDetail!!.nGOGetFolderPropertyOutput.fields.isEmpty()) {
                            resultCode.value = 2
                            resultCode.clear()
                            setLoading(false)
                            loadingState.set(false)

                        } else {
                            fieldList = deskDetail!!.nGOGetFolderPropertyOutput.fields as ArrayList<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field>

                            // Type matching ignores case, so "DAK" also takes this branch.
                            if (type.equals("Dak", ignoreCase = true)) {
                                // The office kind comes from scanning every field's indexValue,
                                // trimmed and compared without case, and one match in any field is
                                // enough. For example, a field whose indexValue is " district /
                                // taluka offices " fills only TalukaLevelOffice, so
                                // externalFieldNames is used. The state check runs first and wins
                                // if both kinds appear.
                                val SSGOffice : List<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> =  fieldList!!.filter {
                                    it.indexValue.trim().toString().equals("State Government Offices".trim().toString(),true)
                                }
                                val TalukaLevelOffice: List<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> =  fieldList!!.filter {
                                    it.indexValue.trim().toString().equals("District / Taluka Offices".trim().toString(),true)
                                }
                                if(SSGOffice != null && SSGOffice.size > 0){
                                    // Kept fields follow the response's order, not the order of
                                    // the name list, and repeated names in the response are all
                                    // kept.
                                    fieldList!!.forEach { field ->
                                        if (dakFieldNames!!.contains(field.indexName)) {
                                            filteredFields!!.add(field)
                                        }
                                    }
                                }else if(TalukaLevelOffice != null && TalukaLevelOffice.size > 0){
                                    fieldList!!.forEach { field ->
                                        if (externalFieldNames!!.contains(field.indexName)) {
                                            filteredFields!!.add(field)
                                        }
                                    }
                                }else{
                                    fieldList!!.forEach { field ->
                                        if (talukaFieldNames!!.contains(field.indexName)) {
                                            filteredFields!!.add(field)
                                        }
                                    }
                                }
                            } else if (type.equals("File", ignoreCase = true)) {
                                val nonActionFields: List<ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field> = fieldList!!.filter {
                                    it.indexName.trim().toString() != "Action".trim().toString()
                                }
                                // Only fields named in fileFieldNames survive. Any field whose
                                // name is not listed is dropped.
                                fieldList!!.forEach { field ->
                                    if (fileFieldNames.contains(field.indexName)) {
                                        filteredFields!!.add(field)
                                    }
                                }
                            } else {
                                // Any type other than Dak or File shows every field unfiltered.
                                filteredFields.addAll(fieldList)
                            }

                            Log.d("New Arraylist ::", "$filteredFields")
                            Log.d("New Arraylist ::", "$filteredFields")

                            // loadingState and resultCode 1 are set only after filteredFields is
                            // complete, so an observer reacting to 1 reads the finished list.
                            loadingState.set(true)
                            resultCode.value = 1
                            resultCode.clear()
                        }
                    } else {
                        // Status 11 is passed on as 401, and loadingState is left as it was.
                        if (it!!.nGOGetFolderPropertyOutput.status == 11) {
                            setLoading(false)
                            resultCode.value = 401
                            resultCode.clear()
                        } else if (it.nGOGetFolderPropertyOutput.status == -1) {
                            setLoading(false)
                            loadingState.set(false)
                            resultCode.value = R.string.general_error
                            resultCode.clear()
                        } else {
                            setLoading(false)
                            loadingState.set(false)
                            // Any other status shows the server's own error text instead of
                            // sending a resultCode.
                            showMessage(it.nGOGetFolderPropertyOutput.error)
                        }
                    }
                }, {
                    // A failed call clears loading and sends the general error string id, the same
                    // as status -1.
                    setLoading(false)
                    loadingState.set(false)
                    resultCode.value = R.string.general_error
                    resultCode.clear()
                })

        } else {
            // When offline nothing is requested, and loadingState and resultCode stay as they
            // were.
            showMessage(R.string.message_no_connection)
        }
    }
}
