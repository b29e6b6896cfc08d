/*
 * Window.Callback wrapper that forwards every window callback to the delegate it was built with
 * and adds one behavior on touch-down. If the focused view is a ClearableEditText and the finger
 * lands outside its visible bounds, it calls clear() on it. If the focus is a SearchEditText
 * touched outside, it hides the soft keyboard unless that field's popup is showing. The event then
 * goes to the delegate unchanged, and the delegate's result is what the window sees.
 */
package ui.focus;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import widget.ClearableEditText;

import widget.SearchEditText;

public final class TouchDismissWindowCallback implements Window.Callback {
    /**
     * Source of the current focus and of the input method service; it must be non-null before the
     * first touch-down.
     */
    public AppCompatActivity activity;
    /**
     * Receives every event; all methods except dispatchTouchEvent only forward to it and return
     * its result.
     */
    public Window.Callback delegate;

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag or lift outside the field never triggers these
        // steps.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus() may be null when nothing holds focus; instanceof is then false and
            // both checks are skipped.
            View search_view_container = this.activity.getCurrentFocus();
            //noinspection RedundantIfStatement
            if (!(search_view_container instanceof ClearableEditText)) {
                // Do nothing.
            } else {
                Rect rect = new Rect();
                search_view_container.getGlobalVisibleRect(rect);
                // Raw coordinates are truncated to int; a point inside the visible rect leaves the
                // field alone (Rect.contains excludes the right and bottom edges).
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    ClearableEditText et = (ClearableEditText) search_view_container;
                    et.clear();
                }
            }

            // This check runs after the first one regardless of its outcome, so a view matching
            // both types gets both treatments.
            if (!(search_view_container instanceof SearchEditText)) {
                // Do nothing
            } else {
                Rect rect = new Rect();
                search_view_container.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {

                    SearchEditText et = (SearchEditText) search_view_container;
                    boolean isFileListing = false;
                    // With popup non-null and VISIBLE the keyboard stays up; a null or hidden
                    // popup lets it be dismissed.
                    if (et.popup != null && (et.popup.getVisibility() == View.VISIBLE)) {
                        isFileListing = true;
                    }

                    if(!isFileListing) {
                        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // Flags 0 requests a plain hide, keyed on the field's window token.
                        imm.hideSoftInputFromWindow(search_view_container.getWindowToken(), 0);
                    }
                }
            }
        }
        // Forwarding happens after the focus handling and for every action, so the touch still
        // reaches the views and the delegate's consumed flag is returned.
        return this.delegate.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override
    public void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    @Override
    public View onCreatePanelView(int i) {
        return this.delegate.onCreatePanelView(i);
    }

    @Override
    public void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(i, menuItem);
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        return this.delegate.onMenuOpened(i, menu);
    }

    @Override
    public void onPanelClosed(int i, Menu menu) {
        this.delegate.onPanelClosed(i, menu);
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu) {
        return this.delegate.onPreparePanel(i, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent event) {
        return this.delegate.onSearchRequested(event);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.delegate.onWindowStartingActionMode(callback, i);
    }

    /**
     * Keeps the existing callback as delegate; activity is read only for the focus lookup and the
     * input method service.
     */
    public TouchDismissWindowCallback(Window.Callback callback, AppCompatActivity activity) {
        this.delegate = callback;
        this.activity = activity;
    }
}
