/*
 * Sends each value posted to this observer to a handler for one screen, chosen by caseId. Each
 * handler casts target to that screen's activity or fragment and reads the value as a list
 * position, a status code, a status string or a pair of resource ids. A position looks up an item
 * already held in the screen's view model, copies its fields into extras or a
 * ModelCommonPritaRenInbox, and starts a detail activity with a slide transition. A status code
 * attaches the screen's adapter on the first data and refreshes it after that, or clears the list
 * and shows an error, or shows a session-expired dialog. The view model's list must be filled
 * before a position is posted.
 */
package app.observer

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.attachment.DialogActionListener
import app.api.mobile.ApiClient
import record.EnclosureFragment
import record.PropertiesFragment
import app.dialog.ConfirmDialog
import app.dispatch.ListDashboardFragment
import app.goi.CallbackDispatcher
import app.goi.DialogDismissListener
import app.tellenia.MeetingStatusCallback
import app.tellenia.SwitchCallback
import app.seldaren.noting.SeldaRenDocumentFragment
import app.obdatix.handlers.ObdatixFragment
import app.rti.dialogs.DashboardListFragment
import app.ui.DialogUtils
import app.ui2.DialogCancelListener

import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.view.file.ActivityFileTracker
import com.cytalia.iwdms.view.laq.ActivityLaqDetails
import com.cytalia.iwdms.view.laq.ActivityLaqDraft
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem
import com.cytalia.iwdms.view.laq.ActivityLaqTracking
import com.cytalia.iwdms.view.laq.ActivityLaqTrackingResult
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome
import com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.obrorex.ActivityGrievanceDetail
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox
import com.cytalia.iwdms.view.rti.ActivityRTIinbox
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems
import com.cytalia.iwdms.view.rti.ActivityRtiQueryDetail
import com.cytalia.iwdms.view.rti.ActivitySearchRTI
import com.cytalia.iwdms.view.tappals.ActivityFileFilter
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft
import com.cytalia.iwdms.view.jalvanor.ActivityVBMTracksheet
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorHome
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Observer shared by several screens; [caseId] selects which screen's handler runs against [target].
 */
