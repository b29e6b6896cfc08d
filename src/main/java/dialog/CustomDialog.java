package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

/**
 * A message dialog built from a Builder: its title, message and action buttons (each with its
 * text colour and click listener), set up when it is shown. Type 2 is a plain message (the
 * meeting detail's comment dialogs).
 */
public class CustomDialog extends AlertDialog {
    public Builder builder;

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (builder != null) {
            setTitle(builder.title);
            setMessage(builder.message);
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < builder.actions.size() && i < which.length; i++) {
                Action action = builder.actions.get(i);
                setButton(which[i], action.text, action.listener);
            }
        }
        super.show();
        if (builder != null) {
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < builder.actions.size() && i < which.length; i++) {
                Button button = getButton(which[i]);
                if (button != null) {
                    button.setTextColor(builder.actions.get(i).color);
                }
            }
        }
    }

    /** What the dialog shows: filled by its caller, read by show(). */
    public static final class Builder {
        public Context context;
        public int type;
        public String title;
        public String message;
        public int themeResId;
        public final ArrayList<Action> actions = new ArrayList<>();
    }

    /** A button: its text (OK unless given), text colour and click listener. */
    public static final class Action {
        public final CharSequence text;
        public final int color;
        public final DialogInterface.OnClickListener listener;

        public Action(Context context, int color, DialogInterface.OnClickListener listener) {
            this(context.getString(R.string.ok), color, listener);
        }

        public Action(CharSequence text, int color, DialogInterface.OnClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }
}
