package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eldaria.MidaVikViewModel;

/**
 * keeps the RecyclerView as a final field. Subclasses must accept a MidaVikViewModel through
 * setViewModel
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    
    public RecyclerViewBinding(View _root, RecyclerView recyclerview, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerview;
    }
    public abstract void setViewModel(MidaVikViewModel ViewModel);
    public final RecyclerView recyclerView;
}
