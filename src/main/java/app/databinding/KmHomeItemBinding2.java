/*
 * Binds one knowledge-management home card: four text views are built from a result-set record,
 * and a click on the card is forwarded to the view model together with the row position. Setters
 * OR their own bit into mDirtyFlags under the lock and request a rebind. executeBindings snapshots
 * and clears the bits, then rewrites only what changed. invalidateAll runs at the end of
 * construction and sets the bit that also attaches the click listener, so the listener is
 * installed on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;
import app.ui.AppUtilsKt;

public final class KmHomeItemBinding2 extends KmHomeItemBinding implements ClickHandler.ClickCallback {


  /**
   * Maps R.id.imagehome to slot 6 of the seven, so mapBindings places that view by its id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imagehome, 6);
  }
  // views
  public final AppCompatTextView documentDateText;
  public final AppCompatTextView infoDocText;
  public final AppCompatTextView titleDocText;
  public final AppCompatTextView typeDocText;
  public final ClickHandler viewCardListener;
  /**
   * Bit layout: 0x1 position, 0x2 model, 0x4 resultSet, 0x8 full rebind. executeBindings tests no
   * bit for position or model; onClick reads those two fields when a click happens.
   */
  public long mDirtyFlags = -1;

  public KmHomeItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private KmHomeItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The CardView in slot 1 goes to the parent constructor, which exposes it as cardView, so it
    // can only be touched after super returns.
    super(bindingComponent, root
        , (CardView) bindings[1]
        );
    this.cardView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.documentDateText = (AppCompatTextView) bindings[2];
    this.documentDateText.setTag(null);
    this.infoDocText = (AppCompatTextView) bindings[3];
    this.infoDocText.setTag(null);
    this.titleDocText = (AppCompatTextView) bindings[4];
    this.titleDocText.setTag(null);
    this.typeDocText = (AppCompatTextView) bindings[5];
    this.typeDocText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    viewCardListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int fieldIndex, Object field, int fieldId) {
    return false;
  }

  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setModel(KnowledgeViewModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setResultSet(ModelKMHome.ResultSet ResultSet) {
    this.resultSet = ResultSet;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelKMHome.ResultSet resultSet = this.resultSet;
    // 0xc covers resultSet and a full rebind; a position or model change alone leaves every text
    // view untouched. A null resultSet yields null parts, which still pass through the AppUtilsKt
    // and b_2 calls.
    long resultSetFlags = dirtyFlags & 0xcL;
    String documentType = null;
    String kmTitle;
    String referenceText;
    String publisherStatusText;
    if (resultSetFlags != 0) {
      String publisher;
      String kmStatus;
      String kmDocumentType;
      String kmReferenceNumber;
      String creationDate;
      if (resultSet != null) {
        creationDate = resultSet.getCreationDate();
        publisher = resultSet.getKMPublisher();
        kmStatus = resultSet.getKMStatus();
        kmDocumentType = resultSet.getKMDocumentType();
        kmReferenceNumber = resultSet.getKMReferenceNumber();
        kmTitle = resultSet.getKMTitle();
      } else {
        creationDate = null;
        publisher = null;
        kmTitle = null;
        kmStatus = null;
        kmDocumentType = null;
        kmReferenceNumber = null;
      }
      String publisherPrefix = androidx.activity.b_2.g(publisher, " | ");
      // The raw status is not shown. It is mapped through the audit-index label lookup for the
      // current context.
      String statusLabel = AppUtilsKt.getAuditIndexLabel(mRoot.getContext(), kmStatus);
      StringBuilder builder = new StringBuilder();
      // "<document number label>: <reference number>"
      String documentNumber = androidx.activity.b_2.e(this.infoDocText, R.string.document_number, builder, ": ", kmReferenceNumber);
      // publisherStatusText is built from the publisher, then " | ", then the status label.
      // referenceText is built from the document-number text, " | ", then the creation date. Each
      // step goes through b_2.g in that order.
      publisherStatusText = androidx.activity.b_2.g(publisherPrefix, statusLabel);
      referenceText = androidx.activity.b_2.g(androidx.activity.b_2.g(documentNumber, " | "), creationDate);
      documentType = kmDocumentType;
    } else {
      referenceText = null;
      kmTitle = null;
      publisherStatusText = null;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // This runs only on a full rebind; the listener object is final, so later passes have
      // nothing to reattach.
      this.cardView.setOnClickListener(viewCardListener);
    }
    if (resultSetFlags != 0) {
      // documentDateText shows the document type, and typeDocText shows the publisher-and-status
      // text.
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentDateText, documentType);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoDocText, referenceText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleDocText, kmTitle);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.typeDocText, publisherStatusText);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    KnowledgeViewModel model = this.model;
    Integer position = this.position;
    boolean modelNotNull = false;

    modelNotNull = (model) != (null);
    // The position is read when the click happens, so it reflects the last setPosition call even
    // if no rebind has run since. It may be null and is passed on as is. A click before setModel
    // does nothing.
    if (modelNotNull && view != null) {
      model.onCardClick(view.getId(), position);
    }
  }
}
