package app.committee;

import da.j_2;

import g9.a_2;

public final class HideFlagRunnable implements a_2 {
    public final int kind;
    public final MeetingListViewModel owner;

    public HideFlagRunnable(MeetingListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
       // Each kind, whether 0, 1 or any other value, runs the same two steps, so kind has no
       // effect.
       switch (kind){
           case 0:
               final MeetingListViewModel meetingListViewModel = this.owner;
               j_2.f(meetingListViewModel, "this$0");
               meetingListViewModel.setLoading(false);
               // isLoading is a separate flag from setLoading, and both are reset here so neither
               // is left true.
               meetingListViewModel.isLoading.h(Boolean.FALSE);
               break;
           case 1:
               final MeetingListViewModel meetingListViewModel1 = this.owner;
               j_2.f(meetingListViewModel1, "this$0");
               meetingListViewModel1.setLoading(false);
               meetingListViewModel1.isLoading.h(Boolean.FALSE);
               break;
           default:
               final MeetingListViewModel meetingListViewModel2 = this.owner;
               j_2.f(meetingListViewModel2, "this$0");
               meetingListViewModel2.setLoading(false);
               meetingListViewModel2.isLoading.h(Boolean.FALSE);
               break;
       }

    }
}
