/*
 * Can be set wherever a view accepts an ActionMode.Callback, for example a text field's selection
 * callback, to keep its contextual toolbar from appearing.
 */
package app.drawer;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback whose onCreateActionMode returns false, so no action mode starts.
 */
public final class EmptyActionModeCallback
        implements ActionMode.Callback
{
    ////////////////////////////////////////////////////////////////////////

    public EmptyActionModeCallback() {}

    ////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        // This is not reached once creation has been refused; it returns false, meaning nothing in
        // the menu changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        // Returning false leaves item clicks unhandled.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {}

    ////////////////////////////////////////////////////////////////////////
}
