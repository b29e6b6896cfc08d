package app.rti.callback;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ResetFlagOnFetch extends k_2 implements l_2 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object b( Object disposable) {
        // Sets loading true while leaving progressVisible false, so only the base loading state
        // shows.
        this.owner.setLoading(true);
        this.owner.progressVisible.set(false);
        return h_2.a;
    }
    public ResetFlagOnFetch(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
