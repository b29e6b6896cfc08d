package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.award.viewmodel.AwardViewModel;

/**
 * The views and values of the layout that AwardFilterBinding binds.
 */
public abstract class FilterSpinnerBinding extends ViewDataBinding {
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final LinearLayout llCategory;
    public final LinearLayout llTracking;
    public final RelativeLayout rvPublishedBy;
    public final AppCompatSpinner spinAwardName;
    public final AppCompatSpinner spinAwardPeriod;
    public final AppCompatSpinner spinCategory;
    public final AppCompatSpinner spinOfficeName;
    public final AppCompatSpinner spinPublishedBy;
    public final AppCompatSpinner spinStatus;
    public final AppCompatSpinner spinSubCategory;

    public AwardViewModel filter;

    public FilterSpinnerBinding(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, LinearLayout llCategory, LinearLayout llTracking, RelativeLayout rvPublishedBy, AppCompatSpinner spinAwardName, AppCompatSpinner spinAwardPeriod, AppCompatSpinner spinCategory, AppCompatSpinner spinOfficeName, AppCompatSpinner spinPublishedBy, AppCompatSpinner spinStatus, AppCompatSpinner spinSubCategory) {
        super(bindingComponent, root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.llCategory = llCategory;
        this.llTracking = llTracking;
        this.rvPublishedBy = rvPublishedBy;
        this.spinAwardName = spinAwardName;
        this.spinAwardPeriod = spinAwardPeriod;
        this.spinCategory = spinCategory;
        this.spinOfficeName = spinOfficeName;
        this.spinPublishedBy = spinPublishedBy;
        this.spinStatus = spinStatus;
        this.spinSubCategory = spinSubCategory;
    }

    public abstract void setFilter(AwardViewModel filter);
}
