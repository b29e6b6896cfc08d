/*
 * Shows one key-evaluation entry as three texts: its criterion, remarks and marks.
 * setKeyEvaluation stores the entry, sets bit 4 and requests a rebind. executeBindings snapshots
 * and clears the bits and, when bit 4 or the full-invalidation bit 8 is pending, copies the three
 * strings into their views. setPosition and setScoreModel store nothing, so those values never
 * reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.award.viewmodel.AwardViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

public final class KeyEvaluationBinding extends ItemAwardEvaluationPaBinding {

    public long dirtyFlags;
    public final AppCompatTextView keyCriteriaText;
    public final AppCompatTextView remarksText;
    public final AppCompatTextView marksText;

    public KeyEvaluationBinding(DataBindingComponent bindingComponent, View rootView) {
        super(rootView, bindingComponent);
        this.dirtyFlags = -1L;
        // The views are mapped after the superclass constructor has run; index 0 is the container
        // and 1 to 3 the criterion, remarks and marks views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.keyCriteriaText = (AppCompatTextView) bindings[1];
        this.keyCriteriaText.setTag(null);
        this.remarksText = (AppCompatTextView) bindings[2];
        this.remarksText.setTag(null);
        this.marksText = (AppCompatTextView) bindings[3];
        this.marksText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 8, so the first pass fills all three views, since 8 & 12 is nonzero.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModelAwardPublishDetail.NGO_GETViewDetail.KeyEvaluation keyEvaluation = this.keyEvaluation;
        String marks = null;
        String keyCriteria = null;
        String remarks = null;

        // 12 is 4 | 8. Example: setKeyEvaluation leaves dirty = 4 and 4 & 12 = 4, so all three
        // texts are rewritten. With a null entry the check still passes and each view receives
        // null.
        boolean evaluationChanged = (dirty & 12L) != 0L;
        if (evaluationChanged && keyEvaluation != null) {
            remarks = keyEvaluation.getRemarks();
            marks = keyEvaluation.getMarks();
            keyCriteria = keyEvaluation.getKeyCriteria();
        }

        if (evaluationChanged) {
            TextViewBindingAdapter.setTextIfChanged(this.keyCriteriaText, keyCriteria);
            TextViewBindingAdapter.setTextIfChanged(this.remarksText, remarks);
            TextViewBindingAdapter.setTextIfChanged(this.marksText, marks);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void setKeyEvaluation(ModelAwardPublishDetail.NGO_GETViewDetail.KeyEvaluation value) {
        this.keyEvaluation = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPosition(Integer value) {
    }

    @Override
    public final void setScoreModel(AwardViewModel value) {
    }
}
