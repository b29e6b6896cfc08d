/*
 * Holds a view model, a count and a para detail that subclasses store through the abstract
 * setters; no child views are passed in, so this base keeps only the root, and setIndex has no
 * backing field here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.audit.AuditParaViewModel;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

/**
 * The views and values of the layout that AuditParaItemBinding binds.
 */
public abstract class AuditParaBinding3 extends ViewDataBinding {

    public AuditParaViewModel mViewModel;

    public Integer mCount;

    public ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail mAuditParaDetail;

    public AuditParaBinding3(View root, Object bindingComponent) {
        // Zero observed fields; this constructor takes root before bindingComponent, the reverse
        // of the order passed to the superclass.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(AuditParaViewModel viewModel);

    public abstract void setCount(Integer count);

    public abstract void setAuditParaDetail(ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDetail auditParaDetail);

    public abstract void setIndex(Integer index);
}
