package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

/**
 * Abstract binding for one last-meeting row, keeping only its date text view.
 */
abstract public class CosLastMeetingItemBinding extends ViewDataBinding {

    public final AppCompatTextView dateView;

    public ModelCOSLastMeetingDetails.ResultSet item;

    public Integer position;

    public GalvoRiaViewModel presenter;

    /**
     * Root first, then the date view, with the binding component last. This is the reverse of
     * CosActionsItemBinding, though both bind to GalvoRiaViewModel.
     */
    public CosLastMeetingItemBinding(View _root, AppCompatTextView dateView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
    }

    public abstract void setItem(ModelCOSLastMeetingDetails.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(GalvoRiaViewModel presenter);

}
