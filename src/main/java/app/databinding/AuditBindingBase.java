/*
 * Declares the exposed parts of AuditParaBinding2's layout: one action button fixed at
 * construction, and a page number, document and view model that subclasses store through the
 * abstract setters. setIndex has no matching field here, so each subclass decides what to keep for
 * the index.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import app.audit.AuditParaViewModel;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

/**
 * The views and values of the layout that AuditParaBinding2 binds.
 */
public abstract class AuditBindingBase extends ViewDataBinding {
    public final AppCompatImageButton actionButton;

    public Integer pageNumber;

    public ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument document;

    public AuditParaViewModel profile;

    public AuditBindingBase(Object bindingComponent, View root, AppCompatImageButton actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setPageNumber(Integer pageNumber);

    public abstract void setDocument(ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument document);

    public abstract void setIndex(Integer index);

    public abstract void setProfile(AuditParaViewModel profile);
}
