/*
 * RxJava Action for the meeting invites screen whose id picks one of three behaviours: 0 reloads
 * the invites, 1 loads meetings for the current month, and 2, 3 or any other id switch loading
 * off. Unlike the other tasks here the id matters, so the caller's value decides what run does.
 */
package app.committee;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingDateTask implements Action {
    // Selects which lambda body runs.
    public final int lambdaId;
    /**
     * Typed as MeetingInvitesViewModel so branches 0 and 1 can call its own load methods; the
     * other branches need only its BaseViewModel part.
     */
    public final MeetingInvitesViewModel viewModel;

    public MeetingDateTask(MeetingInvitesViewModel meetingInvitesViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = meetingInvitesViewModel;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                MeetingInvitesViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.loadMeetingInvites();
                return;
            }
            case 1: {
                MeetingInvitesViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Current month, e.g. "2024-05"
                String format = new SimpleDateFormat("yyyy-MM").format(new Date());
                // Throws if format returned null; the string passed on is the month by the device
                // clock in the default time zone, so near a month boundary it can differ from the
                // UTC month.
                Intrinsics.checkNotNullExpressionValue(format, "date");
                owner.loadMonthlyMeetings(format);
                return;
            }
            case 2: {
                BaseViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            case 3: {
                BaseViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            default: {
                BaseViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
        }
    }
}
