/*
 * Declares three card layouts and three text views of the summary screen, with the home result set
 * and ObroRexViewModel as bound values. Concrete subclasses assign those values through the two
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.obrorex.ObroRexViewModel;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgHomeResultSet;

/**
 * The views and values of the layout that SummaryCountsBinding binds.
 */
public abstract class HomeSummaryBinding extends ViewDataBinding {
    public final LinearLayout cardOne;
    public final LinearLayout cardTwo;
    public final LinearLayout cardThree;
    public final AppCompatTextView tvOrderName;
    public final AppCompatTextView tvOrderNo;
    public final AppCompatTextView tvTotalAmount;

    /**
     * This value stays null until setHomeResult runs and is public, so it can be read directly.
     */
    public ModelPgHomeResultSet homeResult;

    public ObroRexViewModel summary;

    /**
     * Views must be passed in this exact order, because same-typed cards and texts are told apart
     * only by their position.
     */
    public HomeSummaryBinding(Object bindingComponent, View root, LinearLayout cardOne, LinearLayout cardTwo, LinearLayout cardThree, AppCompatTextView tvOrderName, AppCompatTextView tvOrderNo, AppCompatTextView tvTotalAmount) {
        // Super gets 0 observable slots, so later changes inside homeResult or summary are not
        // watched and the setters must be called again.
        super(bindingComponent, root, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.tvOrderName = tvOrderName;
        this.tvOrderNo = tvOrderNo;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setHomeResult(ModelPgHomeResultSet homeResult);

    public abstract void setSummary(ObroRexViewModel summary);
}
