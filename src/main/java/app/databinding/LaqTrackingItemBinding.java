/*
 * Shows one tracking search result in a list row. The assembly reference number goes in one text
 * view, and three other text views get lines built from string resources and item fields. A tap on
 * the image goes to the view model's onItemClicked with the row position. Setters store a value,
 * set a bit in mDirtyFlags (0x1 view model, 0x2 item, 0x4 position, 0x8 full refresh) and request
 * a rebind, and executeBindings consumes the bits. Only the item and full-refresh bits change
 * text. Position and view model are read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.documents.LaqViewModel;
import app.util.StringFormatter;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingSearchResult;

public final class LaqTrackingItemBinding extends ImageItemBinding implements ClickHandler.ClickCallback {

    /**
     * imagehome takes slot 6 of the seven slots mapBindings fills, while slots 0 to 5 are the
     * views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit), then the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    // listeners
    public final ClickHandler mCallback5;

    static {
        sViewsWithIds.put(R.id.imagehome, 6);
    }

    public LaqTrackingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LaqTrackingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image view handed to the parent. It is also the only view that gets a
        // click listener.
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone covers everything: the text mask 0xa (0x8 | 0x2) and the listener mask 0x8
            // both include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelLaqTrackingSearchResult.ResultSet item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 is the only setter bit that rewrites views. A new item replaces all four
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 appears in no mask, so a new position leaves the views alone and is used on
            // the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(LaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is not tested either. Without a view model, taps are ignored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed atomically, so a setter called mid-pass queues its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelLaqTrackingSearchResult.ResultSet item = this.item;
        // 0xa is the item bit 0x2 plus the refresh bit 0x8. Example: after only setItem the flags
        // are 0x2, and 0x2 & 0xa = 0x2, so texts are rebuilt but the listener is not set again.
        long itemDirty = 0xaL & dirtyFlags;
        String itemReferenceText = null;
        String itemStatusText;
        String itemFileStatusText;
        String itemFileCurrentOwnerText;
        if (itemDirty != 0L) {
            String itemGetFileNumber;
            String itemAssemblyStatus;
            String itemFileStatus;
            String itemAssemblyReferenceNumber;
            String itemGetReceivedDate;
            String itemGetDeadlineDate;
            String itemGetFileCurrentOwner;
            if (item != null) {
                // itemReferenceText first holds the query reference number, which feeds the
                // mboundView3 line. It is replaced near the end of this block.
                itemReferenceText = item.getAssemblyQueryReferenceNumber();
                itemGetFileNumber = item.getFileNumber();
                itemAssemblyStatus = item.getAssemblyStatus();
                itemFileStatus = item.getFileStatus();
                itemAssemblyReferenceNumber = item.getAssemblyReferenceNumber();
                itemGetReceivedDate = item.getReceivedDate();
                itemGetDeadlineDate = item.getDeadlineDate();
                itemGetFileCurrentOwner = item.getFileCurrentOwner();
            } else {
                itemGetFileCurrentOwner = null;
                itemGetFileNumber = null;
                itemAssemblyStatus = null;
                itemFileStatus = null;
                itemAssemblyReferenceNumber = null;
                itemGetReceivedDate = null;
                itemGetDeadlineDate = null;
            }
            // read (R.string.assembly_query_reference_number + " : ") + item.assemblyQueryReferenceNumber
            StringBuilder queryReferenceBuilder = new StringBuilder();
            String queryReferenceText = androidx.activity.b_2.e(this.mboundView3,
                    R.string.assembly_query_reference_number, queryReferenceBuilder, " : ", itemReferenceText);
            // read (R.string.file_number + " : ") + item.fileNumber
            StringBuilder fileNumberBuilder = new StringBuilder();
            String fileNumberText = androidx.activity.b_2.e(this.mboundView5, R.string.file_number,
                    fileNumberBuilder, " : ", itemGetFileNumber);
            // read (R.string.received_date + " : ") + item.receivedDate
            StringBuilder receivedDateBuilder = new StringBuilder();
            String receivedDateText = androidx.activity.b_2.e(this.mboundView4, R.string.received_date,
                    receivedDateBuilder, " : ", itemGetReceivedDate);
            // The separator literals differ: " | " follows the query reference and file number
            // parts, while two spaces follow the received-date part.
            String queryReferenceSeparated = androidx.activity.b_2.g(queryReferenceText, " | ");
            String fileNumberSeparated = androidx.activity.b_2.g(fileNumberText, " | ");
            String receivedDateSeparated = androidx.activity.b_2.g(receivedDateText, "  ");
            // Each second label is passed the same view as the line it ends up in. mboundView3
            // carries query reference then current owner, mboundView5 file number then file
            // status, and mboundView4 received date, deadline date and status.
            StringBuilder ownerBuilder = android.support.v4.media.b_2.j(queryReferenceSeparated);
            String ownerLabel = StringFormatter.appendString(this.mboundView3, R.string.file_current_owner,
                    ownerBuilder);
            StringBuilder fileStatusBuilder = android.support.v4.media.b_2.j(fileNumberSeparated);
            String fileStatusLabel = StringFormatter.appendString(this.mboundView5, R.string.file_status,
                    fileStatusBuilder);
            StringBuilder deadlineDateBuilder = android.support.v4.media.b_2.j(receivedDateSeparated);
            String deadlineDateLabel = StringFormatter.appendString(this.mboundView4, R.string.deadline_date,
                    deadlineDateBuilder);
            String ownerLabelSeparated = androidx.activity.b_2.g(ownerLabel, " : ");
            String fileStatusLabelSeparated = androidx.activity.b_2.g(fileStatusLabel, " : ");
            String deadlineDateLabelSeparated = androidx.activity.b_2.g(deadlineDateLabel, " : ");
            itemFileCurrentOwnerText = androidx.activity.b_2.g(ownerLabelSeparated, itemGetFileCurrentOwner);
            itemFileStatusText = androidx.activity.b_2.g(fileStatusLabelSeparated, itemFileStatus);
            // The status label is the third entry on the mboundView4 line, after received and
            // deadline dates, with a bare "|" between deadline date and status.
            StringBuilder statusBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(
                    androidx.activity.b_2.g(deadlineDateLabelSeparated, itemGetDeadlineDate), "|"));
            itemStatusText = androidx.activity.b_2.g(androidx.activity.b_2.g(
                    StringFormatter.appendString(this.mboundView4, R.string.status, statusBuilder), " : "),
                    itemAssemblyStatus);
            // From here itemReferenceText is the assembly reference number, which is what
            // mboundView1 shows. The query reference number appears only inside the mboundView3
            // line.
            itemReferenceText = itemAssemblyReferenceNumber;
        } else {
            itemFileCurrentOwnerText = null;
            itemStatusText = null;
            itemFileStatusText = null;
        }
        if (itemDirty != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView1, itemReferenceText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, itemFileCurrentOwnerText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, itemStatusText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, itemFileStatusText);
        }
        // The listener is attached only on a full refresh, since mCallback5 never changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.imageView.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The source id is ignored. The image view's id and the possibly null position go to the
        // view model, and nothing happens when the view model or view is null.
        LaqViewModel viewModel = this.viewModel;
        Integer position = this.position;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onItemClicked(callbackArg_0.getId(), position);
        }
    }

}
