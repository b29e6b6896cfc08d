/*
 * Abstract data-binding base for a form with a title, a subtitle, a text input, four relative
 * layouts and three labels, plus a JalvaNorViewModel slot that the subclass fills through
 * setViewModel. The constructor stores each view it is handed in its field and sets nothing else.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that AppointmentDetailBinding2 binds.
 */
public abstract class RelativeFormBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText inputText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    /**
     * Starts null; the constructor does not set it.
     */
    public JalvaNorViewModel viewModel;

    public RelativeFormBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatEditText inputText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        // Reserves ten observable-field slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 10);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
