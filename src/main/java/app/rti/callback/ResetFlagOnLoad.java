package app.rti.callback;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ResetFlagOnLoad extends k_2 implements l_2 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object b( Object disposable) {
        // Turns loading on but keeps progressVisible false, so the two flags differ while loading.
        this.owner.setLoading(true);
        this.owner.progressVisible.set(false);
        return h_2.a;
    }
    public ResetFlagOnLoad(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
