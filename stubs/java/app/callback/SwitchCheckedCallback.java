// Generated piece of data binding (the checked-change callback a binding hands to its switches): passes a change on with its source id.
package app.callback;

import android.widget.CompoundButton;

public final class SwitchCheckedCallback implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeListener listener;
    public final int sourceId;

    public SwitchCheckedCallback(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        listener.onCheckedChanged(sourceId, view, checked);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(int sourceId, CompoundButton view, boolean checked);
    }
}
