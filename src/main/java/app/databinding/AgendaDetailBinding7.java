/*
 * Binds an agenda detail layout whose root is a RelativeLayout. It hands five of its mapped child
 * views to ListsBinding and binds no data of its own. The constructor maps the views, tags the
 * root and calls invalidateAll, which marks a pending bind and schedules one. executeBindings then
 * only clears mDirtyFlags, so hasPendingBindings reports false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;

public final class AgendaDetailBinding7 extends ListsBinding {
    /**
     * Maps each layout id that has no binding expression to its slot in the bindings array:
     * rvInvitees lands in slot 2 and rvActions in slot 6, while the root takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.llCosAllAgendaDetail, 1);
        viewIdMap.put(R.id.rvInvitees, 2);
        viewIdMap.put(R.id.llAgendaDescussDetail, 3);
        viewIdMap.put(R.id.rvAgendaDiscussionDetails, 4);
        viewIdMap.put(R.id.tvMOMdetails, 5);
        viewIdMap.put(R.id.rvActions, 6);
    }

    public AgendaDetailBinding7(DataBindingComponent component, View view) {
        // 7 is the array size, with the root in slot 0 and the six ids above in slots 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private AgendaDetailBinding7(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[4],
                (RecyclerView) bindings[2], (AppCompatTextView) bindings[5]);
        
        LinearLayout agendaDiscussLayout = (LinearLayout) bindings[3];
        LinearLayout allAgendaLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItems(GalvoRiaViewModel ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so clearing the flags is all that is needed to mark the bind as
        // done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
