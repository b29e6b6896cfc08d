/*
 * Holds typed handles for a form layout: title, subtitle, a text input, three RelativeLayout
 * sections, and label, value and hint text views, plus an appointment-scheduler view-model slot. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class ReferenceFormBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatEditText inputField;
  public final RelativeLayout topLayout;
  public final RelativeLayout middleLayout;
  public final RelativeLayout bottomLayout;
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView hintView;
  public AppointmentSchedulerViewModel viewModel;

  public ReferenceFormBinding(Object _bindingComponent, View _root, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatEditText inputField, RelativeLayout topLayout,
      RelativeLayout middleLayout, RelativeLayout bottomLayout, AppCompatTextView labelView,
      AppCompatTextView valueView, AppCompatTextView hintView) {
    // The last argument tells ViewDataBinding to track four observable fields for this layout.
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
  }

  public abstract void setViewModel(AppointmentSchedulerViewModel ViewModel);
}
