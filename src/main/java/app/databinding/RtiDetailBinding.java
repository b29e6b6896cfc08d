/*
 * Abstract base for an RTI detail screen with three section layouts and two text views. It also
 * holds four bindable variables: the query, RTI and applicant parts of one result, and a
 * RtiDetailViewModel presenter. Each has an abstract setter for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.office.RtiDetailViewModel;

import com.cytalia.iwdms.model.rtimodel.ModelRTIshowDetails;

public abstract class RtiDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rtiLayout;
    @NonNull
    public final LinearLayout queryLayout;
    @NonNull
    public final LinearLayout applicantLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The three information fields are separate nested parts of one ModelRTIshowDetails result, so
     * each is set on its own and any of them may be null while the others are set.
     */
    @Bindable
    public ModelRTIshowDetails.ResultSet.QueryInformation queryInformation;
    @Bindable
    public RtiDetailViewModel presenter;
    @Bindable
    public ModelRTIshowDetails.ResultSet.RTIInformation rtiInformation;
    @Bindable
    public ModelRTIshowDetails.ResultSet.ApplicantInformation applicantInformation;

    public RtiDetailBinding(Object _bindingComponent, View _root
            , LinearLayout rtiLayout, LinearLayout queryLayout, LinearLayout applicantLayout
            , AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Four observable slots are reserved for the subclass to register through
        // updateRegistration.
        super(_bindingComponent, _root, 4);
        this.rtiLayout = rtiLayout;
        this.queryLayout = queryLayout;
        this.applicantLayout = applicantLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    public abstract void setApplicantInformation(@Nullable ModelRTIshowDetails.ResultSet.ApplicantInformation applicantInformation);

    public abstract void setQueryInformation(@Nullable ModelRTIshowDetails.ResultSet.QueryInformation queryInformation);

    public abstract void setPresenter(@Nullable RtiDetailViewModel presenter);

    public abstract void setRtiInformation(@Nullable ModelRTIshowDetails.ResultSet.RTIInformation rtiInformation);

}
