/*
 * Declares the bindings for a form with two MaterialSpinner views and a
 * DocumentRepositoryViewModel variable, which a concrete subclass supplies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.MaterialSpinner;

import app.documentrepository.DocumentRepositoryViewModel;

/** The repository filter: a document type and an office spinner. */
public abstract class AbstractFormBinding extends ViewDataBinding {
  public final MaterialSpinner spinnerPrimary;
  public final MaterialSpinner spinnerSecondary;
  public DocumentRepositoryViewModel mViewModel;

  public AbstractFormBinding(Object _bindingComponent, View _root, MaterialSpinner spinnerPrimary, MaterialSpinner spinnerSecondary) {
    // The 2 is the count of observable field slots this binding reserves for registration.
    super(_bindingComponent, _root, 2);
    this.spinnerPrimary = spinnerPrimary;
    this.spinnerSecondary = spinnerSecondary;
  }

  public abstract void setViewModel(DocumentRepositoryViewModel viewModel);
}
