/*
 * Abstract binding for a title, list and footer layout that carries a JalvaNorViewModel variable,
 * whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

public abstract class TextListBinding2 extends ViewDataBinding {

    // views
    public final AppCompatTextView textFooter;
    public final RecyclerView recyclerItems;
    public final AppCompatTextView textTitle;
    // variables
    public JalvaNorViewModel viewModel;

    /**
     * Views are passed in the order title, list, footer, the reverse of the field order. The 1
     * given to the superclass is the number of locally observed fields it tracks.
     */
    public TextListBinding2(Object _bindingComponent, View _root, AppCompatTextView textTitle, RecyclerView recyclerItems, AppCompatTextView textFooter) {
        super(_bindingComponent, _root, 1);
        this.textTitle = textTitle;
        this.recyclerItems = recyclerItems;
        this.textFooter = textFooter;
    }

    public abstract void setViewModel(
            JalvaNorViewModel viewModel);
}
