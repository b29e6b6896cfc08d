/*
 * Binds one document row: the name from a DocumentDetail goes into documentNameText, and taps on
 * titleView pass through a ClickHandler to onClick, which sends the view id and row position to
 * the AssetViewModel. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views the set
 * bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;

public final class DocumentDetailItemBinding extends AssetDocumentBinding implements ClickHandler.ClickCallback {

    /**
     * Maps R.id.srNo to slot 3 of the array that mapBindings returns, so this view is found by its
     * id and the superclass receives it as its second view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srNo, 3);
    }

    public final ClickHandler clickCallback;
    /**
     * Dirty bits are 1 for the document detail, 2 for the asset item, 8 for the position and 16
     * for a full refresh from invalidateAll. The constructor's call to invalidateAll replaces the
     * initial -1.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView documentNameText;

    
    public DocumentDetailItemBinding(DataBindingComponent bindings, View root) {
        // mapBindings collects the layout's four bound views into an array, and the private
        // constructor unpacks that array by index.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }
    private DocumentDetailItemBinding(DataBindingComponent bindings, View root, Object[] objs) {
        super(bindings, root, (AppCompatTextView) objs[2], (AppCompatTextView) objs[3]);
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held.
        this.titleView.setTag((Object)null);
        ((CardView) objs[0]).setTag((Object)null);
        this.documentNameText = (AppCompatTextView) objs[1];this.documentNameText.setTag((Object)null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        // Schedules the first bind with the full-refresh bit, so the text and the click listener
        // are both applied.
        invalidateAll();

    }

    
    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and reset under the lock, so a setter that runs during the bind sets bits
        // for the next pass and they are not lost.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelDetailPageListReturnAsset.DocumentDetail documentDetail = this.documentDetail;
        String str = null;
        // Mask 17 is bit 1 or bit 16. A null DocumentDetail or a null name leaves str null, and
        // that null reaches setTextIfChanged.
        long j2 = j & 17L;
        if (j2 != 0L) {
            String documentName = null;
            if (documentDetail != null) {
                documentName = documentDetail.getDocumentName();
            }
            if (documentName != null) {
                str = documentName;
            }
        }
        // The listener is attached only on a full refresh, because clickCallback is final.
        if ((j & 16L) != 0L) {
            this.titleView.setOnClickListener(this.clickCallback);
        }
        if (j2 != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentNameText, str);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setDocumentDetail(ModelDetailPageListReturnAsset.DocumentDetail DocumentDetail) {
        this.documentDetail = DocumentDetail;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    /**
     * Position (bit 8) and asset item (bit 2) are outside mask 17, so these setters change no
     * view. onClick reads both values when a tap arrives.
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setAssetItem(AssetViewModel AssetItem) {
        this.assetItem = AssetItem;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    
    @Override
    public final void onClick(View v, int officeListId) {
        // localize variables for thread safety
        AssetViewModel assetItem = this.assetItem;
        Integer position = this.position;

        // A tap before an asset item is set is dropped. A null position is passed on unchanged.
        if (assetItem != null && v != null) {
            v.getId();
            assetItem.postListClick(v.getId(), position);
        }
    }

}
