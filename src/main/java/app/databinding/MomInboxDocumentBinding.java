/*
 * Binds one MOM inbox document row. The position is shown as text, the uploaded document's author
 * as "name (designation)" and its name in a clickable view that calls
 * MomInboxDetailViewModel.selectDocument with the clicked view's id and the current position. The
 * setters mark position as bit 1, view model as bit 4 and document as bit 8, and the constructor's
 * invalidateAll sets bit 16. Each pass clears the bits under the lock, refreshes the position text
 * for mask 17 and the document texts for mask 24, and attaches the listener on bit 16 only.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.MomInboxDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

public final  class MomInboxDocumentBinding extends MomInboxItemBinding implements ClickHandler.ClickCallback { 

	/**
	 * This starts at -1, but the constructor's invalidateAll sets it to 16.
	 */
	public long dirtyFlags = -1L;
    public final AppCompatTextView documentAuthorText;
	public final ClickHandler clickListener;

	public MomInboxDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views. Index 0 is a LinearLayout, index 1 shows the position,
        // and indices 3 and 2 go to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MomInboxDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
		((LinearLayout) bindings[0]).setTag(null);
        this.documentAuthorText = (AppCompatTextView) bindings[1];
        this.documentAuthorText.setTag(null);
		this.tvOne.setTag(null);
		this.tvTwo.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// onClick ignores local id 1, since only one view is clickable.
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override 
	public final void executeBindings() {

	    long dirtyFlags;

		synchronized (this) {
			// The copy and the clear happen in one locked step, so concurrent setter bits carry
			// over to the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		Integer mPosition = this.mPosition;
		ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument modelmomDocument = this.mMomDocument;

		String modelmomDocumentAuthorFullName = null;
		String position0 = null;
		String modelmomDocumentAuthorDesignation = null;
		String modelmomDocumentDocumentName = null;
		String modelmomDocumenttvAuthor = null;
		String stringValueOfPosition = null;

        if ((dirtyFlags & 17) != 0) {
            // A null position is unboxed to 0 and displayed as "0".
            stringValueOfPosition = String.valueOf(ViewDataBinding.safeUnbox(mPosition));
        }
		if ((dirtyFlags & 24) != 0) {
            if(modelmomDocument != null)
            {
                modelmomDocumentAuthorDesignation = modelmomDocument.getAuthorDesignation();
                modelmomDocumentDocumentName = modelmomDocument.getDocumentName();
                modelmomDocumentAuthorFullName = modelmomDocument.getAuthorFullName();
            }

            // For name N and designation D this builds "N (D)". Without a document it is "null
            // (null)".
            position0 = modelmomDocumentAuthorFullName + " (";

            position0 = position0 + modelmomDocumentAuthorDesignation;

            position0 = position0 +")";

			modelmomDocumenttvAuthor = modelmomDocumentDocumentName;
		}

        if ((dirtyFlags & 17) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentAuthorText, stringValueOfPosition);
        }

		if ((dirtyFlags & 24) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvOne, position0);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTwo, modelmomDocumenttvAuthor);
		}
		if ((dirtyFlags & 16) != 0) {
			// The listener is attached only when the full-rebind bit is present.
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
	public final  void setViewModel(MomInboxDetailViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 4 is in neither mask, so this rebind changes no view. The view model matters
			// only when a click arrives.
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}

	@Override
	public final  void setMomDocument(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument momDocument) {
		this.mMomDocument = momDocument;
		synchronized (this) {
			// Bit 8 is covered by mask 24, so the author and document-name texts are rebuilt.
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(17);
		requestRebind();
	}


	@Override
	public final void onClick(View originalView, int localId) {

	    // Both values are read when the click happens. A click before a view model is set does
	    // nothing, and a null position is passed on unchanged.
	    final MomInboxDetailViewModel viewModel1 = this.mViewModel;
	    final Integer position1 = this.mPosition;

		if ((viewModel1 != null) ? true : false) { 
			if (originalView != null) {

				if( viewModel1 != null) {

					originalView.getId();
					viewModel1.selectDocument(originalView.getId(), position1);

				}
			}
		}
	}

}
