/*
 * Declares an agenda detail layout's empty-state text and list, with an AgendaViewModel handler
 * that a subclass binds through setHandler.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.committee.AgendaViewModel;

/**
 * The views and values of the layout that AgendaSearchBinding binds.
 */
public abstract class ActivityCommitteeAgendaDetailBinding extends ViewDataBinding {
    public final AppCompatTextView emptyView;
    public final RecyclerView rvAgendaDetail;

    public AgendaViewModel handler;

    /**
     * Unlike the other bindings here, the binding component comes last; the 3 reserves three
     * observable field slots for the subclass.
     */
    public ActivityCommitteeAgendaDetailBinding(View root, AppCompatTextView emptyView, RecyclerView rvAgendaDetail, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.emptyView = emptyView;
        this.rvAgendaDetail = rvAgendaDetail;
    }

    public abstract void setHandler(AgendaViewModel handler);
}
