/*
 * Binds one key performance indicator row. Each of the five setters stores a value, raises the
 * dirty bit and requests a rebind. The rebind reads only keyData, passing its criteria details, or
 * null when there is no data, to setTextIfChanged for the indicator view. Score, enabled, remarks
 * and the view model are kept in base fields that no code here reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_award_key_performance_indicator. */
public final class AwardInboxDetailBinding2 extends KeyEvaluationBinding2 {
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvIndicator goes to slot 1, with slot 0 the root.
        sViewsWithIds.put(R.id.tvIndicator, 1);
    }

    public AwardInboxDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AwardInboxDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setDetail(app.award.viewmodel.AwardViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setScore(Integer score) {
        // Triggers a rebind even though executeBindings never reads score.
        this.score = score;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setKeyData(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.KeyEvaluation.Data keyData) {
        this.keyData = keyData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // Triggers a rebind even though executeBindings never reads enabled.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setRemarks(String remarks) {
        // Triggers a rebind even though executeBindings never reads remarks.
        this.remarks = remarks;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Null keyData still calls the adapter, with null as the text.
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(indicatorView, keyData != null ? keyData.getCriteriadetails() : null);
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
