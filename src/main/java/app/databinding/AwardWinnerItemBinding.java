/*
 * Binds one award winner entry to a card: award name, category, subcategory, period,
 * applicable-for and declaration date text views are filled from a ModelAwardWinnerList.ResultSet.
 * Setters store their value, OR a bit into dirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and rewrites the texts only when the result set changed or
 * everything was invalidated. Card clicks reach onClick, which hands the view id and the current
 * position to the award view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList;

import app.award.viewmodel.AwardViewModel;
import app.callback.ClickHandler;

public final class AwardWinnerItemBinding extends AwardWinnerBinding implements ClickHandler.ClickCallback {

    /**
     * Pending bits are 1 position, 2 award model, 4 result set and 8 full refresh. The initial -1
     * keeps hasPendingBindings true until invalidateAll in the constructor replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView awardNameView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView subcategoryView;
    public final AppCompatTextView periodView;
    public final AppCompatTextView applicableForView;
    public final AppCompatTextView dateView;
    public final ClickHandler clickListener;

    public AwardWinnerItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns 8 views: 0 the root LinearLayout, 1 the card handed to the
        // superclass, and 2 to 7 the text views in field order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private AwardWinnerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1]);
        this.cardView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.awardNameView = (AppCompatTextView) bindings[2];
        this.awardNameView.setTag((Object) null);
        this.categoryView = (AppCompatTextView) bindings[3];
        this.categoryView.setTag((Object) null);
        this.subcategoryView = (AppCompatTextView) bindings[4];
        this.subcategoryView.setTag((Object) null);
        this.periodView = (AppCompatTextView) bindings[5];
        this.periodView.setTag((Object) null);
        this.applicableForView = (AppCompatTextView) bindings[6];
        this.applicableForView.setTag((Object) null);
        this.dateView = (AppCompatTextView) bindings[7];
        this.dateView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Card click listener that calls back into onClick with source id 1; executeBindings
        // attaches it on a full refresh.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Model and position are read when the click happens, so the latest setPosition value is
        // sent without a rebind; a null model or view ignores the click.
        AwardViewModel awardModel = this.awardModel;
        Integer currentPosition = this.position;
        if (awardModel != null && view != null) {
            view.getId();
            awardModel.onViewClicked(view.getId(), currentPosition);
        }
    }

    @Override
    public final void setResultSet(ModelAwardWinnerList.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // Of the setter bits, only 4 leads to view updates, through the 12 mask in
            // executeBindings.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Position has no bound view; its bit is simply cleared at the next executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setAwardModel(AwardViewModel awardModel) {
        this.awardModel = awardModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
            // Replaces all bits with 8, which covers both the text refresh (mask 12) and attaching
            // the click listener (mask 8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; this binding's inputs change only through its setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwarddeclarattiondate;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardname;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardperiod;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardsubcategory;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardApplicableFor;
        String androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardcategory;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a setter that runs mid-bind queue
            // its change for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelAwardWinnerList.ResultSet resultSet = this.resultSet;
        // Example: after setResultSet alone, flags is 4 and 4 & 12 = 4, so the texts update but
        // the listener is not attached again; after setPosition alone, 1 & 12 = 0 and nothing is
        // written.
        long resultFlags = flags & 12;
        if (resultFlags != 0) {
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwarddeclarattiondate = resultSet.getAwarddeclarattiondate();
            } else {
                // Each getter is guarded separately; a null result set sends null to every text
                // view.
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwarddeclarattiondate = null;
            }
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardname = resultSet.getAwardname();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardname = null;
            }
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardperiod = resultSet.getAwardperiod();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardperiod = null;
            }
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardsubcategory = resultSet.getAwardsubcategory();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardsubcategory = null;
            }
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardApplicableFor = resultSet.getAwardApplicableFor();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardApplicableFor = null;
            }
            if (resultSet != null) {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardcategory = resultSet.getAwardcategory();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardcategory = null;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwarddeclarattiondate = null;
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardname = null;
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardperiod = null;
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardsubcategory = null;
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardApplicableFor = null;
            androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardcategory = null;
        }
        if ((flags & 8) != 0) {
            // Attached on each full refresh, including the one the constructor requests.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (resultFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardNameView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardname);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.categoryView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardcategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subcategoryView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardsubcategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.periodView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardperiod);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.applicableForView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwardApplicableFor);
            // The declaration date is shown exactly as returned, with no date reformatting.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, androidxDatabindingViewDataBindingSafeUnboxResultSetGetAwarddeclarattiondate);
        }
    }
}
