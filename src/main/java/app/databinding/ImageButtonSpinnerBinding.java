/*
 * Abstract base binding for a DocumentRepositoryViewModel screen with back and next image buttons,
 * two layouts and two spinners; subclasses implement setModel. Seventeen local observable field
 * slots are reserved in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.documentrepository.DocumentRepositoryViewModel;

public abstract class ImageButtonSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton nextButton;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    public DocumentRepositoryViewModel model;


    /**
     * The two buttons, the two layouts and the two spinners each share a type, so callers must
     * pass them in exactly this order; a swap compiles but wires the wrong views.
     */
    public ImageButtonSpinnerBinding(Object _bindingComponent, View _root, AppCompatImageButton backButton, AppCompatImageButton nextButton, LinearLayout startLayout, LinearLayout endLayout, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner) {
        super(_bindingComponent, _root, 17);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    public abstract void setModel(@Nullable DocumentRepositoryViewModel model);
}
