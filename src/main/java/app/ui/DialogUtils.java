/*
 * Builds and shows ConfirmDialog instances with the app title and localized button labels.
 * createDialog makes each dialog and sets its title. The show methods then add the message, labels
 * and listeners and call show. Each label and the title are stored in a text field of the dialog
 * and are also written to the matching view, but only when that view is non-null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmDialog;

import com.cytalia.iwdms.R;

public final class DialogUtils
{
    ////////////////////////////////////////////////////////////////////////

    public static void showOkDialog
    (
            final Context context,
            final String msg,
            final ConfirmDialog.ConfirmListener listener
    )
    {
        ConfirmDialog dialog = createDialog(context);
        dialog.setContentText(msg);
        String okLabel = context.getResources().getString(R.string.ok);
        dialog.confirmText = okLabel;
        TextView confirmButton = dialog.confirmButton;
        if (confirmButton != null && okLabel != null)
            confirmButton.setText(okLabel);
        // Only the confirm button is made visible here; the cancel button is left alone.
        View shownButton = dialog.confirmButton;
        if (shownButton != null)
            shownButton.setVisibility(View.VISIBLE);
        dialog.confirmListener = listener;
        dialog.show();
    }

    public static ConfirmDialog showConfirmDialog
    (
            final Context activity,
            final String msg,
            final ConfirmDialog.ConfirmListener listener,
            final ConfirmDialog.ConfirmListener cancelListener
    )
    {
        ConfirmDialog dialog = createDialog(activity);
        dialog.setContentText(msg);
        // The chained assignment stores the cancel label on the dialog and keeps it locally for
        // the null check.
        String cancelLabel = dialog.cancelText = activity.getResources().getString(R.string.cancel);
        View cancelButton = dialog.cancelButton;
        if (cancelButton != null && cancelLabel != null)
        {
            cancelButton.setVisibility(View.VISIBLE);
            dialog.cancelButton.setText(dialog.cancelText);
        }
        // The confirm label is handled like the cancel label: it is stored on the dialog, then
        // applied to the button if that view exists.
        String okLabel = activity.getResources().getString(R.string.ok);
        dialog.confirmText = okLabel;
        TextView confirmButton = dialog.confirmButton;
        if (confirmButton != null && okLabel != null)
            confirmButton.setText(okLabel);
        View shownButton = dialog.cancelButton;
        if (shownButton != null)
            shownButton.setVisibility(View.VISIBLE);
        dialog.confirmListener = listener;
        dialog.cancelListener = cancelListener;
        dialog.show();
        // The shown dialog is returned to the caller; the other show methods return nothing.
        return dialog;
    }

    public static void showMessageDialog
    (
            final Context activity,
            final String msg
    )
    {
        ConfirmDialog dialog = createDialog(activity);
        dialog.setContentText(msg);
        dialog.show();
        // No listeners or button labels are set here, so only the title and message come from this
        // class.
        dialog.changeAlertType(1, false);
    }

    public static ConfirmDialog createDialog(Context context)
    {
        ConfirmDialog dialog = new ConfirmDialog(context);
        // Every dialog made here gets the same title string from resources.
        String title = context.getString(R.string.e_sarkar);
        dialog.titleText = title;
        TextView titleTextView = dialog.titleTextView;
        if (titleTextView != null && title != null)
            titleTextView.setText(title);
        return dialog;
    }
}
