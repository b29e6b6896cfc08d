/*
 * Abstract base for one folder-property field row: it has no view fields, only the field,
 * position, title and DeskDetailViewModel that a subclass's setters store.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.DeskDetailViewModel;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * The views and values of the layout that ActivityDeskDetailBinding3 binds.
 */
public abstract class FolderPropertyBinding4 extends ViewDataBinding {

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field mField;

    public Integer mPosition;

    public String mTitle;

    public DeskDetailViewModel mViewModel;

    /**
     * The view comes first, the reverse of the super call's order; 0 means no observable fields
     * are tracked.
     */
    public FolderPropertyBinding4(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field);

    public abstract void setPosition(Integer position);

    public abstract void setTitle(String title);

    public abstract void setViewModel(DeskDetailViewModel viewModel);
}
