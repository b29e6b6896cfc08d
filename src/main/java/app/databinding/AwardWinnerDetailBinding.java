/*
 * Fills the award-winner detail card from one ModelAwardWinnerDetail.ResultSet, with each of nine
 * text views showing one field of the result. An empty office name is replaced by "NA". setResult
 * stores the result, sets bit 0x4 under the lock and requests a rebind. executeBindings later
 * takes and clears the bits, and when the result bit or the full-rebind bit 0x8 is present it
 * copies every field to its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerDetail;

public final class AwardWinnerDetailBinding extends AwardDetailBinding {

      /**
       * Maps the card's view id to binding slot 10, so mapBindings can place that view by its id
       * rather than by a binding tag.
       */
      public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
      /**
       * Bit 0x4 marks a new result and 0x8 a full rebind; the -1 start value is replaced by 8 when
       * the constructor calls invalidateAll.
       */
      public long mDirtyFlags = -1L;
    
      public final androidx.appcompat.widget.AppCompatTextView awardNameText;
      public final androidx.appcompat.widget.AppCompatTextView awardCategoryText;
      public final androidx.appcompat.widget.AppCompatTextView awardSubCategoryText;
      public final androidx.appcompat.widget.AppCompatTextView awardPeriodText;
      public final androidx.appcompat.widget.AppCompatTextView awardWinnerNameText;
      public final androidx.appcompat.widget.AppCompatTextView designationText;
      public final androidx.appcompat.widget.AppCompatTextView officeNameText;
      public final androidx.appcompat.widget.AppCompatTextView winnerRankText;
      public final androidx.appcompat.widget.AppCompatTextView awardTypeText;

    static {
        sViewsWithIds.put(R.id.cvAwardWinner, 10);
    }
    
    public AwardWinnerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 sizes the bindings array: slot 0 is the root layout, slots 1 to 9 are the
        // text views kept below, and slot 10 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AwardWinnerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is given no views, so this class holds all nine text views itself.
        super(bindingComponent, root);
        // ignored view
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        awardNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.awardNameText.setTag(null);
        awardCategoryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.awardCategoryText.setTag(null);
        awardSubCategoryText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.awardSubCategoryText.setTag(null);
        awardPeriodText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.awardPeriodText.setTag(null);
        awardWinnerNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.awardWinnerNameText.setTag(null);
        designationText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.designationText.setTag(null);
        officeNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.officeNameText.setTag(null);
        winnerRankText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.winnerRankText.setTag(null);
        awardTypeText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.awardTypeText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // fetched from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Setting exactly 8 drops any other pending bits; since the 0xc mask includes 0x8,
                // a full rebind refreshes all nine texts.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(AwardViewModel ViewModel) {
    }

    @Override
    public final void setPosition(Integer Position) {
    }

    @Override
    public final void setResult(ModelAwardWinnerDetail.ResultSet Result) {
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // Only a rebind is requested here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setResult that runs during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        java.lang.String resultAwardSubCategory = null;
        java.lang.String resultOfficeNameOrNA = null;
        java.lang.String resultAwardtype = null;
        java.lang.String resultAwardName = null;
        java.lang.String resultAwardperiod = null;
        java.lang.String resultAwardCategory = null;
        java.lang.String resultOfficeName = null;
        java.lang.String resultDesignation = null;
        boolean resultOfficeNameIsEmpty = false;
        java.lang.String resultAwardwinnername = null;
        java.lang.String resultWinnerrank = null;
        com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerDetail.ResultSet result = this.result;
        
        if ((dirtyFlags & 0xcL) != 0) {

                    // A null result leaves all nine strings null; the office name then counts as
                    // empty and shows "NA", while the other eight views receive null.
                    if (result != null) {
                        // read result.awardSubCategory
                        resultAwardSubCategory = result.getAwardSubCategory();
                        // read result.awardtype
                        resultAwardtype = result.getAwardtype();
                        // read result.awardName
                        resultAwardName = result.getAwardName();
                        // read result.awardperiod
                        resultAwardperiod = result.getAwardperiod();
                        // read result.awardCategory
                        resultAwardCategory = result.getAwardCategory();
                        // read result.officeName
                        resultOfficeName = result.getOfficeName();
                        // read result.designation
                        resultDesignation = result.getDesignation();
                        // read result.awardwinnername
                        resultAwardwinnername = result.getAwardwinnername();
                        // read result.winnerrank
                        resultWinnerrank = result.getWinnerrank();
                    }

                    // read result.officeName is null or empty
                    resultOfficeNameIsEmpty = (resultOfficeName != null ? resultOfficeName.length() : 0) == 0;
                // The 0x20 or 0x10 bit is set only on the local copy, to record which branch of
                // the office-name test applied; it is not written back to mDirtyFlags.
                if((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= resultOfficeNameIsEmpty ? 0x20L : 0x10L;
                }
        }

        // Worked cases: a null or "" office name has length 0 and shows "NA"; a single space has
        // length 1 and is shown unchanged as a blank.
        if ((dirtyFlags & 0xcL) != 0) {
                // an empty office name is shown as "NA"
                resultOfficeNameOrNA = resultOfficeNameIsEmpty ? "NA" : resultOfficeName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the office name goes through the "NA" substitution; the other eight fields are
            // shown exactly as read, null included.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardNameText, resultAwardName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardCategoryText, resultAwardCategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardSubCategoryText, resultAwardSubCategory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardPeriodText, resultAwardperiod);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardWinnerNameText, resultAwardwinnername);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.designationText, resultDesignation);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.officeNameText, resultOfficeNameOrNA);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.winnerRankText, resultWinnerrank);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.awardTypeText, resultAwardtype);
        }
    }
}
