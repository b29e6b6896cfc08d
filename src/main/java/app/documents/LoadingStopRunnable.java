package app.documents;

import app.base.BaseViewModel;
import da.j_2;
import g9.a_2;

/**
 * Every id turns loading off on f$0. The id only decides whether the isLoading field is also
 * reset.
 */
public final class LoadingStopRunnable implements a_2 {
    public final int $r8$classId;
    public final LaqViewModel f$0;

    public LoadingStopRunnable(LaqViewModel laqViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = laqViewModel;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                BaseViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            case 1: {
                BaseViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            // Ids 2, 3 and 5 also set isLoading to false. Ids 0, 1 and 4, and any other id, only
            // call setLoading(false).
            case 2: {
                LaqViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                this$0.isLoading.h(false);
                break;
            }
            case 3: {
                LaqViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                this$0.isLoading.h(false);
                break;
            }
            case 4: {
                BaseViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            case 5: {
                LaqViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                this$0.isLoading.h(false);
                break;
            }
            default: {
                BaseViewModel this$0 = this.f$0;
                j_2.f(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
        }
    }
}
