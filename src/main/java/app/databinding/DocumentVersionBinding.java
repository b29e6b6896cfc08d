/*
 * Abstract base for a version-list row: it holds the title view and the view model, position and
 * result-set item that a subclass's setters store and bind.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenVersion;
import app.seldaren.SeldaRenViewModel2;

/**
 * The views and values of the layout that SeldaRenVersionBinding binds.
 */
public abstract class DocumentVersionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public SeldaRenViewModel2 viewModel;

    public Integer position;

    public ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet item;

    public DocumentVersionBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView titleText) {
        // 0 means no observable fields of the bound variables are tracked, so a change inside item
        // only shows after setItem is called again.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(SeldaRenViewModel2 viewModel);

    public abstract void setPosition(Integer position);

    public abstract void setItem(ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet item);
}
