// Generated piece of data binding (the click callback a binding hands to its views): passes a click on with its source id.
package app.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback listener;
    public final int sourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, sourceId);
    }

    public interface ClickCallback {
        void onClick(View view, int sourceId);
    }
}
