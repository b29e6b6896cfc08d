package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch;

/**
 * The views and values of a GOI special watch card (item_goi_specialwatch): the card, its title and
 * the tracker text; the row's position is its count.
 */
public abstract class SpecialWatchBinding2 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView titleView;
    public final AppCompatTextView trackerView;
    public GoiViewModel viewModel;
    public Integer count;
    public ModelGoiSpecialWatch.ResultSet item;

    public SpecialWatchBinding2(Object bindingComponent, View root, CardView card, AppCompatTextView titleView, AppCompatTextView trackerView) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.titleView = titleView;
        this.trackerView = trackerView;
    }

    public abstract void setViewModel(GoiViewModel viewModel);

    public abstract void setCount(Integer count);

    public abstract void setItem(ModelGoiSpecialWatch.ResultSet item);
}
