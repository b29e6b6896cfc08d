/*
 * Binds one SeldaRen draft entry into a clickable card showing reference number, document name,
 * author and modified date/time. Each setter records its value, sets a dirty bit (0x1 count, 0x2
 * view model, 0x4 item, 0x8 full rebind) and requests a rebind. executeBindings takes and clears
 * the bits and refreshes all four texts when the item bit or full rebind is set. Tapping the card
 * passes the view id and the count to the view model's onItemAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList;
import app.callback.ClickHandler;
import app.seldaren.SeldaRenViewModel2;

public final class SeldaRenDraftItemBinding extends SeldaRenDraftBinding implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings to also record the view with id imagehome, placing it at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this binding's lock. The constructor's invalidateAll
     * replaces the all-ones start value with 0x8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView documentNameView;
    public final AppCompatTextView authorView;
    public final ClickHandler clickListener;

    public SeldaRenDraftItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 the card, 2 to 4 the reference, document and author
        // views, 5 the title view and 6 the imagehome view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SeldaRenDraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The title view and card are superclass fields, so they are handed to its constructor
        // instead of being assigned here.
        super(root, (AppCompatTextView) bindings[5], (CardView) bindings[1], bindingComponent);

        this.card.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.referenceNoView = (AppCompatTextView) bindings[2];
        this.referenceNoView.setTag(null);

        this.documentNameView = (AppCompatTextView) bindings[3];
        this.documentNameView.setTag(null);

        this.authorView = (AppCompatTextView) bindings[4];
        this.authorView.setTag(null);

        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // One handler id is enough, because only the card gets a click listener.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int id) {
        // The view model and count are read at tap time. A null view model or view makes the tap
        // do nothing.
        final SeldaRenViewModel2 viewModel = this.viewModel;
        final Integer count = this.count;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if(view!=null) {
                view.getId();
                viewModel.onItemAction(view.getId(),count);
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemReferenceNo = null;
        com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList.ResultSet item = this.item;
        java.lang.String itemRevisedDateTime = null;
        java.lang.String itemDocumentName = null;
        java.lang.String itemUserDisplayName = null;
        java.lang.String formatAuthor = null;
        java.lang.String formatRevisedDateTime = null;

        // 0xc is the item bit or full rebind. With a null item all four fields stay null, but the
        // labelled texts are still built from those nulls.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.userDisplayName
                    itemUserDisplayName = item.getUserDisplayName();
                    // read item.referenceNo
                    itemReferenceNo = item.getReferenceNo();
                    // read item.documentName
                    itemDocumentName = item.getDocumentName();
                    // read item.revisedDateTime
                    itemRevisedDateTime = item.getRevisedDateTime();
                }


                // The author text joins the author label, " : " and the display name. The revised
                // date/time is shown on titleView under the modified-date label exactly as
                // received, with no format conversion.
                formatAuthor = androidx.activity.b_2.e(this.authorView, R.string.author, new StringBuilder(),  " : ",itemUserDisplayName);
                formatRevisedDateTime = androidx.activity.b_2.e(this.titleView, R.string.modified_date, new StringBuilder(),  " : ",itemRevisedDateTime);
        }

        // The card listener is attached only on a full rebind, because the handler never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, itemReferenceNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentNameView, itemDocumentName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.authorView, formatAuthor);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, formatRevisedDateTime);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SeldaRenViewModel2 ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit drives no view update; onClick is the only place that reads the
            // view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCount(Integer Count) {

        this.count = Count;
        synchronized (this) {
            // The count bit also changes no view; onClick is its only reader.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(ModelSeldaRenDraftList.ResultSet Item) {

        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 6);
    }
}
