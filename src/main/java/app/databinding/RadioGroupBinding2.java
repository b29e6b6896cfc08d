/*
 * Abstract binding for a filter screen with a radio group, a list and a header text; the
 * GalvoRiaViewModel arrives through the abstract setModel, and no local observable slots are
 * reserved (count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
    public final RadioGroup filterGroup;
    public final RecyclerView listView;
    public final AppCompatTextView headerView;

    public RadioGroupBinding2(Object bindingComponent, View view, RadioGroup radioGroup, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.filterGroup = radioGroup;
        this.listView = recyclerView;
        this.headerView = appCompatTextView;
    }

    public abstract void setModel(GalvoRiaViewModel galvoRiaViewModel);
}
