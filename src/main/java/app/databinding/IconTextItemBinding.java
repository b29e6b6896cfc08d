/*
 * Declares an icon view, a title view and a subtitle view, plus a JalvaNorViewModel item that a
 * concrete subclass sets.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that LabelDateBinding binds.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public JalvaNorViewModel item;

    public IconTextItemBinding(View root, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, Object bindingComponent) {
        // Passing 1 reserves one observable field slot, so the subclass can watch one observable
        // for changes, unlike bindings that pass 0.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(JalvaNorViewModel item);
}
