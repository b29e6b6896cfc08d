/*
 * Keeps the move activity's hasRecipients view-model flag in step with the group chips input.
 * Adding a chip sets the flag to true once any group chip is selected. Removing a chip hides the
 * keyboard and recomputes the flag from both the group and the user chips inputs, so it drops to
 * false only when neither has a selection. Both chip fields must be set on the activity before any
 * chip event arrives.
 */
package app.attachment;

import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.materialchips.ChipsInput;
import kotlin.jvm.internal.Intrinsics;

public final class ChipsToGroupsListener implements ChipsInput.ChipsListener {
    public final ActivityFileMoveMent moveActivity;

    public ChipsToGroupsListener(ActivityFileMoveMent activityFileMoveMent) {
        this.moveActivity = activityFileMoveMent;
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onTextChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipAdded(com.materialchips.model.ChipInterface chip) {
        ChipsInput chipsInput = this.moveActivity.chipInput_toGroups;
        if (chipsInput == null) {
            // A null field means the chips view was not assigned yet; the Kotlin helper throws,
            // and throw null only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toGroups");
            throw null;
        }
        // An add never sets the flag to false; with no selection the flag keeps its old value.
        if (chipsInput.getSelectedChipList().size() > 0) {
            this.moveActivity.getViewModel().hasRecipients.set(Boolean.TRUE);
        }
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void onChipRemoved(com.materialchips.model.ChipInterface chip) {
        ActivityFileMoveMent activityFileMoveMent = this.moveActivity;
        activityFileMoveMent.hideKeyboard();
        ChipsInput chipsInput = activityFileMoveMent.chipInput_toGroups;
        if (chipsInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toGroups");
            throw null;
        }
        if (chipsInput.getSelectedChipList().size() > 0) {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.TRUE);
            return;
        }
        // With no group selected, the user chips decide. For example, 0 groups and 2 users still
        // gives true, while 0 and 0 gives false.
        ChipsInput chipsInput2 = activityFileMoveMent.chipInput_toUser;
        if (chipsInput2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toUser");
            throw null;
        }
        if (chipsInput2.getSelectedChipList().size() > 0) {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.TRUE);
        } else {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.FALSE);
        }
    }
}
