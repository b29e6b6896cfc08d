/*
 * Binds one award eligibility criterion into a single text view. The setter stores the criterion
 * and sets dirty bit 4, and invalidateAll sets bit 8. executeBindings copies the criterion's text
 * into the view when either bit is set. It clears the flags first, so later changes schedule
 * another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

public final class EligibilityBinding extends EligibilityCriteriaBinding {
    public final AppCompatTextView eligibilityView;

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any binding runs.
     */
    public long dirtyFlags = -1;

    public EligibilityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns its 2 tagged views: index 0 is the root
        // LinearLayout and index 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EligibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.eligibilityView = (AppCompatTextView) bindings[1];
        this.eligibilityView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter called mid-binding sets fresh bits
            // that trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String eligibilityCriteriaEligibilitycriteria = null;
        ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria eligibilityCriteria = this.eligibilityCriteria;
        // 12 is 8 | 4, so either a full invalidation or a new criterion rebinds. A null criterion
        // leaves the text null.
        if ((dirtyFlags & 12) != 0 && eligibilityCriteria != null) {
            eligibilityCriteriaEligibilitycriteria = eligibilityCriteria.getEligibilitycriteria();
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.eligibilityView, eligibilityCriteriaEligibilitycriteria);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setEligibilityCriteria(ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria EligibilityCriteria) {
        this.eligibilityCriteria = EligibilityCriteria;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final void setPresenter(AwardViewModel presenter) {
    }
}
