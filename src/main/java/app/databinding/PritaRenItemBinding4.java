/*
 * Binds a header that shows a labeled reference number and a labeled creation date. The date
 * always comes from the inbox item. The reference comes from the inbox item when the title is
 * exactly "inbox" and from the audit item otherwise. Setters for the audit item, inbox item and
 * title store the value, set a dirty bit and request a rebind; setHandler and setSearchResult
 * leave all state untouched. executeBindings() turns the snapshot of bits into which texts to
 * rebuild.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.obrorex.ObroRexViewModel;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;
import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Header showing a reference number and application date for either an inbox or an audit item.
 * dirtyFlags bits: 4 inbox item, 16 audit item, 32 title, 64 full refresh from invalidateAll(). executeBindings() adds 128
 * and 256 locally to pick the reference source.
 */
public final class PritaRenItemBinding4 extends ResultBinding {
    /**
     * Slots 3 and 4 are found by view id: the toolbar and the track sheet list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView dateView;

    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.rvTrackSheet, 4);
    }

    public PritaRenItemBinding4(DataBindingComponent binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 5, null, viewIdMap));
    }

    private PritaRenItemBinding4(DataBindingComponent binding, View root, Object[] bens) {
        // Passes the track sheet list from slot 4 to the superclass, whose argument order is root,
        // list, component.
        super(root, (RecyclerView) bens[4], binding);
        
        RecyclerView trackSheetList = (RecyclerView) bens[4];
        Object toolbar = bens[3];
        // mapBindings leaves a slot null when no view with that id exists, so the toolbar is bound
        // only when the layout has it.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // All ones only until invalidateAll() below sets 64.
        this.dirtyFlags = -1L;
        ((LinearLayout) bens[0]).setTag(null);
        this.referenceNoView = (AppCompatTextView) bens[1];
        this.referenceNoView.setTag(null);
        this.dateView = (AppCompatTextView) bens[2];
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String dateText;
        boolean isInbox = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet inboxResult = this.inboxItem;
        ModelAuditParaSentItem.ResultSet auditResult = this.auditItem;
        String title = this.title;
        // Mask 68 = 64 | 4: the date text is rebuilt on a full refresh or when the inbox item
        // changes; an audit item or title change alone (16, 32) leaves it as it is.
        if ((flags & 68) != 0) {
            // A null inbox item passes null to the conversion; otherwise the creation time is read
            // with milliseconds and shown day-first with a 12-hour clock.
            String creationDate = AppUtilsKt.convertDateFormat(
                    inboxResult != null ? inboxResult.getCreationDateTime() : null,
                    "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            StringBuilder builder = new StringBuilder();
            dateText = androidx.activity.b_2.e(this.dateView, R.string.application_date, builder, " : ", creationDate);
        } else {
            dateText = null;
        }
        // Mask 116 = 64 | 32 | 16 | 4. For example flags 16 (audit item only) gives 16, so the
        // source is picked again and the reference text recomputed; flags 0 skips it.
        long titleFlags = flags & 116;
        if (titleFlags != 0) {
            // A null title counts as not inbox and so selects the audit reference.
            if (title != null) {
                isInbox = title.equals("inbox");
            }
            // The "inbox" title shows the inbox reference number, any other the audit one
            if (titleFlags != 0) {
                if (isInbox) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
        }
        String inboxReferenceText;
        // Only the selected source builds its text; the other stays null and is never shown.
        if ((flags & 256) != 0) {
            String referenceNo = inboxResult != null ? inboxResult.getReference_No() : null;
            StringBuilder builder = new StringBuilder();
            inboxReferenceText = androidx.activity.b_2.e(this.referenceNoView, R.string.application_no, builder, " : ", referenceNo);
        } else {
            inboxReferenceText = null;
        }
        String auditReferenceText;
        if ((flags & 128) != 0) {
            // A null audit item still builds a labeled text, with null passed as the number.
            String referenceNo = auditResult != null ? auditResult.getReferenceNo() : null;
            StringBuilder builder = new StringBuilder();
            auditReferenceText = androidx.activity.b_2.e(this.referenceNoView, R.string.application_no, builder, " : ", referenceNo);
        } else {
            auditReferenceText = null;
        }
        long referenceFlags = flags & 116;
        String referenceText;
        if (referenceFlags != 0) {
            if (isInbox) {
                referenceText = inboxReferenceText;
            } else {
                referenceText = auditReferenceText;
            }
        } else {
            referenceText = null;
        }
        // Written on every pass that picked a source, so switching the title between "inbox" and
        // another value replaces the number right away.
        if (referenceFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, referenceText);
        }
        if ((flags & 68) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, dateText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in both masks, so the first pass and each later invalidateAll() rebuild
            // both texts.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAuditItem(ModelAuditParaSentItem.ResultSet resultSet) {
        this.auditItem = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setHandler(ObroRexViewModel obroRexViewModel) {
    }

    @Override
    public final void setInboxItem(ModelPritaRenInbox.ResultSet resultSet) {
        this.inboxItem = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setSearchResult(AdvanceSearchResultSet advanceSearchResultSet) {
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
