/*
 * Returning false from onCreateActionMode aborts the mode, so the prepare and item-click callbacks
 * don't run and onDestroyActionMode has nothing to clean up.
 */
package app.drawer;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Empty ActionMode.Callback that refuses to start an action mode.
 */
public final class NoOpActionModeCallback implements ActionMode.Callback
{
    public boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
    public void onDestroyActionMode(ActionMode mode) {}
}
