/*
 * Declares the RTI appeal details screen: the letter and registration dates, a timer text and the
 * document list, bound to a ModelOpenRFA result set and an OpenRtiViewModel. The subclass
 * implements the setters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.office.OpenRtiViewModel;
import com.cytalia.iwdms.model.rtimodel.ModelOpenRFA;

/**
 * The views and values of the layout that RtiDetailsBinding2 binds.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {
    public final AppCompatTextView appealLetterDate;
    public final AppCompatTextView appealRegDate;
    public final AppCompatTextView rtiTimer;
    public final RecyclerView rvDocList;

    /**
     * Set through setResultSet; the subclass reads it when it binds the date and timer texts.
     */
    public ModelOpenRFA.ResultSet resultSet;

    /**
     * Filled by setViewModel, even though the field is named listViewModel.
     */
    public OpenRtiViewModel listViewModel;

    public TextRecyclerBinding(Object bindingComponent, View root, AppCompatTextView appealLetterDate, AppCompatTextView appealRegDate, AppCompatTextView rtiTimer, RecyclerView rvDocList) {
        // 1 means one observable field is registered, at slot 0 in the subclass.
        super(bindingComponent, root, 1);
        this.appealLetterDate = appealLetterDate;
        this.appealRegDate = appealRegDate;
        this.rtiTimer = rtiTimer;
        this.rvDocList = rvDocList;
    }

    public abstract void setResultSet(ModelOpenRFA.ResultSet resultSet);

    public abstract void setViewModel(OpenRtiViewModel viewModel);
}
