/*
 * Clips a view to a path: the constructor installs an outline provider that reads the inherited
 * path each time the view asks for its outline. updateOutline then either turns outline clipping
 * on and rebuilds the outline, or turns it off and just redraws, depending on the inherited
 * forceClip.
 */
package app.clip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathClip extends ClipStrategy
{
    ////////////////////////////////////////////////////////////////////////

    public PathClip(final View view)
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
                // An empty path leaves the outline unset, so the view gets no path outline.
                if (!path.isEmpty())
                    outline.setPath(path);
            }
        };

        view.setOutlineProvider(provider);
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public final void updateOutline(View view)
    {
        // With forceClip set, outline clipping is off and only a redraw is asked for. Otherwise
        // invalidateOutline makes the provider above run again with the current path.
        view.setClipToOutline(!forceClip);
        if (forceClip)
            view.invalidate();
        else
            view.invalidateOutline();
    }

    @Override
    public final boolean needsClip()
    {
        return forceClip;
    }

    ////////////////////////////////////////////////////////////////////////
}
