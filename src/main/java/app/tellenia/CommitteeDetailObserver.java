/*
 * Reacts to LiveData values for the committee detail screen by acting on the
 * ActivityCommitteeDetail it holds. In mode 0 the value is a status code. Status 1 rebuilds the
 * activity's flat allList from the view model's sections and attaches or refreshes the list
 * adapter. Status 2 saves a document and opens it, 401 shows an invalid-session dialog, and
 * R.string.general_error refreshes the list and shows an error message. In any other mode the
 * value is a position in the upcoming meetings list, and that meeting is opened in
 * ActivityMeetingDetail. Both branches read allList, adapter, bindingObj and mContext straight
 * from the activity.
 */
package app.tellenia;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;
import com.cytalia.iwdms.model.meetingmodel.ModelHeader;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;

import app.databinding.ListItemBinding2;
import app.observer.EventDispatcher;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;
import app.util.StringFormatter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The mode given at construction fixes which branch every onChanged call takes, so one instance
 * serves one role only.
 */
public final class CommitteeDetailObserver implements Observer {
	
	// 0: reacts to the committee detail load status; otherwise opens the meeting at the given position
	public final int mode;
	/**
	 * The screen whose view model, list, adapter and views both branches read and change.
	 */
	public final ActivityCommitteeDetail activity;
	
