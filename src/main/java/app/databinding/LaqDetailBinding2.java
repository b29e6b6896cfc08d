/*
 * Abstract binding for one LAQ detail row. It keeps the position, the LAQ detail and the LAQ view
 * model as fields, and a subclass implements setters for them plus setIndex, for which this class
 * keeps no field.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.documents.LaqViewModel;
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail;

/**
 * The views and values of the layout that LaqDetailBinding3 binds.
 */
public abstract class LaqDetailBinding2 extends ViewDataBinding {

    public Integer mPosition;

    public ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail mLaqDetail;

    public LaqViewModel mViewModel;

    public LaqDetailBinding2(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setPosition(Integer position);

    public abstract void setLaqDetail(ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail laqDetail);

    public abstract void setIndex(Integer index);

    public abstract void setViewModel(LaqViewModel viewModel);
}
