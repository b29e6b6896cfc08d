/*
 * Abstract base for a list binding: it keeps the add button, progress bar, recycler view and empty
 * view it is given and leaves binding logic to the subclass's setModel. The superclass reserves
 * one local observable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.obrorex.ObroRexViewModel;

/**
 * Base binding for a list with an add button, a progress bar and an empty view, bound to a
 * ObroRexViewModel.
 */
public abstract class FabRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyView;
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public ObroRexViewModel model;


    /**
     * Views are stored exactly as passed, with no checks or copying.
     */
    public FabRecyclerBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView emptyView) {
        super(_bindingComponent, _root, 1);
        this.addButton = addButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setModel(@Nullable ObroRexViewModel model);
}
