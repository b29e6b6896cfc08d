/*
 * Prepares the paints, the path and three colour variants. setShadowColor gives one colour alpha
 * 68, 20 and 0 and hands the first to shadowPaint, and the constructor applies black and builds
 * dithered fill paints for edges and corners. The three int fields hold whole ARGB colours, not
 * alpha values alone.
 */
package graphics.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint = new Paint();
    public final Path path = new Path();
    public int penumbraAlpha;
    public int shadowAlpha;
    public final Paint transparentPaint = new Paint();
    public int umbraAlpha;

    public ShadowPaints() {
        // -16777216 is 0xFF000000, opaque black.
        setShadowColor(-16777216);
        this.transparentPaint.setColor(0);
        // Flag value 4 is Paint.DITHER_FLAG; cornerPaint is then copied from edgePaint, so it
        // shares this flag and the FILL style.
        Paint paint = new Paint(4);
        this.edgePaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.cornerPaint = new Paint(this.edgePaint);
    }

    public final void setShadowColor(int color) {
        // For black, alpha 68 gives 0x44000000 and alpha 20 gives 0x14000000, while alpha 0 keeps
        // the RGB but makes it fully transparent.
        this.shadowAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.penumbraAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.umbraAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }
}
