/*
 * Declares the hearing row's single text view and three variables: the hearing data, the row
 * position and a MidaVikViewModel. A concrete subclass stores them through the abstract setters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.eldaria.MidaVikViewModel;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing;

/**
 * The views and values of the layout that CourtHearingItemBinding binds.
 */
public abstract class CourtHearingBinding extends ViewDataBinding {
    public final AppCompatTextView hearingText;

    public ModelMidaVikDetailHearing.Output.HearingData hearingData;

    public Integer position;

    public MidaVikViewModel paymentItem;

    public CourtHearingBinding(Object bindingComponent, View root, AppCompatTextView hearingText) {
        // Passes 0 because no observable fields are registered by this base.
        super(bindingComponent, root, 0);
        this.hearingText = hearingText;
    }

    public abstract void setHearingData(ModelMidaVikDetailHearing.Output.HearingData hearingData);

    public abstract void setPosition(Integer position);

    public abstract void setPaymentItem(MidaVikViewModel paymentItem);
}
