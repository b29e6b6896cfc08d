package app.documents;

import androidx.databinding.i_2;
import da.k_2;
import ca.l_2;
import s9.h_2;

/**
 * Turns loading on through setLoading but sets the separate isLoading field to false. Here the two
 * are set to opposite values.
 */
public final class SetLoadingTrueAndResetFlag extends k_2 implements l_2 {
    public final LaqViewModel this$0;

    @Override
    public final Object b(Object obj) {
        this.this$0.setLoading(true);
        i_2<Boolean> observableField = this.this$0.isLoading;
        Boolean bool = Boolean.FALSE;
        observableField.h(bool);
        return h_2.a;
    }

    public SetLoadingTrueAndResetFlag(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
