package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.AppUtilsKt;
import app.viewmodel2.FolderPropertyViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import app.binding.adapters.TextViewBindingAdapter;

/**
 * Binding for the desk detail screen: it fills the noting header texts and shows or hides the
 * note-header and VELNEZA layouts based on the inbox item's type.
 */
public final class DeskDetailBinding extends WebContentBinding {

    /**
     * Maps the toolbar and WebView ids to slots 9 and 10 of the bindings array, so these two views
     * are found by id and not by a binding tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.wvDetail, 10);
    }

    // views
    public final LinearLayout layoutVelneza;
    public final LinearLayout layoutNoteHeader;
    public final AppCompatTextView textCreatedDate;
    public final AppCompatTextView textWroteOn;
    // variables
    public long dirtyFlags = -1L;

    /**
     * Collects the layout's views into an 11-slot array, indices 0 to 10, which the private
     * constructor then casts view by view.
     */
    public DeskDetailBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, null, viewIdMap));
    }

    /**
     * Slots: 0 is the root LinearLayout, 1 the note header, 2 to 5 the inherited text views, 6 the
     * created-date text, 7 the VELNEZA layout, 8 the wrote-on text, 9 the toolbar and 10 the
     * WebView; a changed layout must keep these indices in step.
     */
    private DeskDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (WebView) bindings[10]);
        this.textCreatedDate = (AppCompatTextView) bindings[6];
        this.textCreatedDate.setTag(null);
        this.textWroteOn = (AppCompatTextView) bindings[8];
        this.textWroteOn.setTag(null);
        this.layoutVelneza = (LinearLayout) bindings[7];
        this.layoutVelneza.setTag(null);
        this.layoutNoteHeader = (LinearLayout) bindings[1];
        this.layoutNoteHeader.setTag(null);
        // The toolbar slot may be empty, so it is only passed on when the view was found.
        if (bindings[9] != null) {
            ViewUtils.bind((View) bindings[9]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subjectText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // initialize
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized ((Object) this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String objInboxDetailReqType = null;
        ModelCommonPritaRenInbox objInboxDetailReq = null;
        String objNotingAnnotationCreationDateTime1 = null;
        String objNotingAnnotationAuthorDisplayName = null;
        String objNotingAnnotationDepartment = null;
        int objNotingAnnotationNoteNo = 0;
        String objNotingAnnotationCreationDateTime = null;
        String objNotingAnnotationDesignation = null;
        String objNotingAnnotationUserDisplayName = null;
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation objNotingAnnotation = null;
        String departmentText = null;
        String designationText = null;
        String noteNoText = null;
        boolean isTypeDAK = false;
        int layoutNoteHeaderVisibility = 0;
        boolean isTypeFile = false;
        int layoutVelnezaVisibility = 0;
        boolean isOfType1GOI = false;
        boolean isOfType1VELNEZA = false;
        // get objects
        FolderPropertyViewModel webViewModel = this.webViewModel;
        // Bit 1 means a new view model and bit 2 means invalidateAll; either one recomputes every
        // value below.
        if ((dirtyFlags & 3L) != 0) {
            // With no view model, every value stays null, false or zero, and both layouts end up
            // hidden.
            if (webViewModel != null) {
                objInboxDetailReq = webViewModel.inbox;
                // lateinit property accessed before being set
                if (objInboxDetailReq == null) {
                    // The call throws, so the following throw null is never reached; it only ends
                    // the branch for Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                    throw null;
                }
                objNotingAnnotation = webViewModel.folderProperty;
                if (objNotingAnnotation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objNotingAnnotation");
                    throw null;
                }
            }
            if (objInboxDetailReq != null) {
                objInboxDetailReqType = objInboxDetailReq.getType();
            }
            if (objNotingAnnotation != null) {
                objNotingAnnotationAuthorDisplayName = objNotingAnnotation.getAuthorDisplayName();
                objNotingAnnotationDepartment = objNotingAnnotation.getDepartment();
                objNotingAnnotationNoteNo = objNotingAnnotation.getNoteNo();
                objNotingAnnotationCreationDateTime = objNotingAnnotation.getCreationDateTime();
                objNotingAnnotationDesignation = objNotingAnnotation.getDesignation();
                // The creation time is read twice because it is formatted into two separate texts,
                // the created-date field and the wrote-on sentence.
                objNotingAnnotationCreationDateTime1 = objNotingAnnotation.getCreationDateTime();
                objNotingAnnotationUserDisplayName = objNotingAnnotation.getUserDisplayName();
            }
            if (objInboxDetailReqType != null) {
                // The match ignores case, so "dak" or "File" also count; a null type leaves both
                // checks false.
                isTypeDAK = "DAK".equalsIgnoreCase(objInboxDetailReqType);
                isTypeFile = "file".equalsIgnoreCase(objInboxDetailReqType);
            }
            // Bits 4 to 512 record which branch of each type test was taken. The GOI check needs
            // bit 16 (not DAK), and the VELNEZA check needs bit 256 (not DAK or GOI).
            if ((dirtyFlags & 3L) != 0) {
                if (isTypeDAK) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isTypeFile) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + "(";
            departmentText = ": " + objNotingAnnotationDepartment;
            noteNoText = "Note: " + objNotingAnnotationNoteNo;
            // Converts the stored 24-hour timestamp into day-first 12-hour text with an AM/PM
            // marker.
            objNotingAnnotationCreationDateTime = AppUtilsKt.convertDateFormat(objNotingAnnotationCreationDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            designationText = ": " + objNotingAnnotationDesignation;
            objNotingAnnotationCreationDateTime1 = AppUtilsKt.convertDateFormat(objNotingAnnotationCreationDateTime1, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            objNotingAnnotationUserDisplayName = ": " + objNotingAnnotationUserDisplayName;

            // The note header is shown only for the "file" type.
            layoutNoteHeaderVisibility = isTypeFile ? View.VISIBLE : View.GONE;
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + objNotingAnnotationDesignation;
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + ",";
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + objNotingAnnotationDepartment;
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + ")";
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + "Wrote on ";
            // With author A, designation B and department C, the text becomes "A(B,C)Wrote on "
            // followed by the formatted time.
            objNotingAnnotationAuthorDisplayName = objNotingAnnotationAuthorDisplayName + objNotingAnnotationCreationDateTime;
        }
        // GOI is compared only when bit 16 is set, that is, when the type was not DAK.
        if ((dirtyFlags & 16L) != 0) {
            if (objInboxDetailReqType != null) {
                isOfType1GOI = "GOI".equalsIgnoreCase(objInboxDetailReqType);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // DAK implies GOI, and GOI implies VELNEZA. The VELNEZA layout is therefore visible for
            // DAK, GOI or VELNEZA in any case.
            if (isTypeDAK) {
                isOfType1GOI = true;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isOfType1GOI) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        }
        // VELNEZA is compared only when bit 256 is set, so a DAK or GOI type skips this test.
        if ((dirtyFlags & 256L) != 0) {
            if (objInboxDetailReqType != null) {
                isOfType1VELNEZA = "VELNEZA".equalsIgnoreCase(objInboxDetailReqType);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            if (isOfType1GOI) {
                isOfType1VELNEZA = true;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isOfType1VELNEZA) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // For "goi": not DAK, so bit 16; the GOI test is true, so bit 512; VELNEZA is then
            // forced true and the layout is VISIBLE. For "file", all three tests fail, so this
            // layout is GONE while the note header is shown.
            layoutVelnezaVisibility = isOfType1VELNEZA ? View.VISIBLE : View.GONE;
        }

        // set bindings
        if ((dirtyFlags & 3L) != 0) {
            // Views are updated only in a full pass; the branch bits alone never cause a write.
            this.layoutNoteHeader.setVisibility(layoutNoteHeaderVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.textCreatedDate, objNotingAnnotationCreationDateTime1);
            this.layoutVelneza.setVisibility(layoutVelnezaVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.textWroteOn, objNotingAnnotationAuthorDisplayName);
            // The inherited title, subject, date and status views show the department,
            // designation, user name and note number, in that order.
            TextViewBindingAdapter.setTextIfChanged(this.titleText, departmentText);
            TextViewBindingAdapter.setTextIfChanged(this.subjectText, designationText);
            TextViewBindingAdapter.setTextIfChanged(this.dateText, objNotingAnnotationUserDisplayName);
            TextViewBindingAdapter.setTextIfChanged(this.statusText, noteNoText);
        }
    }

    /**
     * Reports true until the first pass has run, because the flags start at -1 with every bit set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized ((Object) this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized ((Object) this) {
            // Assigning 2 replaces any other pending bits; bit 2 alone is enough to make the next
            // pass recompute everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; only
        // setViewModel and invalidateAll do.
        return false;
    }

    @Override
    public final void setViewModel(FolderPropertyViewModel viewModel) {
        // The model is stored first, then bit 1 is set under the lock, so the scheduled pass reads
        // the new inbox item and annotation.
        this.webViewModel = viewModel;
        synchronized ((Object) this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
