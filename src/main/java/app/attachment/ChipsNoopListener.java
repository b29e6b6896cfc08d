/*
 * Listens to a chips input and calls the move activity's hideKeyboard whenever a chip is added or
 * removed. Typed text is only null-checked and otherwise ignored, and the view model's
 * hasRecipients flag is never touched.
 */
package app.attachment;

import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.materialchips.ChipsInput;
import kotlin.jvm.internal.Intrinsics;

public final class ChipsNoopListener implements ChipsInput.ChipsListener {
    public final ActivityFileMoveMent moveActivity;

    public ChipsNoopListener(ActivityFileMoveMent activityFileMoveMent) {
        this.moveActivity = activityFileMoveMent;
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onTextChanged(CharSequence text) {
        // The Kotlin null check throws on a null text before the method returns; there is no other
        // work.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipAdded(com.materialchips.model.ChipInterface chip) {
        this.moveActivity.hideKeyboard();
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipRemoved(com.materialchips.model.ChipInterface chip) {
        this.moveActivity.hideKeyboard();
    }
}
