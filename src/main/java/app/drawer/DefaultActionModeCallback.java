/*
 * Action mode callback that refuses every action mode. onCreateActionMode returns false, which
 * cancels the mode before it starts, so the prepare and item-click callbacks don't get to act.
 */
package app.drawer;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class DefaultActionModeCallback
        implements ActionMode.Callback
{
    ////////////////////////////////////////////////////////////////////////

    public DefaultActionModeCallback() {}

    ////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        // Returning false here aborts the action mode.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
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
