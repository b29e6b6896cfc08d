/*
 * Binds one row of an audit paragraph table, where count 1 marks the header row and larger counts
 * mark data rows. setCount, setAuditParaDetail and setViewModel store their value and set a dirty
 * bit. executeBindings reads the bits once, derives the background colour, typeface style and
 * index text from count, and takes the four column texts from the detail object. Clicks on
 * paraTypeText go through ClickHandler to onClick, which passes the view id and count to the view
 * model.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.audit.AuditParaViewModel;
import app.callback.ClickHandler;
import common.CommonsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

/**
 * Dirty bits are 0x2 for count, 0x4 for the view model, 0x8 for the detail and 0x10 for
 * invalidateAll. Bits 0x20–0x400 are branch bits set only on the local copy inside
 * executeBindings.
 */
public final class AuditParaItemBinding extends AuditParaBinding3 implements ClickHandler.ClickCallback {

    public final LinearLayout container;

    public final AppCompatTextView indexText;

    public final AppCompatTextView paraTypeText;

    public final AppCompatTextView auditParasText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView remarksText;

    public final ClickHandler removeClickListener;

    public AuditParaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root layout at 0 and the six views below at 1–6. No id index is
        // passed, so every mapped view comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private AuditParaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        indexText = (AppCompatTextView) bindings[2];
        indexText.setTag(null);
        paraTypeText = (AppCompatTextView) bindings[3];
        paraTypeText.setTag(null);
        auditParasText = (AppCompatTextView) bindings[4];
        auditParasText.setTag(null);
        descriptionText = (AppCompatTextView) bindings[5];
        descriptionText.setTag(null);
        remarksText = (AppCompatTextView) bindings[6];
        remarksText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        removeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValue = 0;
        boolean countValueInt1 = false;
        java.lang.String auditParaDetailParaType = null;
        java.lang.String auditParaDetailRemarks = null;
        java.lang.String auditParaDetailDescription = null;
        int countValueInt1ColorBackgroundLayoutColorColorWhite = 0;
        java.lang.String auditParaDetailAuditParas = null;
        int countValueInt1TextStyle = 0;
        java.lang.String indexValue = null;
        java.lang.Integer count = mCount;
        ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail auditParaDetail = mAuditParaDetail;

        // 0x12 is the count bit plus the invalidateAll bit, so count-based styling is recomputed
        // on a new count and on the first pass. safeUnbox turns a null count into 0, which is
        // handled like any count other than 1.
        if ((dirtyFlags & 0x12L) != 0) {



                // read (count) == (1)
                countValue = ViewDataBinding.safeUnbox(count);
                countValueInt1 = countValue == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                // Count 1 sets the even branch bits and any other count sets the odd ones. Of
                // these, only 0x200 is read later, to decide whether a row number is computed.
                if (countValueInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (count) == (1) ? @color/background_layout_color : @color/white
                countValueInt1ColorBackgroundLayoutColorColorWhite = getColorFromResource(container, countValueInt1 ? R.color.background_layout_color : R.color.white);
                // read (count) == (1) ? 2 : 1
                countValueInt1TextStyle = ((countValueInt1) ? (2) : (1));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (auditParaDetail != null) {
                    // read auditParaDetail.auditParasDescription
                    auditParaDetailDescription = auditParaDetail.getAuditParasDescription();
                    // read auditParaDetail.paraType
                    auditParaDetailParaType = auditParaDetail.getParaType();
                    // read auditParaDetail.remarks
                    auditParaDetailRemarks = auditParaDetail.getRemarks();
                    // read auditParaDetail.auditParas
                    auditParaDetailAuditParas = auditParaDetail.getAuditParas();
                }
        }
        // The row number is count minus one: count 4 gives "3", and count 2 gives "1".
        if ((dirtyFlags & 0x200L) != 0) {



                // read String.valueOf((count) - (1))
                indexValue = java.lang.String.valueOf(countValue - 1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (countValueInt1) {
                // the header row shows "S.N" instead of a number
                indexValue = ("S.N");
            }
        } else {
            // Without 0x12 the index stays null, but indexText is written only under that same
            // mask, so this null never reaches the view.
            indexValue = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only after invalidateAll. indexText gets style 2 here and is not part of
                // the count-based styling. paraTypeText is the only view given the click handler.
                CommonsKt.applyTypeface(this.indexText, 2);
                this.paraTypeText.setOnClickListener(removeClickListener);
        }
        // All four column views get the same style, so the header row and a data row differ in
        // every column together.
        if ((dirtyFlags & 0x12L) != 0) {

            this.container.setBackground(new ColorDrawable(countValueInt1ColorBackgroundLayoutColorColorWhite));
            TextViewBindingAdapter.setTextIfChanged(this.indexText, indexValue);
            CommonsKt.applyTypeface(this.paraTypeText, countValueInt1TextStyle);
            CommonsKt.applyTypeface(this.auditParasText, countValueInt1TextStyle);
            CommonsKt.applyTypeface(this.descriptionText, countValueInt1TextStyle);
            CommonsKt.applyTypeface(this.remarksText, countValueInt1TextStyle);
        }
        // A null detail leaves all four strings null, and all four are passed to the views as
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.auditParasText, auditParaDetailAuditParas);
            TextViewBindingAdapter.setTextIfChanged(this.descriptionText, auditParaDetailDescription);
            TextViewBindingAdapter.setTextIfChanged(this.paraTypeText, auditParaDetailParaType);
            TextViewBindingAdapter.setTextIfChanged(this.remarksText, auditParaDetailRemarks);
        }
    }
    @Override
    public final void onClick(android.view.View view, int sourceId) {
        // localize variables for thread safety
        // count
        java.lang.Integer count = mCount;
        // viewModel
        AuditParaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            if ((view) != (null)) {

                viewModel.dispatchTabEvent(view.getId(), count);
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every recompute mask in executeBindings
                // includes, so the next pass redraws the whole row.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AuditParaViewModel ViewModel) {
        // The view model is read only in onClick, not in executeBindings, so bit 0x4 marks the
        // binding as pending without changing any view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setAuditParaDetail(@Nullable ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail AuditParaDetail) {
        this.mAuditParaDetail = AuditParaDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }




    @Override
    public final void setIndex(@Nullable Integer Index) {
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
}
