package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.settingmodel.ModelLanguage;

import app.user.UpdateUserViewModel;

/**
 * Binding of a language row in settings (item_setting_language): the language's name, checked
 * when it is the chosen one; a click posts the row's position on statusCode.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton languageView;
    public UpdateUserViewModel mViewModel;
    public ModelLanguage mLanguage;
    public int mPosition;

    public LanguageItemBinding(Object bindingComponent, View root, AppCompatRadioButton languageView) {
        super(bindingComponent, root, 0);
        this.languageView = languageView;
    }

    public abstract void setViewModel(UpdateUserViewModel viewModel);

    public abstract void setLanguage(ModelLanguage language);

    public abstract void setPosition(int position);
}
