/*
 * Binds one appointment entry to a card layout: it fills text rows with labelled fields from a
 * DetailData item and forwards taps on the card or its image to the scheduler view model. Each
 * setter records a bit in dirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and writes only the views whose bits are set. The constructor must
 * finish with invalidateAll so that the first pass attaches both listeners and fills every text
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentHome;
import app.binding.adapters.TextViewBindingAdapter;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;

public final class AppointmentHomeItemBinding extends AppointmentDetailItemBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the imagehome view id to slot 9, so mapBindings finds that view by its id rather than
     * by a layout tag. The constructor reads slot 9 into a local and does not keep it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits: 1 for position, 2 for viewModel, 4 for detailData and 8 for a full
     * invalidation. Bits 16 and 32 are set only on the local copy inside executeBindings. Every
     * read and write of this field happens under the lock on this.
     */
    public long dirtyFlags;
    public final AppCompatTextView referenceNumberView;
    public final AppCompatTextView visitorNameView;
    public final AppCompatTextView citizenNumberView;
    public final AppCompatTextView purposeView;
    public final AppCompatTextView dateTimeView;
    public final AppCompatTextView appointmentTypeView;
    public final ClickHandler rootClickListener;
    public final ClickHandler actionClickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imagehome, 9);
    }

    public AppointmentHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, so slots 0 to 9 are filled from the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AppointmentHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the superclass constructor, and the code below reaches them as
        // cardView and imageView.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[3]);
        AppCompatImageView homeImage = (AppCompatImageView) bindings[9];
        // All bits are set for now; invalidateAll at the end replaces the value with 8.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view, so the view keeps no layout
        // marker.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.referenceNumberView = (AppCompatTextView) bindings[2];
        this.referenceNumberView.setTag(null);
        this.visitorNameView = (AppCompatTextView) bindings[4];
        this.visitorNameView.setTag(null);
        this.citizenNumberView = (AppCompatTextView) bindings[5];
        this.citizenNumberView.setTag(null);
        this.purposeView = (AppCompatTextView) bindings[6];
        this.purposeView.setTag(null);
        this.dateTimeView = (AppCompatTextView) bindings[7];
        this.dateTimeView.setTag(null);
        this.appointmentTypeView = (AppCompatTextView) bindings[8];
        this.appointmentTypeView.setTag(null);
        this.imageView.setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // These source ids, 1 for the card and 2 for the image, come back as sourceId in onClick.
        this.rootClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        // Runs last because it requests a rebind that reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDetailData(ModelAppointmentHome.ResultSet.DetailData detailData) {
        this.detailData = detailData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter called during this pass marks
            // work for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelAppointmentHome.ResultSet.DetailData detailData = this.detailData;
        // 12 is bit 4 (detailData) or bit 8 (full invalidation), so invalidateAll alone also
        // rebuilds all the text.
        long detailDataFlags = dirtyFlags & 12;
        String referenceNumber = null;
        String visitorNameText;
        String appointmentTypeText;
        String citizenNumberText;
        String purposeText;
        String dateTimeText;
        int citizenNumberVisibility;
        if (detailDataFlags != 0) {
            String fromTime;
            String visitorName;
            String appDate;
            String appointmentType;
            String toTime;
            String citizenAppointmentNumber;
            String purpose;
            // A null item leaves every field null, but the rows still get their labels, built from
            // the null values.
            if (detailData != null) {
                fromTime = detailData.getFromTime();
                visitorName = detailData.getVisitorName();
                appDate = detailData.getAppDate();
                appointmentType = detailData.getType();
                toTime = detailData.getToTime();
                referenceNumber = detailData.getReferenceNumber();
                citizenAppointmentNumber = detailData.getCitizenAppointmentNumber();
                purpose = detailData.getPurpose();
            } else {
                fromTime = null;
                visitorName = null;
                appDate = null;
                appointmentType = null;
                toTime = null;
                citizenAppointmentNumber = null;
                purpose = null;
            }
            // Each row is built from the label string resource, taken through its own view,
            // together with " : " and the field value, all handed to b_2.e.
            visitorNameText = androidx.activity.b_2.e(this.visitorNameView, R.string.nameofvisitor, new StringBuilder(), " : ", visitorName);
            String dateText = androidx.activity.b_2.e(this.dateTimeView, R.string.date_time, new StringBuilder(), " : ", appDate);
            appointmentTypeText = androidx.activity.b_2.e(this.appointmentTypeView, R.string.appointmentType, new StringBuilder(), " : ", appointmentType);
            citizenNumberText = androidx.activity.b_2.e(this.citizenNumberView, R.string.citizen_appointment_number, new StringBuilder(), " : ",
                    citizenAppointmentNumber);
            purposeText = androidx.activity.b_2.e(this.purposeView, R.string.vistpurpose, new StringBuilder(), " : ", purpose);
            // the citizen number row is hidden when the number reads "null"
            boolean citizenNumberMissing;
            if (citizenAppointmentNumber != null) {
                citizenNumberMissing = citizenAppointmentNumber.equalsIgnoreCase("null");
            } else {
                citizenNumberMissing = false;
            }
            // Bits 16 and 32 land only in the local copy, and no later test reads them.
            if (detailDataFlags != 0) {
                if (citizenNumberMissing) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            String dateWithSpace = androidx.activity.b_2.g(dateText, " ");
            // Android's GONE is 8 and VISIBLE is 0. For example, the value "NULL" gives true and
            // hides the row, while a real null reference gives false and leaves it visible.
            citizenNumberVisibility = citizenNumberMissing ? 8 : 0;
            // The date row is fed, in order, the labelled date, " ", fromTime, " " and toTime.
            dateTimeText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(dateWithSpace, fromTime), " "), toTime);
        } else {
            // These values are never written to views, because the block guarded by mask 12 is
            // skipped when neither bit 4 nor bit 8 is set.
            citizenNumberVisibility = 0;
            visitorNameText = null;
            purposeText = null;
            dateTimeText = null;
            appointmentTypeText = null;
            citizenNumberText = null;
        }

        // bit 8 comes from invalidateAll; listeners are attached on a full rebind
        if ((8 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.rootClickListener);
            this.imageView.setOnClickListener(this.actionClickListener);
        }

        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.referenceNumberView, referenceNumber);
            TextViewBindingAdapter.setTextIfChanged(this.visitorNameView, visitorNameText);
            // Visibility is set on the citizen-number view before its text is refreshed.
            this.citizenNumberView.setVisibility(citizenNumberVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.citizenNumberView, citizenNumberText);
            TextViewBindingAdapter.setTextIfChanged(this.purposeView, purposeText);
            TextViewBindingAdapter.setTextIfChanged(this.dateTimeView, dateTimeText);
            TextViewBindingAdapter.setTextIfChanged(this.appointmentTypeView, appointmentTypeText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits, and bit 8 alone drives both the listener
            // setup and the 12-mask text refresh.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel appointmentSchedulerViewModel;
        Integer num;
        switch (sourceId) {
            case 1:
                appointmentSchedulerViewModel = this.viewModel;
                num = this.position;
                if ((appointmentSchedulerViewModel != null) && (view != null)) {
                    view.getId();
                    appointmentSchedulerViewModel.onItemSelected(view.getId(), num);
                    return;
                }
                return;
            case 2:
                appointmentSchedulerViewModel = this.viewModel;
                num = this.position;
                if ((appointmentSchedulerViewModel != null) && (view != null)) {
                    view.getId();
                    appointmentSchedulerViewModel.onItemSelected(view.getId(), num);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
