/*
 * Handles a tap on a bookmarked row: the position passed to invoke selects an item from the view
 * model's specialWatchItems, and that item's dak status decides what happens. For an open item, it
 * builds a ModelCommonPritaRenInbox from the row's document index, process instance id, reference
 * number and subject, tagged as "Dak". It then starts ActivityFileDetail with a slide-in
 * transition. For a closed item, it shows an OK dialog that names the file number instead.
 */
package app.obdatix.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked;

import app.tellenia.SwitchCallback;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Opens the detail screen for a bookmarked obdatix only while its status is neither "Complete" nor
 * "add to file". Otherwise it shows a dialog with the file number.
 */
public final class BookMarkedOpenDetailHandler extends Lambda implements Function1 {
    /**
     * Set once in the constructor; invoke uses it to reach the view model, start activities and
     * read string resources.
     */
    public final ActivityObdatixBookMarked activity;

    public BookMarkedOpenDetailHandler(ActivityObdatixBookMarked activityObdatixBookMarked) {
        // Arity 1 for Kotlin's Lambda base, matching the single position argument of Function1.
        super(1);
        this.activity = activityObdatixBookMarked;
    }

    @Override
    public final Object invoke(Object p0) {
        // The position arrives boxed as a Number, so a null or non-Number argument fails here
        // before any list access.
        int pos = ((Number) p0).intValue();
        ActivityObdatixBookMarked activityObdatixBookMarked = this.activity;
        ModelObdatixSpecialWatch.ResultSet resultSet = activityObdatixBookMarked.getViewModel().specialWatchItems.get(pos);
        // Both status checks ignore case, so "COMPLETE" or "Add To File" also lead to the dialog;
        // a null status compares unequal to both and opens the detail screen.
        if (!StringsKt.equals(resultSet.getDakStatus(), "Complete", true)) {
            if (!StringsKt.equals(resultSet.getDakStatus(), "add to file", true)) {
                // Integer.parseInt throws NumberFormatException when the document index is empty
                // or not numeric, so nothing opens for such a row.
                ModelCommonPritaRenInbox objFileDetails = new ModelCommonPritaRenInbox(Integer.parseInt(resultSet.getDocumentIndex()), "", resultSet.getProcessInstanceId(), "", resultSet.getReferenceNumber(), resultSet.getSubject(), "Dak", "", "", "", "", "", "", "", "", -1, -1, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
                ActivityObdatixBookMarked mContext = activityObdatixBookMarked.context;
                Intent intentFileDetails = new Intent(mContext, ActivityFileDetail.class);
                // The tracker handler for the same list sets only passfilelisttodetail; this
                // launch also carries the CCINBOX value under passccinboxlisttodetail.
                intentFileDetails.putExtra("passccinboxlisttodetail", "CCINBOX");
                intentFileDetails.putExtra("passfilelisttodetail", objFileDetails);
                activityObdatixBookMarked.startActivity(intentFileDetails);
                activityObdatixBookMarked.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return Unit.INSTANCE;
            }
        }
        // Obdatix already completed or added to a file
        DialogUtils.showOkDialog(activityObdatixBookMarked, activityObdatixBookMarked.getResources().getString(R.string.selected_tapal) + " " + resultSet.getFileNumber(), new SwitchCallback(14, activityObdatixBookMarked));
        return Unit.INSTANCE;
    }
}
