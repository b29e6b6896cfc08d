/*
 * Fills one draft row of a venue-booking list from a ResultSet and routes card and image clicks to
 * the view model. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock
 * and calls requestRebind. executeBindings later takes and clears those bits and writes only the
 * views their masks cover. The constructor ends with invalidateAll, so the first pass writes every
 * text and attaches both listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBDraft;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;
import app.jalvanor.JalvaNorViewModel;

/**
 * Binds one venue-booking draft row. Dirty bits: 0x1 view model, 0x2 result set, 0x4 position, 0x8
 * full rebind from invalidateAll().
 */
public final class JalvaNorDraftItemBinding extends JalvaNorDraftBinding implements ClickHandler.ClickCallback {

    /**
     * Puts the image view with that id in slot 8 of the array mapBindings fills, so it is found by
     * id rather than by tag; the 9 passed to mapBindings covers slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 8);
    }

    public final androidx.appcompat.widget.AppCompatTextView tvFromDepartment;
    public final androidx.appcompat.widget.AppCompatTextView tvRequestNo;
    public final androidx.appcompat.widget.AppCompatTextView tvStartDate;
    public final androidx.appcompat.widget.AppCompatTextView tvVenueLocation;
    public final ClickHandler mOnClickListener1;
    public final ClickHandler mOnClickListener2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public JalvaNorDraftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private JalvaNorDraftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Slots 1, 3 and 7 become the inherited card, image and title views, and the text views
        // take slots 2, 4, 5 and 6; a layout with other widget types in those slots fails here
        // with a ClassCastException.
        super(root, (AppCompatImageView) os[3], (AppCompatTextView) os[7], (CardView) os[1], bindingComponent);
        AppCompatImageView imageHome = (AppCompatImageView) os[8];
        this.cardView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.tvFromDepartment = (androidx.appcompat.widget.AppCompatTextView) os[5];
        this.tvFromDepartment.setTag(null);
        this.tvRequestNo = (androidx.appcompat.widget.AppCompatTextView) os[2];
        this.tvRequestNo.setTag(null);
        this.tvStartDate = (androidx.appcompat.widget.AppCompatTextView) os[6];
        this.tvStartDate.setTag(null);
        this.tvVenueLocation = (androidx.appcompat.widget.AppCompatTextView) os[4];
        this.tvVenueLocation.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what onClick receives, which tells the card listener apart from the
        // image listener.
        this.mOnClickListener1 = new ClickHandler(this, 1);
        this.mOnClickListener2 = new ClickHandler(this, 2);
        // Runs after both listener fields are assigned, so the first pass scheduled here can
        // attach them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under one lock means a setter that runs in the meantime
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelVBDraft.ResultSet resultSet = this.resultSet;
        // 0xa is 0x2 | 0x8, so the texts are rebuilt after setResultSet() or invalidateAll(), and
        // a view-model or position change alone leaves them untouched.
        long resultSetDirty = 0xaL & dirtyFlags;
        // holds the reference number first, then the chairperson
        String referenceOrChairedBy = null;
        String resultSetStatus;
        String dateRangeText;
        String fromDepartmentText;
        String venueLocationText;
        if (resultSetDirty != 0L) {
            String resultSetVenueCategory;
            String resultSetToTime;
            String resultSetFromDate;
            String resultSetToDate;
            String resultSetFromTime;
            String resultSetFromDepartment;
            String resultSetChairedBy;
            // A null result set leaves every field null, and the label texts are still built from
            // those nulls.
            if (resultSet != null) {
                resultSetChairedBy = resultSet.getChairedBy();
                resultSetVenueCategory = resultSet.getVenueCategory();
                resultSetToTime = resultSet.getToTime();
                referenceOrChairedBy = resultSet.getReferenceNumber();
                resultSetFromDate = resultSet.getFromDate();
                resultSetStatus = resultSet.getStatus();
                resultSetToDate = resultSet.getToDate();
                resultSetFromTime = resultSet.getFromTime();
                resultSetFromDepartment = resultSet.getFromDepartment();
            } else {
                resultSetFromDepartment = null;
                resultSetVenueCategory = null;
                resultSetToTime = null;
                resultSetChairedBy = null;
                resultSetFromDate = null;
                resultSetStatus = null;
                resultSetToDate = null;
                resultSetFromTime = null;
            }
            StringBuilder applicationNoBuilder = new StringBuilder();
            // The text built from the reference number is used only as the start of the
            // venue-location text below; the reference number itself is never written to a view on
            // its own.
            String applicationNoText = androidx.activity.b_2.e(tvVenueLocation, R.string.application_no, applicationNoBuilder, " : ", referenceOrChairedBy);
            // Both dates go from yyyy-MM-dd to dd-MM-yyyy, which reverses the order of year, month
            // and day.
            String formattedFromDate = AppUtilsKt.convertDateFormat(resultSetFromDate, "yyyy-MM-dd", "dd-MM-yyyy");
            String formattedToDate = AppUtilsKt.convertDateFormat(resultSetToDate, "yyyy-MM-dd", "dd-MM-yyyy");
            StringBuilder fromDepartmentBuilder = new StringBuilder();
            fromDepartmentText = androidx.activity.b_2.e(tvFromDepartment, R.string.fromDepartment, fromDepartmentBuilder, " : ", resultSetFromDepartment);
            String paddedApplicationNo = androidx.activity.b_2.g(applicationNoText, "  ");
            StringBuilder startDateBuilder = new StringBuilder();
            String startDateText = androidx.activity.b_2.e(tvStartDate, R.string.star_date, startDateBuilder, " : ", formattedFromDate);
            // The location text is derived from the padded application-number text together with
            // the location label, ' : ' and the venue category.
            StringBuilder locationBuilder = android.support.v4.media.b_2.j(paddedApplicationNo);
            String locationLabelText = StringFormatter.appendResourceText(tvVenueLocation, R.string.location, locationBuilder);
            String paddedStartDate = androidx.activity.b_2.g(startDateText, "  ");
            String locationPrefix = androidx.activity.b_2.g(locationLabelText, " : ");
            String startDateTimeText = androidx.activity.b_2.g(paddedStartDate, resultSetFromTime);
            venueLocationText = androidx.activity.b_2.g(locationPrefix, resultSetVenueCategory);
            StringBuilder endDateBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(startDateTimeText, "  "));
            // The date-range text is derived from the start-date text and from time, followed by
            // the end-date label, the converted to-date and the to time, with the separators given
            // here.
            dateRangeText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendResourceText(tvStartDate,
                    R.string.enddate, endDateBuilder), " : "), formattedToDate), "  "), resultSetToTime);
            // From here on the shared variable holds the chairperson, and that is what tvRequestNo
            // receives below.
            referenceOrChairedBy = resultSetChairedBy;
        } else {
            venueLocationText = null;
            fromDepartmentText = null;
            dateRangeText = null;
            resultSetStatus = null;
        }
        // Listeners are set only on the first pass or after invalidateAll().
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cardView.setOnClickListener(mOnClickListener1);
            this.imageView.setOnClickListener(mOnClickListener2);
        }
        if (resultSetDirty != 0L) {
            // With a null result set, tvRequestNo and titleView receive null, and the other three
            // views receive whatever the builders produced from null values.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvRequestNo, referenceOrChairedBy);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvVenueLocation, venueLocationText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvFromDepartment, fromDepartmentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvStartDate, dateRangeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(titleView, resultSetStatus);
        }
    }

    @Override
    public final void onClick(View view, int id) {
        // Both fields are read at click time, so the latest model and position apply even though
        // executeBindings() never pushes either of them to a view.
        JalvaNorViewModel venueModel = JalvaNorDraftItemBinding.this.venueModel;
        Integer position = JalvaNorDraftItemBinding.this.position;

        // Both ids make the same call, and the clicked view's own id tells the view model whether
        // the card or the image was tapped; nothing happens while no view model is set.
        switch (id) {
            case 1: {
                if (venueModel != null && view != null) {
                    venueModel.onItemAction(view.getId(), position);
                }
                break;
            }
            case 2: {
                if (venueModel != null && view != null) {
                    venueModel.onItemAction(view.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so bits set earlier are dropped; that loses nothing,
            // because 0x8 alone already selects every block of executeBindings().
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelVBDraft.ResultSet resultSet) {
        // The field is written before the bit is set, so the pass that consumes 0x2 reads the new
        // result set.
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setVenueModel(JalvaNorViewModel venueModel) {
        this.venueModel = venueModel;
        synchronized (this) {
            // 0x1 is outside every mask in executeBindings(), so setting it only marks a pending
            // binding and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * 0x4 is outside both masks in executeBindings(); only onClick reads the position.
     */
    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
