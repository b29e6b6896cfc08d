/*
 * Abstract base for a data-binding layout that lists last-meeting details. It keeps the list view
 * and a bindable result set, and leaves both setters to a concrete subclass; no field in this
 * class backs setMeeting.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

public abstract class LastMeetingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ModelCOSLastMeetingDetails.ResultSet resultSet;

    public LastMeetingBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
        // The arguments arrive as root, list, component and are passed on in the order
        // ViewDataBinding expects. The 0 reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setResultSet(@Nullable ModelCOSLastMeetingDetails.ResultSet resultSet);
    public abstract void setMeeting(@Nullable GalvoRiaViewModel meeting);

}
