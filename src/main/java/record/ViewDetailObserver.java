package record;

import androidx.lifecycle.t_2;

import com.cytalia.iwdms.view.recordmanagement.ActivityRecordManagementViewDetail;

public final class ViewDetailObserver implements t_2 {
    /**
     * The cast unboxes, so a null value throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public final void b(Object value) {
        // The changed value is read but not acted on.
        int case_flag_id = (Integer) value;
        int flag = ActivityRecordManagementViewDetail.FLAG_NONE;
    }
}
