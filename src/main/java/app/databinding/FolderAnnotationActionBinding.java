/*
 * Binds one annotation to a card layout and forwards taps on it to a view model. The annotation's
 * author details, its creation time and its HTML note fill three text views. Two Boolean
 * properties show or hide the title and value views, and clicks on the card, title or value go to
 * handleItemClick together with the stored position. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The position and view model never cause a view update
 * and are read only when a click arrives.
 */
package app.databinding;

import app.ui.AppUtilsKt;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.velneza.VelneZaViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public final class FolderAnnotationActionBinding extends FolderPropertyBinding2 implements ClickHandler.ClickCallback {

    /**
     * Lists views that have no binding expression by id. imagehome goes to slot 7 of the eight
     * slots mapBindings fills; the constructor below casts only slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per input: 0x1 position, 0x2 private, 0x4 view model, 0x8 annotation, 0x10 expanded
     * and 0x20 full refresh. It starts at -1 (every bit set), but invalidateAll in the constructor
     * overwrites it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    // listeners
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback7;

    static {
        sViewsWithIds.put(R.id.imagehome, 7);
    }

    public FolderAnnotationActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FolderAnnotationActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 6 go to the parent constructor. Slots 2 to 4 are kept here as the author,
        // date and note views.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        // Clearing each tag removes the layout tag that mapBindings used to find the view.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickHandler(this, 2);
        mCallback9 = new ClickHandler(this, 3);
        mCallback7 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings sets the listeners and all texts
        // and visibilities.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left since the last executeBindings counts as pending, including the 0x20
            // from invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing it is enough, because every mask tested in
            // executeBindings (0x20, 0x22, 0x28, 0x30) contains that bit.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field-change notification never asks for a
        // rebind.
        return false;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.isExpanded = expanded;
        synchronized (this) {
            // Bit 0x10 reaches only the valueText visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setPrivate(Boolean privateVal) {
        this.isPrivate = privateVal;
        synchronized (this) {
            // Bit 0x2 reaches only the titleText visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation) {
        this.annotation = annotation;
        synchronized (this) {
            // Bit 0x8 rebuilds the three annotation texts. Changes made inside the same annotation
            // object show only after this setter or invalidateAll runs again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 is in no executeBindings mask, so a new position changes no view and only
            // affects the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(VelneZaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Like position, bit 0x4 updates no view. While the view model is null, onClick drops
            // every click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean privateVal = this.isPrivate;
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation = this.annotation;
        Boolean expanded = this.isExpanded;

        // 0x22 is the private bit 0x2 plus the refresh bit 0x20. Example: after setPrivate(false)
        // the flags hold 0x2, so 0x2 & 0x22 is non-zero and the title gets GONE (8).
        long privateValDirty = 0x22L & dirtyFlags;
        int privateValViewVISIBLEViewGONE;
        if (privateValDirty != 0L) {
            // read privateVal
            boolean privateValValue = ViewDataBinding.safeUnbox(privateVal);
            if (privateValDirty != 0L) {
                dirtyFlags |= privateValValue ? 128L : 64L;
            }
            // read privateVal ? View.VISIBLE : View.GONE
            if (!privateValValue) {
                privateValViewVISIBLEViewGONE = 8;
            } else {
                privateValViewVISIBLEViewGONE = 0;
            }
        } else {
            // This default is never applied, because the setVisibility call below tests the same
            // 0x22 mask.
            privateValViewVISIBLEViewGONE = 0;
        }

        String annotationNoteContent = null;
        CharSequence annotationNoteContentContent = null;
        String annotationCreationDateText;
        String annotationAuthorText;
        // 0x28 is the annotation bit 0x8 plus 0x20. A null annotation leaves every field null, and
        // those nulls still go through the date conversion and the author-line calls below.
        if ((dirtyFlags & 0x28L) != 0L) {
            String annotationDesignation;
            String annotationAuthorDisplayName;
            String annotationCreationDateTime;
            String annotationDepartment;
            if (annotation != null) {
                annotationDepartment = annotation.getDepartment();
                annotationDesignation = annotation.getDesignation();
                annotationNoteContent = annotation.getNoteContent();
                annotationAuthorDisplayName = annotation.getAuthorDisplayName();
                annotationCreationDateTime = annotation.getCreationDateTime();
            } else {
                annotationCreationDateTime = null;
                annotationDesignation = null;
                annotationDepartment = null;
                annotationAuthorDisplayName = null;
            }
            // read Html.fromHtml(annotation.noteContent)
            annotationNoteContentContent = annotationNoteContent != null ? Html.fromHtml(annotationNoteContent) : null;
            String annotationAuthorOpen = androidx.activity.b_2.g(annotationAuthorDisplayName, "(");
            // Reads "yyyy-MM-dd HH:mm:ss" and writes "dd-MM-yyyy hh:mm a". The input uses the
            // 24-hour HH field and the output the 12-hour hh field with a marker.
            annotationCreationDateText = AppUtilsKt.convertDateFormat(annotationCreationDateTime,
                    "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            // read authorDisplayName + "(" + designation + "," + department + ")"
            annotationAuthorText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(
                    androidx.activity.b_2.g(annotationAuthorOpen, annotationDesignation), ","),
                    annotationDepartment), ")");
        } else {
            // These nulls are never written, since the text updates below are guarded by the same
            // 0x28 mask.
            annotationCreationDateText = null;
            annotationAuthorText = null;
        }

        // 0x30 is the expanded bit 0x10 plus 0x20. It governs valueText the way 0x22 governs
        // titleText, and a null expanded value hides the view.
        long expandedDirty = dirtyFlags & 0x30L;
        int expandedViewVISIBLEViewGONE;
        if (expandedDirty != 0L) {
            // read expanded
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                dirtyFlags |= expandedValue ? 512L : 256L;
            }
            // read expanded ? View.VISIBLE : View.GONE
            if (!expandedValue) {
                expandedViewVISIBLEViewGONE = 8;
            } else {
                expandedViewVISIBLEViewGONE = 0;
            }
        } else {
            expandedViewVISIBLEViewGONE = 0;
        }

        // Listeners are attached only on a full refresh. The handlers are final fields, so
        // attaching them again on each change would give the same result.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cardView.setOnClickListener(mCallback7);
            this.titleText.setOnClickListener(mCallback8);
            this.valueText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // mboundView2 gets the author line, mboundView3 the reformatted creation time and
            // mboundView4 the note parsed from HTML (null when the note is null).
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, annotationAuthorText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, annotationCreationDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, annotationNoteContentContent);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.titleText.setVisibility(privateValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.valueText.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        VelneZaViewModel viewModel;
        Integer positionInt;
        // Source ids 1 to 3 take one path, and the clicked view's id tells the view model which
        // element was hit. Any other id, a null view model or a null view ends the call.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                viewModel = this.viewModel;
                positionInt = this.position;
                if (viewModel == null || callbackArg_0 == null) {
                    return;
                }
                break;
            }
            default:
                return;
        }
        // The position is passed as an Integer without unboxing, so it may still be null here.
        viewModel.handleItemClick(callbackArg_0.getId(), positionInt);
    }

}
