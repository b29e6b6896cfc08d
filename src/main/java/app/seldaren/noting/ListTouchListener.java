/*
 * Stops a parent view from intercepting a child's touch gesture while the finger is down, so the
 * child receives the whole gesture.
 */
package app.seldaren.noting;

import android.view.MotionEvent;
import android.view.View;

import com.cytalia.iwdms.view.seldaren.ActivityAddSeldaRen;

public final class ListTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        int i = ActivityAddSeldaRen.DEFAULT_VALUE;
        // Keep the parent from intercepting touches until the finger is lifted.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 strips the pointer index bits, and 1 is ACTION_UP.
        if ((action & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
