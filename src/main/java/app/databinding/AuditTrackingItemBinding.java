/*
 * Binds one audit tracking row. Fields of a ModelSearchAuditTracking.ResultSet are merged in pairs
 * into four text views, the response-document views are shown or hidden, and clicks on three views
 * are forwarded to the view model along with the row position. Setters raise bits in mDirtyFlags
 * under the object lock and call requestRebind. executeBindings takes and clears those bits and
 * rebuilds row text when the result bit or initial-binding bit is set; it attaches listeners and
 * the response-documents label only on the initial pass.
 */
package app.databinding;

import app.util.StringFormatter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.audit.AuditTrackingViewModel;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking;

public final class AuditTrackingItemBinding extends AuditItemBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 10 and 11 of the bindings array hold cvAuditParaTrackingResult and imagehome; this
     * class reads neither slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAuditParaTrackingResult, 10);
        sViewsWithIds.put(R.id.imagehome, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuditReferenceNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuditSystemNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFileNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceivedDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalAuditParas;
    /**
     * Source id 2, attached to tvFirst.
     */
    public final ClickHandler mCallback2;

    /**
     * Source id 1, attached to ivFirst.
     */
    public final ClickHandler mCallback1;

    /**
     * Source id 3, attached to ivSecond.
     */
    public final ClickHandler mCallback3;
    // 0x1: viewModel, 0x2: result, 0x4: position, 0x8: initial binding
    public long mDirtyFlags;

    public AuditTrackingItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 12 sizes the bindings array for slots 0 through 11, which covers the two
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AuditTrackingItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 8, 2, 9 and 7 are handed to the superclass in that order as its two text views and
        // two image views.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Starts fully dirty; invalidateAll at the end of the constructor narrows this to 0x8.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvAuditSystemNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvAuditSystemNumber.setTag(null);
        this.tvAuditReferenceNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvAuditReferenceNumber.setTag(null);
        this.tvReceivedDate = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvReceivedDate.setTag(null);
        this.tvFileNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvFileNumber.setTag(null);
        this.tvTotalAuditParas = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvTotalAuditParas.setTag(null);
        this.tvFirst.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.tvSecond.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickHandler(this, 3);

        mCallback2 = new ClickHandler(this, 2);

        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which the 0xa masks also match, so the first
                // pass fills every text as well as attaching listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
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
    public final void setViewModel(@Nullable AuditTrackingViewModel ViewModel) {
        // Only bit 0x1 is raised and no branch of executeBindings tests it; the view model is used
        // only inside onClick.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setResult(@Nullable ModelSearchAuditTracking.ResultSet Result) {
        // Bit 0x2 falls inside the 0xa mask, so the next pass rebuilds all four combined texts and
        // the response-document visibility.
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every id, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a bit raised by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ModelSearchAuditTracking.ResultSet result = this.result;
        // Unlike the other locals, this is initialised to null where it is declared, so it stays
        // null when result is null or the result bits are clear.
        String resultAuditSystemNumber = null;
        int responseDocumentVisibility;
        String auditStatusText;
        String deadlineDateText;
        String resultResponseDocument;
        String pendingAuditParasText;
        String currentOwnerText;

        if ((dirtyFlags & 0xaL) != 0) {
            String resultAuditReferenceNumber;
            String resultFileNumber;
            String resultReceivedDate;
            String resultDeadlineDate;
            String resultUserDisplayName;
            String resultAuditStatus;
            String resultTotalAuditParaCount;
            String pendingAuditParaCount;
            if (result != null) {
                pendingAuditParaCount = result.getPendingAuditParaCount();
                resultAuditSystemNumber = result.getAuditSystemNumber();
                resultResponseDocument = result.getResponseDocument();
                resultAuditReferenceNumber = result.getAuditReferenceNumber();
                resultFileNumber = result.getFileNumber();
                resultReceivedDate = result.getReceivedDate();
                resultDeadlineDate = result.getDeadlineDate();
                resultUserDisplayName = result.getUserDisplayName();
                resultAuditStatus = result.getAuditStatus();
                resultTotalAuditParaCount = result.getTotalAuditParaCount();
            } else {
                resultTotalAuditParaCount = null;
                resultResponseDocument = null;
                pendingAuditParaCount = null;
                resultAuditReferenceNumber = null;
                resultFileNumber = null;
                resultReceivedDate = null;
                resultDeadlineDate = null;
                resultUserDisplayName = null;
                resultAuditStatus = null;
            }
            // TextUtils.isEmpty treats null and the empty string alike, so a row with no response
            // document hides tvFirst and tvSecond in either case; 0x20 records the empty case and
            // 0x10 the non-empty one in the local flags.
            boolean responseDocumentEmpty = TextUtils.isEmpty(resultResponseDocument);
            // Each of the four views gets one string built in steps from two label and value
            // pairs. For tvAuditReferenceNumber, the audit_para_reference_number label and the
            // reference number go through b_2.e and then b_2.g with " | ".
            // StringFormatter.appendString then adds the current_owner label via b_2.j, and b_2.g
            // adds " : " and the user display name.
            String auditReferenceNumberText = androidx.activity.b_2.e(this.tvAuditReferenceNumber, R.string.audit_para_reference_number, new StringBuilder(), " : ",
                    resultAuditReferenceNumber);
            String fileNumberText = androidx.activity.b_2.e(this.tvFileNumber, R.string.file_number, new StringBuilder(), " : ", resultFileNumber);
            String receivedDateText = androidx.activity.b_2.e(this.tvReceivedDate, R.string.received_date, new StringBuilder(), " : ", resultReceivedDate);
            String totalAuditParasText = androidx.activity.b_2.e(this.tvTotalAuditParas, R.string.total_no_of_audit_paras, new StringBuilder(), " : ",
                    resultTotalAuditParaCount);
            dirtyFlags |= responseDocumentEmpty ? 0x20L : 0x10L;
            responseDocumentVisibility = responseDocumentEmpty ? View.GONE : View.VISIBLE;
            String auditReferenceNumberLine = androidx.activity.b_2.g(auditReferenceNumberText, " | ");
            String fileNumberLine = androidx.activity.b_2.g(fileNumberText, " | ");
            // The received-date line takes two spaces where the other three lines take " | ".
            String receivedDateLine = androidx.activity.b_2.g(receivedDateText, "  ");
            String totalAuditParasLine = androidx.activity.b_2.g(totalAuditParasText, " | ");
            // The second labels pair up as follows: reference number with current_owner, file
            // number with status, received date with deadline_date, and total paras with
            // pending_audit_paras.
            String currentOwnerLabel = StringFormatter.appendString(this.tvAuditReferenceNumber, R.string.current_owner, android.support.v4.media.b_2.j(auditReferenceNumberLine));
            String auditStatusLabel = StringFormatter.appendString(this.tvFileNumber, R.string.status, android.support.v4.media.b_2.j(fileNumberLine));
            String deadlineDateLabel = StringFormatter.appendString(this.tvReceivedDate, R.string.deadline_date, android.support.v4.media.b_2.j(receivedDateLine));
            String pendingAuditParasLabel = StringFormatter.appendString(this.tvTotalAuditParas, R.string.pending_audit_paras, android.support.v4.media.b_2.j(totalAuditParasLine));
            String currentOwnerPrefix = androidx.activity.b_2.g(currentOwnerLabel, " : ");
            String auditStatusPrefix = androidx.activity.b_2.g(auditStatusLabel, " : ");
            String deadlineDatePrefix = androidx.activity.b_2.g(deadlineDateLabel, " : ");
            String pendingAuditParasPrefix = androidx.activity.b_2.g(pendingAuditParasLabel, " : ");
            // Each final text ends with the second value: the user display name for the
            // reference-number view, the audit status for the file-number view, the deadline date
            // for the received-date view, and the pending para count for the total-paras view.
            currentOwnerText = androidx.activity.b_2.g(currentOwnerPrefix, resultUserDisplayName);
            auditStatusText = androidx.activity.b_2.g(auditStatusPrefix, resultAuditStatus);
            deadlineDateText = androidx.activity.b_2.g(deadlineDatePrefix, resultDeadlineDate);
            pendingAuditParasText = androidx.activity.b_2.g(pendingAuditParasPrefix, pendingAuditParaCount);
        } else {
            // When the result bits are clear these defaults are never applied, since the setter
            // block below uses the same mask.
            responseDocumentVisibility = 0;
            currentOwnerText = null;
            pendingAuditParasText = null;
            resultResponseDocument = null;
            auditStatusText = null;
            deadlineDateText = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // tvAuditSystemNumber gets the raw system number, the other four views get the
            // combined strings, and tvFirst shows the response document value itself.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvAuditSystemNumber, resultAuditSystemNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvAuditReferenceNumber, currentOwnerText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvReceivedDate, deadlineDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFileNumber, auditStatusText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTotalAuditParas, pendingAuditParasText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFirst, resultResponseDocument);
            // tvFirst and tvSecond share one visibility, so the label and the document text appear
            // or vanish together.
            this.tvFirst.setVisibility(responseDocumentVisibility);
            this.tvSecond.setVisibility(responseDocumentVisibility);
        }
        // Initial pass only: listeners go on tvFirst, ivFirst and ivSecond, and tvSecond is passed
        // to b_2.n with its response_documents resource and the " : " separator.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvFirst.setOnClickListener(mCallback2);
            this.ivFirst.setOnClickListener(mCallback1);
            this.ivSecond.setOnClickListener(mCallback3);
            android.support.v4.media.b_2.n(this.tvSecond, R.string.response_documents, new StringBuilder(), " : ", this.tvSecond);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AuditTrackingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // position
        java.lang.Integer position = this.position;
        // viewModel
        AuditTrackingViewModel viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // position
        java.lang.Integer position1 = this.position;


        // All three source ids end in handleItemClick with the clicked view's id and the current
        // position. viewModel1 and position1 are the same fields read a second time. A null view
        // model or a null view drops the click, and a null position is passed on as is.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.handleItemClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    if (callbackArg_0 != null) {
                        viewModel1.handleItemClick(callbackArg_0.getId(), position1);
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {
                    if (callbackArg_0 != null) {
                        viewModel1.handleItemClick(callbackArg_0.getId(), position1);
                    }
                }
                break;
            }
        }
    }

}
