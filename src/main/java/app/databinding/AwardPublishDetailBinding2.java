/*
 * Connects activity_award_publish_detail to its published award detail and presenter. The
 * constructor finds six views by id and hands them to the superclass. Each setter stores its
 * value, marks the binding dirty and asks for a rebind. A rebind pass here just clears that mark
 * and writes nothing to the views, so the flag drives hasPendingBindings alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of activity_award_publish_detail. */
public final class AwardPublishDetailBinding2 extends AwardPublishDetailBinding {
    /**
     * Slots 1 to 6 of the array that mapBindings fills become the four lists and two title texts,
     * in the order the superclass constructor takes them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvParticipants, 1);
        sViewsWithIds.put(R.id.rvAttachments, 2);
        sViewsWithIds.put(R.id.rvDetail, 3);
        sViewsWithIds.put(R.id.rvHistory, 4);
        sViewsWithIds.put(R.id.tvAwardTitle, 5);
        sViewsWithIds.put(R.id.tvAwardStatus, 6);
    }

    public AwardPublishDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 plus the six mapped ids. A view that is not found leaves its slot
        // null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AwardPublishDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPublishedDetail(com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail.NGO_GETViewDetail.PublishedAwardDetail publishedDetail) {
        this.publishedDetail = publishedDetail;
        synchronized (this) {
            // Both setters raise the same bit 1, so a pass cannot tell which value changed.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(app.award.viewmodel.AwardViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only resets the flags, and nothing here writes to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
