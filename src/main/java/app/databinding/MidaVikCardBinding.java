/*
 * Abstract base for a search-result card. It keeps the card view and three values (the handler,
 * the result and the position) that subclass setters fill and the getters return unchanged.
 */
package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.eldaria.MidaVikViewModel;
import com.cytalia.iwdms.model.midavik.ModelMidaVikSearch;

/**
 * The views and values of the layout that MidaVikItemBinding binds.
 */
public abstract class MidaVikCardBinding extends ViewDataBinding {
    public final CardView card;

    public MidaVikViewModel mHandler;

    public ModelMidaVikSearch.ResultSet mResultSet;

    public Integer mPosition;

    public MidaVikCardBinding(Object bindingComponent, View root, CardView card) {
        // 0 observable local fields: these values change only through the setters.
        super(bindingComponent, root, 0);
        this.card = card;
    }

    public abstract void setHandler(MidaVikViewModel handler);

    public abstract void setResultSet(ModelMidaVikSearch.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    /**
     * Returns the stored field as is, which is null until assigned.
     */
    public MidaVikViewModel getHandler() {
        return mHandler;
    }

    public ModelMidaVikSearch.ResultSet getResultSet() {
        return mResultSet;
    }

    public Integer getPosition() {
        return mPosition;
    }
}
