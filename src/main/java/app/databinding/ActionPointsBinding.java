/*
 * Connects the views of a fixed layout to the ContentHeaderBinding fields and binds no data. The
 * public constructor gathers the views into a 12-slot array. The private constructor passes eight
 * of them to the superclass, binds the toolbar through ViewUtils and registers itself on the root
 * view. The dirty mask only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Binding for a layout with no bound data. executeBindings() never writes to a view, and the views are only
 * handed to the superclass.
 */
public final class ActionPointsBinding extends ContentHeaderBinding {
    /**
     * Maps layout ids to slots 1 to 11 of the array built by mapBindings. The root view in slot 0
     * has no id entry and is found by its binding tag.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Overwritten by invalidateAll() in the constructor, so no pass sees -1.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        ActionPointsBinding.idIndexMap.put(R.id.toolbar, 1);
        ActionPointsBinding.idIndexMap.put(R.id.llCosAllActionPointsDetail, 2);
        ActionPointsBinding.idIndexMap.put(R.id.rlMonthSelector, 3);
        ActionPointsBinding.idIndexMap.put(R.id.tvMonthName, 4);
        ActionPointsBinding.idIndexMap.put(R.id.rlWeekSelector, 5);
        ActionPointsBinding.idIndexMap.put(R.id.tvWeek, 6);
        ActionPointsBinding.idIndexMap.put(R.id.btnSearchActions, 7);
        ActionPointsBinding.idIndexMap.put(R.id.tvMeetingHighlight, 8);
        ActionPointsBinding.idIndexMap.put(R.id.rvCosHighlightcsps, 9);
        ActionPointsBinding.idIndexMap.put(R.id.tvGalvoRiaHighlight, 10);
        ActionPointsBinding.idIndexMap.put(R.id.rvGalvoRiaSecretory, 11);
    }

    public ActionPointsBinding(final DataBindingComponent evb, final View view) {
        // 12 is the slot count, one more than the highest index (11). An id mapped past 11 needs
        // this count raised, or its slot cannot be stored.
        this(evb, view, ViewDataBinding.mapBindings(evb, view, 12, null, ActionPointsBinding.idIndexMap));
    }

    private ActionPointsBinding(final DataBindingComponent evb, final View view, Object[] bindings) {
        // Each cast fixes a slot's type. Slot 7 must be an ImageView, 5 a RelativeLayout, 9 and 11
        // RecyclerViews, and 4, 6, 8 and 10 AppCompatTextViews. Any other view type makes
        // construction throw ClassCastException.
        super(evb, view, (ImageView) bindings[7], (RelativeLayout) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[11], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        
        final ImageView searchButton = (ImageView) bindings[7];
        final LinearLayout detailLayout = (LinearLayout) bindings[2];
        final RelativeLayout monthSelector = (RelativeLayout) bindings[3];
        final RelativeLayout weekSelector = (RelativeLayout) bindings[5];
        final RecyclerView highlightList = (RecyclerView) bindings[9];
        final RecyclerView secretoryList = (RecyclerView) bindings[11];
        final Object toolbar = bindings[1];
        // The toolbar slot is null when the layout has no R.id.toolbar view, so it is bound only
        // when present.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the root view be mapped back to this
        // binding object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expression to evaluate. Clearing is all that is needed for hasPendingBindings() to report clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // 2 is the full-rebind bit, but executeBindings() has nothing to rebuild from it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void setModel(final GalvoRiaViewModel galvoRiaViewModel) {
    }
}
