/*
 * Abstract base for a screen that shows four text views above a WebView, bound to a
 * FolderPropertyViewModel; the concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FolderPropertyViewModel;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subjectText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * The WebView is only stored; this class loads no content into it.
     */
    @NonNull
    public final WebView webView;
    /**
     * Public and bindable; a direct field write does not notify observers.
     */
    @Bindable
    public FolderPropertyViewModel webViewModel;

    public WebContentBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleText, AppCompatTextView subjectText, AppCompatTextView dateText
            , AppCompatTextView statusText, WebView webView) {
        // The 0 reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable FolderPropertyViewModel viewModel);

}