class CaseObserver(
	val caseId: Int,
	val target: Any
) : Observer<Any> {

	/**
	 * Runs on each posted value. The value must have the type the chosen case casts it to, or the
	 * cast throws ClassCastException before any UI change. Inside a case, a code that no branch of
	 * the inner when matches does nothing.
	 */
	override fun onChanged(it: Any) {
		when (caseId) {

			0 -> {
				var activity = target as ActivityLaqSentItem
				var index = it as Int
				// The posted Int is a position in sentItems, so a position outside the list throws
				// IndexOutOfBoundsException.
				var data = activity.viewModel.sentItems[index]
				// Only a few sent-item fields are copied, and the rest are empty strings or zero.
				// priorityLevel must be a decimal string: a value such as "High" makes
				// Integer.parseInt throw NumberFormatException. The three flags near the end are
				// true, "N", "Y" here, while the inbox cases pass false, "Y", "N".
				var ls = ModelCommonPritaRenInbox(
					0, "", data.processInstanceId, "",
					data.referenceNo, data.subject, data.type, "", "", "", "", "",
					data.initiatedBy, "", "", Integer.parseInt(data.priorityLevel), 0, "",
					data.priorityLevelName, true, "N", "Y", "", "", "", "", "", "", "", "", "", "", ""
				)
				val intent = Intent(activity.mContext, ActivityFileTracker::class.java)
				intent.putExtra("passfilelisttodetail", ls)
				activity.startActivity(intent)
				// The new screen slides in from the right while the current one stays still; most
				// launches below reuse this pair.
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}


			1 -> {
				val activity = target as ActivityLaqTrackingResult
				// Code 9 refreshes the list, the general_error resource id clears it and shows the
				// message, and HTTP 401 asks the user to log in again.
				when (it as Int) {
					9 -> {
						if (activity.viewModel.trackingResults.isNotEmpty()) {
							// The adapter is created once, on the first non-empty result, and
							// later results only notify it. An empty result leaves the adapter and
							// the rows that were already shown.
							if (activity.adapter == null) {
								activity.adapter = activity.SearchResultAdapter()
								activity.binding.recyclerView.adapter = activity.adapter
							} else {
								activity.adapter?.notifyDataSetChanged()
							}
						}
					}
					R.string.general_error -> {
						// The list is replaced by an empty one before the refresh. When no adapter
						// exists yet, the null-safe call skips the refresh.
						activity.viewModel.trackingResults = ArrayList()
						activity.adapter?.notifyDataSetChanged()
						DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DialogDismissListener2(0, activity))
					}
				}
			}

			2 -> {

				// This is the DashboardListFragment from app.observer, a different class from the
				// app.rti.dialogs one imported for case 18.
				val mFragment = target as app.observer.DashboardListFragment

				// Actions 0 to 3 each open one LAQ screen. The tests are separate ifs, so any
				// other value opens nothing.
				val action = it as Int
				if (action == 0)/*LAQ Inbox*/{
					// The Intent is built from the fragment's host. The transition goes through
					// activity and is skipped when that is null.
					mFragment.startActivity(Intent(mFragment.host, ActivityLaqMyInbox::class.java))
					mFragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
				}
				if (action == 1)/*LAQ Draft*/{
					mFragment.startActivity(Intent(mFragment.host, ActivityLaqDraft::class.java))
					mFragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
				}
				if (action == 2)/*LAQ Tracking*/{
					mFragment.startActivity(Intent(mFragment.host, ActivityLaqTracking::class.java))
					mFragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
				}
				if (action == 3)/*LAQ Sent Items*/{
					mFragment.startActivity(Intent(mFragment.host, ActivityLaqSentItem::class.java))
					mFragment.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
				}

			}

			3 -> {
				val activity = target as ActivityMeetingHome
				// The status string is matched ignoring case, so "accepted" and "ACCEPTED" both
				// take the first branch. Any string other than the three statuses returns before a
				// dialog is built.
				val s = it as String
				val callback: ConfirmDialog.ConfirmListener
				val msgRes: Int
				val buttonListener: ConfirmDialog.ConfirmListener
				if (s.equals("Accepted", true)) {
					msgRes = R.string.are_you_sure_meeting_accepted
					// Accepted and Tentative both confirm through MeetingStatusCallback, with 0
					// and 1 as the third argument. Rejected goes through DialogActionListener
					// instead.
					callback = MeetingStatusCallback(activity, s, 0)
					buttonListener = DialogDismissListener(1)
				} else if (s.equals("Rejected", true)) {
					msgRes = R.string.are_you_sure_meeting_reject
					callback = DialogActionListener(activity, 1, s)
					buttonListener = DialogCancelListener(5)
				} else {
					if (!s.equals("Tentative", true)) {
						return
					}
					// Tentative reuses the generic submit text as its question.
					msgRes = R.string.submit
					callback = MeetingStatusCallback(activity, s, 1)
					buttonListener = DialogDismissListener(2)
				}
				// showConfirmDialog returns the dialog, and it is shown here with the chosen
				// message and the two listeners.
				DialogUtils.showConfirmDialog(activity, activity.resources.getString(msgRes), callback, buttonListener).show()
			}


			4 -> {
				val activity = target as ActivityMeetingPendingCommittees
				// The posted Int is the row position in pendingCommittees. The whole item is put
				// into the Intent, so its type must be one putExtra accepts.
				val data = activity.viewModel.pendingCommittees[it as Int]
				val intent = Intent(activity.mContext, ActivityCommitteeDetail::class.java)
				intent.putExtra("fromcommitteelistdetail", data)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			5 -> {
				val activity = target as ActivityMyCreatedMeetings
				// Follows the committee case, but reads createdMeetingResults and passes the item
				// under its own key.
				val data = activity.viewModel.createdMeetingResults[it as Int]
				val intent = Intent(activity.mContext, ActivityMeetingDetail::class.java)
				intent.putExtra("frommymeetinglistdetail", data)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			6 -> {
				val activity = target as ActivityMyMeetings
				// Here 1 is the data-ready code. The error and 401 codes work as in the
				// tracking-result case.
				when (it as Int) {
					1 -> {
						if (activity.viewModel.myMeetings.isNotEmpty()) {
							if (activity.adapter == null) {
								activity.adapter = activity.MeetingAdapter()
								activity.bindingObj.recyclerView.adapter = activity.adapter
							} else {
								activity.adapter?.notifyDataSetChanged()
							}
						}
						// The progress bar is shown first and hidden again unless the list size is
						// a multiple of ten. For example, 20 meetings return early with the bar
						// visible, while 23 meetings or an empty list hide it.
						activity.bindingObj.pbHorizontal.visibility = View.VISIBLE
						if (activity.viewModel.myMeetings.isEmpty())
							activity.bindingObj.pbHorizontal.visibility = View.GONE
						else {
							// This return ends onChanged for this value, so nothing after it in
							// the case runs.
							if (activity.viewModel.myMeetings.size % 10 == 0) return
							activity.bindingObj.pbHorizontal.visibility = View.GONE
						}
					}
					R.string.general_error -> {
						activity.viewModel.myMeetings = ArrayList()
						activity.adapter?.notifyDataSetChanged()
						DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), DialogDismissListener2(4, activity))
					}
				}
			}

			7 -> {
				val activity: ActivityOldMeeting = target as ActivityOldMeeting
				when (it as Int) {
					1 -> {
						if (activity.viewModel.oldMeetingResults.isNotEmpty()) {
							if (activity.adapter == null) {
								activity.adapter = activity.OldMeetingAdapter()
								activity.bindingObj.recyclerView.adapter = activity.adapter
							} else {
								activity.adapter?.notifyDataSetChanged()
							}
						}
						// Applies the same multiple-of-ten test as the meetings case, but to
						// tvNext: 10 old meetings keep it visible, and 13 hide it.
						activity.bindingObj.tvNext.visibility = View.VISIBLE
						if (activity.viewModel.oldMeetingResults.isEmpty())
							activity.bindingObj.tvNext.visibility = View.GONE
						else {
							if (activity.viewModel.oldMeetingResults.size % 10 == 0) return
							activity.bindingObj.tvNext.visibility = View.GONE
						}
					}
					R.string.general_error -> {
						activity.viewModel.oldMeetingResults = ArrayList()
						activity.adapter?.notifyDataSetChanged()
						DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(7, activity))
					}
				}
			}

			8 -> {
				val activity = target as ActivityBookMarkedVelneZa
				val mpId = it as Int
				// mpId is used only as a position in specialWatchResultSets.
				val data = activity.viewModel.specialWatchResultSets[mpId]
				// Items whose dakStatus is "Complete" or "add to file", in any letter case, are
				// not opened. For those the user gets an OK dialog whose text ends with the item's
				// fileNumber.
				if (!data.dakStatus.equals("Complete", true) && !data.dakStatus.equals("add to file", true)) {
					// documentIndex, processInstanceId, referenceNumber and subject are asserted
					// non-null, so a null in any of them throws NullPointerException before
					// navigation. documentIndex must also parse as an integer. Both numeric
					// priority slots are set to -1.
					var ls = ModelCommonPritaRenInbox(
						Integer.parseInt(data.documentIndex!!), "", data.processInstanceId!!,
						"", data.referenceNumber!!, data.subject!!, "VELNEZA", "", "", "", "", "", "", "", "", -1, -1, "", "",
						true, "N", "N", "", "", "", "", "", "", "", "", "", "", ""
					)
					val intent = Intent(activity.mContext, ActivityVelneZaDetail::class.java)
					// The detail screen gets two extras: a fixed source tag and the built model.
					intent.putExtra("passccmpmlalisttodetail", "CCINBOX")
					intent.putExtra("passmpmlalisttodetail", ls)
					activity.startActivity(intent)
					activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
				} else DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.selected_velneza) + " " + data.fileNumber, CallbackDispatcher(8, activity))
			}

			9 -> {
				val activity = target as ListDashboardFragment
				val action = it as Int
				// Only action 3 is handled. Other values, and an empty assetItems list, change
				// nothing.
				if (action == 3) {
					if (activity.viewModel.assetItems.isNotEmpty())
						if (activity.adapter == null) {
							activity.adapter = activity.DashboardAdapter()
							activity.binding.recyclerView.adapter = activity.adapter
						} else {
							activity.adapter?.notifyDataSetChanged()
						}
				}
			}

			10 -> {
				val self = target as ActivitySeldaRenInbox
				when (it as Int) {
					1 -> {
						// Unlike the meeting cases, this creates or refreshes the adapter even
						// when inboxItems is empty.
						if (self.adapter == null) {
							self.adapter = self.InboxAdapter()
							self.bindingObj.recyclerView.adapter = self.adapter
						} else {
							self.adapter?.notifyDataSetChanged()
						}
						// Either value of isEditable leads to the same test. titleText stays
						// visible only when the inbox reports nextBatch and the item count is a
						// multiple of ten, for example nextBatch with 30 items. Thirty items
						// without nextBatch, or 25 items, hide it.
						self.bindingObj.titleText.visibility = View.VISIBLE
						if (self.viewModel.isEditable.get() == false) {
							if (self.viewModel.getInbox().nextBatch && self.viewModel.inboxItems.size % 10 == 0)
								return
							self.bindingObj.titleText.visibility = View.GONE
						} else {
							if (self.viewModel.getInbox().nextBatch && self.viewModel.inboxItems.size % 10 == 0)
								return
							self.bindingObj.titleText.visibility = View.GONE
						}
					}
					// A view id also serves as a code here. Posting the filter button's id opens
					// the filter screen through resultLauncher, so its result returns through that
					// launcher.
					R.id.fab_seldaren_filter -> {
						self.resultLauncher.launch(Intent(self.mContext, ActivityFileFilter::class.java))
						// The filter screen rises from the bottom, unlike the detail screens.
						self.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
					}
					R.string.general_error -> {
						self.viewModel.inboxItems = ArrayList()
						self.adapter?.notifyDataSetChanged()
						DialogUtils.showMessageDialog(self.mContext, self.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						DialogUtils.showOkDialog(self, self.resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(10, self))
					}
				}
			}


			11 -> {

				val activity = target as SeldaRenDocumentFragment

				// Position in alSeldaRenDocument of the document to download.
				val position = it as Int
				val viewModel = activity.viewModel
				val data = activity.viewModel.alSeldaRenDocument[position]

				var isNetworkConnected = false
				// Connectivity is read through the view model's context. Any exception during the
				// check counts as offline.
				val cm: ConnectivityManager = viewModel.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				try {
					// The network counts as usable only when an active network exists and reports
					// itself both available and connected.
					isNetworkConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
				} catch (e: Exception) {
					isNetworkConnected = false
				}

				if (isNetworkConnected) {
					// ISIndex must parse as an integer. The request runs on the io scheduler and
					// its result is handled on the main thread. The progress flag is set on
					// subscribe and cleared in doFinally after either success or error.
					ApiClient.getApiService().downloadEnclosure(viewModel.buildDownloadRequest(Integer.parseInt(data.ISIndex)))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.doOnSubscribe { action -> viewModel.mIsProgressVisible.set(true) }
							.doFinally { viewModel.mIsProgressVisible.set(false) }
							.subscribe(
									{ t ->
										viewModel.activity.lifecycleScope.launch {
											// Saving runs in a coroutine tied to the lifecycle of
											// the view model's activity. A null DocumentName is
											// saved under an empty name.
											viewModel.simpleSaveToList(t, data.DocumentName.orEmpty())
										}
									},
									{ e ->
										with(viewModel) {
											// The progress flag is cleared here as well as in
											// doFinally.
											mIsProgressVisible.set(false)
											if (e is HttpException) {
												// When throwHttpException returns true, no toast
												// follows. Otherwise, and for any non-HTTP error,
												// the general error toast is shown.
												if (throwHttpException(e)) return@subscribe
											}
											showToast(R.string.general_error)
										}
									}
							)
				} else {
					// When offline, no request is made and only a toast appears.
					viewModel.showToast(R.string.message_no_connection)
				}
			}



			12 -> {
				val activity = target as ActivityGrievanceDetail
				when (it as Int) {
					1 -> {
						// There is no empty-list check here, so every code 1 builds or refreshes
						// the adapter. The error code does not clear the list.
						if (activity.adapter == null) {
							activity.adapter = activity.PgTracksheetAdapter()
							activity.bindingObj.recyclerView.adapter = activity.adapter
						} else {
							activity.adapter?.notifyDataSetChanged()
						}
					}
					R.string.general_error -> {
						DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						// SwitchCallback gets 9 here and 12 in the properties case.
						DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), SwitchCallback(9, activity))
					}
				}
			}

			13 -> {
				val activity = target as ActivityLaqMyInbox
				val data = activity.viewModel.inboxItems[it as Int]
				// Unlike the sent-items case, every inbox field is copied. priorityLevel and
				// routeId must both be integer strings, or parseInt throws.
				var ls = ModelCommonPritaRenInbox(
					0, data.lastActionType, data.processInstanceId,
					data.reference_No, data.referenceNo, data.subject, data.type, "", "", "", "",
					data.workItemID, data.initiatedBy, data.introductionDateTime, data.folderId,
					Integer.parseInt(data.priorityLevel), Integer.parseInt(data.routeId),
					data.creationDateTime, data.priorityLevelName, false, "Y", "N",
					data.fromProfileId, data.toProfileId, data.toDepartment, data.fromUser, data.toUser,
					data.createdByUserName, data.fromDesignation, data.processedBy, data.assignedTo,
					data.introducedBy, data.fromDepartment
				)

				val intent = Intent(activity.mContext, ActivityLaqDetails::class.java)
				intent.putExtra("passlaqlisttodetail", ls)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			14 -> {
				val fragment = target as EnclosureFragment
				val categoryId = it as Int
				// Only category 2 refreshes. With no list check, the adapter is created even when
				// nothing has loaded.
				if (categoryId == 2)
					if (fragment.adapter == null) {
						fragment.adapter = fragment.EnclosureAdapter()
						fragment.bindingObj.rvList.adapter = fragment.adapter
					} else {
						fragment.adapter?.notifyDataSetChanged()
					}
			}


			15 -> {
				val fragment = target as PropertiesFragment
				val categoryId = it as Int
				when (categoryId) {
					4 -> {
						// Category 4 is the data-ready code. Any value other than 4 and 401 is
						// ignored.
						if (fragment.viewModel.alRecordManagementProperties.isNotEmpty()) {
							if (fragment.adapter == null) {
								fragment.adapter = fragment.PropertiesAdapter()
								fragment.bindingObj.rvList.adapter = fragment.adapter
							} else {
								fragment.adapter?.notifyDataSetChanged()
							}
						}
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						// The dialog uses the fragment's mContext, while the text comes from
						// requireContext, which throws IllegalStateException when the fragment is
						// not attached.
						DialogUtils.showOkDialog(fragment.mContext, fragment.requireContext().getString(R.string.invalid_session_login_again), SwitchCallback(12, fragment))
					}
				}
			}

			16 -> {
				val activity = target as ActivityRTIinbox
				when (it as Int) {
					1 -> {
						if (activity.adapter == null) {
							activity.adapter = activity.InboxAdapter()
							activity.bindingObj.recyclerView.adapter = activity.adapter
						} else {
							activity.adapter?.notifyDataSetChanged()
						}
						// Uses the same nextBatch and multiple-of-ten rule as the document inbox,
						// applied to pbHorizontal and resultItems. Again, isFilterVisible does not
						// change the outcome.
						activity.bindingObj.pbHorizontal.visibility = View.VISIBLE
						if (activity.viewModel.isFilterVisible.get() == false) {
							if (activity.viewModel.inbox.nextBatch && activity.viewModel.resultItems.size % 10 == 0)
								return
							activity.bindingObj.pbHorizontal.visibility = View.GONE
						} else {
							if (activity.viewModel.inbox.nextBatch && activity.viewModel.resultItems.size % 10 == 0)
								return
							activity.bindingObj.pbHorizontal.visibility = View.GONE
						}
					}
					R.id.fab_rti_filter -> {
						// The RTI filter button id opens the same filter screen, through this
						// activity's activityResultLauncher.
						activity.activityResultLauncher.launch(Intent(activity.mContext, ActivityFileFilter::class.java))
						activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
					}
					R.string.general_error -> {
						activity.viewModel.resultItems = ArrayList()
						activity.adapter?.notifyDataSetChanged()
						DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
					}
					HttpURLConnection.HTTP_UNAUTHORIZED -> {
						DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(15, activity))
					}
				}
			}


			17 -> {
				val activity = target as ActivityRTIsentItems
				val position = it as Int

				val intent = Intent(activity.mContext, ActivityRtiQueryDetail::class.java)
				// Only the processInstanceId is passed, under the key "id".
				intent.putExtra("id", activity.viewModel.resultItems[position].processInstanceId)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			18 -> {
				val activity = target as DashboardListFragment
				val position = it as Int
				when (position) {
					// Positions 0 to 2 open the RTI inbox, the sent items and the search screen.
					// Any other position returns without navigating.
					0 -> {
						activity.startActivity(Intent(activity.mContenxt, ActivityRTIinbox::class.java))
						activity.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
					}
					1 -> {
						activity.startActivity(Intent(activity.mContenxt, ActivityRTIsentItems::class.java))
						activity.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
					}
					2 -> {
						activity.startActivity(Intent(activity.mContenxt, ActivitySearchRTI::class.java))
						activity.activity?.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
					}
					else -> {
						return
					}
				}
			}

			19 -> {
				val fragment = target as ObdatixFragment
				val action = it as Int
				// Only action 3 is handled, and an empty obdatixItems leaves the adapter as it is.
				if (action == 3) {
					if (fragment.viewModel.obdatixItems.isNotEmpty())
						if (fragment.adapter == null) {
							fragment.adapter = fragment.ObdatixAdapter()
							fragment.bindingObj.rvDashboard.adapter = fragment.adapter
						} else {
							fragment.adapter?.notifyDataSetChanged()
						}
				}
			}

			20 -> {
				val activity = target as ActivityForgotPassword
				// The value must be a list whose first element is a view id and whose second is a
				// string resource id. That view is cast to EditText, gets the message as its error
				// and then takes focus. A list with fewer than two elements throws
				// IndexOutOfBoundsException.
				it as List<Int>
				(activity.helper.root.findViewById<View>(it[0]) as EditText).error = activity.resources.getString(it[1])
				(activity.helper.root.findViewById<View>(it[0]) as EditText).requestFocus()
			}

			21 -> {
				val activity = target as ActivityVBMDraft
				val position = it as Int

				val intent = Intent(activity.mContext, ActivityVBMTracksheet::class.java)
				// Only the draft's processInstanceId is sent to the tracksheet screen, under
				// "ProcessInstanceId".
				intent.putExtra("ProcessInstanceId", activity.viewModel.draftList[position].processInstanceId)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			22 -> {
				val activity = target as ActivityJalvaNorHome
				val position = it as Int

				val intent = Intent(activity.mContext, ActivityJalvaNorDetail::class.java)
				// The reference number, folder and process instance id come from bookingItems.
				// CallName is the same "OpenInboxData" that the inbox case sends.
				intent.putExtra("ReferenceNo", activity.viewModel.bookingItems[position].referenceNumberval)
				intent.putExtra("FolderId", activity.viewModel.bookingItems[position].FolderId)
				intent.putExtra("ProcessInstanceId", activity.viewModel.bookingItems[position].ProcessinstanceId)
				intent.putExtra("CallName", "OpenInboxData")
				// CalledFrom and ActivityName are empty here, while the inbox case passes
				// "MyInbox" and "MyJalvaNorInbox".
				intent.putExtra("CalledFrom", "")
				intent.putExtra("ActivityName", "")
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

			23 -> {
				val activity = target as ActivityJalvaNorInbox
				val position = it as Int

				val intent = Intent(activity.mContext, ActivityJalvaNorDetail::class.java)
				// Uses the same keys as the home case, but the values come from inboxItems, and
				// folderIndex fills FolderId.
				intent.putExtra("ReferenceNo", activity.viewModel.inboxItems[position].referenceNumber)
				intent.putExtra("ProcessInstanceId", activity.viewModel.inboxItems[position].processInstanceId)
				intent.putExtra("FolderId", activity.viewModel.inboxItems[position].folderIndex)
				intent.putExtra("CallName", "OpenInboxData")
				intent.putExtra("CalledFrom", "MyInbox")
				intent.putExtra("ActivityName", "MyJalvaNorInbox")
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}


			else -> {
				// Every caseId not listed above ends here, including negative values. A target
				// that is not an ActivityPritaRenInbox throws ClassCastException.
				val activity = target as ActivityPritaRenInbox
				val index = it as Int
				val data = activity.viewModel.inboxItems[index]
				var ls: ModelCommonPritaRenInbox
				// A null subject is replaced with an empty string before it goes into the model.
				val subjectText: String = data.subject ?: ""
				// Known document types also carry the sender's profile id
				if (data.type.equals("Dak", true) || data.type.equals("File", true)
						|| data.type.equals("GOI", true) || data.type.equals("VELNEZA", true)
						|| data.type.equals("AUDIT", true) || data.type.equals("NOTE", true)
						|| data.type.equals("LAQ", true)) {
					// Unlike the LAQ inbox case, both branches leave toProfileId and toUser empty.
					// priorityLevel and routeId must parse as integers.
					ls = ModelCommonPritaRenInbox(
						0, data.lastActionType, data.processInstanceId,
						data.reference_No, data.referenceNo, subjectText, data.type, "", "", "", "",
						data.workItemID, data.initiatedBy, data.introductionDateTime, data.folderId,
						Integer.parseInt(data.priorityLevel), Integer.parseInt(data.routeId),
						data.creationDateTime, data.priorityLevelName, false, "Y", "N",
						data.fromProfileId, "", data.toDepartment, data.fromUser, "",
						data.createdByUserName, data.fromDesignation, data.processedBy, data.assignedTo,
						data.introducedBy, data.fromDepartment
					)
				} else {
					// Any type outside the matched list lands here, and its fromProfileId is left
					// out.
					ls = ModelCommonPritaRenInbox(
						0, data.lastActionType, data.processInstanceId,
						data.reference_No, data.referenceNo, subjectText, data.type, "", "", "", "",
						data.workItemID, data.initiatedBy, data.introductionDateTime, data.folderId,
						Integer.parseInt(data.priorityLevel), Integer.parseInt(data.routeId),
						data.creationDateTime, data.priorityLevelName, false, "Y", "N",
						"", "", data.toDepartment, data.fromUser, "",
						data.createdByUserName, data.fromDesignation, data.processedBy, data.assignedTo,
						data.introducedBy, data.fromDepartment
					)
				}
				// Every inbox item, whatever its type, opens in ActivityFileTracker under the same
				// key as the sent-items case.
				val intent = Intent(activity.mContext, ActivityFileTracker::class.java)
				intent.putExtra("passfilelisttodetail", ls)
				activity.startActivity(intent)
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
			}

		}
	}
}
