/*
 * Abstract data binding for a layout with an icon, a title, a subtitle and a footer text; it keeps
 * those views and a public, mutable KnowledgeViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.file.state.KnowledgeViewModel;

public abstract class ContentBindingBase extends ViewDataBinding {
    public KnowledgeViewModel model;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * The parameter order differs from the field order: the first text view becomes titleText and
     * the image view comes second.
     */
    public ContentBindingBase(Object obj, View view, AppCompatTextView textView, AppCompatImageView imageView,
                              AppCompatTextView textView2, AppCompatTextView textView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public abstract void setViewModel(KnowledgeViewModel viewModel);
}
