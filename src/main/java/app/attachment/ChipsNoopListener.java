package app.attachment;

import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.materialchips.ChipsInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touches no recipient state. b and c only hide the keyboard, and typed text is just null-checked.
 */
public final class ChipsNoopListener implements ChipsInput.b_2 {
    public final ActivityFileMoveMent moveActivity;

    public ChipsNoopListener(ActivityFileMoveMent activityFileMoveMent) {
        this.moveActivity = activityFileMoveMent;
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void a(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void b(p8.a_2 chip) {
        this.moveActivity.hideKeyboard();
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void c(p8.a_2 chip) {
        this.moveActivity.hideKeyboard();
    }
}
