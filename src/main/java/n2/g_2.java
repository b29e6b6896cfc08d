package n2;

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
 * title g, the comment's images f (base64, comma separated) when m is 2, and one button per entry of p.
 * Built through {@link b_2}; the dialog keeps its builder in h.
 */
public class g_2 extends Dialog {

    /** Content kind shown from f: images. */
    public static final int TYPE_IMAGES = 2;

    public b_2 h;

    public g_2(Context context) {
        super(context);
    }

    public g_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(h.g)) {
            TextView title = new TextView(context);
            title.setText(h.g);
            content.addView(title);
        }
        if (h.m == TYPE_IMAGES && !TextUtils.isEmpty(h.f)) {
            for (String image : h.f.split(",")) {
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
        for (int index = 0; index < h.p.size(); index++) {
            final a_2 entry = h.p.get(index);
            final int which = index;
            Button button = new Button(entry.context);
            button.setText(android.R.string.ok);
            button.setTextColor(entry.color);
            button.setOnClickListener(v -> entry.listener.onClick(g_2.this, which));
            buttons.addView(button);
        }
        content.addView(buttons);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setContentView(scroll);
    }

    /** A button of the dialog: its text colour and what a click does. */
    public static class a_2 {
        public final Context context;
        public final int color;
        public final DialogInterface.OnClickListener listener;

        public a_2(Context context, int color, DialogInterface.OnClickListener listener) {
            this.context = context;
            this.color = color;
            this.listener = listener;
        }
    }

    /** Settings of the dialog: a context, m content kind, g title, f images, p buttons, i theme (0 = default). */
    public static class b_2 {
        public Context a;
        public int m;
        public String g;
        public String f;
        public int i;
        public ArrayList<a_2> p = new ArrayList<>();
    }
}
