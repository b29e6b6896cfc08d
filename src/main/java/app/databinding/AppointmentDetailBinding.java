/*
 * Fills the appointment detail screen from a visitor detail and a to-whom record, and passes
 * clicks to a form model. Each setter stores its object, raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, works out texts and
 * visibilities only for the groups whose bits are set, and writes them to the views. The
 * constructor pulls every view out of the mapped bindings array and clears its tag. It then calls
 * invalidateAll, so the first pass refreshes every group and attaches the three click handlers,
 * all of which forward to the form model.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

public final class AppointmentDetailBinding extends AppointmentBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the layout ids of views that have no binding expressions to fixed slots in the bindings
     * array. The static block fills slots 35 to 38, which is why mapBindings is asked for 39
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The three handlers are created once in the constructor and are attached only during a full
     * rebind.
     */
    public final ClickHandler mCallback10;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback9;
    /**
     * Setters OR bits into this field and executeBindings swaps it to zero; the masks used there
     * show which bit drives which group. Bit 0x2 from setFormModel selects no view work, because
     * clicks read formModel only at the moment they happen.
     */
    public long mDirtyFlags;

    /**
     * The number in each mboundView name is the slot in the bindings array that the view was read
     * from.
     */
    public final LinearLayout mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final LinearLayout mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView16;
    public final AppCompatTextView mboundView17;
    public final AppCompatTextView mboundView18;
    public final AppCompatTextView mboundView19;
    public final AppCompatTextView mboundView2;
    public final LinearLayout mboundView20;
    public final AppCompatTextView mboundView22;
    public final AppCompatTextView mboundView23;
    public final AppCompatTextView mboundView24;
    public final AppCompatTextView mboundView25;
    public final AppCompatTextView mboundView26;
    public final AppCompatTextView mboundView28;
    public final AppCompatTextView mboundView29;
    public final AppCompatTextView mboundView30;
    public final AppCompatTextView mboundView31;
    public final AppCompatTextView mboundView33;
    public final AppCompatTextView mboundView34;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final LinearLayout mboundView9;

    static {
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.cboxAnyTime, 36);
        sViewsWithIds.put(R.id.rvAppointmentDetail, 37);
        sViewsWithIds.put(R.id.appointDocumentDetail, 38);
    }

    public AppointmentDetailBinding(DataBindingComponent mBindingComponent, View root) {
        // mapBindings walks root and fills a 39-element array: bound views go to their own index,
        // and the ids listed in sViewsWithIds go to the slots given there.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 39, null, sViewsWithIds));
    }

    private AppointmentDetailBinding(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // The casts must match the layout, or construction throws ClassCastException: slots 32 and
        // 36 are check boxes, 3 is the radio group, 4 and 5 are radio buttons, 37 and 38 are
        // recycler views, and 21 and 27 are text views.
        super(mBindingComponent, root, (RecyclerView) bindings[38], (CheckBox) bindings[32], (CheckBox) bindings[36], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[3], (RecyclerView) bindings[37], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[27]);
        Object toolbar = bindings[35];
        // The toolbar slot stays null when mapBindings finds no view with that id, so
        // ViewUtils.bind runs only when one was found.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // All bits are set while construction runs. invalidateAll at the end replaces them with
        // 0x10, which both data masks contain, so the first pass refreshes both groups and also
        // attaches the listeners.
        this.mDirtyFlags = -1L;
        // Clearing the tag on each bound view removes the marker that mapBindings matched on.
        this.walkInCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.choiceGroup.setTag(null);
        this.hostNameView.setTag(null);
        this.purposeView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the binding be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // onClick switches on these ids: 1 for choiceGroup, 2 for secondRadio, 3 for firstRadio.
        this.mCallback11 = new ClickHandler(this, 2);
        this.mCallback9 = new ClickHandler(this, 3);
        this.mCallback10 = new ClickHandler(this, 1);
        // This must come after the callbacks are created, because the rebind it requests attaches
        // them.
        invalidateAll();
    }

    /**
     * Applies pending changes in three separate groups: to-whom data (mask 0x18), visitor detail
     * (mask 0x11) and click listeners (0x10 only). The extra bits ORed into the local dirtyFlags
     * record which branch each check took. Of those, only 0x10000 is tested again, to decide
     * whether the department is fetched. The local copy is never written back, so those bits last
     * only for this call.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and the field is zeroed in one locked step. A setter that runs
            // during the pass therefore raises a fresh bit and causes another pass, and its change
            // is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each model is read once into a local, so one pass never mixes an old object with a new
        // one.
        ModelGetAppiontmentData.VisitorDetail visitorDetail = this.visitorDetail;
        ModelGetAppiontmentData.TOWhomData toWhomData = this.toWhomData;
        // 0x1: visitor detail changed, 0x8: to-whom data changed, 0x10: full rebind
        long visitorDetailFlags = dirtyFlags & 0x11L;
        boolean notCitizen;
        String vehicleType;
        int citizenVisibility;
        boolean isCitizen;
        String vehicleNo;
        String city;
        String email;
        String address;
        String mobilenumber;
        String state;
        String country;
        int countryVisibility;
        String gender;
        // When neither bit is set, every visitor local gets a default. Those defaults are never
        // written, because the visitor write block tests the same mask.
        if (visitorDetailFlags != 0L) {
            String visitorBy;
            String countryValue;
            // A null visitor detail passes every visitor text on as null and counts as not a
            // citizen.
            if (visitorDetail != null) {
                city = visitorDetail.getCity();
                email = visitorDetail.getEmail();
                address = visitorDetail.getAddress();
                state = visitorDetail.getState();
                gender = visitorDetail.getGender();
                visitorBy = visitorDetail.getVisitorBy();
                vehicleNo = visitorDetail.getVehicleNo();
                mobilenumber = visitorDetail.getMobilenumber();
                countryValue = visitorDetail.getCountry();
                vehicleType = visitorDetail.getVehicleType();
            } else {
                vehicleType = null;
                visitorBy = null;
                city = null;
                email = null;
                address = null;
                state = null;
                gender = null;
                vehicleNo = null;
                mobilenumber = null;
                countryValue = null;
            }
            if (city == null) {
                city = null;
            }
            if (email == null) {
                email = null;
            }
            if (address == null) {
                address = null;
            }
            if (state == null) {
                state = null;
            }
            if (gender == null) {
                gender = null;
            }
            // Visibility matches "Citizen" ignoring case, while the radio buttons need an exact
            // match. A null visitorBy counts as not a citizen, so secondRadio ends up checked.
            boolean isCitizenIgnoreCase;
            if (visitorBy != null) {
                isCitizenIgnoreCase = visitorBy.equalsIgnoreCase("Citizen");
                isCitizen = visitorBy.equals("Citizen");
            } else {
                isCitizen = false;
                isCitizenIgnoreCase = false;
            }
            if (visitorDetailFlags != 0L) {
                dirtyFlags |= isCitizenIgnoreCase ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (isCitizen) {
                    dirtyFlags |= 0x400000L | 67108864L;
                } else {
                    dirtyFlags |= 0x200000L | 33554432L;
                }
            }
            if (vehicleNo == null) {
                vehicleNo = null;
            }
            if (mobilenumber == null) {
                mobilenumber = null;
            }
            country = countryValue == null ? null : countryValue;
            if (vehicleType == null) {
                vehicleType = null;
            }
            // Example: a visitorBy of "citizen" in lower case gives isCitizenIgnoreCase true and
            // isCitizen false. mboundView9 is then hidden (8 is View.GONE), yet secondRadio is the
            // button marked checked.
            if (isCitizenIgnoreCase) {
                citizenVisibility = 8;
            } else {
                citizenVisibility = 0;
            }
            notCitizen = !isCitizen;
            boolean countryEmpty;
            // Only an empty country hides mboundView12. A null country leaves it visible (0 is
            // View.VISIBLE) and passes null as its text.
            if (country != null) {
                countryEmpty = country.equalsIgnoreCase("");
            } else {
                countryEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= countryEmpty ? 262144L : 131072L;
            }
            if (countryEmpty) {
                countryVisibility = 8;
            } else {
                countryVisibility = 0;
            }
        } else {
            vehicleType = null;
            countryVisibility = 0;
            state = null;
            country = null;
            isCitizen = false;
            citizenVisibility = 0;
            notCitizen = false;
            city = null;
            email = null;
            address = null;
            gender = null;
            vehicleNo = null;
            mobilenumber = null;
        }
        long toWhomDataFlags = dirtyFlags & 0x18L;
        boolean isAnyDate;
        int fromProfileIdVisibility;
        boolean officeNameEmpty;
        String referenceName;
        String designation;
        String visitorName;
        String citizenAppNo;
        String remarksVenue;
        String appointmentDate;
        int visitorDesignationVisibility;
        int remarksVenueVisibility;
        String organizationName;
        String ministerFullName;
        String purpose;
        String visitorDesignation;
        int referenceNameVisibility;
        int citizenAppNoVisibility;
        String fromProfileID;
        String appointmentTime;
        String meetingModeValue;
        String officeName;
        if (toWhomDataFlags != 0L) {
            String fromTime;
            String toTime;
            String anyDate;
            // A null record gives null texts. The empty and "null" checks below treat a null value
            // as present, so every row stays visible in that case.
            if (toWhomData != null) {
                designation = toWhomData.getDesignation();
                purpose = toWhomData.getPurpose();
                fromProfileID = toWhomData.getFromProfileID();
                officeName = toWhomData.getOfficeName();
                appointmentDate = toWhomData.getAppointmentDate();
                fromTime = toWhomData.getFromTime();
                organizationName = toWhomData.getOrganizationName();
                meetingModeValue = toWhomData.getMeetingModeValue();
                visitorName = toWhomData.getVisitorName();
                toTime = toWhomData.getToTime();
                visitorDesignation = toWhomData.getVisitorDesignation();
                citizenAppNo = toWhomData.getCitizenAppNo();
                referenceName = toWhomData.getReferenceName();
                ministerFullName = toWhomData.getMinisterFullName();
                anyDate = toWhomData.getAnyDate();
                remarksVenue = toWhomData.getRemarksVenue();
            } else {
                referenceName = null;
                fromProfileID = null;
                officeName = null;
                toTime = null;
                visitorDesignation = null;
                fromTime = null;
                remarksVenue = null;
                anyDate = null;
                citizenAppNo = null;
                designation = null;
                purpose = null;
                appointmentDate = null;
                organizationName = null;
                meetingModeValue = null;
                visitorName = null;
                ministerFullName = null;
            }
            if (designation == null) {
                designation = null;
            }
            if (purpose == null) {
                purpose = null;
            }
            boolean fromProfileIdEmpty;
            // An empty fromProfileID hides mboundView1, while mboundView2 is still given the empty
            // text. A null ID keeps mboundView1 visible.
            if (fromProfileID != null) {
                fromProfileIdEmpty = fromProfileID.equals("");
            } else {
                fromProfileIdEmpty = false;
            }
            if (toWhomDataFlags != 0L) {
                dirtyFlags |= fromProfileIdEmpty ? 4096L : 2048L;
            }
            String officeNameText;
            if (officeName != null) {
                officeNameText = officeName;
            } else {
                officeNameText = null;
            }
            if (appointmentDate == null) {
                appointmentDate = null;
            }
            // The labels come from string resources looked up through mboundView33, which also
            // shows the result. Example: with resources "From" and "To" and times 10:00 and 11:00,
            // the text is "From 10:00 To 11:00". A null time appears as the word null, because of
            // string concatenation.
            String fromTimeText = this.mboundView33.getResources().getString(R.string.from_time) + " " + fromTime;
            if (organizationName == null) {
                organizationName = null;
            }
            if (meetingModeValue == null) {
                meetingModeValue = null;
            }
            if (visitorName == null) {
                visitorName = null;
            }
            boolean visitorDesignationNull;
            // The designation row is hidden when its value is the word null in any case, such as
            // "NULL". The reference check below hides only on an exact lower-case "null".
            if (visitorDesignation != null) {
                visitorDesignationNull = visitorDesignation.equalsIgnoreCase("null");
            } else {
                visitorDesignationNull = false;
                visitorDesignation = null;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= visitorDesignationNull ? 16384L : 8192L;
            }
            boolean citizenAppNoEmpty;
            // An empty application number hides mboundView20, but hostNameView still receives the
            // value.
            if (citizenAppNo != null) {
                citizenAppNoEmpty = citizenAppNo.equalsIgnoreCase("");
            } else {
                citizenAppNoEmpty = false;
                citizenAppNo = null;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= citizenAppNoEmpty ? 256L : 128L;
            }
            // Only the exact lower-case word null hides mboundView25 and mboundView26. A value of
            // "Null" is shown as text.
            boolean referenceNameNull;
            if (referenceName != null) {
                referenceNameNull = referenceName.equals("null");
            } else {
                referenceNameNull = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= referenceNameNull ? 1048576L : 524288L;
            }
            if (ministerFullName == null) {
                ministerFullName = null;
            }
            // Only the exact string "true" checks walkInCheckBox; null or "TRUE"
            // leaves it unchecked.
            if (anyDate != null) {
                isAnyDate = anyDate.equals("true");
            } else {
                isAnyDate = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isAnyDate ? 16777216L : 8388608L;
            }
            // An empty remarks venue hides mboundView23 and mboundView24 together; a null venue
            // keeps both visible.
            boolean remarksVenueEmpty;
            if (remarksVenue != null) {
                remarksVenueEmpty = remarksVenue.equals("");
            } else {
                remarksVenueEmpty = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= remarksVenueEmpty ? 64L : 32L;
            }
            // Each check maps to View.GONE or View.VISIBLE; these values are applied only in the
            // to-whom write block.
            fromProfileIdVisibility = fromProfileIdEmpty ? View.GONE : View.VISIBLE;
            String fromTimeTextSpaced = fromTimeText + " ";
            visitorDesignationVisibility = visitorDesignationNull ? View.GONE : View.VISIBLE;
            citizenAppNoVisibility = citizenAppNoEmpty ? View.GONE : View.VISIBLE;
            referenceNameVisibility = referenceNameNull ? View.GONE : View.VISIBLE;
            remarksVenueVisibility = remarksVenueEmpty ? View.GONE : View.VISIBLE;
            // An empty office name sets bit 0x10000 so the department is fetched below. A null
            // name stays null, with no fallback.
            if (officeNameText != null) {
                officeNameEmpty = officeNameText.equals("");
            } else {
                officeNameEmpty = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (officeNameEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            appointmentTime = fromTimeTextSpaced + this.mboundView33.getResources().getString(R.string.to_time) + " " + toTime;
        } else {
            isAnyDate = false;
            fromProfileIdVisibility = 0;
            officeName = null;
            visitorName = null;
            appointmentDate = null;
            visitorDesignationVisibility = 0;
            ministerFullName = null;
            officeNameEmpty = false;
            meetingModeValue = null;
            appointmentTime = null;
            referenceName = null;
            remarksVenue = null;
            remarksVenueVisibility = 0;
            organizationName = null;
            purpose = null;
            visitorDesignation = null;
            referenceNameVisibility = 0;
            citizenAppNoVisibility = 0;
            fromProfileID = null;
            citizenAppNo = null;
            designation = null;
        }
        // An empty office name falls back to the visitor's department
        String visitorDepartment;
        // The department is read only when this pass found an empty office name. In every other
        // case it stays null and is never shown.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (toWhomData != null) {
                visitorDepartment = toWhomData.getVisitorDepartment();
            } else {
                visitorDepartment = null;
            }
            if (visitorDepartment == null) {
                visitorDepartment = null;
            }
        } else {
            visitorDepartment = null;
        }
        long toWhomDataFlagsAfter = dirtyFlags & 0x18L;
        // Example: an office name of "" with department "Finance" puts "Finance" into purposeView,
        // while an office name of "Admin" keeps "Admin".
        if (toWhomDataFlagsAfter != 0L) {
            if (officeNameEmpty) {
                officeName = visitorDepartment;
            }
        } else {
            officeName = null;
        }

        // mboundView23 and mboundView24 share the remarks visibility, and mboundView25 and
        // mboundView26 share the reference visibility, so each pair always hides and shows
        // together.
        if (toWhomDataFlagsAfter != 0L) {
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.walkInCheckBox, isAnyDate);
            this.mboundView1.setVisibility(fromProfileIdVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView10, organizationName);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, fromProfileID);
            this.mboundView20.setVisibility(citizenAppNoVisibility);
            this.mboundView23.setVisibility(remarksVenueVisibility);
            this.mboundView24.setVisibility(remarksVenueVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView24, remarksVenue);
            this.mboundView25.setVisibility(referenceNameVisibility);
            this.mboundView26.setVisibility(referenceNameVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView26, referenceName);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView28, designation);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView29, ministerFullName);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView30, meetingModeValue);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView31, appointmentDate);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView33, appointmentTime);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView34, purpose);
            this.mboundView6.setVisibility(visitorDesignationVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView7, visitorDesignation);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView8, visitorName);
            // hostNameView receives the application number, and purposeView receives the office
            // name or its department fallback.
            TextViewBindingAdapter.setTextIfChanged(this.hostNameView, citizenAppNo);
            TextViewBindingAdapter.setTextIfChanged(this.purposeView, officeName);
        }
        // firstRadio and secondRadio always receive opposite values, so exactly one of them is
        // asked to be checked on each pass.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView11, gender);
            this.mboundView12.setVisibility(countryVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView13, country);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView14, state);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView15, city);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView16, mobilenumber);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView17, email);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView18, vehicleType);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView19, vehicleNo);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView22, address);
            this.mboundView9.setVisibility(citizenVisibility);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.firstRadio, isCitizen);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.secondRadio, notCitizen);
        }
        // Listeners are attached only on a full rebind, because the handlers never change and read
        // formModel when a click happens.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.firstRadio.setOnClickListener(this.mCallback9);
            this.secondRadio.setOnClickListener(this.mCallback11);
            this.choiceGroup.setOnClickListener(this.mCallback10);
        }
    }

    /**
     * This replaces the pending bits with 0x10 rather than adding to them. Both data masks include
     * 0x10, so the next pass rewrites every view and attaches the listeners again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Returns true for any pending bit, including 0x2 from setFormModel, even though that bit
     * alone leads to no view update.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable field is registered in this class, so every field change returns false and
     * causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The object is stored before its bit is raised, so a pass that sees bit 0x8 reads the new
     * record. Only the to-whom group is recomputed.
     */
    @Override
    public final void setToWhomData(ModelGetAppiontmentData.TOWhomData toWhomData) {
        this.toWhomData = toWhomData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Follows the same order as setToWhomData, using bit 0x1, and recomputes only the visitor
     * group.
     */
    @Override
    public final void setVisitorDetail(ModelGetAppiontmentData.VisitorDetail visitorDetail) {
        this.visitorDetail = visitorDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * Raises bit 0x2, which no group in executeBindings tests. The new model takes effect on the
     * next click, because onClick reads formModel at that time.
     */
    @Override
    public final void setFormModel(AppointmentSchedulerViewModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Every id is handled the same way: the current form model receives the clicked view's id
     * through onViewClick. A click before a form model is set, or one with a null view, does
     * nothing, and an unknown id returns at once.
     */
    @Override
    public final void onClick(View v, int callbackId) {
        AppointmentSchedulerViewModel formModel;
        switch (callbackId) {
            case 1:
                formModel = this.formModel;
                if (formModel != null) {
                    if (v != null) {
                        formModel.onViewClick(v.getId());
                    }
                }
                break;
            case 2:
                formModel = this.formModel;
                if (formModel != null) {
                    if (v != null) {
                        formModel.onViewClick(v.getId());
                    }
                }
                break;
            case 3:
                formModel = this.formModel;
                if (formModel != null) {
                    if (v != null) {
                        formModel.onViewClick(v.getId());
                    }
                }
                break;
            default:
                return;
        }

    }
}
