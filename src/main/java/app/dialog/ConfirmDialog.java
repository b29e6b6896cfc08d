/*
 * Builds an alert dialog in code: a vertical column with a centered title, the message, and a row
 * holding the cancel and confirm buttons, all padded by 16 dp. The dialog itself listens to both
 * buttons. onClick picks the confirm or cancel listener by the button pressed, runs it, then
 * closes the dialog if it is still open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Alert dialog with a title, a message and a confirm and a cancel button. A button runs its
 * listener, if any, and closes the dialog; the cancel button shows only once a cancel label is set.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface ConfirmListener {
        void onDialogAction(ConfirmDialog dialog);
    }

    public int alertType = NORMAL_TYPE;
    public String titleText;
    public String contentText;
    public String confirmText;
    public String cancelText;
    public TextView titleTextView;
    public TextView contentTextView;
    public TextView confirmButton;
    public TextView cancelButton;
    public ConfirmListener confirmListener;
    public ConfirmListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        // 16 dp in pixels, truncated: at density 2.0 this is 32 px, at 1.5 it is 24.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleTextView = new AppCompatTextView(context);
        titleTextView.setTextSize(18);
        titleTextView.setGravity(Gravity.CENTER);
        contentTextView = new AppCompatTextView(context);
        contentTextView.setGravity(Gravity.CENTER);
        contentTextView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new AppCompatButton(context);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        confirmButton = new AppCompatButton(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(this);
        // Added before confirm, so in the horizontal row cancel sits to the left.
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleTextView);
        root.addView(contentTextView);
        root.addView(buttons);
        setContentView(root);
        // The back key closes the dialog without passing through onClick, so neither listener runs
        // then.
        setCancelable(true);
    }

    public ConfirmDialog setContentText(String text) {
        contentText = text;
        contentTextView.setText(text);
        return this;
    }

    /** Switches the kind of alert; an error or warning shows its title in red. */
    public void changeAlertType(int type, boolean fromCreate) {
        alertType = type;
        // Any other type resets the title to the dark default, so switching back from an error
        // clears the red.
        titleTextView.setTextColor(type == ERROR_TYPE || type == WARNING_TYPE ? 0xFFC62828 : 0xFF212121);
    }

    @Override
    public void onClick(View view) {
        // Any view other than confirmButton counts as cancel.
        ConfirmListener listener = view == confirmButton ? confirmListener : cancelListener;
        if (listener != null) {
            listener.onDialogAction(this);
        }
        // A listener may already have dismissed the dialog, as ActionHandler's default case does,
        // so dismiss only while it is still showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
