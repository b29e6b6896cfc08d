/*
 * Abstract binding holder for an audit draft card. The card and image views come from the layout.
 * The draft item, its position and the audit view model are public fields that a concrete subclass
 * fills through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.auditmodel.ModelFilterdAuditDraft;

import app.audit.AuditParaViewModel;

public abstract class AuditDraftBinding extends ViewDataBinding {
    public final CardView cardView;

    public final AppCompatImageView imageView;
    public ModelFilterdAuditDraft auditDraft;
    public Integer position;
    public AuditParaViewModel auditModel;

    public AuditDraftBinding(Object component, View root, CardView cardView, AppCompatImageView imageView) {
        // A local field count of 0 means no observable field is registered, so field changes never
        // trigger a rebind on their own.
        super(component, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;

    }

    public abstract void setAuditDraft(ModelFilterdAuditDraft item);

    public abstract void setPosition(Integer index);

    public abstract void setAuditModel(AuditParaViewModel viewModel);

}
