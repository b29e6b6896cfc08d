/*
 * Binds a published document's detail screen: the constructor maps twelve views, wires the back
 * and next buttons through ClickHandler source ids 1 and 2, and schedules a first bind.
 * executeBindings reads four ObservableFields from the DocumentRepositoryViewModel, registers each
 * one in its own slot and writes its string to a text view. A change in any registered field sets
 * the single dirty bit, so the next bind rewrites all four texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.documentrepository.DocumentRepositoryViewModel;
import app.util.ViewUtils;

/**
 * Binding of activity_doc_repo_published_doc_detail: a published document's subject, number,
 * department and date, its documents (with the download button) and its references (with the open button).
 */
public final class ActivityDocRepoPublishedDocDetailBinding extends ImageButtonSpinnerBinding implements ClickHandler.ClickCallback {
  public long dirtyFlags = -1L;
  public final AppCompatTextView tvSubject;
  public final AppCompatTextView tvNumber;
  public final AppCompatTextView tvDepartment;
  public final AppCompatTextView tvDate;

  public ActivityDocRepoPublishedDocDetailBinding(DataBindingComponent _bindingComponent, View _root) {
    // Index 11 is filled by looking up the toolbar id; the other indices come from the layout's
    // tagged views.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, sViewsWithIds()));
  }

  private static android.util.SparseIntArray sViewsWithIds() {
    android.util.SparseIntArray ids = new android.util.SparseIntArray();
    ids.put(R.id.toolbar, 11);
    return ids;
  }

  private ActivityDocRepoPublishedDocDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[10], (LinearLayout) bindings[5],
        (LinearLayout) bindings[8], (AppCompatSpinner) bindings[6], (AppCompatSpinner) bindings[9]);
    // If the toolbar is not found, its slot is null and it is not bound.
    if (bindings[11] != null) {
      ViewUtils.bind((View) bindings[11]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    tvSubject = (AppCompatTextView) bindings[1];
    tvNumber = (AppCompatTextView) bindings[2];
    tvDepartment = (AppCompatTextView) bindings[3];
    tvDate = (AppCompatTextView) bindings[4];
    // Clears the tags on views 1 to 10; if any of them is missing, this loop throws.
    for (int i = 1; i <= 10; i++) {
      ((View) bindings[i]).setTag(null);
    }
    backButton.setOnClickListener(new ClickHandler(this, 1));
    nextButton.setOnClickListener(new ClickHandler(this, 2));
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    if (model != null) {
      // Source 1, the back button, reports btnDocumentList; any other source reports
      // btnRefrenceDocument.
      model.onViewClicked(sourceId == 1 ? R.id.btnDocumentList : R.id.btnRefrenceDocument);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    DocumentRepositoryViewModel m = model;
    if (m != null) {
      // Index i is both the registration slot and the text view it fills: slot 0, the document
      // type, goes to tvSubject; 1, the subject, to tvNumber; 2, the number, to tvDepartment; and
      // 3, the publisher label, to tvDate.
      ObservableField<?>[] fields = {m.advFilterDocumentType, m.advFilterSubject, m.advFilterNumber, m.publisherLabel};
      AppCompatTextView[] views = {tvSubject, tvNumber, tvDepartment, tvDate};
      for (int i = 0; i < fields.length; i++) {
        updateRegistration(i, fields[i]);
        Object value = fields[i].get();
        // A null value is shown as an empty string.
        views[i].setText(value == null ? "" : value.toString());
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
      // Any registered field change sets the single bit and returns true, which tells the base
      // class to schedule a rebind.
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final void setModel(DocumentRepositoryViewModel model) {
    this.model = model;
    invalidateAll();
  }
}
