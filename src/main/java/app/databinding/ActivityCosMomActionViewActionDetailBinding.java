/*
 * Declares an action detail layout: a documents list and seven text views for the assignment, the
 * action taken, the partial action and the submitter. The GalvoRiaViewModel is passed in through
 * setViewModel, but no field here keeps it, so the implementing subclass must hold it.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.galvoria.GalvoRiaViewModel;

/**
 * The views and values of the layout that ActionDetailBinding binds.
 */
public abstract class ActivityCosMomActionViewActionDetailBinding extends ViewDataBinding {
    public final RecyclerView rvDocuments;
    public final AppCompatTextView tvActionAssignDate;
    public final AppCompatTextView tvActionTaken;
    public final AppCompatTextView tvActionTakenDate;
    public final AppCompatTextView tvAssignedAction;
    public final AppCompatTextView tvDetailsSubmittedBy;
    public final AppCompatTextView tvPartialActionTaken;
    public final AppCompatTextView tvPartiallyActionTakenDate;

    /**
     * Eight views follow the binding component and root in a fixed order; seven share one type, so
     * argument order is not checked by the compiler.
     */
    public ActivityCosMomActionViewActionDetailBinding(Object bindingComponent, View root, RecyclerView rvDocuments, AppCompatTextView tvActionAssignDate, AppCompatTextView tvActionTaken, AppCompatTextView tvActionTakenDate, AppCompatTextView tvAssignedAction, AppCompatTextView tvDetailsSubmittedBy, AppCompatTextView tvPartialActionTaken, AppCompatTextView tvPartiallyActionTakenDate) {
        // No observable field slots are reserved at this level.
        super(bindingComponent, root, 0);
        this.rvDocuments = rvDocuments;
        this.tvActionAssignDate = tvActionAssignDate;
        this.tvActionTaken = tvActionTaken;
        this.tvActionTakenDate = tvActionTakenDate;
        this.tvAssignedAction = tvAssignedAction;
        this.tvDetailsSubmittedBy = tvDetailsSubmittedBy;
        this.tvPartialActionTaken = tvPartialActionTaken;
        this.tvPartiallyActionTakenDate = tvPartiallyActionTakenDate;
    }

    /**
     * The only way the model reaches this binding; this class declares no field for it.
     */
    public abstract void setViewModel(GalvoRiaViewModel viewModel);
}
