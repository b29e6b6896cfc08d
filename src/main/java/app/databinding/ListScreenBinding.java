/*
 * Abstract base for a list screen bound to an AssetViewModel. It stores six views passed in by the
 * subclass and exposes them again under role names, so callers can reach one view through several
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.viewmodel.AssetViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatSpinner filterSpinner;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * Public and bindable; a plain write to this field does not by itself notify observers.
     */
    @Bindable
    public AssetViewModel selectedItems;
    // The asset list screens name these views by their role: the list, its no-record text, the
    // next-page button (tvNext) and the horizontal progress bar (pbHorizontal, found by id).
    public final RecyclerView recyclerList;
    public final AppCompatTextView emptyView;
    public final AppCompatTextView errorView;
    public final AppCompatTextView button;
    public final AppCompatTextView searchButton;
    public final View progressBar;
    public final View progressView;
    public final RelativeLayout spinnerContainer;
    public final AppCompatSpinner spinner;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView filterButton;
    public final AppCompatTextView actionButton;

    /**
     * Many role fields are aliases: emptyView and errorView both hold emptyText. button,
     * searchButton, nextButton, filterButton and actionButton all hold countText, so text or
     * visibility set through one of them shows through all of them.
     */
    public ListScreenBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleText, RelativeLayout listLayout, RecyclerView recyclerView
            , AppCompatTextView emptyText, AppCompatSpinner filterSpinner, AppCompatTextView countText
    ) {
        // One observable slot is reserved for the subclass to register through updateRegistration.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.filterSpinner = filterSpinner;
        this.countText = countText;
        this.recyclerList = recyclerView;
        this.emptyView = emptyText;
        this.errorView = emptyText;
        this.button = countText;
        this.searchButton = countText;
        // Unlike the other views, this one is looked up by id. findViewById returns null when the
        // root has no such view, and progressView is then null too.
        this.progressBar = _root.findViewById(com.cytalia.iwdms.R.id.pbHorizontal);
        this.progressView = this.progressBar;
        this.spinnerContainer = listLayout;
        this.spinner = filterSpinner;
        this.nextButton = countText;
        this.filterButton = countText;
        this.actionButton = countText;
    }


    public abstract void setViewModel(@Nullable AssetViewModel viewModel);

}
