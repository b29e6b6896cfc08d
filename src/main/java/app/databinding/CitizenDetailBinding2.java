/*
 * Keeps a citizen detail form in step with a CitizenDetail object and a DetailViewModel. Setters,
 * invalidateAll() and observable-field callbacks set bits in dirtyFlags under the instance lock
 * and then call requestRebind(). A later executeBindings() pass takes and clears those bits, reads
 * only the values that the set bits cover, and writes text, radio checks and row visibility to the
 * views. Edits typed into phoneInput flow back into the current CitizenDetail through
 * citizenNameListener. Clicks on saveButton reach onClick(), which passes the clicked view's id to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail;
import app.obrorex.DetailViewModel;
import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

/**
 * Binds one inflated layout. Views that have binding expressions come from the superclass fields
 * or from the final fields declared here. A single dirtyFlags long drives every update, so each
 * binding block is guarded by a bit mask.
 */
public final class CitizenDetailBinding2 extends CitizenDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 31 to 44 of the bindings array hold views that have no expressions. Bound views use
     * slots 0 to 30, which is why mapBindings is asked for 45 slots in total.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Views without binding expressions, mapped to their index in the bindings array
        viewIdIndexes.put(R.id.toolbar, 31);
        viewIdIndexes.put(R.id.container, 32);
        viewIdIndexes.put(R.id.cpb, 33);
        viewIdIndexes.put(R.id.pbTextview, 34);
        viewIdIndexes.put(R.id.rgApplicationMode, 35);
        viewIdIndexes.put(R.id.tiFullName, 36);
        viewIdIndexes.put(R.id.rgGender, 37);
        viewIdIndexes.put(R.id.tiCreateStreet_Aparment, 38);
        viewIdIndexes.put(R.id.tiCreatePincode, 39);
        viewIdIndexes.put(R.id.tiCreateFlatNo, 40);
        viewIdIndexes.put(R.id.tiCreateLandmark, 41);
        viewIdIndexes.put(R.id.tvCountryCode, 42);
        viewIdIndexes.put(R.id.tiCreateMobileNo, 43);
        viewIdIndexes.put(R.id.tiCreateEmailId, 44);
    }

    /**
     * These row layouts and value texts only ever receive visibility from the view model's flags.
     * None of them gets text or data from CitizenDetail.
     */
    public final RelativeLayout rowLayout1;
    public final AppCompatTextView valueText1;
    public final RelativeLayout rowLayout2;
    public final AppCompatTextView valueText2;
    public final RelativeLayout rowLayout3;
    public final AppCompatTextView valueText3;
    public final RelativeLayout rowLayout4;
    public final AppCompatTextView valueText4;
    public final RelativeLayout rowLayout5;
    public final AppCompatTextView valueText5;
    /**
     * Created once in the constructor and attached to saveButton only in a full-rebind pass.
     * Clicks then come back through onClick(View, int).
     */
    public final ClickHandler clickHandler;

    /**
     * Two-way path from phoneInput back into the model. It is installed as a text watcher only
     * when bit 0x200 is set.
     */
    public InverseBindingListener citizenNameListener;

    /**
     * Bit field of pending changes, read and written under the instance lock. Bits 0x1 to 0x40 are
     * the seven observed view-model values (local field ids 0 to 6), 0x80 is a new citizenDetail,
     * 0x100 a new viewModel and 0x200 a full rebind. Higher bits are only ORed into the local copy
     * inside executeBindings().
     */
    public long dirtyFlags;

    /**
     * Collects the views of the root into a 45-slot array, using viewIdIndexes for untagged views.
     * It then hands the array to the private constructor, which casts each slot to its view type.
     */
    public CitizenDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, viewIdIndexes));
    }

    /**
     * The slot order passed to the superclass must match the field order of CitizenDetailBinding.
     * A wrong index here gives a ClassCastException or binds the wrong view.
     */
    private CitizenDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatButton) bindings[30]),
                ((TextInputEditText) bindings[29]),
                ((TextInputEditText) bindings[26]),
                ((TextInputEditText) bindings[5]),
                ((TextInputEditText) bindings[27]),
                ((TextInputEditText) bindings[28]),
                ((TextInputEditText) bindings[19]),
                ((TextInputEditText) bindings[18]),
                ((AppCompatTextView) bindings[34]),
                ((RadioButton) bindings[2]),
                ((RadioButton) bindings[7]),
                ((RadioButton) bindings[1]),
                ((RadioButton) bindings[3]),
                ((RadioButton) bindings[6]),
                ((RadioButton) bindings[8]),
                ((RadioButton) bindings[4]),
                ((RadioGroup) bindings[35]),
                ((RadioGroup) bindings[37]),
                ((AppCompatTextView) bindings[11]),
                ((AppCompatTextView) bindings[14]),
                ((AppCompatTextView) bindings[22]),
                ((AppCompatTextView) bindings[25]),
                ((AppCompatTextView) bindings[17])
        );
        // Reads citizenDetail when each edit happens, not when the listener is built. After
        // setCitizenDetail swaps the object, later typing therefore updates the new object. While
        // citizenDetail is null, typed text is dropped.
        citizenNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String citizenName = TextViewBindingAdapter.getTextString(phoneInput);
                CitizenDetail detail = citizenDetail;
                if (detail != null) {
                    detail.setCitizenName(citizenName);
                }
            }
        };
        // Marks everything pending during construction. invalidateAll() at the end of the
        // constructor then replaces this with the single full-rebind bit.
        this.dirtyFlags = -1L;
        RelativeLayout container = ((RelativeLayout) bindings[32]);
        ProgressBar progressBar = ((ProgressBar) bindings[33]);
        TextInputLayout emailIdLayout = ((TextInputLayout) bindings[44]);
        TextInputLayout flatNoLayout = ((TextInputLayout) bindings[40]);
        TextInputLayout landmarkLayout = ((TextInputLayout) bindings[41]);
        TextInputLayout mobileNoLayout = ((TextInputLayout) bindings[43]);
        TextInputLayout pincodeLayout = ((TextInputLayout) bindings[39]);
        TextInputLayout streetLayout = ((TextInputLayout) bindings[38]);
        TextInputLayout fullNameLayout = ((TextInputLayout) bindings[36]);
        Object toolbar = bindings[31];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        AppCompatTextView mboundView42 = ((AppCompatTextView) bindings[42]);
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        saveButton.setTag(null);
        nameInput.setTag(null);
        addressInput.setTag(null);
        phoneInput.setTag(null);
        emailInput.setTag(null);
        idInput.setTag(null);
        ageInput.setTag(null);
        dobInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        rowLayout1 = ((RelativeLayout) bindings[10]);
        rowLayout1.setTag(null);
        valueText1 = ((AppCompatTextView) bindings[12]);
        valueText1.setTag(null);
        rowLayout2 = ((RelativeLayout) bindings[13]);
        rowLayout2.setTag(null);
        valueText2 = ((AppCompatTextView) bindings[15]);
        valueText2.setTag(null);
        rowLayout3 = ((RelativeLayout) bindings[16]);
        rowLayout3.setTag(null);
        valueText3 = ((AppCompatTextView) bindings[20]);
        valueText3.setTag(null);
        rowLayout4 = ((RelativeLayout) bindings[21]);
        rowLayout4.setTag(null);
        valueText4 = ((AppCompatTextView) bindings[23]);
        valueText4.setTag(null);
        rowLayout5 = ((RelativeLayout) bindings[24]);
        rowLayout5.setTag(null);
        valueText5 = ((AppCompatTextView) bindings[9]);
        valueText5.setTag(null);
        radioOne.setTag(null);
        radioTwo.setTag(null);
        radioThree.setTag(null);
        radioFour.setTag(null);
        radioFive.setTag(null);
        radioSix.setTag(null);
        radioSeven.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        labelFour.setTag(null);
        labelFive.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from the root.
        root.setTag(R.id.dataBinding, this);

        // The callback passed in is this binding. That is why onClick() below is where saveButton
        // clicks end up.
        clickHandler = new ClickHandler(this, 1);

        // Must come last, after every field is assigned, because it schedules a pass that touches
        // all of those views.
        invalidateAll();
    }

    /**
     * Turns the pending bits into view updates. Model reads happen under bits 0x280, visibility
     * reads under 0x37f, and listener setup under 0x200. Each view write is repeated only when its
     * own mask intersects the snapshot.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each field is read once into a local, so a setter called mid-pass cannot mix two objects
        // within one pass.
        CitizenDetail citizenDetail = this.citizenDetail;
        DetailViewModel viewModel = this.viewModel;

        // These defaults matter only when the 0x280 block runs. When only visibility bits are set,
        // they are never written to the views.
        String citizenDetailMobileNumber = null;
        String citizenDetailFlatHouseNo = null;
        boolean citizenDetailApplicationModeEmail = false;
        boolean citizenDetailVillageEqualsIgnoreCase = false;
        boolean citizenDetailGenderEqualsFemale = false;
        boolean citizenDetailGenderEqualsMale = false;
        String citizenDetailDistrict = null;
        String citizenDetailEmail = null;
        boolean citizenDetailApplicationModeInPerson = false;
        String citizenDetailCountry = null;
        String citizenDetailGender = null;
        String citizenDetailStreetName = null;
        String citizenDetailTaluka = null;
        boolean citizenDetailApplicationModePortal = false;
        boolean citizenDetailGenderEqualsTransgender = false;
        boolean citizenDetailTalukaEqualsIgnoreCase = false;
        String citizenDetailState = null;
        boolean citizenDetailDistrictEqualsIgnoreCase = false;
        String citizenDetailLandmark = null;
        boolean citizenDetailStateEquals = false;
        boolean citizenDetailApplicationModeLetter = false;
        String citizenDetailCitizenName = null;
        String citizenDetailApplicationMode = null;
        String citizenDetailVillage = null;
        String citizenDetailPincode = null;

        // 0x80 is set by setCitizenDetail, 0x200 by a full rebind
        if ((dirtyFlags & 0x280L) != 0L) {

            // With a null citizenDetail every string stays null and every flag stays false. The
            // apply step then clears all inputs and labels and unchecks all seven radios.
            if (citizenDetail != null) {
                // read citizenDetail.mobileNumber
                citizenDetailMobileNumber = citizenDetail.getMobileNumber();
                // read citizenDetail.flatHouseNo
                citizenDetailFlatHouseNo = citizenDetail.getFlatHouseNo();
                // read citizenDetail.email
                citizenDetailEmail = citizenDetail.getEmail();
                // read citizenDetail.country
                citizenDetailCountry = citizenDetail.getCountry();
                // read citizenDetail.gender
                citizenDetailGender = citizenDetail.getGender();
                // read citizenDetail.streetName
                citizenDetailStreetName = citizenDetail.getStreetName();
                // read citizenDetail.taluka
                citizenDetailTaluka = citizenDetail.getTaluka();
                // read citizenDetail.district
                citizenDetailDistrict = citizenDetail.getDistrict();
                // read citizenDetail.state
                citizenDetailState = citizenDetail.getState();
                // read citizenDetail.citizenName
                citizenDetailCitizenName = citizenDetail.getCitizenName();
                // read citizenDetail.landmark
                citizenDetailLandmark = citizenDetail.getLandmark();
                // read citizenDetail.village
                citizenDetailVillage = citizenDetail.getVillage();
                // read citizenDetail.applicationMode
                citizenDetailApplicationMode = citizenDetail.getApplicationMode();
                // read citizenDetail.pincode
                citizenDetailPincode = citizenDetail.getPincode();

            }


            // An empty village, in any case, is later shown as "NA". A null village stays null and
            // clears its label.
            if (citizenDetailVillage != null) {
                // read citizenDetail.village.equalsIgnoreCase("")
                citizenDetailVillageEqualsIgnoreCase = citizenDetailVillage.equalsIgnoreCase("");
            }
            // These extra bits, like the ones below, are only ORed into the local snapshot. They
            // are not stored back into this.dirtyFlags.
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailVillageEqualsIgnoreCase ? 0x800000L : 0x400000L;
            }


            // Only "Portal" is compared ignoring case. Example: a mode of "portal" checks
            // radioSeven, but "email" checks none of the four because the other modes use exact
            // equals. A null mode leaves every mode radio unchecked.
            if (citizenDetailApplicationMode != null) {
                // read citizenDetail.applicationMode.equalsIgnoreCase("Portal")
                citizenDetailApplicationModePortal = citizenDetailApplicationMode.equalsIgnoreCase("Portal");
                // read citizenDetail.applicationMode.equals("Email")
                citizenDetailApplicationModeEmail = citizenDetailApplicationMode.equals("Email");
                // read citizenDetail.applicationMode.equals("InPerson")
                citizenDetailApplicationModeInPerson = citizenDetailApplicationMode.equals("InPerson");
                // read citizenDetail.applicationMode.equals("Letter")
                citizenDetailApplicationModeLetter = citizenDetailApplicationMode.equals("Letter");
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailApplicationModePortal ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailApplicationModeEmail ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailApplicationModeInPerson ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailApplicationModeLetter ? 0x800000000L : 0x400000000L;
            }


            // Same rule as village: an empty taluka becomes "NA" before it reaches labelFour.
            if (citizenDetailTaluka != null) {
                // read citizenDetail.taluka.equalsIgnoreCase("")
                citizenDetailTalukaEqualsIgnoreCase = citizenDetailTaluka.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailTalukaEqualsIgnoreCase ? 0x80000000000L : 0x40000000000L;
            }


            // Gender matching is exact and case-sensitive, so "male" checks none of radioTwo,
            // radioFive or radioSix.
            if (citizenDetailGender != null) {
                // read citizenDetail.gender.equals("Female")
                citizenDetailGenderEqualsFemale = citizenDetailGender.equals("Female");
                // read citizenDetail.gender.equals("Male")
                citizenDetailGenderEqualsMale = citizenDetailGender.equals("Male");
                // read citizenDetail.gender.equals("Transgender")
                citizenDetailGenderEqualsTransgender = citizenDetailGender.equals("Transgender");
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailGenderEqualsFemale ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailGenderEqualsMale ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailGenderEqualsTransgender ? 0x20000L : 0x10000L;
            }


            // District follows the same empty-to-"NA" rule before it is written to labelTwo.
            if (citizenDetailDistrict != null) {
                // read citizenDetail.district.equalsIgnoreCase("")
                citizenDetailDistrictEqualsIgnoreCase = citizenDetailDistrict.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailDistrictEqualsIgnoreCase ? 0x200000000000L : 0x100000000000L;
            }


            // State is tested with equals rather than equalsIgnoreCase. Either way, an empty state
            // is shown as "NA" on labelThree.
            if (citizenDetailState != null) {
                // read citizenDetail.state.equals("")
                citizenDetailStateEquals = citizenDetailState.equals("");
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= citizenDetailStateEquals ? 0x80000L : 0x40000L;
            }
            // The substitution runs after every comparison, so only the display strings change.
            // The flags computed above still reflect the original values.
            if ((dirtyFlags & 0x280L) != 0L) {

                if (citizenDetailVillageEqualsIgnoreCase) {
                    // read citizenDetail.village.equalsIgnoreCase("") ? "NA" : citizenDetail.village
                    citizenDetailVillage = "NA";
                }

                if (citizenDetailStateEquals) {
                    // read citizenDetail.state.equals("") ? "NA" : citizenDetail.state
                    citizenDetailState = "NA";
                }


                if (citizenDetailTalukaEqualsIgnoreCase) {
                    // read citizenDetail.taluka.equalsIgnoreCase("") ? "NA" : citizenDetail.taluka
                    citizenDetailTaluka = "NA";
                }


                if (citizenDetailDistrictEqualsIgnoreCase) {
                    // read citizenDetail.district.equalsIgnoreCase("") ? "NA" : citizenDetail.district
                    citizenDetailDistrict = "NA";
                }
            }
        }

        // 0 is View.VISIBLE. A block that is skipped leaves its default unused, because the
        // matching apply step is guarded by the same mask.
        int countryVisibility = 0;
        int districtLabelVisibility = 0;
        int districtRowVisibility = 0;
        int villageVisibility = 0;
        int stateLabelVisibility = 0;
        int talukaVisibility = 0;
        int stateRowVisibility = 0;
        // 0x37f is the seven field bits plus 0x100 and 0x200. A new view model or a full rebind
        // therefore re-reads all seven visibility flags.
        if ((dirtyFlags & 0x37fL) != 0L) {

            // Runs for countryVisible changes (0x1), a new view model (0x100) or a full rebind
            // (0x200). Example: a snapshot of 0x1 enters this block but skips the other six.
            if ((dirtyFlags & 0x301L) != 0L) {

                ObservableField viewModelCountryVisible = null;
                if (viewModel != null) {
                    // read viewModel.countryVisible
                    viewModelCountryVisible = viewModel.countryVisible;
                }
                // Re-registers local id 0 on the current field, replacing any earlier
                // registration. Passing null, as when viewModel is null, drops the registration.
                updateRegistration(0, viewModelCountryVisible);

                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // field therefore hides the related views (View.GONE).
                boolean countryVisible = ViewDataBinding.safeUnbox(viewModelCountryVisible != null ? (Boolean) viewModelCountryVisible.get() : null);
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= countryVisible ? 0x2000000000L : 0x1000000000L;
                }
                countryVisibility = countryVisible ? View.VISIBLE : View.GONE;
            }


            // districtVisible is registered under two ids, 1 and 2. One change to it sets both 0x2
            // and 0x4, so this block and the next one run together.
            if ((dirtyFlags & 0x302L) != 0L) {

                ObservableField viewModelDistrictVisible = null;
                if (viewModel != null) {
                    // read viewModel.districtVisible
                    viewModelDistrictVisible = viewModel.districtVisible;
                }
                updateRegistration(1, viewModelDistrictVisible);

                boolean districtVisible = ViewDataBinding.safeUnbox(viewModelDistrictVisible != null ? (Boolean) viewModelDistrictVisible.get() : null);
                if ((dirtyFlags & 0x302L) != 0L) {
                    dirtyFlags |= districtVisible ? 0x8000000L : 0x4000000L;
                }
                districtLabelVisibility = districtVisible ? View.VISIBLE : View.GONE;
            }


            // Second registration of districtVisible. It drives rowLayout2, while id 1 drives
            // valueText1.
            if ((dirtyFlags & 0x304L) != 0L) {

                ObservableField viewModelDistrictVisible = null;
                if (viewModel != null) {
                    // read viewModel.districtVisible
                    viewModelDistrictVisible = viewModel.districtVisible;
                }
                updateRegistration(2, viewModelDistrictVisible);

                boolean districtVisible = ViewDataBinding.safeUnbox(viewModelDistrictVisible != null ? (Boolean) viewModelDistrictVisible.get() : null);
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= districtVisible ? 0x20000000L : 0x10000000L;
                }
                districtRowVisibility = districtVisible ? View.VISIBLE : View.GONE;
            }


            // villageVisible drives both valueText2 and rowLayout3.
            if ((dirtyFlags & 0x308L) != 0L) {

                ObservableField viewModelVillageVisible = null;
                if (viewModel != null) {
                    // read viewModel.villageVisible
                    viewModelVillageVisible = viewModel.villageVisible;
                }
                updateRegistration(3, viewModelVillageVisible);

                boolean villageVisible = ViewDataBinding.safeUnbox(viewModelVillageVisible != null ? (Boolean) viewModelVillageVisible.get() : null);
                if ((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= villageVisible ? 0x8000000000L : 0x4000000000L;
                }
                villageVisibility = villageVisible ? View.VISIBLE : View.GONE;
            }


            // stateVisible is also registered twice. Id 4 drives valueText3 and id 6, further
            // down, drives rowLayout4.
            if ((dirtyFlags & 0x310L) != 0L) {

                ObservableField viewModelStateVisible = null;
                if (viewModel != null) {
                    // read viewModel.stateVisible
                    viewModelStateVisible = viewModel.stateVisible;
                }
                updateRegistration(4, viewModelStateVisible);

                boolean stateVisible = ViewDataBinding.safeUnbox(viewModelStateVisible != null ? (Boolean) viewModelStateVisible.get() : null);
                if ((dirtyFlags & 0x310L) != 0L) {
                    dirtyFlags |= stateVisible ? 0x2000L : 0x1000L;
                }
                stateLabelVisibility = stateVisible ? View.VISIBLE : View.GONE;
            }


            // talukaVisible drives both valueText4 and rowLayout5.
            if ((dirtyFlags & 0x320L) != 0L) {

                ObservableField viewModelTalukaVisible = null;
                if (viewModel != null) {
                    // read viewModel.talukaVisible
                    viewModelTalukaVisible = viewModel.talukaVisible;
                }
                updateRegistration(5, viewModelTalukaVisible);

                boolean talukaVisible = ViewDataBinding.safeUnbox(viewModelTalukaVisible != null ? (Boolean) viewModelTalukaVisible.get() : null);
                if ((dirtyFlags & 0x320L) != 0L) {
                    dirtyFlags |= talukaVisible ? 0x200000000L : 0x100000000L;
                }
                talukaVisibility = talukaVisible ? View.VISIBLE : View.GONE;
            }


            // Second registration of stateVisible, so a change to it sets both 0x10 and 0x40.
            if ((dirtyFlags & 0x340L) != 0L) {

                ObservableField viewModelStateVisible = null;
                if (viewModel != null) {
                    // read viewModel.stateVisible
                    viewModelStateVisible = viewModel.stateVisible;
                }
                updateRegistration(6, viewModelStateVisible);

                boolean stateVisible = ViewDataBinding.safeUnbox(viewModelStateVisible != null ? (Boolean) viewModelStateVisible.get() : null);
                if ((dirtyFlags & 0x340L) != 0L) {
                    dirtyFlags |= stateVisible ? 0x200000L : 0x100000L;
                }
                stateRowVisibility = stateVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Listeners are attached only on a full rebind, not on every model change, so repeated
        // setCitizenDetail calls do not attach them again.
        if ((dirtyFlags & 0x200L) != 0L) {

            this.saveButton.setOnClickListener(clickHandler);
            // Ties phoneInput's text changes to citizenNameListener, which writes the text back
            // into citizenDetail.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, citizenNameListener);
        }
        // Views are paired with fields as written here: nameInput shows email, phoneInput shows
        // citizenName, idInput shows mobileNumber, ageInput shows pincode, and so on. Changing a
        // pairing means editing both this block and the listener.
        if ((dirtyFlags & 0x280L) != 0L) {

            TextViewBindingAdapter.setTextIfChanged(this.nameInput, citizenDetailEmail);
            TextViewBindingAdapter.setTextIfChanged(this.addressInput, citizenDetailFlatHouseNo);
            TextViewBindingAdapter.setTextIfChanged(this.phoneInput, citizenDetailCitizenName);
            TextViewBindingAdapter.setTextIfChanged(this.emailInput, citizenDetailLandmark);
            TextViewBindingAdapter.setTextIfChanged(this.idInput, citizenDetailMobileNumber);
            TextViewBindingAdapter.setTextIfChanged(this.ageInput, citizenDetailPincode);
            TextViewBindingAdapter.setTextIfChanged(this.dobInput, citizenDetailStreetName);

            // The four mode radios and the three gender radios each take their own flag. For
            // example, gender "Female" checks radioTwo and unchecks radioFive and radioSix.
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioOne), citizenDetailApplicationModeEmail);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioTwo), citizenDetailGenderEqualsFemale);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioThree), citizenDetailApplicationModeInPerson);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioFour), citizenDetailApplicationModeLetter);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioFive), citizenDetailGenderEqualsMale);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioSix), citizenDetailGenderEqualsTransgender);
            CompoundButtonBindingAdapter.setCheckedIfChanged((this.radioSeven), citizenDetailApplicationModePortal);

            // The label texts receive the values after the "NA" substitution above. Country gets
            // no substitution.
            TextViewBindingAdapter.setTextIfChanged(this.labelOne, citizenDetailCountry);
            TextViewBindingAdapter.setTextIfChanged(this.labelTwo, citizenDetailDistrict);
            TextViewBindingAdapter.setTextIfChanged(this.labelThree, citizenDetailState);
            TextViewBindingAdapter.setTextIfChanged(this.labelFour, citizenDetailTaluka);
            TextViewBindingAdapter.setTextIfChanged(this.labelFive, citizenDetailVillage);
        }
        // Each visibility write reuses the mask of the block that computed its value. That keeps
        // every view paired with a freshly read flag.
        if ((dirtyFlags & 0x301L) != 0L) {

            this.rowLayout1.setVisibility(countryVisibility);
            this.valueText5.setVisibility(countryVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {

            this.valueText1.setVisibility(districtLabelVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {

            this.rowLayout2.setVisibility(districtRowVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {

            this.valueText2.setVisibility(villageVisibility);
            this.rowLayout3.setVisibility(villageVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {

            this.valueText3.setVisibility(stateLabelVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {

            this.rowLayout4.setVisibility(stateRowVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {

            this.valueText4.setVisibility(talukaVisibility);
            this.rowLayout5.setVisibility(talukaVisibility);
        }
    }

    /**
     * True whenever any bit is pending, including only the full-rebind bit set by invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit. Every block mask in executeBindings() includes it, so the next
            // pass rebinds all views and reattaches the listeners.
            this.dirtyFlags = 512L;
        }
        // Schedules the pass rather than running executeBindings() directly.
        requestRebind();
    }

    /**
     * Called when a registered observable changes. The change maps to bit 1 << localFieldId for
     * ids 0 to 6, so id 3 sets 0x8. Returning true asks the framework to rebind, while false, for
     * an unknown id or a non-zero mapKey, means no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mapKey) {
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                // Only mapKey 0, a whole-field change, is handled. Any other key leaves dirtyFlags
                // untouched.
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                if (mapKey == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The field is assigned before the bit is set. A pass that snapshots the bit then always sees
     * the new object.
     */
    @Override
    public final void setCitizenDetail(CitizenDetail citizenDetail) {
        this.citizenDetail = citizenDetail;
        synchronized (this) {
            // 0x80 triggers the field reads and the radio and text updates in executeBindings(). It does not
            // trigger the visibility blocks.
            this.dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the citizenDetail property changed, then schedules
        // the rebind.
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Bit 0x100 reruns all seven visibility blocks. Those blocks re-register every observable from
     * the new view model, or drop them all when it is null.
     */
    @Override
    public final void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * sourceId is ignored. The clicked view's id is forwarded to the view model, and nothing
     * happens if the view model or the view is null.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        DetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (view != null) {
                int id = view.getId();
                viewModel.onViewClicked(id);
            }
        }
    }
}
