/*
 * Declares one image view and three bound values, which a concrete subclass assigns through the
 * setters: a LAQ tracking search result, its position and the LAQ view model.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.documents.LaqViewModel;
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingSearchResult;

/**
 * The views and values of the layout that LaqTrackingItemBinding binds.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ModelLaqTrackingSearchResult.ResultSet item;

    public Integer position;

    public LaqViewModel viewModel;

    public ImageItemBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        // With 0 observable slots, changes inside the result or the view model are not watched
        // until a setter runs again.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(ModelLaqTrackingSearchResult.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(LaqViewModel viewModel);
}
