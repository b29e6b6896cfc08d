/*
 * Abstract holder for a filter form layout. It keeps final references to the label, the clear
 * button, four MaterialSpinner fields and the count text, plus a mutable SearchViewModel field,
 * and leaves setFilter to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rti.callback.SearchViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

public abstract class FilterFormBinding extends ViewDataBinding
{
    public final AppCompatImageView clearButton;
    public final AppCompatTextView countText;
    public final AppCompatTextView labelText;
    public SearchViewModel model;
    public final MaterialSpinner spinnerFirst;
    public final MaterialSpinner spinnerFourth;
    public final MaterialSpinner spinnerSecond;
    public final MaterialSpinner spinnerThird;

    public FilterFormBinding(final Object o, final View view, final AppCompatTextView labelText, final AppCompatImageView clearButton, final MaterialSpinner spinnerFirst, final MaterialSpinner spinnerSecond, final MaterialSpinner spinnerThird, final MaterialSpinner spinnerFourth, final AppCompatTextView countText) {
        // The 2 reserves two local observable slots for subclasses to register fields in.
        super(o, view, 2);
        this.labelText = labelText;
        this.clearButton = clearButton;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.countText = countText;
    }

    /**
     * Left to the concrete binding for the inflated layout.
     */
    public abstract void setFilter(final SearchViewModel p0);
}
