/*
 * Abstract binding for one award winner card. It holds the card view plus the result item,
 * position and award view model, which a concrete subclass stores through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList;

import app.award.viewmodel.AwardViewModel;

public abstract class AwardWinnerBinding extends ViewDataBinding {
    public final CardView cardView;
    public ModelAwardWinnerList.ResultSet resultSet;
    public Integer position;
    public AwardViewModel awardModel;

    public AwardWinnerBinding(Object component, View root, CardView cardView) {
        // Passes 0 as the count of local observable fields, so nothing is watched for changes.
        super(component, root, 0);
        this.cardView = cardView;

    }

    public abstract void setResultSet(ModelAwardWinnerList.ResultSet item);

    public abstract void setPosition(Integer index);

    public abstract void setAwardModel(AwardViewModel viewModel);



}
