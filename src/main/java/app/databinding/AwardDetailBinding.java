/*
 * Abstract binding for an award detail layout with no view fields of its own. It only declares
 * result, position and viewModel slots, their abstract setters, and a constructor that tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerDetail;

import app.award.viewmodel.AwardViewModel;

public abstract class AwardDetailBinding extends ViewDataBinding {
    public ModelAwardWinnerDetail.ResultSet result;
    public Integer position;
    public AwardViewModel viewModel;

    public abstract void setPosition(Integer num);

    public abstract void setResult(ModelAwardWinnerDetail.ResultSet resultSet);

    public abstract void setViewModel(AwardViewModel awardViewModel);

    public AwardDetailBinding(Object obj,View view){ super(obj, view, 0);
    }
}
