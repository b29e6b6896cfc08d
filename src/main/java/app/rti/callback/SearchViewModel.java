package app.rti.callback;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.usermodel.ModelGetOfficeName;
import com.cytalia.iwdms.model.usermodel.ModelGetProfile;

import java.util.ArrayList;

/**
 * ViewModel for the search screen: holds the observable search inputs and the
 * office and profile lists, and forwards view clicks as events.
 */
public final class SearchViewModel extends BaseViewModel {
    /**
     * Stays null until assigned. The result lists below start empty rather than null.
     */
    public ModelGetOfficeName.ExecuteAPIOutput officeOutput;
    public ModelGetProfile.ExecuteAPIOutput profileOutput;
    public SingleLiveEvent<Integer> messageEvent = new SingleLiveEvent<Integer>();
    /**
     * The text fields start as empty strings, not null, so bindings and readers get "" before any
     * input.
     */
    public ObservableField<String> officeNameText = new ObservableField<String>("");
    public ObservableField<String> dateText = new ObservableField<String>("");
    public ObservableField<String> keywordText = new ObservableField<String>("");
    public ObservableField<String> startDateText = new ObservableField<String>("");
    public ObservableField<String> endDateText = new ObservableField<String>("");
    public ArrayList<ModelGetOfficeName.ExecuteAPIOutput.ResultSet> officeResults = new ArrayList<ModelGetOfficeName.ExecuteAPIOutput.ResultSet>();
    public ArrayList<ModelGetProfile.ExecuteAPIOutput.ResultSet> profileResults = new ArrayList<ModelGetProfile.ExecuteAPIOutput.ResultSet>();
    /**
     * Starts false. ResetFlagOnError writes it back to false on error.
     */
    public ObservableField<Boolean> loading = new ObservableField<Boolean>(false);
    public ArrayList<String> officeNames = new ArrayList<String>();
    public ArrayList<String> officeIds = new ArrayList<String>();
    public ArrayList<String> dateLabels = new ArrayList<String>();
    /**
     * Handles a click on one of the interactive views bound to this ViewModel.
     * Forwards the view id (`btnSearch`, `ivCancelDialog`, `tvDate`) to [messageEvent] so the activity can react to the corresponding action,
     * then clears the event. Other ids are ignored.
     */
    public final void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnSearch:
                // Each case reassigns the same id. Only these three ids reach messageEvent,
                // because the default case returns before the event is touched.
                viewId = R.id.btnSearch;
                break;
            case R.id.ivCancelDialog:
                viewId = R.id.ivCancelDialog;
                break;
            case R.id.tvDate:
                viewId = R.id.tvDate;
                break;
            default:
                return;
        }

        this.messageEvent.setValue(viewId);
        this.messageEvent.clear();
    }
    /**
     * Passes the Application straight through to BaseViewModel.
     */
    public SearchViewModel(Application application) {
        super(application);
    }
}
