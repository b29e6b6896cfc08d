/*
 * Holds the state of a details screen: three section objects, a has-flag for each, a content
 * visibility flag, a loading field and a navigationEvent. RtiDetailsHandler fills the sections and
 * flags, while GeneralErrorOnDetailsFlag and ShowLoadingOnDetails act on the same instance.
 */
package app.office;

import android.app.Application;

import com.cytalia.iwdms.model.rtimodel.ModelRTIshowDetails;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;

public final class RtiDetailViewModel extends BaseViewModel {

    /**
     * Starts TRUE in the constructor, while every has-flag starts FALSE.
     */
    public ObservableField<Boolean> contentVisible;
    public ModelRTIshowDetails.ResultSet.QueryInformation queryInformation;

    public SingleLiveEvent<Integer> navigationEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);

    public ObservableField<Boolean> hasRtiInformation = new ObservableField<>(Boolean.FALSE);
    /**
     * Section objects start as instances built from empty strings and are replaced by the first
     * row of each list on a successful load.
     */
    public ModelRTIshowDetails.ResultSet.RTIInformation rtiInformation = new ModelRTIshowDetails.ResultSet.RTIInformation("", "", "", "", "", "", "", "");

    public ObservableField<Boolean> hasQueryInformation = new ObservableField<>(Boolean.FALSE);
    public ModelRTIshowDetails.ResultSet.ApplicantInformation applicantInformation = new ModelRTIshowDetails.ResultSet.ApplicantInformation("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");

    public ObservableField<Boolean> hasApplicantInformation = new ObservableField<>(Boolean.FALSE);

    public RtiDetailViewModel(Application application) {
        super(application);
        this.contentVisible = new ObservableField<>(Boolean.TRUE);
        this.queryInformation = new ModelRTIshowDetails.ResultSet.QueryInformation("", "", "", "", "", "", "", "", "");
    }
}
