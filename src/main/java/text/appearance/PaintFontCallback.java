/*
 * Wraps another TextAppearanceFontCallback so that a retrieved font is first applied to a
 * TextPaint through the TextAppearance's applyStyle and then reported onward. Retrieval failures
 * are forwarded unchanged.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;
import android.text.TextPaint;

public final class PaintFontCallback extends TextAppearanceFontCallback {
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;


    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fallback) {
        // Styling the paint before forwarding means the wrapped callback runs with the paint
        // already updated to the new typeface.
        appearance.applyStyle(context, paint, typeface);
        callback.onFontRetrieved(typeface, fallback);
    }

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint,
                             TextAppearanceFontCallback callback) {
        super();
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }
}
