package app.clip;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * How a view is clipped to its shape: through its outline where possible, otherwise by clipping
 * the canvas to path. Subclasses decide from shape and bounds which one applies.
 */
public abstract class ClipStrategy
{
    public boolean forceClip = false;
    public boolean canRound = false;
    public ShapeAppearanceModel shape;
    public RectF bounds = new RectF();
    public final Path path = new Path();

    /**
     * Re-applies the clipping to view after shape, bounds or forceClip changed.
     */
    public abstract void updateOutline(View view);

    /**
     * Whether the view's canvas must be clipped to path when drawing.
     */
    public abstract boolean needsClip();
}
