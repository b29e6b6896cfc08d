package app.attachment;

import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.materialchips.ChipsInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps hasRecipients in step with the "to user" chips. It is true when at least one chip is
 * selected and false when none are (and, on a removal, no group chip is either).
 */
public final class ChipsToUserListener implements ChipsInput.ChipsListener {
    public final ActivityFileMoveMent moveActivity;

    public ChipsToUserListener(ActivityFileMoveMent activityFileMoveMent) {
        this.moveActivity = activityFileMoveMent;
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onTextChanged(CharSequence text) {
        // Typed text is only null-checked and changes no state.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipAdded(com.materialchips.model.ChipInterface chip) {
        ChipsInput chipsInput = this.moveActivity.chipInput_toUser;
        if (chipsInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toUser");
            throw null;
        }
        // The flag is recomputed from the whole selected list, not from the chip passed in, so
        // repeated callbacks give the same value.
        if (chipsInput.getSelectedChipList().size() > 0) {
            this.moveActivity.getViewModel().hasRecipients.set(Boolean.TRUE);
        } else {
            this.moveActivity.getViewModel().hasRecipients.set(Boolean.FALSE);
        }
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipRemoved(com.materialchips.model.ChipInterface chip) {
        ActivityFileMoveMent activityFileMoveMent = this.moveActivity;
        // Unlike b, c also hides the keyboard.
        activityFileMoveMent.hideKeyboard();
        ChipsInput chipsInput = activityFileMoveMent.chipInput_toUser;
        if (chipsInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toUser");
            throw null;
        }
        // With no user left, the selected groups still are recipients.
        if (chipsInput.getSelectedChipList().size() > 0 || activityFileMoveMent.chipInput_toGroups.getSelectedChipList().size() > 0) {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.TRUE);
        } else {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.FALSE);
        }
    }
}
