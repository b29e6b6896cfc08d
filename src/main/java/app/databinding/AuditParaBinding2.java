/*
 * Binds one audit paragraph row from two inputs, a page number and a document, plus a profile that
 * only receives clicks. Each setter records its bit under the lock and requests a rebind.
 * executeBindings() restyles the row only when the page number changed or after invalidateAll().
 * It rewrites the six texts only when the document changed or after invalidateAll(). It attaches
 * the action button's listener and paraNumber's fixed style only after invalidateAll(). A click on
 * the action button comes back through the ClickHandler to onClick(), which hands the view id and
 * the current page number to the profile.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditParaViewModel;
import app.callback.ClickHandler;
import common.CommonsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

/**
 * one audit paragraph row. pageNumber drives styling, document drives the texts, and profile
 * receives clicks. Bits: 2 pageNumber, 4 profile, 8 document, 16 full rebind from invalidateAll()
 */
public final class AuditParaBinding2 extends AuditBindingBase implements ClickHandler.ClickCallback {
    /**
     * Created in the constructor with id 1 and this as callback, so a click on actionButton
     * reaches onClick() below.
     */
    public final ClickHandler clickListener;
    /**
     * Starts at -1 so hasPendingBindings() is true until the constructor's invalidateAll() sets it
     * to 16.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout paraLayout;
    public final AppCompatTextView paraNumber;
    public final AppCompatTextView paraType;
    public final AppCompatTextView documentView;
    public final AppCompatTextView recyclerView4;
    public final AppCompatTextView userName;
    public final AppCompatTextView department;
    /**
     * always false. Rebinding comes only from the setters and invalidateAll()
     */
    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int j) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Flags are taken and cleared under the lock, so a setter running during the pass keeps
        // its bit for the next one.
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer pageNumber = this.pageNumber;
        ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument document = this.document;
        int pageNumberJavaLangIntegerUnboxed = 0;
        int actionButtonVisibility = 0;
        int pagesViewVisibility = 0;
        int paraLayoutPageNumberUnboxed6 = 0;
        int paraLayoutPageNumberUnboxed = 0;
        boolean recyclerViewLocalFieldPageNumberUnboxed0x40To0x20 = false;
        // 18 is 2|16, so styling is recomputed when pageNumber is set or after invalidateAll(), but not when
        // only the document changes
        if ((localDirtyFlags & 18L) != 0) {
            {
                // safeUnbox turns a null pageNumber into 0, so an unset page is styled like any
                // page other than 1.
                pageNumberJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(pageNumber);
            }
            {
                // the item at position 1 gets its own background, text style and visibility
                recyclerViewLocalFieldPageNumberUnboxed0x40To0x20 = (pageNumberJavaLangIntegerUnboxed == 1);
                if (recyclerViewLocalFieldPageNumberUnboxed0x40To0x20) {
                    localDirtyFlags = localDirtyFlags | 64L | 256L | 1024L | 4096L;
                } else {
                    localDirtyFlags = localDirtyFlags | 32L | 128L | 512L | 2048L;
                }
            }
            {
                // Example: pageNumber 1 hides the pages view (GONE), makes the action button
                // INVISIBLE so it keeps its space, and uses background_layout_color and typeface
                // style 2. pageNumber 3 gives VISIBLE, VISIBLE, white and style 1.
                pagesViewVisibility = (recyclerViewLocalFieldPageNumberUnboxed0x40To0x20) ? View.GONE : View.VISIBLE;
                actionButtonVisibility = (recyclerViewLocalFieldPageNumberUnboxed0x40To0x20) ? View.INVISIBLE : View.VISIBLE;
                // The color resource is resolved into an int through paraLayout's context, and is
                // wrapped later in a new ColorDrawable.
                paraLayoutPageNumberUnboxed6 = ViewDataBinding.getColorFromResource(this.paraLayout, (recyclerViewLocalFieldPageNumberUnboxed0x40To0x20) ? R.color.background_layout_color : R.color.white);
                paraLayoutPageNumberUnboxed = (recyclerViewLocalFieldPageNumberUnboxed0x40To0x20) ? 2 : 1;
            }
        }
        String documentNameJavaLangStringDocumentGetDocumentName = null;
        String paraNumberJavaLangStringDocumentGetNoOfPages = null;
        String userNameJavaLangStringDocumentGetUserDisplayName = null;
        String paraTypeJavaLangStringDocumentGetParaType = null;
        String departmentJavaLangStringDocumentGetOwnerDepartment = null;
        String paraNumberJavaLangStringGetQuerySeqId = null;
        String pagesText = null;
        // 24 is 8|16, so texts are rebuilt when a document is set or after invalidateAll(), not
        // when only the page number changes.
        if ((24L & localDirtyFlags) != 0) {
            // A null document leaves every string null, but pagesText is still computed below,
            // with a null page count as its input.
            if (document != null) {
                paraTypeJavaLangStringDocumentGetParaType = document.getParaType();
                paraNumberJavaLangStringGetQuerySeqId = document.getQuerySeqId();
                documentNameJavaLangStringDocumentGetDocumentName = document.getDocumentName();
                departmentJavaLangStringDocumentGetOwnerDepartment = document.getOwnerDepartment();
                userNameJavaLangStringDocumentGetUserDisplayName = document.getUserDisplayName();
                paraNumberJavaLangStringDocumentGetNoOfPages = document.getNoOfPages();
            }
            pagesText = androidx.activity.b_2.e(this.recyclerView4, R.string.pages, new StringBuilder(), " : ", paraNumberJavaLangStringDocumentGetNoOfPages);
        }
        // paraNumber is left out here and keeps the fixed style 2 applied after invalidateAll()
        if ((18 & localDirtyFlags) != 0) {
            // actionButton is held by the superclass, which received bindings[8] in the
            // constructor.
            this.actionButton.setVisibility(actionButtonVisibility);
            paraLayout.setBackground(new ColorDrawable(paraLayoutPageNumberUnboxed6));
            CommonsKt.applyTypeface(this.paraType, paraLayoutPageNumberUnboxed);
            CommonsKt.applyTypeface(this.documentView, paraLayoutPageNumberUnboxed);
            CommonsKt.applyTypeface(this.recyclerView4, paraLayoutPageNumberUnboxed);
            this.recyclerView4.setVisibility(pagesViewVisibility);
            CommonsKt.applyTypeface(this.userName, paraLayoutPageNumberUnboxed);
            CommonsKt.applyTypeface(this.department, paraLayoutPageNumberUnboxed);
        }
        // the click listener and paraNumber's style are applied only in passes that follow invalidateAll()
        if ((16 & localDirtyFlags) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            CommonsKt.applyTypeface(this.paraNumber, 2);
        }
        if ((24 & localDirtyFlags) != 0) {
            // paraNumber shows the query sequence id. The page count goes only into pagesText, for
            // recyclerView4.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.paraNumber, paraNumberJavaLangStringGetQuerySeqId);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.paraType, paraTypeJavaLangStringDocumentGetParaType);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentView, documentNameJavaLangStringDocumentGetDocumentName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.recyclerView4, pagesText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.userName, userNameJavaLangStringDocumentGetUserDisplayName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.department, departmentJavaLangStringDocumentGetOwnerDepartment);
        }
    }

    public AuditParaBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of mapped views, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private AuditParaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[8]);
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.paraLayout = (LinearLayout) bindings[1];
        this.paraLayout.setTag(null);
        this.paraNumber = (AppCompatTextView) bindings[2];
        this.paraNumber.setTag(null);
        this.paraType = (AppCompatTextView) bindings[3];
        this.paraType.setTag(null);
        this.documentView = (AppCompatTextView) bindings[4];
        this.documentView.setTag(null);
        this.recyclerView4 = (AppCompatTextView) bindings[5];
        this.recyclerView4.setTag(null);
        this.userName = (AppCompatTextView) bindings[6];
        this.userName.setTag(null);
        this.department = (AppCompatTextView) bindings[7];
        this.department.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built after every view is assigned and before invalidateAll(), so the
        // pass that attaches it finds it set.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 discards pending bits 2, 4 and 8. Because 16 is in the 18, 24 and 16
            // masks, styling, texts and the listener are all redone anyway.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setPageNumber(Integer PageNumber) {
        // Stored before bit 2 is set, so the pass that sees the bit reads the new number.
        // onClick() also reads this field.
        this.pageNumber = PageNumber;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setDocument(ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument Document) {
        // Bit 8 rewrites the texts only, and the styling from the page number is left as it is.
        this.document = Document;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setIndex(Integer Index) {
    }

    /**
     * bit 4 is in none of the masks in executeBindings(), so a new profile changes nothing on screen. It is read
     * only by onClick
     */
    @Override
    public final void setProfile(AuditParaViewModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void onClick(View view, int viewId) {
        // Both values are read at click time, so the profile gets the page number current when the
        // click happens, which may be null.
        AuditParaViewModel profile = this.profile;
        Integer pageNumber = this.pageNumber;
        boolean profileJavaLangObjectNull = (profile != null);
        // viewId is not checked, because this binding has only the one listener. Nothing happens
        // without a profile or a view.
        if (profileJavaLangObjectNull && view != null) {
            view.getId();
            profile.dispatchTabEvent(view.getId(), pageNumber);
        }
    }
}
