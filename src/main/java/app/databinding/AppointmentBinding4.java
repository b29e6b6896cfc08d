/*
 * Binds one appointment record to the appointment form and forwards the form's clicks to a
 * scheduler presenter. setToWhomData and setPresenter store their argument, set a dirty bit under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, derives
 * text, check states and row visibility from the record's strings, and writes them to the views.
 * Click listeners are attached only on a pass that carries the full-rebind bit. Each listener
 * calls back into onClick with its own source number, and onClick hands the clicked view's id to
 * the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

/**
 * Concrete binding for the appointment form. It copies TOWhomData fields into text views, check
 * states and row visibility, and routes five click sources to the presenter. Dirty bits: 1 means
 * data set, 2 means presenter set, 8 means full rebind requested by invalidateAll().
 */
public final class AppointmentBinding4 extends FragmentAppointmentBinding implements ClickHandler.ClickCallback  {

    /**
     * Maps the ids of four views that are found by id rather than by tag to slots 28 through 31 of
     * the bindings array; the constructor reads the toolbar and the three RecyclerViews from those
     * slots.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Five click forwarders, each built in the constructor with its own source number and attached
     * to a view in executeBindings.
     */
    public final ClickHandler boxClickListener;
    public final ClickHandler box1ClickListener;
    public final ClickHandler departmentRadioListener;
    public final ClickHandler talukaRadioListener;
    public final ClickHandler hodClickListener;
    /**
     * Pending-change bits, read and reset only under this object's lock. executeBindings also ORs
     * derived bits into its local copy: 512 means the district is not "" and 8192 means the office
     * name is "", and later steps in the same pass read them.
     */
    public long dirtyFlags;
    public final AppCompatTextView visitorNameView;
    public final LinearLayout districtLayout;
    public final AppCompatTextView districtView;
    public final LinearLayout talukaLayout;
    public final AppCompatTextView talukaView;
    public final LinearLayout officeTypeLayout;
    public final AppCompatTextView officeTypeView;
    public final LinearLayout departmentLayout;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView hodView;
    public final AppCompatTextView ministerLabelView;
    public final AppCompatTextView visitorDepartmentView;
    public final AppCompatTextView ministerNameView;
    public final AppCompatTextView designationView;
    public final AppCompatTextView meetingModeView;
    public final AppCompatTextView appointmentDateView;
    public final AppCompatTextView toTimeView;
    public final AppCompatTextView purposeView;
    public final AppCompatTextView visitorSectionView;
    public final AppCompatTextView visitorDesignationView;
    public final AppCompatRadioButton departmentRadio;
    public final AppCompatRadioButton talukaRadio;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 28);
        viewsWithIds.put(R.id.externalMemberDetail, 29);
        viewsWithIds.put(R.id.internalMemberDetail, 30);
        viewsWithIds.put(R.id.appointDocumentDetail, 31);
    }

    public AppointmentBinding4(DataBindingComponent component, View view) {
        // 32 is the size of the bindings array that mapBindings fills, and the null argument means
        // no include layouts are mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, null, viewsWithIds));
    }

    private AppointmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the three RecyclerViews, two CheckBoxes, two radio buttons and
        // the RadioGroup; each cast throws ClassCastException if the layout puts a different view
        // type in that slot.
        super(bindingComponent, root, (RecyclerView) bindings[31], (CheckBox) bindings[24], (CheckBox) bindings[26],
                (RecyclerView) bindings[29], (RecyclerView) bindings[30], (AppCompatRadioButton) bindings[8],
                (AppCompatRadioButton) bindings[6], (RadioGroup) bindings[5]);
        // -1 marks every bit until invalidateAll() at the end of the constructor resets the flags to 8.
        this.dirtyFlags = -1L;
        Object toolbar = bindings[28];
        // The toolbar slot is null when the layout has no view with that id, so it is passed on
        // only when found.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }

        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.cbNotify.setTag((Object) null);
        this.cbOther.setTag((Object) null);
        // The root layout is only untagged; no field keeps it.
        LinearLayout frameLayout = (LinearLayout) bindings[0];
        frameLayout.setTag((Object) null);
        this.visitorNameView = (AppCompatTextView) bindings[1];
        this.visitorNameView.setTag((Object) null);
        this.districtLayout = (LinearLayout) bindings[10];
        this.districtLayout.setTag((Object) null);
        this.districtView = (AppCompatTextView) bindings[11];
        this.districtView.setTag((Object) null);
        this.talukaLayout = (LinearLayout) bindings[12];
        this.talukaLayout.setTag((Object) null);
        this.talukaView = (AppCompatTextView) bindings[13];
        this.talukaView.setTag((Object) null);
        this.officeTypeLayout = (LinearLayout) bindings[14];
        this.officeTypeLayout.setTag((Object) null);
        this.officeTypeView = (AppCompatTextView) bindings[15];
        this.officeTypeView.setTag((Object) null);
        this.departmentLayout = (LinearLayout) bindings[16];
        this.departmentLayout.setTag((Object) null);
        this.departmentView = (AppCompatTextView) bindings[17];
        this.departmentView.setTag((Object) null);
        this.hodView = (AppCompatTextView) bindings[18];
        this.hodView.setTag((Object) null);
        this.ministerLabelView = (AppCompatTextView) bindings[19];
        this.ministerLabelView.setTag((Object) null);
        this.visitorDepartmentView = (AppCompatTextView) bindings[2];
        this.visitorDepartmentView.setTag((Object) null);
        this.ministerNameView = (AppCompatTextView) bindings[20];
        this.ministerNameView.setTag((Object) null);
        this.designationView = (AppCompatTextView) bindings[21];
        this.designationView.setTag((Object) null);
        this.meetingModeView = (AppCompatTextView) bindings[22];
        this.meetingModeView.setTag((Object) null);
        this.appointmentDateView = (AppCompatTextView) bindings[23];
        this.appointmentDateView.setTag((Object) null);
        this.toTimeView = (AppCompatTextView) bindings[25];
        this.toTimeView.setTag((Object) null);
        this.purposeView = (AppCompatTextView) bindings[27];
        this.purposeView.setTag((Object) null);
        this.visitorSectionView = (AppCompatTextView) bindings[3];
        this.visitorSectionView.setTag((Object) null);
        this.visitorDesignationView = (AppCompatTextView) bindings[4];
        this.visitorDesignationView.setTag((Object) null);
        this.departmentRadio = (AppCompatRadioButton) bindings[7];
        this.departmentRadio.setTag((Object) null);
        this.talukaRadio = (AppCompatRadioButton) bindings[9];
        this.talukaRadio.setTag((Object) null);
        this.rbYes.setTag((Object) null);
        this.rbNo.setTag((Object) null);
        this.rgOptions.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the sourceId that onClick receives: 1 for rgOptions, 2 for rbNo,
        // 3 for departmentRadio, 4 for rbYes and 5 for talukaRadio, going by the attachments in
        // executeBindings.
        this.boxClickListener = new ClickHandler(this, 4);
        this.box1ClickListener = new ClickHandler(this, 2);
        this.departmentRadioListener = new ClickHandler(this, 3);
        this.talukaRadioListener = new ClickHandler(this, 5);
        this.hodClickListener = new ClickHandler(this, 1);
        // Narrows the flags to 8, so the first executeBindings() pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and its requestRebind schedules another pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The record is read once. A null record binds every text to null and every derived check
        // to false.
        ModelGetAppiontmentData.TOWhomData data = this.mToWhomData;
        // 9 is bit 1 (record set) plus bit 8 (full rebind). A pass triggered only by setPresenter
        // (bit 2) takes the else branch below and skips every view update.
        long dataDirty = dirty & 9L;
        boolean officeNameBlank;
        String ministerLabel;
        String visitorDesignation;
        String visitorName;
        String purpose;
        String visitorSection;
        String designation;
        boolean officeNameEmpty;
        boolean talukaChecked;
        int talukaVisibility;
        boolean departmentChecked;
        boolean ministerNamePresent;
        String ministerFullName;
        String meetingModeValue;
        int districtVisibility;
        String timeRange;
        String hodText;
        int officeTypeVisibility;
        boolean anyTimeChecked;
        String appointmentDate;
        boolean departmentEmpty;
        String district;
        String taluka;
        boolean anyDateChecked;
        String officeType;
        String officeName;
        boolean districtPresent;
        String visitorDepartment;
        String department;
        boolean talukaNull;
        if (dataDirty != 0L) {
            String anyDate;
            String fromTime;
            String toTime;
            String hod;
            String anyTime;
            String ministerName;
            if (data != null) {
                visitorName = data.getVisitorName();
                anyDate = data.getAnyDate();
                visitorDepartment = data.getVisitorDepartment();
                appointmentDate = data.getAppointmentDate();
                district = data.getDistrict();
                taluka = data.getTaluka();
                department = data.getDepartment();
                ministerFullName = data.getMinisterFullName();
                visitorDesignation = data.getVisitorDesignation();
                anyTime = data.getAnyTime();
                meetingModeValue = data.getMeetingModeValue();
                fromTime = data.getFromTime();
                toTime = data.getToTime();
                officeName = data.getOfficeName();
                purpose = data.getPurpose();
                ministerName = data.getMinisterName();
                visitorSection = data.getVisitorSection();
                designation = data.getDesignation();
                officeType = data.getOfficeType();
                hod = data.getHod();
            } else {
                hod = null;
                department = null;
                ministerFullName = null;
                anyDate = null;
                district = null;
                taluka = null;
                visitorName = null;
                visitorDepartment = null;
                appointmentDate = null;
                visitorDesignation = null;
                meetingModeValue = null;
                fromTime = null;
                toTime = null;
                purpose = null;
                visitorSection = null;
                designation = null;
                anyTime = null;
                officeName = null;
                ministerName = null;
                officeType = null;
            }

            if (visitorName == null) {
                visitorName = null;
            }

            // Only the exact string "true" checks the box; null, "True" or any other text leaves
            // it unchecked.
            if (anyDate != null) {
                anyDateChecked = anyDate.equals("true");
            } else {
                anyDateChecked = false;
            }

            if (dataDirty != 0L) {
                dirty |= anyDateChecked ? 128L : 64L;
            }

            if (visitorDepartment == null) {
                visitorDepartment = null;
            }

            if (appointmentDate == null) {
                appointmentDate = null;
            }

            boolean districtEmpty;
            // A null district is not counted as empty, so its row stays visible; only "" hides it.
            if (district != null) {
                districtEmpty = district.equals("");
            } else {
                districtEmpty = false;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= districtEmpty ? 2097152L : 1048576L;
            }

            // Compares with the literal text "null", not a null reference, so a null taluka keeps
            // its row visible and talukaRadio checked.
            if (taluka != null) {
                talukaNull = taluka.equals("null");
            } else {
                talukaNull = false;
                taluka = null;
            }

            if ((dirty & 512L) != 0L) {
                dirty |= talukaNull ? 32L : 16L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= talukaNull ? 2147483648L : 1073741824L;
            }

            // Only "" counts as empty, so a null department still leaves departmentRadio checked.
            if (department != null) {
                departmentEmpty = department.equals("");
            } else {
                departmentEmpty = false;
            }

            if ((dirty & 8192L) != 0L) {
                dirty |= departmentEmpty ? 33554432L : 16777216L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= departmentEmpty ? 134217728L : 67108864L;
            }

            if (ministerFullName == null) {
                ministerFullName = null;
            }

            if (visitorDesignation == null) {
                visitorDesignation = null;
            }

            if (anyTime != null) {
                anyTimeChecked = anyTime.equals("true");
            } else {
                anyTimeChecked = false;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= anyTimeChecked ? 8388608L : 4194304L;
            }

            if (meetingModeValue == null) {
                meetingModeValue = null;
            }

            String fromTimeText = fromTime == null ? null : fromTime;
            String toTimeText = toTime == null ? null : toTime;

            // equalsIgnoreCase("") gives the same result as equals(""), so both flags agree; a
            // null office name sets both false.
            if (officeName != null) {
                officeNameEmpty = officeName.equals("");
                officeNameBlank = officeName.equalsIgnoreCase("");
            } else {
                officeNameBlank = false;
                officeNameEmpty = false;
            }

            if ((dirty & 9L) != 0L) {
                // Bit 8192 records an empty office name; the department-row visibility check after
                // this block reads it.
                dirty |= officeNameEmpty ? 8192L : 4096L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= officeNameBlank ? 524288L : 262144L;
            }

            if (purpose == null) {
                purpose = null;
            }

            // An empty minister name switches the label to officer_name and unchecks rbNo; a null
            // name counts as present.
            boolean ministerNameEmpty;
            if (ministerName != null) {
                ministerNameEmpty = ministerName.equals("");
            } else {
                ministerNameEmpty = false;
            }

            if ((dirty & 9L) != 0L) {
                long flags;
                long labelFlag;
                if (ministerNameEmpty) {
                    flags = dirty | 32768L;
                    labelFlag = 536870912L;
                } else {
                    flags = dirty | 16384L;
                    labelFlag = 268435456L;
                }

                dirty = flags | labelFlag;
            }

            if (visitorSection == null) {
                visitorSection = null;
            }

            if (designation == null) {
                designation = null;
            }

            boolean officeTypeEmpty;
            if (officeType != null) {
                officeTypeEmpty = officeType.equals("");
            } else {
                officeTypeEmpty = false;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= officeTypeEmpty ? 131072L : 65536L;
            }

            districtPresent = !districtEmpty;
            districtVisibility = districtEmpty ? View.GONE : View.VISIBLE;
            talukaChecked = !talukaNull;
            talukaVisibility = talukaNull ? View.GONE : View.VISIBLE;
            departmentChecked = !departmentEmpty;
            hodText = hod == null ? null : hod;
            StringBuilder sb = new StringBuilder();
            // The time text is assembled from the from_time and to_time strings read through
            // toTimeView's resources, the separators ":  " and "   ", and the two time values; a
            // null time is passed on as null.
            String fromTimeLabel = androidx.activity.b_2.e(this.toTimeView, R.string.from_time, sb, ":  ", fromTimeText);
            // The resources come from the label view itself, so the string follows that view's
            // current configuration.
            ministerLabel = this.ministerLabelView.getResources()
                    .getString(ministerNameEmpty ? R.string.officer_name : R.string.minister_name);
            ministerNamePresent = !ministerNameEmpty;
            officeTypeVisibility = officeTypeEmpty ? View.GONE : View.VISIBLE;

            // Bit 512 marks a district that is not "", and it decides later in this pass whether
            // rbYes can be checked.
            if ((dirty & 9L) != 0L) {
                dirty |= districtPresent ? 512L : 256L;
            }

            dirty = (9L & dirty) != 0L ? dirty | (talukaChecked ? 2048L : 1024L) : dirty;
            StringBuilder sb1 = android.support.v4.media.b_2.j(androidx.activity.b_2.g(fromTimeLabel, "   "));
            timeRange = androidx.activity.b_2.g(androidx.activity.b_2.g(
                    StringFormatter.appendResourceString(this.toTimeView, R.string.to_time, sb1), ":  "), toTimeText);
        } else {
            hodText = null;
            ministerLabel = null;
            anyDateChecked = false;
            departmentEmpty = false;
            talukaNull = false;
            ministerNamePresent = false;
            officeNameBlank = false;
            officeName = null;
            officeNameEmpty = false;
            districtPresent = false;
            visitorDesignation = null;
            designation = null;
            purpose = null;
            visitorSection = null;
            talukaChecked = false;
            departmentChecked = false;
            ministerFullName = null;
            meetingModeValue = null;
            appointmentDate = null;
            timeRange = null;
            department = null;
            district = null;
            visitorDepartment = null;
            visitorName = null;
            officeTypeVisibility = 0;
            anyTimeChecked = false;
            districtVisibility = 0;
            talukaVisibility = 0;
            taluka = null;
            officeType = null;
        }

        // Without bit 512 talukaNull is forced false, so rbYes ends up checked only when the
        // district is not "" and the taluka is the text "null". For example, district "A" with
        // taluka "null" checks rbYes, while district "" with the same taluka leaves it unchecked.
        if ((dirty & 512L) == 0L) {
            talukaNull = false;
        }

        long bindDirty = dirty & 9L;
        // A null office name also replaces the department with null, so the department's own text
        // shows only when the office name is exactly "".
        if (bindDirty != 0L) {
            // a non-blank office name is shown in place of the department
            if (!officeNameBlank) {
                department = officeName;
            }
        } else {
            department = null;
        }

        // Example: office name "" and department "" set bit 8192 and departmentEmpty, giving GONE.
        // Any office name that is non-empty or null resets this to VISIBLE in the next step, so
        // the row hides only when both values are "".
        int departmentVisibility = (dirty & 8192L) != 0L && departmentEmpty ? View.GONE : View.VISIBLE;
        if (bindDirty != 0L) {
            if (!districtPresent) {
                talukaNull = false;
            }

            if (!officeNameEmpty) {
                // 0 is View.VISIBLE.
                departmentVisibility = 0;
            }
        } else {
            talukaNull = false;
            departmentVisibility = 0;
        }

        // Every view is written in this one block, and only when the record bit or the full-rebind
        // bit is pending.
        if (bindDirty != 0L) {
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.cbNotify, anyDateChecked);
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.cbOther, anyTimeChecked);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.visitorNameView, visitorName);
            this.districtLayout.setVisibility(districtVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.districtView, district);
            this.talukaLayout.setVisibility(talukaVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.talukaView, taluka);
            this.officeTypeLayout.setVisibility(officeTypeVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.officeTypeView, officeType);
            this.departmentLayout.setVisibility(departmentVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentView, department);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.hodView, hodText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.ministerLabelView, ministerLabel);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.visitorDepartmentView, visitorDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.ministerNameView, ministerFullName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.designationView, designation);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.meetingModeView, meetingModeValue);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.appointmentDateView, appointmentDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toTimeView, timeRange);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.purposeView, purpose);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.visitorSectionView, visitorSection);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.visitorDesignationView, visitorDesignation);
            // departmentRadio is checked unless the department is "", and talukaRadio is checked
            // unless the taluka is the text "null". rbNo follows a non-empty minister name.
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.departmentRadio, departmentChecked);
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.talukaRadio, talukaChecked);
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbYes, talukaNull);
            app.binding.adapters.CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbNo, ministerNamePresent);
        }

        // Listeners are attached only when bit 8 is set, and only invalidateAll() sets it. The setters never
        // rewire them.
        if ((dirty & 8L) != 0L) {
            this.departmentRadio.setOnClickListener(this.departmentRadioListener);
            this.talukaRadio.setOnClickListener(this.talukaRadioListener);
            this.rbYes.setOnClickListener(this.boxClickListener);
            this.rbNo.setOnClickListener(this.box1ClickListener);
            this.rgOptions.setOnClickListener(this.hodClickListener);
        }

    }

    /**
     * All five sources behave alike. When a presenter is set and the view is non-null, the
     * presenter receives the clicked view's id rather than the source number, so it tells clicks
     * apart by view id. A click before setPresenter is dropped, and an unknown source number does
     * nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel presenter;
        boolean hasPresenter;
        switch(sourceId) {
            case 1:
                // mPresenter is read once into a local, so the null check and the call see the
                // same object even if setPresenter runs in between.
                presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }

                if (hasPresenter && view != null) {
                    sourceId = view.getId();
                    presenter.onViewClick(sourceId);
                }
                break;
            case 2:
                presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }

                if (hasPresenter && view != null) {
                    sourceId = view.getId();
                    presenter.onViewClick(sourceId);
                }
                break;
            case 3:
                presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }

                if (hasPresenter && view != null) {
                    sourceId = view.getId();
                    presenter.onViewClick(sourceId);
                }
                break;
            case 4:
                presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }

                if (hasPresenter && view != null) {
                    sourceId = view.getId();
                    presenter.onViewClick(sourceId);
                }
                break;
            case 5:
                presenter = this.mPresenter;
                hasPresenter = false;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter && view != null) {
                    sourceId = view.getId();
                    presenter.onViewClick(sourceId);
                }
                break;
            default:
        }
    }

    /**
     * Reports pending work for any set bit, including bit 2 from setPresenter, although a pass
     * with only that bit writes no views.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirty = this.dirtyFlags;
            boolean pending;
            if (dirty != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Replaces all flags with 8 instead of OR-ing, which drops pending bits 1 and 2. Nothing is
     * lost, because bit 8 alone makes executeBindings rebind every view from the current fields
     * and attach the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Always returns false, so a reported field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written outside the lock; only the dirty bit is set under it.
     * notifyPropertyChanged(35) informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public final void setToWhomData(ModelGetAppiontmentData.TOWhomData data) {
        this.mToWhomData = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    /**
     * Bit 2 leads to no view update. onClick reads mPresenter at click time, so a new presenter
     * takes effect on the next click without a rebind.
     */
    @Override
    public final void setPresenter(AppointmentSchedulerViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

}
