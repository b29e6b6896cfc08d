/*
 * Holds the state of a track screen: trackDataList with limitReached and dataLoaded flags,
 * showEmpty starting TRUE, three SingleLiveEvents and an rtiData placeholder built from empty
 * strings. QueryCountLimitHandler compares trackDataList's size with 10, and TrackErrorHandler
 * clears limitReached and showEmpty on failure.
 */
package app.office;

import android.app.Application;

import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData;

import java.util.ArrayList;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

public final class RtiTrackViewModel extends BaseViewModel {

    public ObservableField<Boolean> dataLoaded;

    public ObservableField<Boolean> limitReached;

    public SingleLiveEvent<Integer> navigationEvent = new SingleLiveEvent<>();

    public ArrayList<ModelRTItrackSheetData.RTITrackData> trackDataList;

    public final SingleLiveEvent<Integer> successEvent;

    public ObservableField<Boolean> showEmpty = new ObservableField<>(Boolean.TRUE);

    public final SingleLiveEvent<Integer> failureEvent = new SingleLiveEvent<>();

    public ModelRTItrackSheetData.RTIData rtiData = new ModelRTItrackSheetData.RTIData("", "", "", "");

    public RtiTrackViewModel(Application application) {
        super(application);
        // instance is created but never stored
        new SingleLiveEvent<Integer>();
        SingleLiveEvent<Integer> singleLiveEvent = new SingleLiveEvent<>();
        this.successEvent = singleLiveEvent;
        // Both flags start from the one Boolean.FALSE instance; since Boolean is immutable and
        // set() replaces the held value, they stay independent.
        Boolean bool = Boolean.FALSE;
        this.limitReached = new ObservableField<>(bool);
        this.dataLoaded = new ObservableField<>(bool);
        this.trackDataList = new ArrayList<>();
    }
}
