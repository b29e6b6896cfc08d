/*
 * Wraps a toolbar layout's root view together with its title view so screens can reach both
 * without repeated lookups. Instances come only from bind, because the constructor is private;
 * every other static method here just returns the result of bind.
 */
package app.util;

import android.view.View;

import com.cytalia.iwdms.R;

/**
 * View binding of the toolbar layout that the screens include: the toolbar and its title.
 */
public final class ViewUtils {
    public final View toolbar;
    public final View toolbarTitle;

    private ViewUtils(View toolbar, View toolbarTitle) {
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The root passed in is kept as the toolbar itself, and only the title is searched for in its
     * subtree. A missing title fails right here with a NullPointerException naming the resource
     * id, not later when the title is used.
     */
    public static ViewUtils bind(View rootView) {
        View title = rootView.findViewById(R.id.toolbar_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.toolbar_title));
        }
        return new ViewUtils(rootView, title);
    }

    // The same binding under the other names its callers use.
    public static ViewUtils setupToolbar(View rootView) { return bind(rootView); }
    /**
     * Like setupToolbar, each of these only calls bind and returns a new binding; none of them
     * changes the view's visibility or attachment.
     */
    public static ViewUtils hideView(View rootView) { return bind(rootView); }
    public static ViewUtils prepareView(View rootView) { return bind(rootView); }
    public static ViewUtils bindToolbar(View rootView) { return bind(rootView); }
    public static ViewUtils markIncluded(View rootView) { return bind(rootView); }
    public static ViewUtils unbindView(View rootView) { return bind(rootView); }
    public static ViewUtils detachView(View rootView) { return bind(rootView); }
    public static ViewUtils bindView(View rootView) { return bind(rootView); }
}
