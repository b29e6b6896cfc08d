/*
 * Binds a one-label list row to an ActionPresenter and a position, and forwards label clicks to
 * the presenter. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, but acts only on bit 4, which
 * attaches the click handler. The constructor sets that bit through invalidateAll. No view shows
 * the presenter or the position. onClick reads both when the click happens, so a change made after
 * binding applies to the next click.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.ActionPresenter;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;

public final  class ActionItemBinding extends SimpleItemBinding implements ClickHandler.ClickCallback { 

	/**
	 * Pending-change bits: 1 is the view model, 2 the position and 4 a full rebind. The
	 * constructor's invalidateAll replaces the starting -1 with 4.
	 */
	public long dirtyFlags = -1L;
	public final  ClickHandler clickListener;

	public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views. Index 0 is a LinearLayout, and index 1 is the label
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatTextView) bindings[1]));
		((LinearLayout) bindings[0]).setTag(null);
		this.tvLabel.setTag(null);
		// Tagging the root with this binding lets the binding be looked up again from the view.
		root.setTag(R.id.dataBinding, this);
		// Local id 1 comes back to onClick, which does not use it.
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override 
	public final void executeBindings() {

		long dirtyFlags;

		synchronized (this) {

			// The flags are copied and cleared in one locked step, so a setter that runs during
			// this pass sets bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only the full-rebind bit changes a view here. Passes started by setPosition or
		// setViewModel leave the views as they are.
		if ((dirtyFlags & 4) != 0) {
			this.tvLabel.setOnClickListener(this.clickListener);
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
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override 
	public final  boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
		// No observable fields are bound, so a field change never asks for a rebind.
		return false;
	}

	@Override 
	public final  void setPosition(Integer Position) {
		this.mPosition = Position;
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(25);
		requestRebind();
	}

	@Override 
	public final  void setViewModel(ActionPresenter viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}



	@Override
	public final void onClick(View originalView, int localId) {

		// A null position is passed on unchanged. Clicks made before a presenter is set are
		// dropped.
		final ActionPresenter viewModel1 = this.mViewModel;
		final Integer position1 = this.mPosition;

		if ((viewModel1 != null) ? true : false) {
			if (originalView != null) {

					if( viewModel1 != null) {

						originalView.getId();
						viewModel1.onItemClick(originalView.getId(), position1);

					}
			}
		}
	}



}
