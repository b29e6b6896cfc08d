/*
 * Binds the COS action point detail layout by view id and passes the RecyclerView and the three
 * text views to FeedBindingBase; nothing is bound from data in this class. setFeedModel stores the
 * model and sets bit 1, and invalidateAll sets bit 2, but executeBindings only clears the flags,
 * so the screen fills the views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binding of activity_cos_action_detail (the COS action point's detail): the action (tvHeader),
 * what was done (tvSubtitle, tvFooter) and the documents (rvFeed); the screen fills them.
 */
public final class CosActionPointsBinding extends FeedBindingBase {
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public GalvoRiaViewModel feedModel;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.tvHeader, 2);
        VIEWS_WITH_IDS.put(R.id.tvSubtitle, 3);
        VIEWS_WITH_IDS.put(R.id.tvFooter, 4);
        VIEWS_WITH_IDS.put(R.id.rvFeed, 5);
    }

    public CosActionPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private CosActionPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2, 3 and 4 are rvFeed, tvHeader, tvSubtitle and tvFooter, passed in the order
        // the base constructor takes them.
        super(bindingComponent, root, (RecyclerView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // The toolbar slot can be null when the layout lacks that id, so it goes to ViewUtils.bind
        // only when found.
        if (bindings[1] != null) {
            ViewUtils.bind((View) bindings[1]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFeedModel(GalvoRiaViewModel feedModel) {
        this.feedModel = feedModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
