/*
 * Shows one meeting-detail document row. The position appears as text, the author as "name
 * (designation)" and the document name in its own view. Tapping the document name calls
 * MeetingDetailViewModel.onViewClick with the clicked view's id and the current position. The
 * setters for position (bit 1), view model (bit 4) and document (bit 8) store the value, set a
 * dirty bit and request a rebind. The constructor's invalidateAll sets bit 16. executeBindings
 * takes and clears the bits, rebuilds the position text for mask 17 and the document texts for
 * mask 24, and attaches the listener only for bit 16.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public final  class MeetingDetailDocumentBinding extends MeetingDetailItemBinding implements ClickHandler.ClickCallback {

    /**
     * The starting -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final  ClickHandler clickListener;
    public final AppCompatTextView documentAuthorText;

    public MeetingDetailDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views. Index 0 is a LinearLayout, index 1 shows the position,
        // and indices 3 and 2 go to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MeetingDetailDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
        this.documentAuthorText = (AppCompatTextView) bindings[1];
        this.documentAuthorText.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Local id 1 comes back to onClick, which ignores it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer mPosition = this.mPosition;
        ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document modeldocument = this.mDocument;

        String modeldocumentAuthorFullName = null;
        String position0 = null;
        String modeldocumentAuthorDesignation = null;
        String modeldocumentDocumentName = null;
        String modeldocumenttvAuthor = null;
        String stringValueOfPosition = null;

        if ((dirtyFlags & 17) != 0) {
            // safeUnbox turns a null position into 0, so the row then shows "0".
            stringValueOfPosition = String.valueOf(ViewDataBinding.safeUnbox(mPosition));
        }
        if ((dirtyFlags & 24) != 0) {
            // With a null document all three fields stay null.
            if(modeldocument != null)
            {
                modeldocumentAuthorDesignation = modeldocument.getAuthorDesignation();
                modeldocumentDocumentName = modeldocument.getDocumentName();
                modeldocumentAuthorFullName = modeldocument.getAuthorFullName();
            }

            // For name N and designation D the text is "N (D)". A null document gives "null
            // (null)".
            position0 = modeldocumentAuthorFullName + " (";

            position0 = position0 + modeldocumentAuthorDesignation;

            position0 = position0 +")";

            modeldocumenttvAuthor = modeldocumentDocumentName;
        }

        if ((dirtyFlags & 17) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentAuthorText, stringValueOfPosition);
        }

        if ((dirtyFlags & 24) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvOne, position0);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTwo, modeldocumenttvAuthor);
        }
        // The listener is set only on a full rebind. That still happens once, because the
        // constructor runs invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            this.tvTwo.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final  boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final  void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final  boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final  void setIndex(Integer Index) {
    }

    @Override
    public final  void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final  void setViewModel(MeetingDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in neither mask, so a view-model change updates no view. The view model is
            // read when a click arrives.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final  void setDocument(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document document) {
        this.mDocument = document;
        synchronized (this) {
            // Bit 8 falls inside mask 24, so the author and document-name texts are rebuilt.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onClick(View originalView, int localId) {

        // Both values are read when the click happens. A null position is passed on unchanged, and
        // clicks made before a view model is set are dropped.
        final MeetingDetailViewModel viewModel1 = this.mViewModel;
        final Integer position1 = this.mPosition;

        if ((viewModel1 != null) ? true : false) {
            if (originalView != null) {

                if( viewModel1 != null) {

                    originalView.getId();
                    viewModel1.onViewClick(originalView.getId(), position1);

                }
            }
        }
    }

}
