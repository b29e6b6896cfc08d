/*
 * Abstract base of a search-and-forward form: it holds the title, subtitle, text input, two
 * spinners and submit view, and the JalvaNorViewModel that the subclass's setViewModel stores.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.utility.MaterialSpinner;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that UserSearchBinding binds.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatEditText inputField;
    /**
     * Both spinners are the app's own MaterialSpinner from its utility package, not the platform
     * spinner.
     */
    public final MaterialSpinner forwardUserSearch;
    public final MaterialSpinner spOfficeName;
    public final AppCompatTextView submitView;

    public JalvaNorViewModel viewModel;

    public EditFormBinding2(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatEditText inputField, MaterialSpinner forwardUserSearch, MaterialSpinner spOfficeName, AppCompatTextView submitView) {
        // 2 tells ViewDataBinding to keep two slots for observable fields of the bound variables,
        // so a change in one can trigger a rebind without calling setViewModel again.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.forwardUserSearch = forwardUserSearch;
        this.spOfficeName = spOfficeName;
        this.submitView = submitView;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
