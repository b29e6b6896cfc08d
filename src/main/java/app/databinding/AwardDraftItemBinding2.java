package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.award.viewmodel.AwardViewModel;
import app.databinding.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft;

/**
 * Row binding for one award draft. dirtyFlags bits: 1 position, 2 view model, 4 item, 16 full
 * refresh from m(). Bit 8 is never set.
 */
public final class AwardDraftItemBinding2 extends AwardDraftItemBinding implements ClickHandler.ClickCallback {
    public final ClickHandler clickListener;
    public long dirtyFlags;
    public final AppCompatTextView awardNameView;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView subCategoryView;
    public final AppCompatTextView periodView;
    public final AppCompatTextView applicantTypeView;

    public AwardDraftItemBinding2(e_2 binding, View root) {
        // Slot count 8 covers indexes 0 to 7: the root layout, the card, then six text views.
        Object[] bens = ViewDataBinding.o(binding, root, 8, null, null);
        super(binding, root, (CardView) bens[1]);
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
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        m();
    }

    @Override
    public final void g() {
        long flags;
        String applicantType;
        String referenceNumber;
        String awardPeriod;
        String awardCategory;
        String awardSubCategory;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelAwardDraft.ResultSet resultSet = this.item;
        // 20 is 4 | 16. The texts are rewritten when the item changes or on a full refresh, never
        // for a position or view model change alone.
        long itemFlags = flags & 20;
        String awardName = null;
        // Without a flagged non-null item every value stays null, including the award name
        // initialised above.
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
        // The card listener is attached only on the full refresh pass, and it reads the view model
        // and position when clicked.
        if ((16 & flags) != 0) {
            this.cardContainer.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            u0.f_2.b(this.awardNameView, awardName);
            u0.f_2.b(this.referenceNoView, referenceNumber);
            u0.f_2.b(this.categoryView, awardCategory);
            u0.f_2.b(this.subCategoryView, awardSubCategory);
            u0.f_2.b(this.periodView, awardPeriod);
            u0.f_2.b(this.applicantTypeView, applicantType);
        }
    }

    @Override
    public final boolean l() {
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
    public final void m() {
        synchronized (this) {
            // Overwrites the constructor's -1 and any pending bits with the full refresh bit
            // alone.
            this.dirtyFlags = 16L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // No observed fields here, so field change callbacks never dirty the binding.
        return false;
    }

    @Override
    public final void setItem(ModelAwardDraft.ResultSet resultSet) {
        this.item = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        f(17);
        r();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(25);
        r();
    }

    @Override
    public final void setViewModel(AwardViewModel awardViewModel) {
        this.viewModel = awardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        f(38);
        r();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AwardViewModel awardViewModel = this.viewModel;
        Integer itemPosition = this.position;
        // Ignored until a view model is bound. The position is passed boxed and unchecked, as last
        // set by setPosition.
        if (awardViewModel != null && view != null) {
            view.getId();
            awardViewModel.onViewClicked(view.getId(), itemPosition);
        }
    }
}
