package app.drawer;

import android.view.View;

/**
 * Consumes every long click.
 */
public final class LongClickSwallower implements View.OnLongClickListener
{
    /**
     * Returning true marks the long click as handled, so no default long-press action follows.
     */
    public boolean onLongClick(View v) { return true; }
}
