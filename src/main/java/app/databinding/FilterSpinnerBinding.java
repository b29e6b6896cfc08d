/*
 * Abstract base for the award filter form: it holds two labels, three filter rows and seven
 * spinners, plus a second set of fields that name the same rows and spinners. The constructor
 * fills both sets from the same arguments, so each pair is one view object, and anything set
 * through one name shows through the other. The AwardViewModel in filter is stored by the
 * subclass's setFilter.
 */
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
    /**
     * Only the two labels have no second name.
     */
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

    // The search screen's names: the filter rows of each mode (tracking: status and office; winner:
    // category and sub-category; published awards: published by) and the spinners in the order of
    // the codes that fill them (1 name, 2 period, 5 category, 8 published by, 3 office, 4 status, 6 sub-category).
    public final LinearLayout rowTwo;
    public final LinearLayout rowOne;
    public final RelativeLayout filterRow;
    public final AppCompatSpinner spinnerOne;
    public final AppCompatSpinner spinnerTwo;
    public final AppCompatSpinner spinnerThree;
    public final AppCompatSpinner spinnerFour;
    public final AppCompatSpinner spinnerFive;
    public final AppCompatSpinner spinnerSix;
    public final AppCompatSpinner spinnerSeven;

    public AwardViewModel filter;

    public FilterSpinnerBinding(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, LinearLayout llCategory, LinearLayout llTracking, RelativeLayout rvPublishedBy, AppCompatSpinner spinAwardName, AppCompatSpinner spinAwardPeriod, AppCompatSpinner spinCategory, AppCompatSpinner spinOfficeName, AppCompatSpinner spinPublishedBy, AppCompatSpinner spinStatus, AppCompatSpinner spinSubCategory) {
        // 0 means no observable fields of filter are tracked, so a change inside it shows only
        // after setFilter is called again.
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
        // rowTwo is the tracking row and rowOne the category row, the reverse of the order in
        // which their originals are declared; filterRow is the published-by row.
        this.rowTwo = llTracking;
        this.rowOne = llCategory;
        this.filterRow = rvPublishedBy;
        this.spinnerOne = spinAwardName;
        this.spinnerTwo = spinAwardPeriod;
        this.spinnerThree = spinCategory;
        // spinnerFour and spinnerFive reverse the declaration order of their originals:
        // spinnerFour is the published-by spinner and spinnerFive the office spinner.
        this.spinnerFour = spinPublishedBy;
        this.spinnerFive = spinOfficeName;
        this.spinnerSix = spinStatus;
        this.spinnerSeven = spinSubCategory;
    }

    public abstract void setFilter(AwardViewModel filter);
}
