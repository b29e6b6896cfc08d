/*
 * Fills an annotation card from the annotation object and forwards taps on it to a GoiViewModel,
 * along with the stored level. Setters record values and set bits in mDirtyFlags: 0x1 level, 0x2
 * flagB, 0x4 activity, 0x8 annotation, 0x10 flagA and 0x20 full refresh. executeBindings reads and
 * clears those bits and rewrites only the views they affect. flagB decides whether titleText is
 * shown and flagA whether subtitleText is shown. The annotation supplies the author line, the
 * reformatted creation time and the HTML note. Level and activity update no view and are read only
 * when a click comes in.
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
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public final class FolderAnnotationBinding extends ActivityDeskBinding implements ClickHandler.ClickCallback {

    /**
     * Maps imagehome, a view with no binding expression, to slot 7 of the eight slots mapBindings
     * fills. The constructor uses slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value sets every bit, but invalidateAll in the constructor replaces it with
     * 0x20 before any binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    // listeners
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback3;

    static {
        sViewsWithIds.put(R.id.imagehome, 7);
    }

    public FolderAnnotationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FolderAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and the two texts in slots 1, 5 and 6 go to the parent. Slots 2, 3 and 4 stay
        // here for the author, date and note.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        // Removes the tag that mapBindings used to locate each view.
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets code that holds only the root view find this binding through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is unconsumed, for example the 0x20 left by invalidateAll
            // until the first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers every part of executeBindings, because each mask it tests (0x20,
            // 0x22, 0x28, 0x30) includes 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-objects are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public final void setFlagA(Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            // Bit 0x10 reaches only subtitleText visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setFlagB(Boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            // Bit 0x2 reaches only titleText visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation) {
        this.annotation = annotation;
        synchronized (this) {
            // Bit 0x8 recomputes the three annotation texts from the object as it is at binding
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setLevel(Integer level) {
        this.level = level;
        synchronized (this) {
            // Bit 0x1 is not in any executeBindings mask. A new level only matters for the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setActivity(GoiViewModel activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 also triggers no view work. A null activity makes onClick ignore clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a setter running during the pass marks its
        // bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean flagB = this.flagB;
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation = this.annotation;
        Boolean flagA = this.flagA;

        // 0x22 is flagB's bit 0x2 plus 0x20. Example: setFlagB(true) leaves 0x2, and 0x2 & 0x22 =
        // 0x2, so titleText becomes VISIBLE (0).
        long flagBDirty = 0x22L & dirtyFlags;
        int flagBViewVISIBLEViewGONE;
        if (flagBDirty != 0L) {
            // read flagB
            boolean flagBValue = ViewDataBinding.safeUnbox(flagB);
            if (flagBDirty != 0L) {
                dirtyFlags |= flagBValue ? 128L : 64L;
            }
            // read flagB ? View.VISIBLE : View.GONE
            if (!flagBValue) {
                flagBViewVISIBLEViewGONE = 8;
            } else {
                flagBViewVISIBLEViewGONE = 0;
            }
        } else {
            // Never used, because the setVisibility below is under the same 0x22 test.
            flagBViewVISIBLEViewGONE = 0;
        }

        String annotationNoteContent = null;
        CharSequence annotationNoteContentContent = null;
        String annotationCreationDateText;
        String annotationAuthorText;
        // 0x28 is the annotation bit 0x8 plus 0x20. With a null annotation every field stays null
        // but is still passed through the formatting steps.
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
            annotationNoteContentContent = annotationNoteContent == null ? null : Html.fromHtml(annotationNoteContent);
            String annotationAuthorOpen = androidx.activity.b_2.g(annotationAuthorDisplayName, "(");
            // Reads "yyyy-MM-dd HH:mm:ss" and writes "dd-MM-yyyy hh:mm a". The input uses the
            // 24-hour HH field and the output the 12-hour hh field.
            annotationCreationDateText = AppUtilsKt.convertDateFormat(annotationCreationDateTime,
                    "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            // read authorDisplayName + "(" + designation + "," + department + ")"
            annotationAuthorText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(
                    androidx.activity.b_2.g(annotationAuthorOpen, annotationDesignation), ","),
                    annotationDepartment), ")");
        } else {
            // These nulls are not written, since the text updates use the same 0x28 mask.
            annotationCreationDateText = null;
            annotationAuthorText = null;
        }

        // 0x30 is flagA's bit 0x10 plus 0x20. For example, flags of 0x10 with flagA false give
        // subtitleText GONE (8).
        long flagADirty = dirtyFlags & 0x30L;
        int flagAViewVISIBLEViewGONE;
        if (flagADirty != 0L) {
            // read flagA
            boolean flagAValue = ViewDataBinding.safeUnbox(flagA);
            if (flagADirty != 0L) {
                dirtyFlags |= flagAValue ? 512L : 256L;
            }
            // read flagA ? View.VISIBLE : View.GONE
            if (!flagAValue) {
                flagAViewVISIBLEViewGONE = 8;
            } else {
                flagAViewVISIBLEViewGONE = 0;
            }
        } else {
            // Not applied, because the subtitle visibility update is guarded by 0x30 too.
            flagAViewVISIBLEViewGONE = 0;
        }

        // Listeners are set only on a full refresh, since the same final handlers would otherwise
        // be set again.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.card.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
            this.subtitleText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // mboundView2 shows the author line, mboundView3 the converted date and mboundView4
            // the note as parsed HTML.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, annotationAuthorText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, annotationCreationDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, annotationNoteContentContent);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.titleText.setVisibility(flagBViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.subtitleText.setVisibility(flagAViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        GoiViewModel activity;
        Integer level;
        // Ids 1, 2 and 3 share one branch and any other id returns. The view's own id is what
        // distinguishes card, title and subtitle for the activity.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                activity = this.activity;
                level = this.level;
                if (activity == null || callbackArg_0 == null) {
                    return;
                }
                break;
            }
            default:
                return;
        }
        // Level is forwarded as an Integer, so a level that was never set reaches onViewClicked as
        // null.
        activity.onViewClicked(callbackArg_0.getId(), level);
    }

}
