/*
 * Stops the parent from intercepting this view's touch gesture until the finger lifts.
 */
package app.attachment;

import android.view.MotionEvent;
import android.view.View;

import com.cytalia.iwdms.view.file.ActivityEditNote;

public final class EditNoteTouchListener implements View.OnTouchListener {

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int initialState = ActivityEditNote.INITIAL_STATE;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // A masked action of 1 is ACTION_UP; returning false leaves the event to the view itself.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
