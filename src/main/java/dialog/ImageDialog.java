package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Image dialog opened from the status comment of an actionable (ScreenEventObserver 3): shows the
 * title, the comment's images (base64, comma separated) when the type is 2, and one button per action.
 * Built through {@link Builder}; the dialog keeps its builder.
 */
public class ImageDialog extends Dialog {

    /** Content kind shown from f: images. */
    public static final int TYPE_IMAGES = 2;

    public Builder builder;

    public ImageDialog(Context context) {
        super(context);
    }

    public ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            content.addView(title);
        }
        if (builder.type == TYPE_IMAGES && !TextUtils.isEmpty(builder.images)) {
            for (String image : builder.images.split(",")) {
                byte[] bytes = Base64.decode(image.trim(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                ImageView imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                content.addView(imageView);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int index = 0; index < builder.actions.size(); index++) {
            final Action entry = builder.actions.get(index);
            final int which = index;
            Button button = new Button(entry.context);
            button.setText(android.R.string.ok);
            button.setTextColor(entry.color);
            button.setOnClickListener(v -> entry.listener.onClick(ImageDialog.this, which));
            buttons.addView(button);
        }
        content.addView(buttons);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setContentView(scroll);
    }

    /** A button of the dialog: its text colour and what a click does. */
    public static class Action {
        public final Context context;
        public final int color;
        public final DialogInterface.OnClickListener listener;

        public Action(Context context, int color, DialogInterface.OnClickListener listener) {
            this.context = context;
            this.color = color;
            this.listener = listener;
        }
    }

    /** Settings of the dialog: its context, content type, title, images, buttons and theme (0 = default). */
    public static class Builder {
        public Context context;
        public int type;
        public String title;
        public String images;
        public int themeResId;
        public ArrayList<Action> actions = new ArrayList<>();
    }
}
