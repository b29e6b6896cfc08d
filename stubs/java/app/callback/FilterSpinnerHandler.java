// Generated piece of data binding (the item-selected callback a binding hands to its spinner adapter).
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import app.binding.adapters.SpinnerBindingAdapter;

public final class FilterSpinnerHandler implements SpinnerBindingAdapter.ListenerHolder {
    public final CallbackListener listener;
    public final int sourceId;

    public FilterSpinnerHandler(CallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface CallbackListener {
        void onItemSelected(AdapterView adapterView, View view, int position);
    }
}
