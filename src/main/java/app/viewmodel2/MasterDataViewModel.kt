/*
 * Holds the state of the user search and master-data screens: observable fields and spinner lists
 * that views bind to, plus two single events that carry results to the screen. Each load method
 * checks connectivity and sends a GetMasterData request that differs mostly in MasterType. On the
 * main thread it rebuilds one list with a prompt string at index 0, then posts a numeric code on
 * statusEvent so an observer can refill the matching spinner. A server status of 11 becomes code
 * 401 in every load. The read-only aliases give other screens their own names for the same lists
 * and fields.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.usermodel.ModelUserList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.api.mobile.JsonUtils

class MasterDataViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only postAddUserResult posts here, and the value it posts is the create-user status passed
     * in.
     */
    val messageEvent = SingleLiveEvent<Int>()

    /**
     * Several kinds of value share this channel: list-ready codes (8, 4, 3), 401, the
     * general_error string resource id and the two search button view ids. An observer can tell
     * them apart only by value.
     */
    var statusEvent = SingleLiveEvent<Int>()
    var searchText = ObservableField("")
    var districtVisible = ObservableField(true)
    var progressVisible = ObservableField(false)
    var errorVisible = ObservableField(false)
    var districtEnabled = ObservableField(true)
    var submitEnabled = ObservableField(false)
    var districtName = ObservableField("")
    @JvmField var talukaList = ArrayList<String>()
    var talukaName = ObservableField("")
    var departmentName = ObservableField("")
    @JvmField var departmentList = ArrayList<String>()
    var departmentEnabled = ObservableField(false)
    @JvmField var designationName = ObservableField("")
    @JvmField var designationListBuffer = ArrayList<String>()
    var designationEnabled = ObservableField(false)
    var sectionName = ObservableField("")
    var sectionVisible = ObservableField(false)
    var sectionList = ArrayList<String>()
    var subSectionName = ObservableField("")
    var subSectionEnabled = ObservableField(false)
    @JvmField var designationList = ArrayList<String>()
    var userNameFilter = ObservableField("")
    @JvmField var userList = ArrayList<String>()
    var userListEnabled = ObservableField(false)
    var userSearchText = ObservableField("")

    /**
     * Each loadDistricts response replaces this with a new list rather than clearing it in place,
     * so a reference taken earlier keeps the old contents.
     */
    var districtList = ArrayList<String>()
    var cityEnabled = ObservableField(false)
    var cityName = ObservableField("")
    var cityList = ArrayList<String>()
    var wardList = ArrayList<String>()
    var wardEnabled = ObservableField(false)

    var resultSetList = ArrayList<ModelUserList.ExecuteAPIOutput.ResultSet>()
    /** The users found by the advance user search (the list screen's name for resultSetList). */
    val alUser get() = resultSetList
    /** The application context, as the search screens and their listeners call it. */
    val context: Application get() = getApplication()

    // The advance user search observer's names (ObserverDispatcher2, case 18) for the lists above:
    // each code it handles fills one spinner with the list the view model posts that code for
    // (2 departments, 3 sections, 4 designations, 8 districts, 9 talukas, 19 types). The spinner
    // each list goes to is named in FormBinding4.
    val alUsers get() = departmentList
    /**
     * These are getters, not stored values, so every read returns the list the field holds now.
     * For example, alBranches returns the new sectionList after a loadSections response reassigns
     * it.
     */
    val alBranches get() = sectionList
    val alClasses get() = designationList
    val alBasis get() = wardList
    val alDepartments get() = designationListBuffer
    val alSections get() = talukaList
    val alDesignations get() = districtList
    val alParams get() = cityList
    /** The user name typed in the search box (bound to etInput). */
    val userName get() = districtName
    /** The chosen type (Department, HOD, District or Taluka). */
    val userBasis get() = talukaName
    /** The chosen taluka. */
    val paramName get() = cityName

    /**
     * Public wrapper so callers outside the view model can raise a message by string resource id.
     */
    fun setMessage(resId: Int) = showMessage(resId)


    @SuppressLint("CheckResult")
    fun loadDistricts() {

        val context = getApplication<Application>()
        // The same connectivity test starts each load. A null activeNetworkInfo or any exception
        // counts as offline, and then the only effect is the no-connection message, with no
        // request sent and no list touched.
        val connec = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnectedToInternet = try {
            // connected to the internet
            connec.activeNetworkInfo != null && connec.activeNetworkInfo!!.isAvailable && connec.activeNetworkInfo!!.isConnected
        } catch (ignored: Exception) {
            false
        }

        if (isConnectedToInternet) {

            val service = ApiClient.getService()
            val json = JSONObject()
            try {
                // Identity fields come from SecurePreferences. If no name is stored, UserName is
                // sent as an empty string.
                json.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                json.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                // For districts, DepartmentName is taken from userNameFilter rather than from
                // departmentName.
                json.put("DepartmentName", userNameFilter.get())
                json.put("TalukaName", "")
                json.put("SectionName", "")
                json.put("MasterType", "District")
                json.put("ModuleName", "")
                json.put("CallName", "GetMasterData")
            } catch (e: JSONException) {
                // A JSONException is only printed, and the request is still sent with whatever
                // keys were put before it.
                e.printStackTrace()
            }

            // The built JSON text is parsed again for the service call. The network work runs on
            // the io scheduler and the callbacks run on the main thread, so list and field updates
            // happen on the UI thread.
            service.getMasterData(JsonUtils.parse(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe(Consumer {
                    // The list is rebuilt from scratch on every response so the prompt stays at
                    // index 0 and server entries start at index 1.
                    districtList = ArrayList()
                    districtList.add(0, getApplication<Application>().resources.getString(R.string._select_district_))
                    // For example, status 0 with two districts gives a list of size 3, which
                    // enables the district control and posts 8. Status 0 with an empty result set
                    // falls through to the else branch below.
                    if (it != null && it.executeAPIOutput.status == 0 && !it.executeAPIOutput.resultSet.isEmpty()) {
                        districtList.addAll(it.executeAPIOutput.resultSet as ArrayList<String>)
                        if (districtList.size > 1) {
                            districtEnabled.set(true)
                            statusEvent.setValue(8)
                            statusEvent.clear()
                        }
                    } else {
                        // Status 11 posts 401 without changing districtEnabled. Any other status
                        // that comes with a non-empty result set posts nothing.
                        if (it.executeAPIOutput.status == 11) {
                            statusEvent.setValue(401)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.status == 18) {
                            // Status 18 still posts 8, but the list holds only the prompt, so the
                            // spinner shows just the prompt.
                            districtList = ArrayList()
                            districtList.add(0, getApplication<Application>().resources.getString(R.string._select_district_))
                            statusEvent.setValue(8)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.resultSet.isEmpty()) {
                            // Reached, for example, by status 0 with no rows. The server's own
                            // error text is shown instead of a status code.
                            showMessage(it.executeAPIOutput.error)
                        }
                    }
                }, Consumer {
                    // Called on network or parsing failure. districtList keeps its previous
                    // contents, and general_error goes out on statusEvent rather than as a shown
                    // message.
                    setLoading(false)
                    statusEvent.setValue(R.string.general_error)
                    statusEvent.clear()
                })
        } else
            showMessage(R.string.message_no_connection)
    }

    @SuppressLint("CheckResult")
    fun loadDesignations(departmentName: String)
    {

        val context = getApplication<Application>()
        val connec = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnectedToInternet = try
        {
            // connected to the internet
            connec.activeNetworkInfo != null && connec.activeNetworkInfo!!.isAvailable && connec.activeNetworkInfo!!.isConnected
        }
        catch (ignored: Exception)
        {
            false
        }

        if (isConnectedToInternet) {

            val service = ApiClient.getService()
            val json = JSONObject()
            try {
                // Unlike loadDistricts, the department comes from the argument, and the currently
                // chosen section is sent with it.
                json.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                json.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                json.put("DepartmentName", departmentName)
                json.put("TalukaName", "")
                json.put("SectionName", sectionName.get())
                json.put("MasterType", "Designation")
                json.put("ModuleName", "")
                json.put("CallName", "GetMasterData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            service.getMasterData(JsonUtils.parse(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe(Consumer {
                    // Same response handling as loadDistricts, applied to designationList. Code 4
                    // signals that it is ready.
                    designationList = ArrayList()
                    designationList.add(0, getApplication<Application>().resources.getString(R.string._select_designation_))
                    if (it != null && it.executeAPIOutput.status == 0 && !it.executeAPIOutput.resultSet.isEmpty()) {
                        designationList.addAll(it.executeAPIOutput.resultSet as ArrayList<String>)
                        if (designationList.size > 1) {
                            // Designations switch designationEnabled on, while districts switch
                            // districtEnabled. Neither is ever switched off here.
                            designationEnabled.set(true)
                            statusEvent.setValue(4)
                            statusEvent.clear()
                        }
                    } else {
                        if (it.executeAPIOutput.status == 11) {
                            statusEvent.setValue(401)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.status == 18) {
                            designationList = ArrayList()
                            designationList.add(0, getApplication<Application>().resources.getString(R.string._select_designation_))
                            statusEvent.setValue(4)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.resultSet.isEmpty()) {
                            showMessage(it.executeAPIOutput.error)
                        }
                    }
                }, Consumer {
                    setLoading(false)
                    statusEvent.setValue(R.string.general_error)
                    statusEvent.clear()
                })
        } else
            showMessage(R.string.message_no_connection)
    }

    @SuppressLint("CheckResult")
    fun loadSections(departmentName: String) {
        // Both names are reset before the request is built, so the SectionName sent at the
        // SectionName line below is always empty, and any earlier section choice is dropped.
        sectionName.set("")
        subSectionName.set("")

        val context = getApplication<Application>()
        val connec = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnectedToInternet = try
        {
            // connected to the internet
            connec.activeNetworkInfo != null && connec.activeNetworkInfo!!.isAvailable && connec.activeNetworkInfo!!.isConnected
        }
        catch (ignored: Exception)
        {
            false
        }

        if (isConnectedToInternet) {

            val service = ApiClient.getService()
            val json = JSONObject()
            try {
                json.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                json.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                json.put("DepartmentName", departmentName)
                json.put("TalukaName", "")
                json.put("SectionName", sectionName.get())
                json.put("MasterType", "Section")
                json.put("ModuleName", "")
                json.put("CallName", "GetMasterData")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            service.getMasterData(JsonUtils.parse(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe(Consumer {
                    sectionList = ArrayList()
                    sectionList.add(0, getApplication<Application>().resources.getString(R.string._select_section_))
                    if (it != null && it.executeAPIOutput.status == 0 && !it.executeAPIOutput.resultSet.isEmpty()) {
                        sectionList.addAll(it.executeAPIOutput.resultSet as ArrayList<String>)
                        if (sectionList.size > 1) {
                            // Sections set sectionVisible rather than an enabled flag. It is only
                            // ever set true here, so the section control stays shown after a later
                            // empty response.
                            sectionVisible.set(true)
                            statusEvent.setValue(3)
                            statusEvent.clear()
                        }
                    } else {
                        if (it.executeAPIOutput.status == 11) {
                            statusEvent.setValue(401)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.status == 18) {
                            sectionList = ArrayList()
                            sectionList.add(0, getApplication<Application>().resources.getString(R.string._select_section_))
                            // Status 18 posts 3 with only the prompt in sectionList.
                            statusEvent.setValue(3)
                            statusEvent.clear()
                        } else if (it.executeAPIOutput.resultSet.isEmpty()) {
                            showMessage(it.executeAPIOutput.error)
                        }
                    }
                }, Consumer {
                    // On failure sectionName and subSectionName stay cleared, because they were
                    // reset before the call.
                    setLoading(false)
                    statusEvent.setValue(R.string.general_error)
                    statusEvent.clear()
                })
        } else
            showMessage(R.string.message_no_connection)
    }

    fun postStatus(id: Int) {
        // The posted value is the button's own view id. Any other id posts nothing.
        var status = 0
        when (id) {
            R.id.btnSearchByUserName -> {
                status = R.id.btnSearchByUserName
                statusEvent.setValue(status)
                statusEvent.clear()
            }
            R.id.btnSearchByAdvanceSearch -> {
                status = R.id.btnSearchByAdvanceSearch
                statusEvent.setValue(status)
                statusEvent.clear()
            }
        }
    }

    fun postAddUserResult(id: Int, createUserStatus: Int)
    {

        // Only a click id equal to btnAddUser posts the status. Any other id does nothing.
        var status = 0

        when (id) {

            R.id.btnAddUser -> {
                status = createUserStatus
                // The result goes out on messageEvent, while the next line calls clear on
                // statusEvent.
                messageEvent.setValue(status)
                statusEvent.clear()
            }
        }
    }
}
