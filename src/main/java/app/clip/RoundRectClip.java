/*
 * Clips a view to a rounded rectangle built from the inherited shape and bounds. The constructor
 * installs an outline provider that reads bounds and cornerRadius. updateOutline recomputes
 * cornerRadius and decides whether the outline alone can stand for the shape, stored in clipped.
 * For a shape that is rounded on one side only, it may widen bounds so that a round-rect outline
 * still fits. needsClip then picks between outline clipping and a plain redraw, so updateOutline
 * has to run again after shape or bounds change.
 */
package app.clip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;

public final class RoundRectClip extends ClipStrategy
{
    /**
     * True when the current outline alone represents the shape; only updateOutline sets it.
     */
    public boolean clipped = false;
    /**
     * Radius handed to setRoundRect. It comes from the top-right corner, or from the rounded side
     * when bounds were widened.
     */
    public float cornerRadius = 0.0F;

    ////////////////////////////////////////////////////////////////////////

    public RoundRectClip(final View view)
    {
        super();
        setupProvider(view);
    }

    ////////////////////////////////////////////////////////////////////////

    private void setupProvider(View view)
    {
        ViewOutlineProvider provider = new ViewOutlineProvider()
        {
            @Override
            public void getOutline(View view, Outline outline)
            {
                // Bounds are cast to int, dropping fractional pixels. A null shape or empty bounds
                // leaves the outline unset.
                if (shape != null && !bounds.isEmpty())
                    outline.setRoundRect
                        (
                                (int) bounds.left,
                                (int) bounds.top,
                                (int) bounds.right,
                                (int) bounds.bottom,
                                RoundRectClip.this.cornerRadius
                        );
            }
        };

        view.setOutlineProvider(provider);
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public final void updateOutline(final View view)
    {
        boolean nextClipped;

        // Every corner is taken to share the top-right size, which holds when the shape is a plain
        // round rect; without a shape the radius is 0.
        cornerRadius = (shape != null && bounds != null) ? shape.getTopRightCornerSize().getCornerSize(bounds) : 0;

        nextClipped = (!bounds.isEmpty() && shape != null && shape.isRoundRect(bounds));
        if (!nextClipped)
        {
            boolean isNextEnable = false;
            // The outline can still be used only when canRound is set, all four corners are
            // RoundedCornerTreatment, and one side is flat, as the four cases below handle.
            if (!bounds.isEmpty() && shape != null && canRound && !shape.isRoundRect(bounds))
            {
                boolean areCornersRounded = shape.getTopLeftCorner() instanceof RoundedCornerTreatment &&
                                            shape.getTopRightCorner() instanceof RoundedCornerTreatment &&
                                            shape.getBottomLeftCorner() instanceof RoundedCornerTreatment &&
                                            shape.getBottomRightCorner() instanceof RoundedCornerTreatment;

                if (areCornersRounded)
                {
                    // Corner sizes are resolved against the current bounds, in pixels.
                    float h_topLeft = shape.getTopLeftCornerSize().getCornerSize(bounds);
                    float h_topRight = shape.getTopRightCornerSize().getCornerSize(bounds);
                    float h_bottomLeft = shape.getBottomLeftCornerSize().getCornerSize(bounds);
                    float h_bottomRight = shape.getBottomRightCornerSize().getCornerSize(bounds);

                    // When one side has flat corners, the bounds grow past that side
                    // so its rounded corners fall outside the view.
                    if (h_topLeft == 0 && h_bottomLeft == 0 && h_topRight == h_bottomRight)
                    {
                        // Left side flat: the left edge moves out by the right radius. For
                        // example, bounds 0..100 with right corners 12 and left corners 0 give a
                        // left edge of -12 and a radius of 12. bounds is changed in place, so the
                        // provider reads the widened rect.
                        bounds.set(
                                bounds.left - h_topRight,
                                bounds.top,
                                bounds.right,
                                bounds.bottom
                        );
                        cornerRadius = h_topRight;
                        isNextEnable = true;
                    }
                    else if (h_topLeft == 0 && h_topRight == 0 && h_bottomLeft == h_bottomRight)
                    {
                        // Top side flat: the top edge moves up by the bottom radius.
                        bounds.set(
                                bounds.left,
                                bounds.top - h_bottomLeft,
                                bounds.right,
                                bounds.bottom
                        );
                        cornerRadius = h_bottomLeft;
                        isNextEnable = true;
                    }
                    else if (h_topRight == 0 && h_bottomRight == 0 && h_topLeft == h_bottomLeft)
                    {
                        // Right side flat: the right edge moves out by the left radius.
                        bounds.set(
                                bounds.left,
                                bounds.top,
                                bounds.right + h_topLeft,
                                bounds.bottom
                        );
                        cornerRadius = h_topLeft;
                        isNextEnable = true;
                    }
                    else if (h_bottomLeft == 0 && h_bottomRight == 0 && h_topLeft == h_topRight)
                    {
                        // Bottom side flat: the bottom edge moves down by the top radius.
                        bounds.set(
                                bounds.left,
                                bounds.top,
                                bounds.right,
                                bounds.bottom + h_topLeft
                        );
                        cornerRadius = h_topLeft;
                        isNextEnable = true;
                    }
                }
            }
            // Any other mix of corners leaves clipped false.
            nextClipped = isNextEnable;
        }

        clipped = nextClipped;
        // needsClip is true when the outline can't express the shape or forceClip is set. In that
        // case outline clipping is off and only a redraw is asked for. Otherwise invalidateOutline
        // reruns the provider with the new bounds and radius.
        view.setClipToOutline(!needsClip());
        if (needsClip())
            view.invalidate();
        else
            view.invalidateOutline();
    }

    @Override
    public final boolean needsClip()
    {
        return !clipped || forceClip;
    }

    ////////////////////////////////////////////////////////////////////////
}