	public CommitteeDetailObserver(ActivityCommitteeDetail activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	
	/**
	 * Both branches cast the value to Integer and unbox it, so a value of another type throws
	 * ClassCastException and null throws NullPointerException.
	 */
	@Override
	public final void onChanged(Object obj) {
		switch (mode) {
			case 0: {
				ActivityCommitteeDetail activity = this.activity;
				int status = ((Integer) obj).intValue();
				int defaultIndex = ActivityCommitteeDetail.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				switch (status) {
					case 1:
						// Each section is added only when its list has rows, so no header appears
						// without rows under it. The sections always keep this order. allList is
						// cleared first, so each run rebuilds it.
						activity.allList.clear();
						// User comments come first, under a header that StringFormatter.addHeader
						// appends to allList before the rows are added.
						if (activity.createViewModel()
								.getUserComments().size() > 0) {
							StringFormatter.addHeader(
									R.string.usercommentsdetails,
									activity.allList
							);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getUserComments()
							);
						}
						// The member section builds its ModelHeader directly instead of going
						// through addHeader, then adds the heading row and the members after it.
						if (activity.createViewModel()
								.getMembers().size() > 0) {
							activity.allList.addAll(
									kotlin.collections.CollectionsKt.listOf(
											new ModelHeader(
													R.string.member_detail
											)
									)
							);
							ArrayList<ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member> members = activity.createViewModel()
									.getMembers();
							// The four column labels come from string resources, so the heading
							// row follows the app's current language.
							String designation =
									activity.getResources()
											.getString(R.string.designation);
							Intrinsics.checkNotNullExpressionValue(
									designation,
									"resources.getString(R.string.designation)"
							);
							String memberName =
									activity.getResources()
											.getString(R.string.member_name);
							Intrinsics.checkNotNullExpressionValue(
									memberName,
									"resources.getString(R.string.member_name)"
							);
							String officeName =
									activity.getResources()
											.getString(R.string.office_name);
							Intrinsics.checkNotNullExpressionValue(
									officeName,
									"resources.getString(R.string.office_name)"
							);
							String role =
									activity.getResources()
											.getString(R.string.role);
							Intrinsics.checkNotNullExpressionValue(
									role,
									"resources.getString(R.string.role)"
							);
							// Places a row made of label strings at index 0 so the member section
							// opens with a column-heading row; "0" and "" fill the remaining
							// fields. This changes the view model's own list, so a list that
							// already starts with the heading row gets no second one.
							ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member heading =
									new ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member(
											designation,
											memberName,
											officeName,
											"0",
											role,
											""
									);
							// get(0) is reached only after the size check above has found at least
							// one member. Example: members [A, B] become [heading, A, B] on the
							// first run; on a later run get(0) equals the heading, so the list
							// stays at three rows.
							if (!heading.equals(members.get(0))) members.add(0, heading);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getMembers()
							);
						}
						if (activity.createViewModel()
								.getMyApprovedAgendas().size() > 0) {
							StringFormatter.addHeader(
									R.string.my_approved_agendas,
									activity.allList
							);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getMyApprovedAgendas()
							);
						}
						if (activity.createViewModel()
								.getCompletedAgendas().size() > 0) {
							StringFormatter.addHeader(
									R.string.completedagendas,
									activity.allList
							);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getCompletedAgendas()
							);
						}
						if (activity.createViewModel()
								.getUpcomingMeetings().size() > 0) {
							StringFormatter.addHeader(
									R.string.upcoming_meetings,
									activity.allList
							);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getUpcomingMeetings()
							);
						}
						if (activity.createViewModel().getCompletedMeetings().size()
								> 0) {
							StringFormatter.addHeader(
									R.string.completed_meetings,
									activity.allList
							);
							activity.allList.addAll(
									activity
											.createViewModel()
											.getCompletedMeetings()
							);
						}
						// Uploaded documents are the last section, so they always appear below the
						// meetings.
						if (activity.createViewModel().getCommitteeDocuments().size() > 0) {
							StringFormatter.addHeader(
									R.string.uploaded_document,
									activity.allList
							);
							activity.allList.addAll(
									activity.createViewModel().getCommitteeDocuments()
							);
						}
						// The adapter is created once, on the first status 1, and set on the
						// recycler view. Later runs only call notifyDataSetChanged, because
						// allList is cleared and refilled as the same list object rather than
						// replaced.
						RecyclerView.Adapter currentAdapter = activity.adapter;
						if (currentAdapter == null) {
							RecyclerView.Adapter newAdapter = activity
									.adapter = activity.new CommitteeAdapter();
							ListItemBinding2 binding = activity.bindingObj;
							if (binding == null) {
								// throwUninitializedPropertyAccessException throws, so setAdapter
								// is never reached with a null binding.
								Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
							}
							binding.recyclerView.setAdapter(newAdapter);
						} else {
							currentAdapter.notifyDataSetChanged();
						}
						break;
					case 2:
						// The default language and app locale are set before the document is saved
						// and opened.
						AppUtilsKt.initDefaultLanguage(activity);
						AppUtilsKt.setAppLocale(activity);
						// The name joins docTitle, meetingStatus and acceptanceStatus with no
						// separator, then a dot, then documentTitle, which also serves as the
						// extension below. Example: "a", "b", "c" and "pdf" give "abc.pdf". A null
						// value becomes the text "null" through string concatenation.
						String fileName = activity
								.createViewModel()
								.docTitle
								.get() + activity
								.createViewModel()
								.meetingStatus.get() + activity
								.createViewModel()
								.acceptanceStatus.get() + "." + activity.createViewModel()
								.documentTitle.get();
						ActivityCommitteeDetail context = activity.mContext;
						if (context == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mContext");
						}
						// Nothing opens unless saveBase64File reports success. The content passed
						// to it is the view model's priority value.
						if (AppUtilsKt.saveBase64File(
								context,
								fileName,
								activity.createViewModel().priority.get()
						)) {
							// An extension other than htm or html, compared ignoring case, goes to
							// openFile. Those two extensions go to the in-app web view instead.
							if (!StringsKt.equals(
									activity
											.createViewModel()
											.documentTitle.get(),
									"htm",
									true
							) && !StringsKt.equals(
									activity.createViewModel().documentTitle.get(),
									"html",
									true
							)) {
								context = activity.mContext;
								if (context == null) {
									Intrinsics.throwUninitializedPropertyAccessException("mContext");
								}
								Object extension = activity
										.createViewModel()
										.documentTitle.get();
								Intrinsics.checkNotNull(extension);
								AppUtilsKt.openFile(
										context,
										fileName,
										(String) extension
								);
								// This break leaves the switch, so the web-view path below runs
								// only for htm and html.
								break;
							}
							context = activity.mContext;
							if (context == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mContext");
							}
							// fileName is reused to hold the value getFileUri returns, and that
							// value is what the web view receives under passurlpathtowebview.
							fileName = AppUtilsKt.getFileUri(
									context,
									fileName
							);
							context = activity.mContext;
							if (context == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mContext");
							}
							Intent closeIntent = new Intent(
									context,
									CommonWebViewActivity.class
							);
							closeIntent.putExtra(
									"passurlpathtowebview",
									fileName
							);
							activity.startActivity(closeIntent);
							activity.overridePendingTransition(
									R.anim.pull_from_right,
									R.anim.stay
							);
						}
						break;
					case 401:
						// Status 401 shows an OK dialog with the invalid-session message, and the
						// EventDispatcher handles what happens after the user confirms.
						DialogUtils.showOkDialog(
								activity,
								activity
										.getResources()
										.getString(R.string.invalid_session_login_again),
								new EventDispatcher(
										1,
										activity
								)
						);
						break;
					default:
						// Any status not handled above is ignored unless it equals the
						// general_error string resource id.
						if (status == R.string.general_error) {
							// The adapter is refreshed only when one exists, because an error can
							// arrive before the first successful load has created it.
							RecyclerView.Adapter adapterVar = activity.adapter;
							if (adapterVar != null) {
								adapterVar.notifyDataSetChanged();
							}
							ActivityCommitteeDetail errorContext = activity.mContext;
							if (errorContext == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mContext");
							}
							DialogUtils.showMessageDialog(
									errorContext,
									activity
											.getResources()
											.getString(R.string.general_error)
							);
						}
						break;
				}
				return;
			}
			default: {
				ActivityCommitteeDetail activity = this.activity;
				// The value must be an index into getUpcomingMeetings() itself, not into allList
				// with its headers. An index out of range throws IndexOutOfBoundsException.
				int position = ((Integer) obj).intValue();
				int defaultIndex = ActivityCommitteeDetail.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				String meetingId = activity.createViewModel().getUpcomingMeetings().get(position).getMeetingId();
				ActivityCommitteeDetail context = activity.mContext;
				if (context == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mContext");
				}
				Intent intent = new Intent(context, ActivityMeetingDetail.class);
				// The receiving screen reads the meeting id under this key.
				intent.putExtra("fromcommitteemymeetinglistdetail", meetingId);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
				return;
			}
		}
	}
}
