/*
 * Opens the detail screen for a tapped CC inbox row. The callback receives the row position, reads
 * that item from the activity's view model, copies its fields into a ModelCommonPritaRenInbox, and
 * starts the detail activity that matches the item's type. GOI, VELNEZA, Note, Dak and File each
 * lead to a screen; any other type shows an OK dialog and nothing is started. Every path returns
 * Unit.INSTANCE, as a Kotlin Function1 must return a value.
 */
package app.dranemex;

import android.content.Intent;

import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.goi.ActivityGOIDetail;
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail;
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.tellenia.SwitchCallback;

import app.ui.DialogUtils;

public final class DetailOpenHandler extends Lambda implements Function1 {
    public final ActivityCCInbox activity;

    public DetailOpenHandler(final ActivityCCInbox activity) {
        // Arity 1: invoke takes a single argument, the row position.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Number; anything else throws ClassCastException.
        final int intValue = ((Number) o).intValue();
        final ActivityCCInbox activityCCInbox = this.activity;
        final Object value = activityCCInbox.getViewModel().ccInboxItems.get(intValue);
        Intrinsics.checkNotNullExpressionValue(value, "viewModel.alCCPritaRenInbox[pos!!]");
        final ModelCCInBox.ResultSet resultSet = (ModelCCInBox.ResultSet) value;
        // A null subject becomes an empty string. documentIndex, processInstanceId, referenceNo
        // and createdOn are required: a null one throws NullPointerException, and a non-numeric
        // documentIndex throws NumberFormatException.
        final String subject = resultSet.getSubject() != null ? resultSet.getSubject() : "";
        final String documentIndex = resultSet.getDocumentIndex();
        Intrinsics.checkNotNull(documentIndex);
        final int documentIndexValue = Integer.parseInt(documentIndex);
        final String processInstanceId = resultSet.getProcessInstanceId();
        Intrinsics.checkNotNull(processInstanceId);
        final String referenceNo = resultSet.getReferenceNo();
        Intrinsics.checkNotNull(referenceNo);
        final String createdOn = resultSet.getCreatedOn();
        Intrinsics.checkNotNull(createdOn);
        // Only the index, process instance id, reference number, subject and creation date come
        // from the row; the rest are constants. The type starts as "Dak" and is overwritten only
        // for GOI, VELNEZA and Note, so a File item is passed on with type "Dak".
        final ModelCommonPritaRenInbox alPritaRenInbox = new ModelCommonPritaRenInbox(documentIndexValue, "", processInstanceId, "", referenceNo, subject, "Dak", "", "", "", "", "", "", "", "", -1, -1, createdOn, "", true, "Y", "N", "", "", "", "", "", "", "", "", "", "", "");
        Intent intent;
        String s;
        // Types are matched ignoring case. GOI and VELNEZA use their own extra keys. Note, Dak and
        // File all pass the model under "passfilelisttodetail".
        if (StringsKt.equals(resultSet.getType(), "GOI", true)) {
            alPritaRenInbox.setType("GOI");
            // mContext must be set before a row is opened; an unset one throws an
            // uninitialized-property exception.
            final ActivityCCInbox context = activityCCInbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            intent = new Intent(context, ActivityGOIDetail.class);
            // Each detail screen also receives a marker extra with the value "CCINBOX", under a
            // key of its own.
            intent.putExtra("passccgoilisttodetail", "CCINBOX");
            s = "passgoilisttodetail";
        } else if (StringsKt.equals(resultSet.getType(), "VELNEZA", true)) {
            alPritaRenInbox.setType("VELNEZA");
            final ActivityCCInbox context = activityCCInbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            intent = new Intent(context, ActivityVelneZaDetail.class);
            intent.putExtra("passccmpmlalisttodetail", "CCINBOX");
            s = "passmpmlalisttodetail";
        } else {
            if (StringsKt.equals(resultSet.getType(), "Note", true)) {
                alPritaRenInbox.setType("Note");
                final ActivityCCInbox context = activityCCInbox.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                intent = new Intent(context, ActivitySeldaRenDetail.class);
            } else {
                // Any type other than the five handled ends here with an OK dialog, with a
                // SwitchCallback built from 25 and the activity passed as the dialog's callback.
                if (!StringsKt.equals(resultSet.getType(), "Dak", true) && !StringsKt.equals(resultSet.getType(), "File", true)) {
                    DialogUtils.showOkDialog(activityCCInbox, activityCCInbox.getResources().getString(com.cytalia.iwdms.R.string.this_type_of_work), new SwitchCallback(25, activityCCInbox));
                    return Unit.INSTANCE;
                }
                final ActivityCCInbox context = activityCCInbox.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                intent = new Intent(context, ActivityFileDetail.class);
            }
            intent.putExtra("passccinboxlisttodetail", "CCINBOX");
            s = "passfilelisttodetail";
        }
        // The model is attached under the key chosen by the type branch, and the given enter and
        // exit animations are applied to this activity start.
        intent.putExtra(s, alPritaRenInbox);
        activityCCInbox.startActivity(intent);
        activityCCInbox.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
        return Unit.INSTANCE;
    }
}
