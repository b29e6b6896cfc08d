/*
 * Abstract data-binding base for a filter layout. It holds final references to two text views, a
 * search input, a list container, a header spinner and a multi-select container, plus an
 * AssetViewModel slot that concrete subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

public abstract class FilterLayoutBinding extends ViewDataBinding {

    //region Binding Variables

    public AssetViewModel viewModel;

    //endregion

    //region Binding Views

    public final AppCompatTextView text;

    public final AppCompatTextView tvTitle;

    public final AppCompatEditText etSearch;

    public final LinearLayout llListViewContainer;

    public final AppCompatSpinner spMultipleHeader;

    public final RelativeLayout rlMultiSelectedContainer;

    //endregion

    //region Constructor

    public FilterLayoutBinding(Object obj, View view, AppCompatTextView text, AppCompatTextView tvTitle, AppCompatEditText etSearch, LinearLayout llListViewContainer, AppCompatSpinner spMultipleHeader, RelativeLayout rlMultiSelectedContainer) {
        // The third argument is the local observable field count given to ViewDataBinding, here 6.
        // Any updateRegistration index a subclass uses must stay between 0 and 5.
        super(obj, view, 6);

        this.text = text;
        this.tvTitle = tvTitle;
        this.etSearch = etSearch;
        this.llListViewContainer = llListViewContainer;
        this.spMultipleHeader = spMultipleHeader;
        this.rlMultiSelectedContainer = rlMultiSelectedContainer;
    }

    //endregion

    //region Abstract Method

    public abstract void setViewModel(AssetViewModel assetViewModel);

    //endregion

}
