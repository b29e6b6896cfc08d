/*
 * Binds a grievance detail screen to three inherited data fields: a GrievanceDetail, a
 * CitizenDetail and a title string. Clicks on one button go to a DetailViewModel. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings() then takes and
 * clears the mask under the lock and refreshes only the view groups whose bits are set.
 * GrievanceDetail text fills several fields and checks radio buttons by exact string match.
 * CitizenDetail fills three text fields, and the title decides whether the reply label and hint
 * show.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail;
import com.cytalia.iwdms.model.pgportalmodel.GrievanceDetail;

import app.callback.ClickHandler;
import app.obrorex.DetailViewModel;
import app.util.ViewUtils;
import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;

public final class GrievanceDetailBinding extends GrievanceFormBinding implements ClickHandler.ClickCallback {
    /**
     * Ids map to slots 22 to 34. Slots 0 to 21 have no id entry and come from binding tags, giving
     * 35 slots in all.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Replaced by 32, the full-rebind bit, when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView replyLabel;
    public final AppCompatTextView departmentText;
    public final AppCompatTextView initiateToText;
    public final AppCompatTextView ageText;
    public final LinearLayout sameEarlierLayout;
    public final AppCompatTextView replyHint;
    /**
     * Receives this as its callback with source id 1. It is set as agriDocsButton's listener only
     * on a full-rebind pass.
     */
    public final ClickHandler clickCallback;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 22);
        idIndexMap.put(R.id.container, 23);
        idIndexMap.put(R.id.cpb, 24);
        idIndexMap.put(R.id.pbTextview, 25);
        idIndexMap.put(R.id.rgDetailGrievanceCategory, 26);
        idIndexMap.put(R.id.rgDetailPertainsTo, 27);
        idIndexMap.put(R.id.tiEnterGrievanceSubject, 28);
        idIndexMap.put(R.id.rgDetailSameGrievanceEarlier, 29);
        idIndexMap.put(R.id.grReplyLL, 30);
        idIndexMap.put(R.id.rvGrivanceReply, 31);
        idIndexMap.put(R.id.documentLL, 32);
        idIndexMap.put(R.id.tvMemberName, 33);
        idIndexMap.put(R.id.rvUploadedDocument, 34);
    }

    public GrievanceDetailBinding(final DataBindingComponent evb, final View root) {
        // 35 slots hold indices 0 to 34, covering both idIndexMap and the binding tags.
        this(evb, root, ViewDataBinding.mapBindings(evb, root, 35, null, GrievanceDetailBinding.idIndexMap));
    }

    private GrievanceDetailBinding(final DataBindingComponent evb, final View root, Object[] bindings) {
        // Every positional cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(evb, root, (AppCompatButton) bindings[21], (LinearLayout) bindings[32], (TextInputEditText) bindings[12], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[14], (LinearLayout) bindings[30],
                (AppCompatTextView) bindings[25], (RadioButton) bindings[7], (RadioButton) bindings[18], (RadioButton) bindings[17], (RadioButton) bindings[3], (RadioButton) bindings[4],
                (RadioButton) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioGroup) bindings[26], (RadioGroup) bindings[27],
                (RadioGroup) bindings[29], (RecyclerView) bindings[31], (RecyclerView) bindings[34], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[15]);
        
        final AppCompatButton agriDocsButton = (AppCompatButton) bindings[21];
        final RelativeLayout container = (RelativeLayout) bindings[23];
        final ProgressBar progressBar = (ProgressBar) bindings[24];
        final LinearLayout documentLayout = (LinearLayout) bindings[32];
        final TextInputEditText subjectInput = (TextInputEditText) bindings[12];
        final AppCompatEditText descriptionInput = (AppCompatEditText) bindings[13];
        final AppCompatEditText reliefInput = (AppCompatEditText) bindings[14];
        final LinearLayout replyLayout = (LinearLayout) bindings[30];
        final AppCompatTextView progressText = (AppCompatTextView) bindings[25];
        final RadioButton rbPertainsDistrict = (RadioButton) bindings[7];
        final RadioButton rbEarlierNo = (RadioButton) bindings[18];
        final RadioButton rbEarlierYes = (RadioButton) bindings[17];
        final RadioButton rbCategoryPersonal = (RadioButton) bindings[3];
        final RadioButton rbCategoryPublic = (RadioButton) bindings[4];
        final RadioButton rbPertainsState = (RadioButton) bindings[6];
        final RadioButton rbPertainsTaluka = (RadioButton) bindings[8];
        final RadioButton rbPertainsVillage = (RadioButton) bindings[9];
        final RadioGroup categoryGroup = (RadioGroup) bindings[26];
        final RadioGroup pertainsToGroup = (RadioGroup) bindings[27];
        final RadioGroup sameEarlierGroup = (RadioGroup) bindings[29];
        final RecyclerView replyList = (RecyclerView) bindings[31];
        final RecyclerView documentList = (RecyclerView) bindings[34];
        final TextInputLayout subjectLayout = (TextInputLayout) bindings[28];
        final Object toolbar = bindings[22];
        // Null when the layout has no toolbar id, so the toolbar is bound only if present.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        final AppCompatTextView grievanceNumberText = (AppCompatTextView) bindings[20];
        final AppCompatTextView grievanceRelatedText = (AppCompatTextView) bindings[5];
        final AppCompatTextView facingProblemText = (AppCompatTextView) bindings[15];
        final AppCompatTextView memberName = (AppCompatTextView) bindings[33];
        // The binding tags used to find these views are cleared once each view is held in a field.
        this.agriDocsButton.setTag(null);
        this.subjectInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.reliefInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // These six views are bound only here and are not passed to the superclass.
        this.replyLabel = (AppCompatTextView) bindings[1];
        (this.replyLabel).setTag(null);
        this.departmentText = (AppCompatTextView) bindings[10];
        (this.departmentText).setTag(null);
        this.initiateToText = (AppCompatTextView) bindings[11];
        (this.initiateToText).setTag(null);
        this.ageText = (AppCompatTextView) bindings[16];
        (this.ageText).setTag(null);
        this.sameEarlierLayout = (LinearLayout) bindings[19];
        (this.sameEarlierLayout).setTag(null);
        this.replyHint = (AppCompatTextView) bindings[2];
        (this.replyHint).setTag(null);
        this.rbPertainsDistrict.setTag(null);
        this.rbEarlierNo.setTag(null);
        this.rbEarlierYes.setTag(null);
        this.rbCategoryPersonal.setTag(null);
        this.rbCategoryPublic.setTag(null);
        this.rbPertainsState.setTag(null);
        this.rbPertainsTaluka.setTag(null);
        this.rbPertainsVillage.setTag(null);
        this.grievanceNumberText.setTag(null);
        this.grievanceRelatedText.setTag(null);
        this.facingProblemText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        // Called last, so the full-rebind pass it schedules finds clickCallback and every view
        // field already set.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // The model is read at click time, so a model set later still receives clicks. With no
        // model or no view, the click is dropped.
        final DetailViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b && view != null) {
            view.getId();
            viewModel.onViewClicked(view.getId());
        }
    }

    // dirty bits: 0x1 grievanceDetail, 0x4 viewModel, 0x8 title, 0x10 citizenDetail, 0x20 full rebind
    @Override
    public final void executeBindings() {
        // Copying then zeroing the mask inside the lock means a setter running during this pass
        // sets its bit in the fresh mask and triggers another pass, instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so this pass uses one value per field throughout.
        final GrievanceDetail grievanceDetail = this.grievanceDetail;
        final String title = this.title;
        final CitizenDetail citizenDetail = this.citizenDetail;
        boolean earlierYes = false;
        boolean earlierNo = false;
        boolean categoryPersonal = false;
        boolean categoryPublic = false;
        boolean pertainsTaluka = false;
        boolean pertainsDistrict = false;
        boolean pertainsState = false;
        boolean pertainsVillage = false;
        int sameEarlierVisibility = 0;
        String subject = null;
        String grievanceRelated = null;
        String grievanceNumber = null;
        String facingThisProblem = null;
        String departmentId = null;
        String grievanceAge = null;
        // 0x21 is the grievanceDetail bit or the full-rebind bit. With a null GrievanceDetail
        // every string stays null and every boolean false, so all its radio buttons end up
        // unchecked.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            String grievanceEarlier = null;
            String grievancePertainsTo = null;
            String grievanceCategory = null;
            if (grievanceDetail != null) {
                facingThisProblem = grievanceDetail.getFacingThisProblem();
                grievanceEarlier = grievanceDetail.getGrievanceEarlier1();
                subject = grievanceDetail.getSubject();
                grievanceCategory = grievanceDetail.getGrievanceCategory();
                departmentId = grievanceDetail.getDepartmentId();
                grievanceRelated = grievanceDetail.getGrievanceRelated();
                grievanceNumber = grievanceDetail.getGrievanceNumber();
                grievanceAge = grievanceDetail.getGrievanceAge();
                grievancePertainsTo = grievanceDetail.getGrievancePertainsTo();
            }
            // Stays false when grievanceEarlier is null, which hides the earlier layout.
            boolean equalsIgnoreCase = false;
            if (grievanceEarlier != null) {
                // Matches are exact and case sensitive, and only the visibility test ignores case.
                // For example, "yes" checks neither button yet still shows sameEarlierLayout.
                earlierYes = grievanceEarlier.equals("Yes");
                earlierNo = grievanceEarlier.equals("No");
                equalsIgnoreCase = grievanceEarlier.equalsIgnoreCase("Yes");
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= earlierYes ? 128L : 64L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= earlierNo ? 512L : 256L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= equalsIgnoreCase ? 131072L : 65536L;
            }
            // Any category other than exactly "Personal" or "Public" leaves both category buttons
            // unchecked.
            if (grievanceCategory != null) {
                categoryPersonal = grievanceCategory.equals("Personal");
                categoryPublic = grievanceCategory.equals("Public");
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= categoryPersonal ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= categoryPublic ? 33554432L : 16777216L;
            }
            // At most one of these four tests can be true. A value such as "taluka" or null leaves
            // all four pertains buttons unchecked.
            if (grievancePertainsTo != null) {
                pertainsTaluka = grievancePertainsTo.equals("Taluka");
                pertainsDistrict = grievancePertainsTo.equals("District");
                pertainsState = grievancePertainsTo.equals("State");
                pertainsVillage = grievancePertainsTo.equals("Village");
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= pertainsTaluka ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= pertainsDistrict ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= pertainsState ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x21L) != 0x0L) {
                dirtyFlags |= pertainsVillage ? 32768L : 16384L;
            }
            // For example, "Yes" or "YES" gives VISIBLE, while "No", "" or null gives GONE.
            sameEarlierVisibility = equalsIgnoreCase ? View.VISIBLE : View.GONE;
        }
        int inboxVisibility = 0;
        // 0x28 is the title bit or the full-rebind bit.
        if ((dirtyFlags & 0x28L) != 0x0L) {
            // Only the exact lowercase title "inbox" shows the reply label and hint. "Inbox" or
            // null hides both.
            final boolean isInbox = title != null && title.equals("inbox");
            if ((dirtyFlags & 0x28L) != 0x0L) {
                dirtyFlags |= isInbox ? 524288L : 262144L;
            }
            inboxVisibility = isInbox ? View.VISIBLE : View.GONE;
        }
        String grievanceRelief = null;
        String initiateToUser = null;
        String grievanceDesc = null;
        // 0x30 is the citizenDetail bit or the full-rebind bit. A null CitizenDetail leaves all
        // three strings null.
        if (((dirtyFlags & 0x30L) != 0x0L) && citizenDetail != null) {
            grievanceRelief = citizenDetail.getGrievanceRelief();
            initiateToUser = citizenDetail.getInitiateToUser();
            grievanceDesc = citizenDetail.getGrievanceDesc();
        }
        // The listener is attached only on a full rebind. The constructor's invalidateAll() makes
        // the first pass one.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.agriDocsButton.setOnClickListener(this.clickCallback);
        }
        // Views are written only for groups whose bits were set. For example, a lone setTitle call
        // gives 0x8, and only replyLabel and replyHint are touched.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.subjectInput, subject);
            TextViewBindingAdapter.setTextIfChanged(this.departmentText, departmentId);
            TextViewBindingAdapter.setTextIfChanged(this.ageText, grievanceAge);
            this.sameEarlierLayout.setVisibility(sameEarlierVisibility);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbPertainsDistrict, pertainsDistrict);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbEarlierNo, earlierNo);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbEarlierYes, earlierYes);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbCategoryPersonal, categoryPersonal);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbCategoryPublic, categoryPublic);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbPertainsState, pertainsState);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbPertainsTaluka, pertainsTaluka);
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.rbPertainsVillage, pertainsVillage);
            TextViewBindingAdapter.setTextIfChanged(this.grievanceNumberText, grievanceNumber);
            TextViewBindingAdapter.setTextIfChanged(this.grievanceRelatedText, grievanceRelated);
            TextViewBindingAdapter.setTextIfChanged(this.facingProblemText, facingThisProblem);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.descriptionInput, grievanceDesc);
            TextViewBindingAdapter.setTextIfChanged(this.reliefInput, grievanceRelief);
            TextViewBindingAdapter.setTextIfChanged(this.initiateToText, initiateToUser);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            this.replyLabel.setVisibility(inboxVisibility);
            this.replyHint.setVisibility(inboxVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing it. 0x20 alone passes all three view-writing
            // tests (0x21, 0x28, 0x30) as well as the listener test, so the next pass rewrites
            // every view.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is registered through updateRegistration, so there is no field change to handle.
        return false;
    }

    @Override
    public final void setCitizenDetail(final CitizenDetail citizenDetail) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify the
        // property id, then request a rebind. The next pass therefore sees the new value with its
        // bit already set.
        this.citizenDetail = citizenDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        // After setTitle("inbox"), bit 0x8 makes the next pass show replyLabel and replyHint.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setGrievanceDetail(final GrievanceDetail grievanceDetail) {
        this.grievanceDetail = grievanceDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // viewModel is read at click time in onClick, so no block in executeBindings() tests 0x4.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
