package app.committee;

import da.j_2;

import g9.a_2;

public final class LoadingOffFlagRunnable implements a_2 {
    public final int kind;
    public final CommitteeViewModel owner;

    public LoadingOffFlagRunnable(CommitteeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
// Every kind clears both setLoading and isLoadingMore, so neither flag stays on after the run. The
// value of kind never changes the result.
switch (kind){
    case 0:
        final CommitteeViewModel committeeViewModel = this.owner;
        j_2.f(committeeViewModel, "this$0");
        committeeViewModel.setLoading(false);
        committeeViewModel.isLoadingMore.h(Boolean.FALSE);
        break;
    case 1:
        final CommitteeViewModel committeeViewModel1 = this.owner;
        j_2.f(committeeViewModel1, "this$0");
        committeeViewModel1.setLoading(false);
        committeeViewModel1.isLoadingMore.h(Boolean.FALSE);
        break;
    default:
        final CommitteeViewModel committeeViewModel2 = this.owner;
        j_2.f(committeeViewModel2, "this$0");
        committeeViewModel2.setLoading(false);
        committeeViewModel2.isLoadingMore.h(Boolean.FALSE);
        break;
}

    }
}
