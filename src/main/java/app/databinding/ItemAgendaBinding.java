/*
 * Abstract binding for one agenda row of a meeting: it keeps the agenda detail and its position. A
 * subclass implements the three setters, including setViewModel, for which this class keeps no
 * field. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;
import app.galvoria.GalvoRiaViewModel;

/**
 * The views and values of the layout that MeetingAgendaBinding binds.
 */
public abstract class ItemAgendaBinding extends ViewDataBinding {

    public Integer position;

    public ModelCOSLastMeetingDetails.ResultSet.AgendaDetail item;

    public ItemAgendaBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(GalvoRiaViewModel viewModel);

    public abstract void setPosition(Integer position);

    public abstract void setItem(ModelCOSLastMeetingDetails.ResultSet.AgendaDetail item);
}
