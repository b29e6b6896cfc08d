/*
 * Binds one booking row: a result-set item's fields become text lines, a priority icon and a
 * coloured status badge, and card and icon taps go to a JalvaNorViewModel along with the row
 * position. Each setter marks its input with a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, and writes views only when the
 * result set changed or a full rebind was asked for. While it runs, it ORs extra bits into its
 * local copy of the flags to chain the priority and status checks, so each later check runs only
 * when the earlier one did not match.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMMyBooking;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;

public final class JalvaNorItemBinding extends MyBookingItemBinding implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 8. Bit 1 is the
     * listener, 2 the result set, 4 the position and 8 a full rebind. Every read and write happens
     * inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView chairedByText;

    public final AppCompatTextView referenceText;

    public final AppCompatTextView venueText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView creationDateText;

    /**
     * Handler id 1 belongs to the card, and iconClickCallback below uses id 2 for the second icon;
     * onClick treats both ids the same way.
     */
    public final ClickHandler cardClickCallback;

    public final ClickHandler iconClickCallback;

    public JalvaNorItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 10-slot array with the layout's views, which the private constructor
        // casts by index. Slot 0 is the root LinearLayout and slots 1 to 9 are the card, the two
        // icons and the text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private JalvaNorItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[9], (CardView) bindings[1], dataBindingComponent);
        // mapBindings finds views through their tags, so each mapped view's tag is cleared once it
        // has been looked up.
        this.cardView.setTag(null);
        this.iconFirst.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.chairedByText = (AppCompatTextView) bindings[3];
        this.chairedByText.setTag(null);
        this.referenceText = (AppCompatTextView) bindings[5];
        this.referenceText.setTag(null);
        this.venueText = (AppCompatTextView) bindings[6];
        this.venueText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[7];
        this.dateText.setTag(null);
        this.creationDateText = (AppCompatTextView) bindings[8];
        this.creationDateText.setTag(null);
        this.labelText.setTag(null);
        this.iconSecond.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be fetched again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        this.cardClickCallback = new ClickHandler(this, 1);
        this.iconClickCallback = new ClickHandler(this, 2);
        // Replaces the all-ones start value with the full-rebind bit alone, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step, so a setter that runs during
            // binding sets fresh bits that cause another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelVBMMyBooking.ResultSet resultSet = this.resultSet;
        // Bit 2 marks a changed result set, bit 8 a full rebind.
        long resultSetDirty = 0xaL & flags;
        String status;
        String priorityValue;
        boolean isInProcess;
        String creationLine;
        String chairedBy;
        int statusTextColor;
        String referenceLine;
        boolean isNormal;
        String dateLine;
        String venueLine;
        // When neither bit is set, for example after only setPosition or setListener, every
        // derived value takes the defaults in the else branch and the views are left as they are.
        if (resultSetDirty != 0L) {
            String venueName;
            String referenceNumber;
            String fromDate;
            String creationDate;
            String toDate;
            String fromTime;
            String toTime;
            String venueCategory;
            // A null result set leaves every field null, so the lines are built from labels and
            // null parts, the status text is null, and both the InProcess and Normal checks come
            // out false.
            if (resultSet != null) {
                chairedBy = resultSet.getChairedBy();
                venueCategory = resultSet.getVenueCategory();
                venueName = resultSet.getVenueName();
                toTime = resultSet.getToTime();
                referenceNumber = resultSet.getReferenceNumber();
                fromDate = resultSet.getFromDate();
                status = resultSet.getStatus();
                creationDate = resultSet.getCreationDate();
                toDate = resultSet.getToDate();
                priorityValue = resultSet.getPriorityValue();
                fromTime = resultSet.getFromTime();
            } else {
                fromDate = null;
                status = null;
                creationDate = null;
                toDate = null;
                toTime = null;
                referenceNumber = null;
                venueCategory = null;
                venueName = null;
                chairedBy = null;
                priorityValue = null;
                fromTime = null;
            }
            StringBuilder venueBuilder = new StringBuilder();
            venueLine = androidx.activity.b_2.e(this.venueText, R.string.venueName, venueBuilder, " : ", venueName);
            StringBuilder applicationBuilder = new StringBuilder();
            String applicationPart = androidx.activity.b_2.e(this.referenceText, R.string.application_no, applicationBuilder, " : ", referenceNumber);
            // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown as "dd-MM-yyyy". The time of day
            // is added separately from fromTime and toTime when dateLine is built.
            String startDate = AppUtilsKt.convertDateFormat(fromDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            StringBuilder creationBuilder = new StringBuilder();
            creationLine = androidx.activity.b_2.e(this.creationDateText, R.string.creation_date, creationBuilder, " : ", creationDate);
            String endDate = AppUtilsKt.convertDateFormat(toDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            // The match ignores case, so "inprocess" also selects the in-process colours.
            isInProcess = status != null ? status.equalsIgnoreCase("InProcess") : false;
            if (resultSetDirty != 0L) {
                // 0x10 is set only for a row that is not in process, and it enables the Confirmed
                // background check further down.
                flags |= isInProcess ? 0x20L : 0x10L;
                flags |= isInProcess ? 128L : 64L;
            }
            isNormal = priorityValue != null ? priorityValue.equalsIgnoreCase("Normal") : false;
            if ((0xaL & flags) != 0L) {
                // 0x4000 is set only when the priority is not Normal, which enables the Urgent
                // check; the Normal case is applied last, at the end of the icon chain.
                flags |= isNormal ? 32768L : 16384L;
            }
            String applicationPrefix = androidx.activity.b_2.g(applicationPart, "  ");
            StringBuilder startBuilder = new StringBuilder();
            String startPart = androidx.activity.b_2.e(this.dateText, R.string.star_date, startBuilder, " : ", startDate);
            // The status text is in-process coloured for InProcess rows and white for any other
            // status.
            statusTextColor = ViewDataBinding.getColorFromResource(this.labelText, isInProcess ? R.color.status_inprocess : R.color.white);
            StringBuilder locationBuilder = android.support.v4.media.b_2.j(applicationPrefix);
            String locationPrefix = StringFormatter.appendResource(this.referenceText, R.string.location, locationBuilder);
            String startWithTime = androidx.activity.b_2.g(startPart, fromTime);
            String locationLabelPrefix = androidx.activity.b_2.g(locationPrefix, " : ");
            String startPrefix = androidx.activity.b_2.g(startWithTime, "  ");
            // The reference line takes the application_no label, the reference number, two spaces,
            // the location label, " : " and the venue category.
            referenceLine = androidx.activity.b_2.g(locationLabelPrefix, venueCategory);
            StringBuilder endBuilder = android.support.v4.media.b_2.j(startPrefix);
            // The date line takes the star_date label, the converted start date and fromTime, then
            // two spaces, then the enddate label, " : ", the converted end date and toTime.
            dateLine = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendResource(this.dateText, R.string.enddate,
                    endBuilder), " : "), endDate), toTime);
        } else {
            status = null;
            isInProcess = false;
            chairedBy = null;
            priorityValue = null;
            dateLine = null;
            venueLine = null;
            creationLine = null;
            statusTextColor = 0;
            referenceLine = null;
            isNormal = false;
        }
        // Runs only when the priority is not Normal, and reads the priority from the result set
        // again.
        long urgentCheckDirty = 0x4000L & flags;
        boolean isUrgent;
        if (urgentCheckDirty != 0L) {
            if (resultSet != null) {
                priorityValue = resultSet.getPriorityValue();
            }
            if (priorityValue != null) {
                isUrgent = priorityValue.equalsIgnoreCase("Urgent");
            } else {
                isUrgent = false;
            }
            if (urgentCheckDirty != 0L) {
                // 0x1000 (4096) is set only when the priority is not Urgent, and it enables the
                // Very Urgent check.
                flags |= isUrgent ? 8192L : 4096L;
            }
        } else {
            isUrgent = false;
        }
        // Runs only for rows that are not in process. Confirmed gets status_confirmedback, and any
        // other status, including null, gets red_dark.
        long confirmedCheckDirty = 0x10L & flags;
        int statusBackgroundColor;
        if (confirmedCheckDirty != 0L) {
            boolean isConfirmed;
            if (status != null) {
                isConfirmed = status.equalsIgnoreCase("Confirmed");
            } else {
                isConfirmed = false;
            }
            if (confirmedCheckDirty != 0L) {
                flags |= isConfirmed ? 131072L : 65536L;
            }
            statusBackgroundColor = ViewDataBinding.getColorFromResource(this.labelText, isConfirmed ? R.color.status_confirmedback : R.color.red_dark);
        } else {
            statusBackgroundColor = 0;
        }
        // An in-process row replaces the background with status_inprocessback. Without a
        // result-set or full-rebind bit the colour falls back to 0, although it is then not
        // applied.
        if ((0xaL & flags) != 0L) {
            if (isInProcess) {
                statusBackgroundColor = ViewDataBinding.getColorFromResource(this.labelText, R.color.status_inprocessback);
            }
        } else {
            statusBackgroundColor = 0;
        }
        long veryUrgentCheckDirty = 0x1000L & flags;
        boolean isVeryUrgent;
        if (veryUrgentCheckDirty != 0L) {
            if (resultSet != null) {
                priorityValue = resultSet.getPriorityValue();
            }
            if (priorityValue != null) {
                isVeryUrgent = priorityValue.equalsIgnoreCase("Very Urgent");
            } else {
                isVeryUrgent = false;
            }
            if (veryUrgentCheckDirty != 0L) {
                // 0x400 is set only when the priority is not Very Urgent, and it enables the final
                // Immediate check.
                flags |= isVeryUrgent ? 0x800L : 0x400L;
            }
        } else {
            isVeryUrgent = false;
        }
        long immediateCheckDirty = flags & 0x400L;
        Drawable drawable;
        if (immediateCheckDirty != 0L) {
            boolean isImmediate;
            if (priorityValue != null) {
                isImmediate = priorityValue.equalsIgnoreCase("Immediate");
            } else {
                isImmediate = false;
            }
            if (immediateCheckDirty != 0L) {
                flags |= isImmediate ? 512L : 256L;
            }
            // Immediate selects the immediate icon, and anything else selects normal_file. A null
            // priority fails Normal, Urgent, Very Urgent and Immediate in turn, so it ends here
            // with normal_file.
            drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), isImmediate ? R.drawable.ic_vector_immediate_file : R.drawable.ic_vector_normal_file);
        } else {
            drawable = null;
        }
        // Each later stage replaces the drawable only when its own check matched, and clears it
        // when its gate bit is absent. Take "Urgent": 0x4000 is set and isUrgent is true, so
        // 0x1000 is never set. The drawable is therefore nulled here and becomes other_file in the
        // next block.
        if ((flags & 0x1000L) != 0L) {
            if (isVeryUrgent) {
                drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_vector_veyurgent_file);
            }
        } else {
            drawable = null;
        }
        if ((0x4000L & flags) != 0L) {
            if (isUrgent) {
                drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_vector_other_file);
            }
        } else {
            drawable = null;
        }
        long bindDirty = 0xaL & flags;
        // A Normal priority never sets 0x4000, so the earlier stages leave the drawable null and
        // this block sets normal_file.
        if (bindDirty != 0L) {
            if (isNormal) {
                drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full rebind. The handlers read listener and position
        // when the tap happens, so later setListener or setPosition calls need no re-attach.
        if ((flags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.cardClickCallback);
            this.iconSecond.setOnClickListener(this.iconClickCallback);
        }
        if (bindDirty != 0L) {
            this.iconFirst.setImageDrawable(drawable);
            TextViewBindingAdapter.setTextIfChanged(this.chairedByText, chairedBy);
            TextViewBindingAdapter.setTextIfChanged(this.referenceText, referenceLine);
            TextViewBindingAdapter.setTextIfChanged(this.venueText, venueLine);
            TextViewBindingAdapter.setTextIfChanged(this.dateText, dateLine);
            TextViewBindingAdapter.setTextIfChanged(this.creationDateText, creationLine);
            TextViewBindingAdapter.setTextIfChanged(this.labelText, status);
            this.labelText.setTextColor(statusTextColor);
            // A new ColorDrawable holding the chosen background colour is created on every pass
            // that writes the views.
            this.labelText.setBackground(new ColorDrawable(statusBackgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8 alone. executeBindings treats that bit like a
            // result-set change and also attaches the click listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        JalvaNorViewModel jalvaNorViewModel;
        Integer position;
        if (id != 1) {
            if (id != 2) {
                return;
            }
            jalvaNorViewModel = this.listener;
            position = this.position;
            if (jalvaNorViewModel == null || view == null) {
                return;
            }
        } else {
            jalvaNorViewModel = this.listener;
            position = this.position;
            if (jalvaNorViewModel == null || view == null) {
                return;
            }
        }
        view.getId();
        jalvaNorViewModel.onItemClick(view.getId(), position);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelVBMMyBooking.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setListener(JalvaNorViewModel jalvaNorViewModel) {
        this.listener = jalvaNorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
