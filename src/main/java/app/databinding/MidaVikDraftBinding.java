/*
 * Abstract binding for a draft card. It keeps the card view and the draft item, position and case
 * view model, which are assigned through the abstract setters a concrete subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.midavik.ModelMidaVikDraft;

import app.eldaria.MidaVikViewModel;

public abstract class MidaVikDraftBinding extends ViewDataBinding {

    public final CardView cardView;
    public Integer position;
    public ModelMidaVikDraft.ResultSet resultSet;
    public MidaVikViewModel caseModel;

    public MidaVikDraftBinding(Object component, View root, CardView cardView) {
        // Count 0: no observable local fields are registered.
        super(component, root, 0);
        this.cardView = cardView;
    }

    public abstract void setResultSet(ModelMidaVikDraft.ResultSet item);

    public abstract void setPosition(Integer index);

    public abstract void setCaseModel(MidaVikViewModel viewModel);


}
