/*
 * Declares an item layout's title, subtitle, icon, label, editable value and value text. It also
 * holds the AssetViewModel handler that a subclass binds through setHandler.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.asset.viewmodel.AssetViewModel;

/**
 * The views and values of the layout that AgendaDetailBinding3 binds.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatEditText valueText;
    public final AppCompatTextView valueView;

    /**
     * Stored by the subclass's setHandler.
     */
    public AssetViewModel handler;

    public BaseItemBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatEditText valueText, AppCompatTextView valueView) {
        // Reserves three observed field slots for the subclass. The views are stored in argument
        // order, which matches the field order above.
        super(bindingComponent, root, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueText = valueText;
        this.valueView = valueView;
    }

    public abstract void setHandler(AssetViewModel handler);
}
