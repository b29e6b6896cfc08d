/*
 * Abstract binding around a CardView that holds a Field, an AuditParaViewModel and an Integer
 * position, each assigned through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditParaViewModel;

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

public abstract class CardFieldBinding extends ViewDataBinding {

    public ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field field;

    public AuditParaViewModel fieldModel;

    public Integer position;

    public final CardView cardView;

    public CardFieldBinding(Object dataBindingComponent, View view, CardView card) {
        // The 0 means this binding reserves no local ids for observables.
        super(dataBindingComponent, view, 0);
        this.cardView = card;
    }
    public abstract void setField(ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field field);
    public abstract void setPosition(Integer index);

    public abstract void setFieldModel(AuditParaViewModel fieldModel);
}
