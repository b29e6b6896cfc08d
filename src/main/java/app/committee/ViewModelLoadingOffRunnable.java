package app.committee;

import app.base.BaseViewModel;

import da.j_2;

import g9.a_2;

/**
 * Turns loading off on its owner when run.
 */
public final class ViewModelLoadingOffRunnable implements a_2 {
    public final int kind;
    public final AgendaViewModel owner;

    public ViewModelLoadingOffRunnable(AgendaViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 and every other value do the same thing, so the kind passed in has no effect on
        // the result.
        switch (kind){
            case 0:
                final BaseViewModel baseViewModel = this.owner;
                j_2.f(baseViewModel, "this$0");
                baseViewModel.setLoading(false);
                break;
            default:
                final BaseViewModel baseViewModel1 = this.owner;
                j_2.f(baseViewModel1, "this$0");
                baseViewModel1.setLoading(false);
                break;
        }


    }
}
