/*
 * Keeps a gesture with the touched view. Every event asks the parent not to intercept, and lifting
 * the finger withdraws that request. Returning false leaves the event to the view's own handling.
 */
package app.attachment;

import android.view.MotionEvent;
import android.view.View;

public final class ParentScrollTouchListener implements View.OnTouchListener {

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Keep the parent from intercepting the gesture until the finger is lifted
    view.getParent()
        .requestDisallowInterceptTouchEvent(true);
    int action = event.getAction();
    switch (action & android.view.MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_UP:
        view.getParent()
            .requestDisallowInterceptTouchEvent(false);
        break;
      default:
        break;
    }
    return false;
  }
}
