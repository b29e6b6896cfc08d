/*
 * Provides the view references that a concrete segmented-tab binding needs, and reserves zero
 * observable-field slots in its superclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

import app.velneza.VelneZaViewModel;

/**
 * Holds a root layout, one radio button and a segmented group. Subclasses bind an VelneZaViewModel
 * through setViewModel.
 */
public abstract class SegmentedTabBinding2 extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final AppCompatRadioButton segmentRadio;
   public final SegmentedGroup segmentedGroup;
   /**
    * root is the top view handed to ViewDataBinding, while rootLayout is kept as a separate field
    * of its own.
    */
   public SegmentedTabBinding2(Object bindingComponent, View root, LinearLayout rootLayout, AppCompatRadioButton segmentRadio, SegmentedGroup segmentedGroup)
   {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.segmentRadio = segmentRadio;
      this.segmentedGroup = segmentedGroup;
   }

   public abstract void setViewModel(VelneZaViewModel viewModel);
}
