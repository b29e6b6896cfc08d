/*
 * Binds one venue card: the venue line and the from/to date, from/to time and chaired-by labels
 * are built from the item's strings. Tapping the card passes the view id and the stored position
 * to the view model's onItemAction. Setters store item, position or model and set dirty bits.
 * executeBindings recomputes all six texts only when the item bit or the full-pass bit is set, and
 * installs the card's click listener on full passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.venueModuleModels.venueHomeModel;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;

public final class VenueHomeBinding extends VenueItemBinding implements ClickHandler.ClickCallback {
  public final AppCompatTextView tvVenueName;

  public final AppCompatTextView tvFromDate;

  public final AppCompatTextView tvToDate;

  public final AppCompatTextView tvFromTime;

  public final AppCompatTextView tvToTime;

  public final AppCompatTextView tvChairedBy;

  public final ClickHandler mCallback2;

  public long mDirtyFlags = -1L;
  /**
   * tvPriority and chairedlay get slots 8 and 9; slots 1 to 7 hold the card and the six bound text
   * views, found without ids listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPriority, 8);
    sViewsWithIds.put(R.id.chairedlay, 9);
  }

  public VenueHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 10, null, sViewsWithIds));
  }

  private VenueHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 (tvPriority) and slot 1 go to the base class, which exposes slot 1 as cardView;
    // chairedlay at slot 9 is mapped but not kept.
    super(root, (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.cardview.widget.CardView) bindings[1], bindingComponent);
    this.cardView.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.tvVenueName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.tvVenueName.setTag(null);
    this.tvFromDate = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvFromDate.setTag(null);
    this.tvToDate = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvToDate.setTag(null);
    this.tvFromTime = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvFromTime.setTag(null);
    this.tvToTime = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.tvToTime.setTag(null);
    this.tvChairedBy = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.tvChairedBy.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll so the card's listener is ready for the first full pass.
    this.mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Bit 3 is in both the 0xc and 0x8 masks, so a full pass rebuilds the texts and also
            // sets the card's click listener.
            mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(JalvaNorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 1 is read by no mask; onClick picks up the current model directly.
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
        // Bit 0 likewise triggers no rebind, because onClick reads the position at click time; the
        // row must be given its current position before the tap.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }
  @Override
  public void setItem(venueHomeModel.ResultSet Item) {
    this.item = Item;
    synchronized(this) {
        // Bit 2 falls in mask 0xc, so a new item rebuilds all six texts.
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

    @Override
    public void onClick(View view, int actionId) {
        final JalvaNorViewModel ViewModel = this.viewModel;
        final Integer Position = this.position;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // A click with no model set is dropped; the position is passed along even when it is null.
        if (viewModelJavaLangObjectNull) {
            if ((view) != (null)) {
                view.getId();
                ViewModel.onItemAction(view.getId(), Position);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        venueHomeModel.ResultSet item = this.item;
        java.lang.String itemToDate = null;
        java.lang.String itemFromTime = null;
        java.lang.String itemChairedBy = null;
        java.lang.String itemVenueCategory = null;
        java.lang.String itemVenueName = null;
        java.lang.String itemToTime = null;
        java.lang.String itemFromDate = null;
        java.lang.String venueText = null;
        java.lang.String fromDateText = null;
        java.lang.String toDateText = null;
        java.lang.String fromTimeText = null;
        java.lang.String toTimeText = null;
        java.lang.String chairedByText = null;

        // Mask 0xc is the item bit plus the full-pass bit; with a null item every value read below
        // stays null before formatting.
        if ((dirtyFlags & 0xcL) != 0) {

            if (item != null) {
                // read item.toDate
                itemToDate = item.getToDate();
                // read item.fromTime
                itemFromTime = item.getFromTime();
                // read item.chairedBy
                itemChairedBy = item.getChairedBy();
                // read item.venueCategory
                itemVenueCategory = item.getVenueCategory();
                // read item.venueName
                itemVenueName = item.getVenueName();
                // read item.toTime
                itemToTime = item.getToTime();
                // read item.fromDate
                itemFromDate = item.getFromDate();
            }


            // read AppUtilsKt.convertDateFormat(item.toDate, "yyyy-MM-dd", "dd-MM-yyyy")
            java.lang.String formatDateItemToDate = AppUtilsKt.convertDateFormat(itemToDate, "yyyy-MM-dd", "dd-MM-yyyy");
            // Times and chaired-by go straight into b_2.g with the ": " separator, while both
            // dates first pass through convertDateFormat from the "yyyy-MM-dd" pattern to
            // "dd-MM-yyyy".
            fromTimeText = androidx.activity.b_2.g(": ", itemFromTime);
            chairedByText = androidx.activity.b_2.g(": ", itemChairedBy);
            // The venue line nests two b_2.g calls: first the category with " - ", then that
            // result with the venue name; tvVenueName receives the outer result.
            java.lang.String venueCategoryPrefix = androidx.activity.b_2.g(itemVenueCategory, " - ");
            toTimeText = androidx.activity.b_2.g(": ", itemToTime);
            // read AppUtilsKt.convertDateFormat(item.fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            java.lang.String formatDateItemFromDate = AppUtilsKt.convertDateFormat(itemFromDate, "yyyy-MM-dd", "dd-MM-yyyy");
            // The to-date label is built from the converted date, not the raw item value;
            // fromDateText below follows the same rule.
            toDateText = androidx.activity.b_2.g(": ", formatDateItemToDate);
            venueText = androidx.activity.b_2.g(venueCategoryPrefix, itemVenueName);
            fromDateText = androidx.activity.b_2.g(": ", formatDateItemFromDate);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only full passes attach mCallback2, so later item changes leave the listener in
            // place.
            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All six texts are written under the same mask they were computed with, so none is
            // sent a value left at its null default by a skipped computation.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvVenueName, venueText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromDate, fromDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvToDate, toDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromTime, fromTimeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvToTime, toTimeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvChairedBy, chairedByText);
        }
    }
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
