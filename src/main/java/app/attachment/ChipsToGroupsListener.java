package app.attachment;

import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.materialchips.ChipsInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets hasRecipients from the "to groups" chips. It falls back to the "to user" chips only when a
 * chip is removed and no group remains.
 */
public final class ChipsToGroupsListener implements ChipsInput.b_2 {
    public final ActivityFileMoveMent moveActivity;

    public ChipsToGroupsListener(ActivityFileMoveMent activityFileMoveMent) {
        this.moveActivity = activityFileMoveMent;
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void a(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void b(p8.a_2 chip) {
        ChipsInput chipsInput = this.moveActivity.epChipsInputToGroups;
        if (chipsInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toGroups");
            throw null;
        }
        // b only ever sets true. With no groups selected it leaves hasRecipients unchanged.
        if (chipsInput.getSelectedChipList().size() > 0) {
            this.moveActivity.getViewModel().hasRecipients.set(Boolean.TRUE);
        }
    }

    @Override // com.materialchips.ChipsInput.b_2
    public final void c(p8.a_2 chip) {
        ActivityFileMoveMent activityFileMoveMent = this.moveActivity;
        activityFileMoveMent.hideKeyboard();
        ChipsInput chipsInput = activityFileMoveMent.epChipsInputToGroups;
        if (chipsInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipInput_toGroups");
            throw null;
        }
        // Any selected group is enough, and the user chips are not consulted.
        if (chipsInput.getSelectedChipList().size() > 0) {
            activityFileMoveMent.getViewModel().hasRecipients.set(Boolean.TRUE);
            return;
        }
        // With no groups left, the flag follows the user chips. It becomes false only when both
        // lists are empty.
        ChipsInput chipsInput2 = activityFileMoveMent.epChipsInputToUser;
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
