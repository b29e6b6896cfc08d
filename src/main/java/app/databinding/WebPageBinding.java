/*
 * Declares the two text views, the web view and the bound SeldaRenViewModel2 of a web page layout;
 * a subclass implements setPage to bind the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.seldaren.SeldaRenViewModel2;

/**
 * The views and values of the layout that WebViewBinding binds.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final WebView wvOfficeNotingDetail;

    public SeldaRenViewModel2 page;

    public WebPageBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, WebView wvOfficeNotingDetail) {
        // The 0 declares no observable field slots; the views arrive already resolved from the
        // layout.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.wvOfficeNotingDetail = wvOfficeNotingDetail;
    }

    public abstract void setPage(SeldaRenViewModel2 page);
}
