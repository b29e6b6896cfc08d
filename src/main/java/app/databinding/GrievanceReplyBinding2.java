/*
 * Data-binding class that shows one ModelGrievanceReply in two text views: the user display name
 * in mboundView1 and the reply in mboundView2. setGrievanceReply() stores the record, marks bit
 * 0x4 and requests a rebind. executeBindings() takes and clears the bits under the lock and
 * rewrites both texts when 0x4 or the full-rebind bit 0x8 is pending. setGrievanceItem() and
 * setPosition() have empty bodies, so neither stores a value nor triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.obrorex.DetailViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelGrievanceReply;

public final class GrievanceReplyBinding2 extends GrievanceReplyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tvSrNO gets slot 3, which the private constructor hands to the superclass as its
        // text view.
        sViewsWithIds.put(R.id.tvSrNO, 3);
    }
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public GrievanceReplyBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 the two bound text views, 3 the view
        // placed by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GrievanceReplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Full rebind. 0x8 replaces all pending bits and falls inside the 0xc mask in executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones value a new binding starts
        // with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setGrievanceItem(DetailViewModel GrievanceItem) {
    }
    /**
     * Only marks bit 0x4; the text changes on the next executeBindings() pass.
     */
    @Override
    public final void setGrievanceReply(ModelGrievanceReply GrievanceReply) {
        this.grievanceReply = GrievanceReply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setGrievanceReply() call during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String grievanceReplyReply = null;
        String grievanceReplyUserDisplayName = null;
        ModelGrievanceReply grievanceReply = this.grievanceReply;

        // 0xc is 0x4 (new reply) or 0x8 (full rebind). With a null reply both strings stay null
        // and null is handed to both views.
        if ((dirtyFlags & 0xcL) != 0) {

                if (grievanceReply != null) {
                    // read grievanceReply.userDisplayName
                    grievanceReplyUserDisplayName = grievanceReply.getUserDisplayName();
                    // read grievanceReply.reply
                    grievanceReplyReply = grievanceReply.getReply();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, grievanceReplyUserDisplayName);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, grievanceReplyReply);
        }
    }
    // dirty flag: every bit is set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
