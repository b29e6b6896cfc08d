package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Used by applyFont. On a loaded typeface it restyles the paint before forwarding to the caller's
 * callback. Failures are forwarded unchanged, so the fallback already on the paint stays.
 */
public final class PaintFontCallback extends android.support.v4.media.a_2 {
    public final Context context;
    public final TextPaint paint;
    public final android.support.v4.media.a_2 callback;
    public final TextAppearance appearance;


    @Override
    public final void o(int reason) {
        callback.o(reason);
    }

    @Override
    public final void q(Typeface typeface, boolean fallback) {
        appearance.applyStyle(context, paint, typeface);
        callback.q(typeface, fallback);
    }

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint,
                             android.support.v4.media.a_2 callback) {
        super();
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }
}
