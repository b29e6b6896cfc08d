/*
 * Binds one list item to an AuditTrackingViewModel and uses its observable loading flag to switch
 * between a status text and a RecyclerView. setItem flags the item bit. A change in the registered
 * loading field flags 0x1 through onFieldChange. executeBindings() then re-registers the field,
 * reads it and sets both visibilities, which are always opposite to each other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditTrackingViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class GrievanceReplyBinding3 extends ListItemBinding3 {
	/**
	 * Only the toolbar is keyed by id, in slot 3. Slots 0 to 2 are found by binding tags.
	 */
	public static final SparseIntArray idIndexMap;
	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x4 before the
	 * first executeBindings().
	 */
	public long dirtyFlags = -1L;
	public final AppCompatTextView statusView;
	static {
		idIndexMap = new SparseIntArray();
		GrievanceReplyBinding3.idIndexMap.put(R.id.toolbar, 3);
	}

	public GrievanceReplyBinding3(final DataBindingComponent evb, final View root) {
        this(evb, root, ViewDataBinding.mapBindings(evb, root, 4, null, GrievanceReplyBinding3.idIndexMap));
    }

    private GrievanceReplyBinding3(final DataBindingComponent evb, final View root, Object[] bindings) {
        // Slot 2 must hold a RecyclerView, or the cast throws ClassCastException.
        super(root, (RecyclerView) bindings[2], evb);
		final RecyclerView recyclerView = (RecyclerView) bindings[2];
		final Object toolbar = bindings[3];
		if (toolbar != null) {
			ViewUtils.bind((View) toolbar);
		}
		((LinearLayout) bindings[0]).setTag(null);
		this.statusView = (AppCompatTextView) bindings[1];
		this.statusView.setTag(null);
		this.rvItems.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the full-rebind bit 0x4 so the first executeBindings() binds both views.
		this.invalidateAll();
	}

	// dirty bits: 0x1 item.loading, 0x2 item, 0x4 full rebind
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final AuditTrackingViewModel item = this.mItem;
		int statusVisibility = 0;
		int listVisibility = 0;
		// 0x7 covers all three bits, so any change recomputes both visibilities.
		if ((dirtyFlags & 0x7L) != 0x0L) {
			Boolean loading = null;
			ObservableField<Boolean> loading2;
			if (item != null) {
				loading2 = item.loading;
			} else {
				loading2 = null;
			}
			// Registering slot 0 on every pass moves the listener to the current item's loading
			// field, or removes it when the item or field is null. Later changes to the field
			// arrive at onFieldChange with id 0.
			this.updateRegistration(0, loading2);
			if (loading2 != null) {
				loading = loading2.get();
			}
			// safeUnbox turns a null Boolean into false, so a missing item or unset field counts
			// as not loading.
			final boolean isLoading = ViewDataBinding.safeUnbox(loading);
			if ((dirtyFlags & 0x7L) != 0x0L) {
				long flag;
				if (isLoading) {
					dirtyFlags |= 0x10L;
					flag = 64L;
				} else {
					dirtyFlags |= 0x8L;
					flag = 32L;
				}
				dirtyFlags |= flag;
			}
			// For example, loading true gives status GONE and list VISIBLE. False or null gives
			// status VISIBLE and list GONE.
			statusVisibility = isLoading ? View.GONE : View.VISIBLE;
			listVisibility = isLoading ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x7L) != 0x0L) {
			this.statusView.setVisibility(statusVisibility);
			this.rvItems.setVisibility(listVisibility);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0x0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		switch (n) {
		case 0: {
			return this.onChangeItemLoading((ObservableField<Boolean>) o, n2);
		}
		default: {
			return false;
		}
		}
	}

	private boolean onChangeItemLoading(final ObservableField<Boolean> observableField, final int n) {
		// Only field id 0, the whole-value change, marks the loading bit. Returning true makes the
		// framework schedule a rebind.
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setItem(final AuditTrackingViewModel item) {
		// Bit 0x2 makes the next pass register against the new item's loading field and drop the
		// old one.
		this.mItem = item;
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(38);
		this.requestRebind();
	}
}
