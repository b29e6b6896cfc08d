/*
 * Declares a payment row that stores paymentData here and leaves the payment item and position
 * setters to a subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.eldaria.MidaVikViewModel;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail;

/**
 * The views and values of the layout that MidaVikPaymentBinding binds.
 */
public abstract class CourtPaymentBinding extends ViewDataBinding {

    public ModelMidaVikDetail.Output.LawyerPaymentData.PaymentData paymentData;

    /**
     * Takes the root before the binding component, the reverse of the order that super expects.
     */
    public CourtPaymentBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setPaymentItem(MidaVikViewModel paymentItem);

    public abstract void setPaymentData(ModelMidaVikDetail.Output.LawyerPaymentData.PaymentData paymentData);

    public abstract void setPosition(Integer position);
}
