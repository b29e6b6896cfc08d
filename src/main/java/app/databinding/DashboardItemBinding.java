/*
 * Fills a dashboard card from a ModelDashboard and turns a click on the card into the card's
 * position. Each setter ORs its own bit and requests a rebind. executeBindings takes and clears
 * the bits, refreshes icon, count, title and background colour when the model changed or a full
 * rebind is pending, and attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelDashboard;

import app.callback.ClickHandler;
import app.viewmodel.DashboardViewModel2;

/**
 * Binds a dashboard card. Dirty bits: 0x1 callback, 0x2 dashboard, 0x4 position, 0x8 all.
 */
public final class DashboardItemBinding extends DashboardCardBinding implements ClickHandler.ClickCallback {
    public final ClickHandler cardClickListener = new ClickHandler(this, 1);
    /**
     * invalidateAll ORs 0x8 into this, and -1 | 0x8 is still -1, so every bit is set after
     * construction.
     */
    public long dirtyFlags = -1;

    public DashboardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, then the icon, count and title views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DashboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        iconView.setTag(null);
        countView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCallback(DashboardViewModel2 callback) {
        mCallback = callback;
        // Changes no view; the click reads mCallback when it fires.
        markDirty(0x1);
    }

    @Override
    public void setDashboard(ModelDashboard dashboard) {
        mDashboard = dashboard;
        markDirty(0x2);
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
        // Also read only at click time, so the new position takes effect without redrawing
        // anything.
        markDirty(0x4);
    }

    /**
     * OR-ing keeps bits that other setters have left pending until executeBindings runs.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty(0x8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ModelDashboard dashboard = mDashboard;
        // 0xA = 0x2 | 0x8, meaning a new model or a full rebind. With a null model the views keep
        // whatever they showed before.
        if ((dirty & 0xA) != 0 && dashboard != null) {
            iconView.setImageResource(dashboard.getFileImage());
            countView.setText(dashboard.getFileCount());
            titleView.setText(dashboard.getFileName());
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            getRoot().setBackgroundColor(Color.parseColor(dashboard.getColor()));
        }
        if ((dirty & 0x8) != 0) {
            // Attached once, on a full rebind; the same listener then reports whatever position is
            // current.
            getRoot().setOnClickListener(cardClickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        DashboardViewModel2 callback = mCallback;
        if (callback != null) {
            // Posts the last position set; for example, after setPosition(2) a click posts 2.
            callback.messageEvent.setValue(mPosition);
        }
    }
}
