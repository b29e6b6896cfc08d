package record;

import androidx.lifecycle.Observer;

import com.cytalia.iwdms.view.recordmanagement.ActivityRecordManagementViewDetail;

public final class ViewDetailObserver implements Observer {
    /**
     * The cast unboxes, so a null value throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        // The changed value is read but not acted on.
        int case_flag_id = (Integer) value;
        int flag = ActivityRecordManagementViewDetail.FLAG_NONE;
    }
}
