/*
 * Binds one inbox row from a ModelVBMInboxlist.ResultSet. The chaired-by value, an application
 * line, an office line and a date range go into four text views, a file icon is chosen from the
 * priority, and taps on the card and the status icon go through two ClickHandlers to the
 * JalvaNorViewModel. executeBindings reads and clears the dirty bits under the lock and rebuilds
 * the strings and icon only when the result set or a full refresh is pending. It then writes them
 * all at once. The icon comes from a chain of case-insensitive priority tests, each reached
 * through a bit set on the local flag copy.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMInboxlist;

import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;

public final class VbmInboxItemBinding extends JalvaNorInboxBinding implements ClickHandler.ClickCallback {

    public final ClickHandler primaryClickCallback;
    public final ClickHandler secondaryClickCallback;
    /**
     * Dirty bits are 1 for the venue item, 2 for the result set, 4 for position and 8 for a full
     * refresh from invalidateAll. Bits from 16 upward are set only on the local copy in
     * executeBindings, where some of them steer the icon choice.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView applicationNoText;
    public final AppCompatTextView chairedByText;
    public final AppCompatTextView officeNameText;
    public final AppCompatTextView dateRangeText;


    public VbmInboxItemBinding(DataBindingComponent bindings, View root) {
        // No id map is passed, so all 8 slots come from tagged views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, null));
    }
    private VbmInboxItemBinding(DataBindingComponent bindings, View root, Object[] objs) {
        // Slots 1, 2 and 4 go to the superclass as cardView, iconView and statusIconView. Slot 3
        // is chairedByText, and slots 5 to 7 are the application, office and date range texts.
        super(bindings, root, ( (CardView) objs[1]
                )
        , ( (AppCompatImageView) objs[2]
                )
        , ( (AppCompatImageView) objs[4]
                )
        );
        this.cardView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        ((LinearLayout) objs[0]).setTag((Object)null);
        this.applicationNoText = (AppCompatTextView) objs[5]; this.applicationNoText.setTag((Object)null);
        this.chairedByText = (AppCompatTextView) objs[3]; this.chairedByText.setTag((Object)null);
        this.dateRangeText = (AppCompatTextView) objs[7]; this.dateRangeText.setTag((Object)null);
        this.officeNameText = (AppCompatTextView) objs[6]; this.officeNameText.setTag((Object)null);
        this.statusIconView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 (card) and id 2 (status icon) are the two cases that the switch in onClick selects.
        this.primaryClickCallback = new ClickHandler(this, 1);
        this.secondaryClickCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelVBMInboxlist.ResultSet resultSet = this.resultSet;
        // Mask 10 (result set or full refresh) triggers the rebuild. Otherwise all strings stay
        // null and no view is written.
        long j2 = j & 10L;
        boolean equalsIgnoreCase;
        String chairedBy;
        String priority;
        String officeNameStr;
        String dateRangeStr;
        String applicationNoStr;
        if (j2 != 0L) {
            String startDate;
            String toTime;
            String referenceNumber;
            String category;
            String fromTime;
            String fromDepartment;
            String endDate;
            if (resultSet != null) {
                chairedBy = resultSet.getChairedBy();
                priority = resultSet.getPriority();
                startDate = resultSet.getStartDate();
                toTime = resultSet.getToTime();
                referenceNumber = resultSet.getReferenceNumber();
                category = resultSet.getCategory();
                fromTime = resultSet.getFromTime();
                fromDepartment = resultSet.getFromDepartment();
                endDate = resultSet.getEndDate();
            } else {
                fromDepartment = null;
                endDate = null;
                category = null;
                fromTime = null;
                toTime = null;
                referenceNumber = null;
                chairedBy = null;
                priority = null;
                startDate = null;
            }
            // Normal is tested first, ignoring case, so "NORMAL" also matches. A match sets bit
            // 512 and skips the Urgent, Very Urgent and Immediate tests; any other value, null
            // included, sets 256.
            equalsIgnoreCase = priority != null ? priority.equalsIgnoreCase("Normal") : false;
            if (j2 != 0L) {
                j = equalsIgnoreCase ? j | 512L : j | 256L;
            }
            // Start and end dates go to convertDateFormat with input pattern yyyy-MM-dd and output
            // pattern dd-MM-yyyy.
            String startDateText = AppUtilsKt.convertDateFormat(startDate, "yyyy-MM-dd", "dd-MM-yyyy");

            StringBuilder sb = new StringBuilder();
            // The application line is derived from the application_no resource, referenceNumber,
            // the category resource and category, with " : " and two-space separators given
            // between them. Its resources are resolved through applicationNoText.
            String charSequence = androidx.activity.b_2.e(this.applicationNoText, R.string.application_no, sb, " : ", referenceNumber);

            StringBuilder sb2 = new StringBuilder();
            // The office line is derived from the office_name resource and fromDepartment.
            officeNameStr = androidx.activity.b_2.e(this.officeNameText, R.string.office_name, sb2, " : ", fromDepartment);

            String endDateText = AppUtilsKt.convertDateFormat(endDate, "yyyy-MM-dd", "dd-MM-yyyy");

            StringBuilder sb3 = new StringBuilder();
            // The date range line is derived from the star_date resource, the start date and
            // fromTime, then the enddate resource, the end date and toTime. Its resources are
            // resolved through dateRangeText.
            String charSequence3 = androidx.activity.b_2.e(this.dateRangeText, R.string.star_date, sb3, " : ", startDateText);

            String g = androidx.activity.b_2.g(charSequence, "  ");
            String g2 = androidx.activity.b_2.g(charSequence3, "  ");

            StringBuilder sb4 = android.support.v4.media.b_2.j(g);
            String categoryLabel = StringFormatter.appendResourceString(this.applicationNoText, R.string.category, sb4);
            String g3 = androidx.activity.b_2.g(g2, fromTime);
            String charSequence4 = androidx.activity.b_2.g(categoryLabel, " : ");
            String g4 = androidx.activity.b_2.g(g3, "  ");
            applicationNoStr = androidx.activity.b_2.g(charSequence4, category);

            StringBuilder sb5 = android.support.v4.media.b_2.j(g4);
            dateRangeStr = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(
                    StringFormatter.appendResourceString(this.dateRangeText, R.string.enddate, sb5), " : "), endDateText), "  "), toTime);
        } else {
            applicationNoStr = null;
            officeNameStr = null;
            dateRangeStr = null;
            equalsIgnoreCase = false;
            chairedBy = null;
            priority = null;
        }
        // Urgent sets 2048 and ends the chain; any other value sets 1024, which leads to the Very
        // Urgent test.
        long j3 = j & 256L;
        boolean urgent;
        if (j3 != 0L) {
            if (resultSet != null) {
                priority = resultSet.getPriority();
            }
            urgent = priority != null ? priority.equalsIgnoreCase("Urgent") : false;
            if (j3 != 0L) {
                j = urgent ? j | 2048L : j | 1024L;
            }
        } else {
            urgent = false;
        }
        long j4 = j & 1024L;
        boolean z2;
        // Very Urgent sets 128; any other value sets 64, which leads to the Immediate test.
        if (j4 != 0L) {
            if (resultSet != null) {
                priority = resultSet.getPriority();
            }
            z2 = priority != null ? priority.equalsIgnoreCase("Very Urgent") : false;
            if (j4 != 0L) {
                j = z2 ? j | 128L : j | 64L;
            }
        } else {
            z2 = false;
        }
        long j5 = j & 64L;
        Drawable drawable;
        // This is the last test. Immediate gets ic_vector_immediate_file, and any other value,
        // including null or an unknown name, gets ic_vector_normal_file.
        if (j5 != 0L) {
            boolean equalsIgnoreCase3 = priority != null ? priority.equalsIgnoreCase("Immediate") : false;
            if (j5 != 0L) {
                j = equalsIgnoreCase3 ? j | 32L : j | 16L;
            }
            Context context2 = this.iconView.getContext();
            drawable = equalsIgnoreCase3 ? AppCompatResources.getDrawable(context2, R.drawable.ic_vector_immediate_file)
                    : AppCompatResources.getDrawable(context2, R.drawable.ic_vector_normal_file);
        } else {
            drawable = null;
        }
        // Each later step keeps the earlier drawable unless its own test matched, and resets it to
        // null when its own bit is clear. Very Urgent therefore ends with
        // ic_vector_veyurgent_file.
        if ((j & 1024L) != 0L) {
            if (z2) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_vector_veyurgent_file);
            }
        } else {
            drawable = null;
        }
        // Trace for Urgent: bits 256 and 2048 are set, so 1024 and 64 stay clear. The drawable is
        // null at this point and becomes ic_vector_other_file here.
        if ((j & 256L) != 0L) {
            if (urgent) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_vector_other_file);
            }
        } else {
            drawable = null;
        }
        // Trace for Normal: only bit 512 is set, so every earlier step leaves null and this step
        // sets ic_vector_normal_file.
        long j6 = j & 10L;
        if (j6 != 0L) {
            if (equalsIgnoreCase) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full refresh, because both handlers are final.
        if ((j & 8L) != 0L) {
            this.cardView.setOnClickListener(this.primaryClickCallback);
            this.statusIconView.setOnClickListener(this.secondaryClickCallback);
        }
        if (j6 != 0L) {
            this.iconView.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.chairedByText, chairedBy);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.applicationNoText, applicationNoStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.officeNameText, officeNameStr);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateRangeText, dateRangeStr);
        }
    }

    @Override
    public final void onClick(View v, int clickId) {
        // Both cases make the same onItemAction call, so the card and the status icon are told
        // apart only by the view id.
        switch (clickId){
            case 1:
                // localize variables for thread safety
                java.lang.Integer position = this.position;
                JalvaNorViewModel txt = this.venueItem;

                // Taps before setVenueItem are ignored. A null position is passed on unchanged.
                if ((txt != null) && (v != null)) {
                    v.getId();
                    txt.onItemAction(v.getId(),position);
                }
                break;
            case 2:
                // localize variables for thread safety
                java.lang.Integer position2 = this.position;
                JalvaNorViewModel txt2 = this.venueItem;

                if ((txt2 != null) && (v != null)) {
                    v.getId();
                    txt2.onItemAction(v.getId(),position2);
                }
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, even one from a setter that changes no view, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked here, so every field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Bit 2 is inside mask 10, so a new result set rebuilds every text and the icon.
     */
    @Override
    public final void setResultSet(ModelVBMInboxlist.ResultSet ResultSet) {
        this.resultSet = ResultSet;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * Position (bit 4) and venue item (bit 1) are outside mask 10, so these setters change no
     * view. onClick reads them when a tap arrives.
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setVenueItem(JalvaNorViewModel PgItem) {
        this.venueItem = PgItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

}
