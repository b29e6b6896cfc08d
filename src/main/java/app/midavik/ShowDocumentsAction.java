/*
 * Callback for a tapped hearing on the case detail screen. It puts the hearing at that position in
 * the view model's hearingDataList into an intent under "documents" and opens
 * ActivityMidaVikViewDocuments with a slide animation. It throws if the activity's mContext is
 * still unset.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikViewDocuments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDocumentsAction extends Lambda implements Function1 {

    public final ActivityMidaVikDetail activity;
    public ShowDocumentsAction(ActivityMidaVikDetail activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object args) {
        // The tapped position arrives boxed and is unboxed through Number.
        int pos = ((Number) args).intValue();
        // Goes through the getter, so the null check below covers an unset lateinit.
        ActivityMidaVikDetail mcontext = activity.getMContext();
        if (mcontext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(mcontext, ActivityMidaVikViewDocuments.class);
        // The documents screen reads a hearing: pos is the tapped hearing's index in hearingDataList.
        intent.putExtra("documents", activity.getViewModel().hearingDataList.get(pos));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Unit is returned because Function1 requires a result.
        return Unit.INSTANCE;
    }

} // end class ShowDocumentsAction
