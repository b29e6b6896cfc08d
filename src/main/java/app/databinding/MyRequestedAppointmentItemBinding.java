/*
 * Fills one requested-appointment row from a ResultSet and sends card and image clicks to the
 * scheduler view model. Each setter stores its value, sets a dirty bit under the lock and requests
 * a rebind. executeBindings takes and clears the bits and rebuilds the label texts only after
 * setResultSet or invalidateAll. The same pass decides whether the from-where line is shown,
 * hiding it for an external appointment whose visitor department is an empty string. The
 * constructor ends with invalidateAll, so the first pass fills every view and attaches both
 * listeners.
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
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;

/**
 * Binds one requested-appointment row. Dirty bits: 0x1 view model, 0x2 result set, 0x4 position,
 * 0x8 full rebind. Bits 0x10 to 0x80 exist only in the local copy inside executeBindings().
 */
public final class MyRequestedAppointmentItemBinding extends MyRequestedAppointmentBinding implements ClickHandler.ClickCallback {

    /**
     * Slot 11 holds the image view found by id, and mapBindings is given 12 slots to cover indices
     * 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 11);
    }

    public final androidx.appcompat.widget.AppCompatTextView tvDateTimeRange;
    public final androidx.appcompat.widget.AppCompatTextView tvFromWhere;
    public final androidx.appcompat.widget.AppCompatTextView tvPurpose;
    public final androidx.appcompat.widget.AppCompatTextView tvReferenceNumber;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvType;
    public final androidx.appcompat.widget.AppCompatTextView tvVisitPurpose;
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorName;
    public final ClickHandler mOnClickListener1;
    public final ClickHandler mOnClickListener2;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() overwrites it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public MyRequestedAppointmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the twelve views once and passes the array to the private constructor, which casts
        // each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MyRequestedAppointmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Slots 1 and 3 become the inherited card and image views, and the text views take slots 2
        // and 4 to 10.
        super(bindingComponent, root, (CardView) os[1], (AppCompatImageView) os[3]);
        AppCompatImageView imageHome = (AppCompatImageView) os[11];
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.tvDateTimeRange = (androidx.appcompat.widget.AppCompatTextView) os[9];
        this.tvDateTimeRange.setTag(null);
        this.tvFromWhere = (androidx.appcompat.widget.AppCompatTextView) os[5];
        this.tvFromWhere.setTag(null);
        this.tvPurpose = (androidx.appcompat.widget.AppCompatTextView) os[8];
        this.tvPurpose.setTag(null);
        this.tvReferenceNumber = (androidx.appcompat.widget.AppCompatTextView) os[2];
        this.tvReferenceNumber.setTag(null);
        this.tvStatus = (androidx.appcompat.widget.AppCompatTextView) os[10];
        this.tvStatus.setTag(null);
        this.tvType = (androidx.appcompat.widget.AppCompatTextView) os[6];
        this.tvType.setTag(null);
        this.tvVisitPurpose = (androidx.appcompat.widget.AppCompatTextView) os[7];
        this.tvVisitPurpose.setTag(null);
        this.tvVisitorName = (androidx.appcompat.widget.AppCompatTextView) os[4];
        this.tvVisitorName.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) returns this instance
        // for the row.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 reach onClick and separate the card listener from the image listener.
        this.mOnClickListener1 = new ClickHandler(this, 1);
        this.mOnClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter running in the meantime
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelMyRequestedAppiontment.ResultSet resultSet = this.resultSet;
        // 0xa is 0x2 | 0x8, so the texts are rebuilt after setResultSet() or invalidateAll() and
        // after nothing else.
        long resultSetDirty = 0xaL & dirtyFlags;
        // holds the appointment date first, then the appointment type
        String dateOrType = null;
        String javaLangStringStatus;
        String resultSetPurpose;
        String fromWhereText;
        boolean resultSetVisitorDepartmentEqualsJavaLangStringFalse;
        String dateTimeText;
        String visitorNameText;
        String resultSetReferenceNumber;
        String typeText;
        if (resultSetDirty != 0L) {
            String resultSetToTime;
            String resultSetAppointmentType;
            String resultSetFromTime;
            String resultSetVisitorName;
            String resultSetVisitorDepartment;
            // A null result set leaves every field null, and the label texts are still built from
            // those nulls.
            if (resultSet != null) {
                dateOrType = resultSet.getAppointmentDate();
                resultSetToTime = resultSet.getToTime();
                resultSetReferenceNumber = resultSet.getReferenceNumber();
                javaLangStringStatus = resultSet.getStatus();
                resultSetPurpose = resultSet.getPurpose();
                resultSetAppointmentType = resultSet.getAppointmentType();
                resultSetFromTime = resultSet.getFromTime();
                resultSetVisitorName = resultSet.getVisitorName();
                resultSetVisitorDepartment = resultSet.getVisitorDepartment();
            } else {
                resultSetVisitorDepartment = null;
                resultSetToTime = null;
                resultSetReferenceNumber = null;
                javaLangStringStatus = null;
                resultSetPurpose = null;
                resultSetAppointmentType = null;
                resultSetFromTime = null;
                resultSetVisitorName = null;
            }
            // The appointment date is parsed together with its time part and written back as day,
            // month and year only.
            String formattedDate = AppUtilsKt.convertDateFormat(dateOrType, "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy");
            StringBuilder typeBuilder = new StringBuilder();
            typeText = androidx.activity.b_2.e(tvType, R.string.type, typeBuilder, " : ", resultSetAppointmentType);
            StringBuilder visitorNameBuilder = new StringBuilder();
            visitorNameText = androidx.activity.b_2.e(tvVisitorName, R.string.nameofvisitor, visitorNameBuilder, " : ", resultSetVisitorName);
            StringBuilder fromWhereBuilder = new StringBuilder();
            fromWhereText = androidx.activity.b_2.e(tvFromWhere, R.string.from_where, fromWhereBuilder, " : ", resultSetVisitorDepartment);
            // Only an empty-string department counts as empty; a null department leaves the flag
            // false, so the from-where line stays visible.
            if (resultSetVisitorDepartment != null) {
                resultSetVisitorDepartmentEqualsJavaLangStringFalse = resultSetVisitorDepartment.equalsIgnoreCase("");
            } else {
                resultSetVisitorDepartmentEqualsJavaLangStringFalse = false;
            }
            if (resultSetDirty != 0L) {
                // The local bit 0x20 marks an empty department and 0x10 a non-empty one, and the
                // visibility step below reads only 0x20.
                dirtyFlags |= resultSetVisitorDepartmentEqualsJavaLangStringFalse ? 32L : 16L;
            }
            StringBuilder dateBuilder = new StringBuilder();
            // The date-time text is derived from the formatted date, the from time and the to
            // time, each with its resource label and ' : ', and with ' | ' strings between the
            // three parts.
            StringBuilder fromTimeBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(androidx.activity.b_2.e(tvDateTimeRange,
                    R.string.date_time, dateBuilder, " : ", formattedDate), " | "));
            StringBuilder toTimeBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendResourceText(tvDateTimeRange,
                    R.string.from_time, fromTimeBuilder), " : "), resultSetFromTime), " | "));
            dateTimeText = androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendResourceText(tvDateTimeRange, R.string.to_time,
                    toTimeBuilder), " : "), resultSetToTime);
            // From here on the shared variable holds the appointment type, which the external
            // check below reads.
            dateOrType = resultSetAppointmentType;
        } else {
            resultSetVisitorDepartmentEqualsJavaLangStringFalse = false;
            resultSetReferenceNumber = null;
            visitorNameText = null;
            fromWhereText = null;
            typeText = null;
            dateTimeText = null;
            javaLangStringStatus = null;
            resultSetPurpose = null;
        }
        // Non-zero only when this pass found an empty department, so the type is checked only in
        // that case.
        long emptyDepartmentDirty = 0x20L & dirtyFlags;
        int fromWhereVisibility;
        if (emptyDepartmentDirty != 0L) {
            boolean resultSetAppointmentTypeEqualsJavaLangStringFalse;
            if (dateOrType != null) {
                // Case is ignored, so a type of 'External' or 'EXTERNAL' also hides the line.
                resultSetAppointmentTypeEqualsJavaLangStringFalse = dateOrType.equalsIgnoreCase("external");
            } else {
                resultSetAppointmentTypeEqualsJavaLangStringFalse = false;
            }
            if (emptyDepartmentDirty != 0L) {
                dirtyFlags |= resultSetAppointmentTypeEqualsJavaLangStringFalse ? 128L : 64L;
            }
            if (resultSetAppointmentTypeEqualsJavaLangStringFalse) {
                fromWhereVisibility = View.GONE;
            } else {
                fromWhereVisibility = View.VISIBLE;
            }
        } else {
            fromWhereVisibility = View.VISIBLE;
        }
        long textDirty = 0xaL & dirtyFlags;
        // A pass that did not rebuild the texts, or a department that is null or non-empty, always
        // ends with VISIBLE. Traced cases: department '' with type 'external' gives GONE,
        // department '' with type 'internal' gives VISIBLE, and a null department gives VISIBLE
        // whatever the type.
        if (textDirty == 0L || !resultSetVisitorDepartmentEqualsJavaLangStringFalse) {
            fromWhereVisibility = View.VISIBLE;
        }
        // Only invalidateAll() sets 0x8. The listeners and the visit-purpose label are applied on the first
        // pass and after later invalidateAll() calls, not on each data change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cardView.setOnClickListener(mOnClickListener1);
            AppCompatTextView visitPurposeView = tvVisitPurpose;
            StringBuilder visitPurposeBuilder = new StringBuilder();
            android.support.v4.media.b_2.n(tvVisitPurpose, R.string.vistpurpose, visitPurposeBuilder, " : ", visitPurposeView);
            this.imageView.setOnClickListener(mOnClickListener2);
        }
        if (textDirty != 0L) {
            // tvStatus, tvReferenceNumber and tvPurpose take the raw strings, while the other
            // views take the built label texts.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvStatus, javaLangStringStatus);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvReferenceNumber, resultSetReferenceNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvVisitorName, visitorNameText);
            // Visibility is set on every text pass, so a row bound to a new result set with a
            // non-empty department shows the from-where line again after an earlier pass hid it.
            tvFromWhere.setVisibility(fromWhereVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvFromWhere, fromWhereText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvType, typeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvPurpose, resultSetPurpose);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvDateTimeRange, dateTimeText);
        }
    }

    /**
     * Model and position are read at click time, so the latest values set here count even though
     * executeBindings() never pushes them to views.
     */
    @Override
    public final void onClick(View view, int id) {
        AppointmentSchedulerViewModel appointmentModel = this.appointmentModel;
        Integer position = this.position;

        // Both ids make the same call, and the view model tells card from image by the clicked
        // view's id; nothing happens until a model is set.
        switch (id) {
            case 1: {
                if (appointmentModel != null && view != null) {
                    appointmentModel.onItemSelected(view.getId(), position);
                }
                break;
            }
            case 2: {
                if (appointmentModel != null && view != null) {
                    appointmentModel.onItemSelected(view.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x8 alone already selects the text block through the 0xa
            // mask and also the listener block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or by invalidateAll() is still pending.
     */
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ModelMyRequestedAppiontment.ResultSet resultSet) {
        // The field is written before the bit is set, so the pass that consumes 0x2 reads the new
        // result set.
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property-change listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * 0x4 is outside every mask in executeBindings(). The new position is only seen by onClick.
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

    @Override
    public final void setAppointmentModel(AppointmentSchedulerViewModel appointmentModel) {
        this.appointmentModel = appointmentModel;
        synchronized (this) {
            // 0x1 is outside every mask in executeBindings(), so it only marks a pending binding
            // and requests a rebind, and onClick picks up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
