/*
 * Binds one award draft row. Each setter stores its value, sets a bit in dirtyFlags under the
 * object lock and requests a rebind. executeBindings() later takes and clears those bits to decide
 * which views to refresh. Only the item bit and the full-refresh bit lead to text writes, and the
 * full-refresh bit also attaches the single ClickHandler to the card. A tap on the card reaches
 * onClick, which passes the clicked view's id and the stored position to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.award.viewmodel.AwardViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft;

/**
 * Row binding for one award draft. dirtyFlags bits: 1 position, 2 view model, 4 item, 16 full
 * refresh from invalidateAll(). Bit 8 is never set.
 */
public final class AwardDraftItemBinding2 extends AwardDraftItemBinding implements ClickHandler.ClickCallback {
    /**
     * Created with source id 1 and this binding as callback, so a tap on the card comes back into
     * onClick below.
     */
    public final ClickHandler clickListener;
    /**
     * Pending-change bits, read and written only inside synchronized(this) so setters on other
     * threads and a binding pass never interleave.
     */
    public long dirtyFlags;
    public final AppCompatTextView awardNameView;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView subCategoryView;
    public final AppCompatTextView periodView;
    public final AppCompatTextView applicantTypeView;

    public AwardDraftItemBinding2(DataBindingComponent binding, View root) {
        // mapBindings fills an 8-slot array from the layout's binding tags: slot 0 the root
        // LinearLayout, 1 the card, 2 to 7 the text views read by the private constructor.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 8, null, null));
    }

    private AwardDraftItemBinding2(DataBindingComponent binding, View root, Object[] bens) {
        super(binding, root, (CardView) bens[1]);
        // All ones only until invalidateAll() at the end replaces it with 16, so the first pass
        // attaches the listener and writes every text.
        this.dirtyFlags = -1L;
        this.cardContainer.setTag(null);
        ((LinearLayout) bens[0]).setTag(null);
        this.awardNameView = (AppCompatTextView) bens[2];
        this.awardNameView.setTag(null);
        this.referenceNoView = (AppCompatTextView) bens[3];
        this.referenceNoView.setTag(null);
        this.categoryView = (AppCompatTextView) bens[4];
        this.categoryView.setTag(null);
        this.subCategoryView = (AppCompatTextView) bens[5];
        this.subCategoryView.setTag(null);
        this.periodView = (AppCompatTextView) bens[6];
        this.periodView.setTag(null);
        this.applicantTypeView = (AppCompatTextView) bens[7];
        this.applicantTypeView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later lookup from
        // that view finds this instance.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String applicantType;
        String referenceNumber;
        String awardPeriod;
        String awardCategory;
        String awardSubCategory;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelAwardDraft.ResultSet resultSet = this.mItem;
        // Mask 20 = 16 | 4. For example flags 1 (position only) or 2 (view model only) give 0 and
        // no text is touched; flags 4 or 16 give a non-zero value and every text is rewritten.
        long itemFlags = flags & 20;
        String awardName = null;
        // With no item, every text is passed as null, which clears the views when the mask
        // matched.
        if (itemFlags == 0 || resultSet == null) {
            awardSubCategory = null;
            awardCategory = null;
            awardPeriod = null;
            referenceNumber = null;
            applicantType = null;
        } else {
            awardPeriod = resultSet.getAwardPeriod();
            awardSubCategory = resultSet.getAwardSubCategory();
            awardName = resultSet.getAwardName();
            awardCategory = resultSet.getAwardCategory();
            applicantType = resultSet.getApplicantType();
            referenceNumber = resultSet.getAwardReferenceNumber();
        }
        // The click listener is attached only on a full refresh; item changes leave the listener
        // already on the card in place.
        if ((16 & flags) != 0) {
            this.cardContainer.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardNameView, awardName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, referenceNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.categoryView, awardCategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subCategoryView, awardSubCategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.periodView, awardPeriod);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.applicantTypeView, applicantType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelAwardDraft.ResultSet resultSet) {
        this.mItem = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(AwardViewModel awardViewModel) {
        this.mViewModel = awardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Both fields are read at tap time, so the latest view model and position given to the
        // setters are used.
        AwardViewModel awardViewModel = this.mViewModel;
        Integer itemPosition = this.mPosition;
        // Taps before a view model is set are dropped; a null position is passed on unchanged.
        if (awardViewModel != null && view != null) {
            view.getId();
            awardViewModel.onViewClicked(view.getId(), itemPosition);
        }
    }
}
