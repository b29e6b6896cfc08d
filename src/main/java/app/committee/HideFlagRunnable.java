/*
 * RxJava Action that ends a loading phase of a MeetingListViewModel. It sets the base loading flag
 * to false, then stores Boolean.FALSE in the view model's isLoading field. The kind chosen at
 * construction selects branch 0, branch 1 or the default, but each runs the same null check and
 * the same two steps in the same order.
 */
package app.committee;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class HideFlagRunnable implements Action {
    public final int kind;
    public final MeetingListViewModel owner;

    public HideFlagRunnable(MeetingListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
       switch (kind){
           case 0:
               final MeetingListViewModel meetingListViewModel = this.owner;
               // A null owner throws here, before either flag is changed.
               Intrinsics.checkNotNullParameter(meetingListViewModel, "this$0");
               meetingListViewModel.setLoading(false);
               meetingListViewModel.isLoading.set(Boolean.FALSE);
               break;
           case 1:
               final MeetingListViewModel meetingListViewModel1 = this.owner;
               Intrinsics.checkNotNullParameter(meetingListViewModel1, "this$0");
               meetingListViewModel1.setLoading(false);
               meetingListViewModel1.isLoading.set(Boolean.FALSE);
               break;
           default:
               final MeetingListViewModel meetingListViewModel2 = this.owner;
               Intrinsics.checkNotNullParameter(meetingListViewModel2, "this$0");
               meetingListViewModel2.setLoading(false);
               meetingListViewModel2.isLoading.set(Boolean.FALSE);
               break;
       }

    }
}
