package app.office;

import android.app.Application;

import com.cytalia.iwdms.model.rtimodel.ModelQueryData;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

/**
 * Query detail screen state. QueryDataHandler keeps the response and its first result;
 * navigationEvent carries 1, 401 or a string id.
 */
public final class QueryViewModel extends BaseViewModel {

    public ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.FALSE);

    public ObservableField<Boolean> isDataLoaded = new ObservableField<>(Boolean.FALSE);

    public ModelQueryData queryData;

    public ModelQueryData.ResultSet resultSet;

    public final SingleLiveEvent<Integer> navigationEvent = new SingleLiveEvent<>();

    public QueryViewModel(Application application) {
        super(application);
    }
}
