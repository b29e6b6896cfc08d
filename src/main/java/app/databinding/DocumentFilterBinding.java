/*
 * Wires a filter dialog to a DocumentRepositoryViewModel held by the base class. Three views
 * report clicks by their own resource ids, the edit text pushes every edit into searchText, and
 * executeBindings copies dateFrom and searchText back into the views. A single dirty bit covers
 * everything: setting the model, a change to the observed dateFrom, or invalidateAll rebinds the
 * whole dialog. Only dateFrom is registered for observation, so a change that other code makes to
 * searchText reaches the edit text only at the next rebind.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.callback.ClickHandler;
import app.documentrepository.DocumentRepositoryViewModel;

/**
 * Binding of dialog_filter_document_repository: close, the two spinners, the date (dateFrom), the
 * search text (searchText, both ways) and the search button. Clicks go to onViewClicked.
 */
public final class DocumentFilterBinding extends AbstractFormBinding implements ClickHandler.ClickCallback {
  public long dirtyFlags = -1L;
  public final AppCompatImageView ivCancelDialog;
  public final AppCompatTextView tvFilterDocumentDate;
  public final AppCompatEditText etSearch;
  public final AppCompatTextView btnSearch;

  public DocumentFilterBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, null));
  }

  private DocumentFilterBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slots 2 and 3 are the two spinners handed to the base. The other views are cast below.
    super(_bindingComponent, _root, (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    ivCancelDialog = (AppCompatImageView) bindings[1];
    tvFilterDocumentDate = (AppCompatTextView) bindings[4];
    etSearch = (AppCompatEditText) bindings[5];
    btnSearch = (AppCompatTextView) bindings[6];
    // Clears the tags on slots 1 to 6, which includes the spinners owned by the base.
    for (int i = 1; i <= 6; i++) {
      ((View) bindings[i]).setTag(null);
    }
    // Each handler carries its view's resource id as sourceId, which onViewClicked uses to tell
    // the three views apart.
    ivCancelDialog.setOnClickListener(new ClickHandler(this, R.id.ivCancelDialog));
    tvFilterDocumentDate.setOnClickListener(new ClickHandler(this, R.id.tvFilterDocumentDate));
    btnSearch.setOnClickListener(new ClickHandler(this, R.id.btnSearch));
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mViewModel != null) {
          // Text typed before a model is set is not stored anywhere.
          mViewModel.searchText.set(s.toString());
        }
      }
    });
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    if (mViewModel != null) {
      mViewModel.onViewClicked(sourceId);
    }
  }

  @Override
  public final void executeBindings() {
    // Cleared before the model is read, so a change that lands during binding marks the flag
    // again.
    synchronized (this) {
      dirtyFlags = 0;
    }
    if (mViewModel != null) {
      // Observes dateFrom under local id 0, so a change to it reaches onFieldChange.
      updateRegistration(0, mViewModel.dateFrom);
      tvFilterDocumentDate.setText(mViewModel.dateFrom.get());
      String search = mViewModel.searchText.get();
      // A null search compares as "", so an empty box with a null value is left alone. Calling
      // setText only when the text differs keeps the cursor in place and avoids a needless watcher
      // write.
      if (!String.valueOf(etSearch.getText()).equals(search == null ? "" : search)) {
        etSearch.setText(search);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    synchronized (this) {
      // Any observed change, whatever its ids, sets the single bit, and returning true asks for a
      // rebind.
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final void setViewModel(DocumentRepositoryViewModel viewModel) {
    this.mViewModel = viewModel;
    // A full rebind is needed so that dateFrom is registered on the new model.
    invalidateAll();
  }
}
