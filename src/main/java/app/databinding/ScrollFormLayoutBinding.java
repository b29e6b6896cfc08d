/*
 * Abstract data-binding base that stores the twelve views it receives and an ObroRexViewModel
 * slot. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrorex.ObroRexViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * Holds a scrolling form: two search inputs, main and sub head spinners, a horizontal list and
 * labels. Subclasses bind ObroRexViewModel through setViewModel.
 */
public abstract class ScrollFormLayoutBinding extends ViewDataBinding {

    //region Binding Variables

    public ObroRexViewModel viewModel;

    //endregion

    //region Binding Views

    public final AppCompatTextView text;

    public final AppCompatEditText etPlaySearch;

    public final AppCompatEditText etTypeSearch;

    public final NestedScrollView scrollContainer;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    public final MaterialSpinner firstSpinner;

    public final MaterialSpinner secondSpinner;

    public final AppCompatTextView textQuestion3;

    public final AppCompatTextView textRemark3;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    //endregion

    //region Constructor

    public ScrollFormLayoutBinding(Object obj, View view, AppCompatTextView text, AppCompatEditText etPlaySearch, AppCompatEditText etTypeSearch, NestedScrollView nsvScroll, RelativeLayout rlMultiSelectedContainer, RecyclerView rvHorizontalList, MaterialSpinner spMainHead, MaterialSpinner spSubHead, AppCompatTextView textQuestion3, AppCompatTextView textRemark3, AppCompatTextView tvTitle, AppCompatTextView nvtvTitle) {
        // Four is the local observable field count given to ViewDataBinding, so subclasses may
        // register fields only at indices 0 to 3.
        super(obj, view, 4);

        this.text = text;
        this.etPlaySearch = etPlaySearch;
        this.etTypeSearch = etTypeSearch;
        // Parameters are stored under different names: nsvScroll becomes scrollContainer,
        // rlMultiSelectedContainer becomes rootLayout, rvHorizontalList becomes recyclerView,
        // spMainHead and spSubHead become firstSpinner and secondSpinner, and tvTitle and
        // nvtvTitle become thirdLabel and fourthLabel. Callers must pass the views in constructor
        // order.
        this.scrollContainer = nsvScroll;
        this.rootLayout = rlMultiSelectedContainer;
        this.recyclerView = rvHorizontalList;
        this.firstSpinner = spMainHead;
        this.secondSpinner  = spSubHead;
        this.textQuestion3 = textQuestion3;
        this.textRemark3 = textRemark3;
        this.thirdLabel = tvTitle;
        this.fourthLabel = nvtvTitle;
    }

    //endregion

    //region Abstract Method

    public abstract void setViewModel(ObroRexViewModel obroRexViewModel);

    //endregion

}
