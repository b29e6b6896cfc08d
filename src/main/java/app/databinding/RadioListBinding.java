/*
 * Abstract base for a meeting inbox list screen with a progress bar, a radio group, the list and
 * an empty-state text, and a MeetingInboxViewModel as its bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MeetingInboxViewModel;

public abstract class RadioListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    public MeetingInboxViewModel radioViewModel;

    public RadioListBinding(Object _bindingComponent, View _root
            , ProgressBar progressBar, RadioGroup radioGroup, RecyclerView recyclerView
            , AppCompatTextView emptyText) {
        // One observable slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable MeetingInboxViewModel viewModel);

}
