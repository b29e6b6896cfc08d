/*
 * Applies a meeting status once its confirm dialog is accepted. The status string given at
 * construction goes to the view model's updateMeetingStatus after the dialog closes.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingStatusCallback implements ConfirmDialog.ConfirmListener {
	
	public final int mode;
	/**
	 * The status text that updateMeetingStatus receives unchanged.
	 */
	public final String status;
	public final ActivityMeetingHome home;
	
	public MeetingStatusCallback(
			ActivityMeetingHome home,
			String status,
			int mode
	) {
		this.mode = mode;
		this.home = home;
		this.status = status;
	}
	
	@Override
	public final void onDialogAction(ConfirmDialog confirmDialog) {
		ActivityMeetingHome activity = home;
		String newStatus = status;
		int position = ActivityMeetingHome.DEFAULT_POSITION;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A null status throws here, before the dialog is dismissed or the update is requested.
		Intrinsics.checkNotNullParameter(newStatus, "$status");
		confirmDialog.dismiss();
		activity.getViewModel().updateMeetingStatus(newStatus);
	}
	
}
