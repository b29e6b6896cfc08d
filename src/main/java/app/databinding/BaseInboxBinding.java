/*
 * Declares the shared shape of an inbox screen binding: a title text, a tab group, a list and a
 * footer text, plus a public view model field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

public abstract class BaseInboxBinding extends ViewDataBinding {

    public JalvaNorViewModel viewModel;

    public final AppCompatTextView titleText;
    public final RadioGroup tabGroup;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerText;


    public BaseInboxBinding(Object obj, View view,
                            AppCompatTextView appCompatTextView,
                            RadioGroup radioGroup,
                            RecyclerView recyclerView,
                            AppCompatTextView appCompatTextView2) {
        // The 1 tells ViewDataBinding to reserve one local field slot for an observable that a
        // subclass registers.
        super(obj, view, 1);
        this.titleText = appCompatTextView;
        this.tabGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.footerText = appCompatTextView2;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
