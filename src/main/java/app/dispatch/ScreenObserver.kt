/*
 * Routes change notifications from many screens through one Observer. The constructor's type picks
 * a branch, and that branch casts the host object to its activity or fragment class. The emitted
 * value then picks an action: usually an Int code, and in type 3 a List. Most branches build or
 * refresh a RecyclerView adapter, open another screen with a slide animation, or, on 401, show the
 * invalid-session dialog whose OK removes the stored cookie and returns to MainActivity. Several
 * branches read lists and observable fields on the host's view model, so those must be filled
 * before the code is emitted.
 */
package app.dispatch

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import app.seldaren.noting.SeldaRenListFragment
import app.seldaren.noting.SeldaRenPropertiesFragment
import app.obrorex.handlers.DashboardListFragment
import record.NoteFragment
import app.rti.dialogs.RtiCountdownTimer
import app.security.SecurePreferences
import app.settings.SettingFragment
import app.ui.DialogUtils
import app.ui.AppUtilsKt.convertDateFormat
import app.ui.AppUtilsKt.getFileUri
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.openFile
import app.ui.AppUtilsKt.saveBase64File
import app.ui.AppUtilsKt.setAppLocale
import app.dranemex.PritaRenSentItemsFragment
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa
import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDraftList
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.other.CommonWebViewActivity
import com.cytalia.iwdms.view.obrorex.ActivityObroRexHome
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox
import com.cytalia.iwdms.view.recordmanagement.ActivityRecordManagement
import com.cytalia.iwdms.view.recordmanagement.ActivityRecordManagementViewDetail
import com.cytalia.iwdms.view.rti.ActivityOpenRFA
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult
import com.cytalia.iwdms.view.rti.ActivityRtiQueryDetail
import com.cytalia.iwdms.view.tappals.ActivityFileFilter
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.user.MainActivity
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox
import com.cytalia.iwdms.view.pritaren.ActivityCCSentItem
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// Observer shared by several screens: [type] selects which screen's handler runs on [activity].
class ScreenObserver(

    @JvmField val type: Int,
    @JvmField val activity: Any

) : Observer<Any> {
    /**
     * Dispatches first on the fixed type, then on the emitted value. A value that no branch
     * matches is ignored. A value of a different runtime type than the branch casts to (Int, or
     * List for type 3) throws ClassCastException, as does a host that does not match the type.
     */
    override fun onChanged(it: Any) {
        // type is a val set at construction, so a given instance serves exactly one branch for its
        // whole life; each screen needs its own instance.
        when (type) {
            0 -> {
                // The local val shadows the constructor property, so the rest of the branch uses
                // the typed host instead of Any.
                val activity = this.activity as ActivityVelneZaDetail

                // 101 schedules callApi again and 401 shows the invalid-session dialog; any other
                // Int falls through with no effect.
                when (it as Int) {
                    101 -> {
                        // callApi is posted to the main looper with a 500 ms delay instead of
                        // being called directly, so it runs after this onChanged call has
                        // returned.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.callApi()
                        }, 500)
                    }
                    401 -> {
                        // The view model's loading flag is cleared before the dialog opens,
                        // whereas the cookie and navigation steps wait for the dialog's OK.
                        activity.viewModel.setLoading(false)
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            // This block runs only when OK is tapped. Calling finish() before
                            // startActivity still launches MainActivity, because a finishing
                            // activity remains usable until it is destroyed.
                            SecurePreferences.deleteCookie(activity)
                            activity.finish()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                            // Called right after startActivity, so the slide-in animation applies
                            // to that launch, while the stay animation keeps the outgoing screen
                            // still.
                            activity.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                }
            }
            1 -> {
                val activity = this.activity as ActivityUnFiledVelneZa

                when (it as Int) {
                    1 -> {
                        // The adapter is created on the first result and afterwards only notified.
                        // The view model must therefore update the list the adapter reads before
                        // it emits 1.
                        if (activity.adapter == null) {
                            activity.adapter = activity.UnfiledVelneZaAdapter()
                            activity.bindingObj.recyclerList.adapter = activity.adapter
                        } else {
                            activity.adapter!!.notifyDataSetChanged()
                        }
                        // titleText is shown and then hidden only when nextBatch equals "false"
                        // exactly. The check is case-sensitive because ignoreCase is false, so
                        // "False" keeps it visible. A null nextBatch also keeps it visible, since
                        // null.equals("false") is false.
                        activity.bindingObj.titleText.visibility = View.VISIBLE
                        if (activity.viewModel.nextBatch.get().equals("false", false)) {
                            activity.bindingObj.titleText.visibility = View.GONE
                        }
                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            // This variant routes every step through mContext rather than the
                            // activity itself, and it starts MainActivity before finishing, which
                            // is the reverse of type 0's order.
                            SecurePreferences.deleteCookie(activity.mContext)
                            activity.mContext.startActivity(
                                Intent(
                                    activity.mContext,
                                    MainActivity::class.java
                                )
                            )
                            activity.mContext.finish()
                            activity.mContext.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                    // A string resource id doubles as an event code here and is matched against
                    // the same emitted Int as the small codes 1 and 401.
                    R.string.general_error -> {
                        // Both lists are replaced with new empty ArrayLists before notify, so an
                        // existing adapter redraws empty under the error dialog. If no adapter was
                        // ever created, only the dialog appears.
                        activity.viewModel.filteredVelneZaKwps = ArrayList()
                        activity.viewModel.kwpResultSets = ArrayList()
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(
                                R.string.general_error
                            )
                        )
                    }
                }
            }
            2 -> {
                val fragment = this.activity as VelnezaDocumentFragment

                when (it as Int) {
                    // Code 8 only passes the desk detail to the listener, while code 7 also fills
                    // both lists. A null listener skips the call through ?. and the rest of the
                    // branch still runs.
                    8 -> {
                        fragment.listener?.onDeskDetail(fragment.viewModel.activityDeskDetail)
                    }
                    7 -> {
                        fragment.listener?.onDeskDetail(fragment.viewModel.activityDeskDetail)
                        // Each list keeps its own adapter, created once and then notified:
                        // documentAdapter feeds secondList and otherAttachmentAdapter feeds
                        // firstList.
                        if (fragment.documentAdapter == null) {
                            fragment.documentAdapter = fragment.DocumentAdapter()
                            fragment.bindingObj.secondList.adapter = fragment.documentAdapter
                        } else {
                            fragment.documentAdapter!!.notifyDataSetChanged()
                        }
                        if (fragment.otherAttachmentAdapter == null) {
                            fragment.otherAttachmentAdapter = fragment.OtherAttachmentAdapter()
                            fragment.bindingObj.firstList.adapter = fragment.otherAttachmentAdapter
                        } else {
                            fragment.otherAttachmentAdapter!!.notifyDataSetChanged()
                        }
                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            fragment.mContext,
                            fragment.requireContext().getString(R.string.invalid_session_login_again)
                        ) {
                            // The fragment variant clears login-based preferences, starts
                            // MainActivity and finishes the host activity.
                            SecurePreferences.deleteCookie(fragment.mContext)
                            val intent = Intent(
                                fragment.mContext,
                                MainActivity::class.java
                            )
                            fragment.startActivity(intent)
                            fragment.activity?.finish()
                        }
                    }
                    9 -> {
                        // Both locale helpers run in this order before any file work, and both
                        // take the fragment's context.
                        initDefaultLanguage(fragment.mContext)
                        setAppLocale(fragment.mContext)
                        // The name is prefix + name + "." + extension; for example, "a_", "doc"
                        // and "pdf" give "a_doc.pdf". A null field becomes the text "null" inside
                        // the name, because Kotlin string concatenation accepts a nullable String.
                        val fileName =
                            fragment.viewModel.filePrefix.get() + fragment.viewModel.fileName.get() +
                                    "." + fragment.viewModel.fileExtension.get()
                        // The file is opened only when saveBase64File returns true. On false
                        // nothing further happens and this code shows no message.
                        if (saveBase64File(
                                fragment.mContext,
                                fileName,
                                fragment.viewModel.fileContent.get()
                            )
                        ) {
                            // An htm or html extension, in any letter case, goes to the in-app web
                            // view with the saved file's URI. Every other extension goes to
                            // openFile.
                            if (fragment.viewModel.fileExtension.get().equals("htm", true) || fragment.viewModel.fileExtension.get().equals(
                                    "html",
                                    true
                                )
                            ) {
                                val filePath = getFileUri(fragment.mContext, fileName)
                                val intent = Intent(
                                    fragment.mContext,
                                    CommonWebViewActivity::class.java
                                )
                                intent.putExtra(
                                    "passurlpathtowebview",
                                    filePath
                                )
                                fragment.startActivity(intent)
                                fragment.activity
                                    ?.overridePendingTransition(
                                        R.anim.pull_from_right,
                                        R.anim.stay
                                    )
                            } else {
                                // A null extension simply fails both equals checks above and
                                // reaches this line, where !! throws NullPointerException.
                                openFile(fragment.mContext, fileName, fragment.viewModel.fileExtension.get()!!)
                            }
                        }
                    }
                }
            }
            3 -> {
                // The List must hold at least two elements, or indexing throws
                // IndexOutOfBoundsException, and the id must resolve to an EditText under the
                // binding root, or the cast fails. Both entries are read as Number and then toInt,
                // so Int and Long values both work. For example, [someFieldId, someMessageId] sets
                // that field's error text and then moves focus to it; the view is looked up twice,
                // once for each step.
                val activity = this.activity as ActivityAddSeldaRen

                // first item is the field's view id, second the message's string id
                val viewNmsgList = it as List<*>
                (activity.bindingObj.root.findViewById<View>(
                    (viewNmsgList[0] as Number).toInt()
                ) as EditText).error =
                    activity.resources.getString((viewNmsgList[1] as Number).toInt())
                (activity.bindingObj.root.findViewById<View>(
                    (viewNmsgList[0] as Number).toInt()
                ) as EditText).requestFocus()
            }
            4 -> {
                // 0 opens the inbox screen and 1 opens the draft list. The two checks are
                // independent ifs, and any other value does nothing.
                val fragment = this.activity as SeldaRenListFragment

                val `data` = it as Int

                if (`data` == 0) {
                    fragment.startActivity(Intent(fragment.context, ActivitySeldaRenInbox::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (`data` == 1) {
                    fragment.startActivity(Intent(fragment.context, ActivitySeldaRenDraftList::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }

            }
            5 -> {
                // The Int cast comes before any check, so a non-Int value throws before loading is
                // cleared.
                val fragment = this.activity as SeldaRenPropertiesFragment

                val it1 = it as Int
                // The loading flag is cleared for every Int code, matched or not, before the
                // checks below.
                fragment.viewModel.setLoading(false)

                // Code 6 hands the detail to the listener and then fills or refreshes the
                // properties list, while code 7 only hands the detail over. The checks are
                // separate ifs, but one value can match at most one of them.
                if (it1 == 6) {
                    fragment.listener?.onDetailSelected(fragment.viewModel.getSeldaRenDetail())
                    if (fragment.propertiesAdapter == null) {
                        fragment.propertiesAdapter= fragment.PropertiesAdapter()
                        fragment.bindingObj.recyclerView.adapter = fragment.propertiesAdapter
                    } else {
                        fragment.propertiesAdapter!!.notifyDataSetChanged()
                    }
                }
                if (it1 == 7) {
                    fragment.listener?.onDetailSelected(fragment.viewModel.getSeldaRenDetail())
                }

                // Same invalid-session flow as type 2. On OK it removes the cookie, starts
                // MainActivity and finishes the host activity if the fragment still has one.
                if (it1 == 401) {
                    DialogUtils.showOkDialog(
                        fragment.mContext,
                        fragment.requireContext().getString(R.string.invalid_session_login_again)
                    ) {
                        SecurePreferences.deleteCookie(fragment.mContext)
                        val intent = Intent(
                            fragment.mContext,
                            MainActivity::class.java
                        )
                        fragment.startActivity(intent)
                        fragment.activity?.finish()
                    }
                }
            }
            6 -> {
                // Codes: 1 binds the home result, 401 shows the invalid-session dialog, three tile
                // ids open the inbox, and the general-error id shows a dialog.
                val activity = this.activity as ActivityObroRexHome
                when (it as Int) {
                    1 -> {
                        // Only index 0 of homeResults is bound. An empty list throws
                        // IndexOutOfBoundsException, so the view model must hold at least one
                        // result before it emits 1.
                        activity.bindingObj.setHomeResult(activity.viewModel.homeResults[0])
                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            SecurePreferences.deleteCookie(activity)
                            activity.finish()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                            activity.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                    // Three view ids share one outcome: tapping any of these tiles opens the same
                    // inbox, and the Intent carries no extra saying which tile was tapped.
                    R.id.llTotalRegistered, R.id.llPendingGrievance, R.id.llclosedGrievance -> {
                        activity.startActivity(
                            Intent(
                                activity.mContext,
                                ActivityObroRexInbox::class.java
                            )
                        )
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                    }
                    // Unlike types 1 and 14, this branch shows the error without clearing any view
                    // model data.
                    R.string.general_error -> {
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.getString(R.string.general_error)
                        )
                    }
                }
            }
            7 -> {
                // Only code 1 has an effect; every other value is ignored.
                val fragment = this.activity as DashboardListFragment

                val it1 = it as Int

                if (it1 == 1) {
                    // Adapter work is skipped when archiveItems is empty, so an existing adapter
                    // is not notified and keeps showing whatever it drew before.
                    if (fragment.viewModel.archiveItems.isNotEmpty()) {
                        if (fragment.rcdashboardAdapter == null) {
                            fragment.rcdashboardAdapter = fragment.DashboardAdapter()
                            fragment.fragmentlistBinding.rvDashboard.adapter = fragment.rcdashboardAdapter
                        } else {
                            fragment.rcdashboardAdapter!!.notifyDataSetChanged()
                        }
                    }
                }

            }
            8 -> {
                // An emitted Int opens the record detail screen, and the Intent carries no extras.
                val activity = this.activity as ActivityRecordManagement

                it as Int
                activity.startActivity(
                    Intent(
                        activity.mContext,
                        ActivityRecordManagementViewDetail::class.java
                    )
                )
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            9 -> {
                // Only code 3 builds or refreshes the note list adapter; other values are ignored.
                val fragment = this.activity as NoteFragment

                val `data` = it as Int
                if (`data` == 3) {
                    if (fragment.adapter == null) {
                        fragment.adapter = fragment.NoteAdapter()
                        fragment.bindingObj.rvList.adapter = fragment.adapter
                    } else {
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }

            }
            10 -> {
                // Three codes are handled: 1 fills the appeal form, 32 saves and opens a
                // downloaded document, and the tvDocument view id starts that download.
                val activity = this.activity as ActivityOpenRFA
                val temp = it as Int

                if (temp == 1) {
                    // The comparison is against true, so a false or null isEditable skips the
                    // whole form fill, including the countdown.
                    if (activity.viewModel.isEditable.get() == true) {
                        activity.bindingObj.setResultSet(activity.viewModel.rtiResult)

                        // Both appeal dates are stored as year-month-day text and shown as
                        // day-month-year, using the same pattern pair.
                        activity.bindingObj.appealRegDate.text = convertDateFormat(activity.viewModel.rtiResult
                            .appealRegDate,
                            
                                "yyyy-MM-dd",
                                "dd-MM-yyyy"
                            )
                        activity.bindingObj.appealLetterDate.text = convertDateFormat(activity.viewModel.rtiResult
                            .appealLetterDate,
                            
                                "yyyy-MM-dd",
                                "dd-MM-yyyy"
                            )

                        // The result's documents are added to the view model's own rtiDocuments
                        // list, and a new DocumentAdapter is attached. When the result has no
                        // documents, or a null list, no adapter is attached here.
                        if (activity.viewModel.rtiResult.rtiDocuments != null && !activity.viewModel.rtiResult.rtiDocuments!!.isEmpty()) {
                            activity.viewModel.rtiDocuments.addAll(
                                activity.viewModel.rtiResult.rtiDocuments!!
                            )
                            val adapterPublicationDocument =
                                activity.DocumentAdapter()
                            activity.bindingObj.rvDocList.adapter = adapterPublicationDocument
                        }

                        // The deadline is queryRtiTime plus 30 days, and requestTime is the number
                        // of milliseconds from now until that deadline. If the deadline has
                        // passed, pendingText becomes "-" and requestTime becomes the positive
                        // time elapsed since it. For example, a query made 35 days ago has a
                        // deadline 5 days in the past, so requestTime is 5 days in ms and
                        // pendingText is "-".
                        try {
                            val queryRtiTime =
                                activity.viewModel.rtiResult.queryRtiTime
                            // Without an explicit locale, SimpleDateFormat uses the device's
                            // default locale and time zone. Text that does not match the pattern
                            // makes parse throw ParseException, and a null time throws as well;
                            // both are caught below, so no timer starts.
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val d = simpleDateFormat.parse(queryRtiTime) as Date

                            val calendar = Calendar.getInstance()
                            calendar.time = d
                            calendar.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt("30")
                            )

                            // Both Date values are absolute epoch milliseconds, so their
                            // difference does not depend on time zone once parsing is done.
                            val finalTime = calendar.time

                            val currentDateTime = Calendar.getInstance().time

                            activity.requestTime = finalTime.time - currentDateTime.time
                            if (activity.requestTime < 0) {
                                activity.pendingText = "-"
                                activity.requestTime =
                                    currentDateTime.time - finalTime.time
                            }

                            // The timer receives the activity and the non-negative millisecond
                            // duration computed above.
                            val countDownTimer = RtiCountdownTimer(
                                activity,
                                activity.requestTime
                            )
                            countDownTimer.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (temp == 32) {
                    // The same save-and-open flow as type 2, with different fields. appNameObs
                    // serves as the extension: for example, "a", "b", "c" and "pdf" give the file
                    // name "abc.pdf".
                    initDefaultLanguage(activity)
                    setAppLocale(activity)
                    val fileName =
                        activity.viewModel.imageIndexObs.get() + activity.viewModel.docIndexObs.get() +
                                activity.viewModel.blankObs.get() + "." +
                                activity.viewModel.appNameObs.get()
                    // If saving fails, nothing opens and no message is shown.
                    if (saveBase64File(
                            activity.mContext,
                            fileName,
                            activity.viewModel.documentCodeObs.get()
                        )
                    ) {
                        if (activity.viewModel.appNameObs.get().equals("htm", true) || activity.viewModel.appNameObs.get().equals(
                                "html",
                                true
                            )
                        ) {
                            val filePath = getFileUri(activity.mContext, fileName)
                            val intent = Intent(
                                activity.mContext,
                                CommonWebViewActivity::class.java
                            )
                            intent.putExtra(
                                "passurlpathtowebview",
                                filePath
                            )
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                        } else {
                            // A null appNameObs fails both equals checks above and reaches this
                            // !!, which throws NullPointerException.
                            openFile(activity.mContext, fileName, activity.viewModel.appNameObs.get()!!)
                        }
                    }
                } else if (temp == R.id.tvDocument) {
                    // Asks the view model to download the document whose index is parsed from
                    // imageIndexObs. A null value throws NullPointerException through !!,
                    // non-numeric text throws NumberFormatException, and neither is caught here.
                    activity.viewModel
                        .downloadDocument(
                            Integer.parseInt(activity.viewModel.imageIndexObs.get()!!)
                        )
                }

            }
            11 -> {
                // The value is a position in searchResults, and that entry's pid is passed to the
                // detail screen as the "id" extra. A position outside the list throws
                // IndexOutOfBoundsException.
                val activity = this.activity as ActivityRTIsearchResult

                val it1 = it as Int
                activity.startActivity(
                    Intent(
                        activity.mContext,
                        ActivityRtiQueryDetail::class.java
                    ).putExtra("id", activity.viewModel.searchResults[it1].pid)
                )
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
            }
            12 -> {
                // Only code 1 binds resultSet to the layout; other values do nothing.
                val activity = this.activity as ActivityRtiQueryDetail

                if (it as Int == 1) {
                    activity.binding.setResultSet(activity.viewModel.resultSet)
                }

            }
            13 -> {
                // The value is a position in languages. That entry's language is run through
                // Integer.valueOf and compared with R.string.english: a match stores "en" under
                // the key "lang", and anything else stores "gu".
                val fragment = this.activity as SettingFragment

                val it1 = it as Int
                val valueLanguage = fragment.viewModel.languages[it1].language
                var flagLanguage = false
                if (Integer.valueOf(valueLanguage) == (R.string.english)) flagLanguage = true
                SecurePreferences.putSecureString(
                    fragment.mContext,
                    "lang",
                    if (flagLanguage) "en" else "gu"
                )
                // The locale helpers run after the new preference is written, and only then is
                // MainActivity restarted and the host finished, so the next screens start with the
                // stored choice.
                initDefaultLanguage(fragment.mContext)
                setAppLocale(fragment.mContext)
                fragment.startActivity(Intent(fragment.mContext, MainActivity::class.java))
                fragment.activity?.finish()
                fragment.activity
                    ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

            }
            14 -> {
                // Same structure as type 1, but with kwpAdapter and emptyText.
                val activity = this.activity as ActivityObdatixKWP
                when (it as Int) {
                    1 -> {
                        if (activity.kwpAdapter == null) {
                            activity.kwpAdapter = activity.KwpAdapter()
                            activity.bindingObj.recyclerView.adapter = activity.kwpAdapter
                        } else {
                            activity.kwpAdapter!!.notifyDataSetChanged()
                        }
                        // emptyText visibility follows nextBatch, not the item count: it stays
                        // shown unless nextBatch equals "false" exactly, and a null nextBatch
                        // keeps it shown.
                        activity.bindingObj.emptyText.visibility = View.VISIBLE
                        if (activity.viewModel.nextBatch.get().equals("false", false)) {
                            activity.bindingObj.emptyText.visibility = View.GONE
                        }

                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            SecurePreferences.deleteCookie(activity.mContext)
                            activity.mContext.startActivity(
                                Intent(
                                    activity.mContext,
                                    MainActivity::class.java
                                )
                            )
                            activity.mContext.finish()
                            activity.mContext.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                    R.string.general_error -> {
                        // Both obdatix lists are replaced before notifying, so the adapter redraws
                        // empty before the error dialog.
                        activity.getViewModel().kwpItems = ArrayList()
                        activity.getViewModel().filteredKwpItems = ArrayList()
                        activity.kwpAdapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(
                                R.string.general_error
                            )
                        )
                    }
                }
            }
            15 -> {
                val activity = this.activity as ActivityForgotPassword

                when (it as Int) {
                    1 -> {
                        // OK on the OTP-sent message calls userLogin. Code 2 clears the OTP input
                        // and closes the dialog after OK. Code 3 has an empty OK action, so the
                        // OTP dialog stays open for another attempt.
                        DialogUtils.showOkDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.otp_sent_to_your_email)
                        ) {
                            activity.userLogin()
                        }
                    }
                    2 -> {
                        DialogUtils.showOkDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.new_password_sent_registerd_email_id)
                        ) {
                            activity.clearOtpInput()
                            activity.dialog.dismiss()
                        }
                    }
                    3 -> {
                        DialogUtils.showOkDialog(
                            activity.mContext,
                            activity.resources.getString(R.string.you_have_enter_wrong_otp)
                        ) {

                        }
                    }
                    // The cancel icon and cancel button ids close the OTP dialog at once, without
                    // asking for confirmation.
                    R.id.ivCancelDialog, R.id.btnCancelOtp -> {
                        activity.clearOtpInput()
                        activity.dialog.dismiss()
                    }
                    // Prefers the view model's errorMessage. TextUtils.isEmpty treats null and ""
                    // alike, and either falls back to the general error string.
                    R.string.general_error -> {
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            if (!TextUtils.isEmpty(activity.viewModel.errorMessage))
                                activity.viewModel.errorMessage
                            else activity.resources.getString(
                                R.string.general_error
                            )
                        )
                    }
                }
            }
            16 -> {
                val activity = this.activity as ActivityCCSentItem

                when (it as Int) {
                    1 -> {
                        if (activity.adapter == null) {
                            activity.adapter = activity.SentItemAdapter()
                            activity.bindingObj.recyclerView.adapter = activity.adapter
                        } else {
                            activity.adapter?.notifyDataSetChanged()
                        }
                        activity.bindingObj.emptyText.visibility = View.VISIBLE
                        // emptyText hides once currentPageNo reaches or passes totalPages: page 2
                        // of 5 keeps it visible, and page 5 of 5 hides it. Both values pass
                        // through !!, so a null throws NullPointerException.
                        if (activity.viewModel.currentPageNo.get()!!.toInt() >= activity.viewModel.totalPages.get()!!.toInt()) {
                            activity.bindingObj.emptyText.visibility = View.GONE
                        }

                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            SecurePreferences.deleteCookie(activity.mContext)
                            activity.finish()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                            activity.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                    R.string.general_error -> {
                        // Only ccItems is replaced before the adapter redraws and the error dialog
                        // opens.
                        activity.viewModel.ccItems = ArrayList()
                        activity.adapter?.notifyDataSetChanged()
                        DialogUtils.showMessageDialog(
                            activity.mContext,
                            activity.resources.getString(
                                R.string.general_error
                            )
                        )
                    }
                }
            }
            17 -> {
                val activity = this.activity as ActivityPritaRenInbox
                when (it as Int) {
                    1 -> {

                        // Adapter work is skipped while inboxItems is empty, so an existing
                        // adapter is not notified in that case.
                        if (!activity.viewModel.inboxItems.isEmpty()) {
                            if (activity.adapter == null) {
                                activity.adapter = activity.PritaRenAdapter()
                                activity.bindingObj.recyclerView.adapter = activity.adapter
                            } else {
                                activity.adapter!!.notifyDataSetChanged()
                            }
                        }

                        // titleView is shown first, and the checks below either return early to
                        // keep it visible or fall through to hide it. An empty list always hides
                        // it. For example, 20 items with nextBatch true keep it shown, while 23
                        // items hide it.
                        activity.bindingObj.titleView.visibility = View.VISIBLE

                        // keep the view shown while a full page of 10 may have a next batch
                        if (activity.viewModel.inboxItems.isEmpty()) {

                        } else if (activity.viewModel.showFilter.get() == false) {
                            // return leaves onChanged itself, which skips the hiding line at the
                            // end of this case. The filtered and unfiltered branches apply the
                            // same test.
                            if (activity.viewModel.getPritaRenInbox().nextBatch && activity.viewModel.inboxItems.size % 10 == 0) {
                                return
                            }

                        } else {
                            if (activity.viewModel.getPritaRenInbox().nextBatch && activity.viewModel.inboxItems.size % 10 == 0) {
                                return
                            }
                        }
                        // Reached when the list is empty or the next-batch test above fails.
                        activity.bindingObj.titleView.visibility = View.GONE
                    }
                    401 -> {
                        DialogUtils.showOkDialog(
                            activity,
                            activity.resources.getString(R.string.invalid_session_login_again)
                        ) {
                            SecurePreferences.deleteCookie(activity)
                            activity.finish()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                            activity.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                            )
                        }
                    }
                    R.string.general_error -> {
                        // The list is always cleared and redrawn, but the dialog appears only when
                        // lastWorkItem is empty or null.
                        activity.viewModel.inboxItems = ArrayList()
                        activity.adapter?.notifyDataSetChanged()
                        if (TextUtils.isEmpty(activity.viewModel.lastWorkItem))
                            DialogUtils.showMessageDialog(
                                activity.mContext,
                                activity.resources.getString(
                                    R.string.general_error
                                )
                            )
                    }
                    // Launches the filter screen through resultLauncher, so its result returns to
                    // that launcher's callback in the activity. The "type" extra is "common" and
                    // the screen slides in from the bottom.
                    R.id.fab_file_filter -> {
                        activity.resultLauncher.launch(
                            Intent(
                                activity.mContext,
                                ActivityFileFilter::class.java
                            ).putExtra("type", "common")
                        )
                        activity.overridePendingTransition(
                            R.anim.pull_from_bottom,
                            R.anim.stay
                        )
                    }
                }
            }
            else -> {
                // Every type not listed above, negative or above 17, is cast to
                // PritaRenSentItemsFragment. Passing any other host here throws
                // ClassCastException.
                val fragment = this.activity as PritaRenSentItemsFragment

                // 0 opens the inbox, 1 the sent items, 2 the CC inbox and 3 the CC sent items; any
                // other value does nothing. Each Intent uses hostActivity as its context.
                val `data` = it as Int

                if (`data` == 0) {
                    fragment.startActivity(Intent(fragment.hostActivity, ActivityPritaRenInbox::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (`data` == 1) {
                    fragment.startActivity(Intent(fragment.hostActivity, ActivityPritaRenSentItem::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (`data` == 2) {
                    fragment.startActivity(Intent(fragment.hostActivity, ActivityCCInbox::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
                if (`data` == 3) {
                    fragment.startActivity(Intent(fragment.hostActivity, ActivityCCSentItem::class.java))
                    fragment.activity
                        ?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }
        }
    }

}
