/*
 * Maps the track-sheet layout's three views once and never rebinds: the setters only store their
 * values, and executeBindings, invalidateAll and onFieldChange do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData;

import app.office.RtiTrackViewModel;

/**
 * The RTI track sheet screen (activity_rti_tracksheet_data): slot 1 the title text, slot 2 the list.
 * The screen fills both itself, so nothing is bound from the variables.
 */
public final class RtiTrackSheetBinding extends RtiSheetBinding {

    public RtiTrackSheetBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map means mapBindings fills every slot from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RtiTrackSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RtiSheetBinding takes the root first and the binding component last.
        super(root, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty here, so this call schedules nothing.
        invalidateAll();
    }

    @Override
    public void setRtiData(ModelRTItrackSheetData.RTIData rtiData) {
        // No rebind is requested, so storing the data changes no view.
        this.rtiData = rtiData;
    }

    @Override
    public void setViewModel(RtiTrackViewModel viewModel) {
        // Stored only; no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a caller running executePendingBindings finds nothing to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
