/*
 * Binds one document row: a card with four text views filled from a document result-set item, and
 * forwards card taps to a presenter together with the row position. Setters record a bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * rebuilds every text only when the item or a full rebind is pending, and attaches the card
 * listener only on a full rebind. The position and presenter bits update no view; onClick reads
 * both when the card is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.documentrepository.DocumentRepositoryViewModel;
import app.ui.AppUtilsKt;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmMyDocument;

public final class DocumentItemBinding3 extends MyDocumentItemBinding implements ClickHandler.ClickCallback {
  /**
   * Holds the views that are located by resource id rather than by layout tag; here that is only
   * R.id.imagehome, which goes into slot 6 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  // Bits: 0x1 position, 0x2 presenter, 0x4 item, 0x8 full rebind.
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  public final AppCompatTextView mboundView5;

  /**
   * Click handler with index 1 for the card; onClick ignores the index.
   */
  public final ClickHandler mCallback;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imagehome, 6);
  }

  public DocumentItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 the root layout, 1 the card, 2 to 5 the text views, and 6 the image found
    // through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DocumentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1]);
    AppCompatImageView imageHome = (AppCompatImageView) bindings[6];
    this.cardView.setTag(null);
    final LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // mboundView1 takes slot 2, while the other text fields take the slot matching their suffix.
    this.mboundView1 = (AppCompatTextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on its root view under R.id.dataBinding so it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the setters' lock makes a concurrent setter's bit land
      // in the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ModelCmMyDocument.ResultSet item = this.item;
    // 0xC covers the item and full rebind; every text depends only on the item.
    long itemDirty = dirtyFlags & 0xCL;
    String type = null;
    String subject;
    String departmentSectionStatus;
    String numberDate;
    if (itemDirty != 0L) {
      String department;
      String publishDate;
      String documentNumber;
      String section;
      String status;
      // A null item leaves every input null, including type, which is assigned only in this
      // branch.
      if (item != null) {
        department = item.getDepartment();
        subject = item.getSubject();
        publishDate = item.getPublishDate();
        documentNumber = item.getDocumentNumber();
        type = item.getType();
        section = item.getSection();
        status = item.getStatus();
      } else {
        department = null;
        subject = null;
        publishDate = null;
        documentNumber = null;
        section = null;
        status = null;
      } 
      // The two composite lines are built through helper calls. The number line is fed the
      // document_number string resource, ": ", the number, " |  " and the publish date. The
      // department line is fed the department, " |  ", the section, " |  " and the status label
      // from getAuditIndexLabel.
      String departmentPrefix = androidx.activity.b_2.g(department, " |  ");
      StringBuilder builder = new StringBuilder();
      String numberText = androidx.activity.b_2.e(this.mboundView3, R.string.document_number, builder, ": ", documentNumber);
      String statusLabel = AppUtilsKt.getAuditIndexLabel(mRoot.getContext(), status);
      String departmentSection = androidx.activity.b_2.g(departmentPrefix, section);
      String numberPrefix = androidx.activity.b_2.g(numberText, " |  ");
      String departmentSectionPrefix = androidx.activity.b_2.g(departmentSection, " |  ");
      numberDate = androidx.activity.b_2.g(numberPrefix, publishDate);
      departmentSectionStatus = androidx.activity.b_2.g(departmentSectionPrefix, statusLabel);
    } else {
      numberDate = null;
      departmentSectionStatus = null;
      subject = null;
    } 
    // The card listener is attached only on a full rebind; mCallback is final, so later passes
    // skip it.
    if ((dirtyFlags & 0x8L) != 0L)
      this.cardView.setOnClickListener(this.mCallback); 
    if (itemDirty != 0L) {
      // Slot 2 shows the type, slot 3 the number-and-date line, slot 4 the subject, and slot 5 the
      // department, section and status line.
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView1, type);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, numberDate);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, subject);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, departmentSectionStatus);
    } 
  }

  /**
   * Reads presenter and position when the card is tapped and passes the view id and position to
   * onSectionClicked; nothing happens without a presenter or a view.
   */
  @Override
  public final void onClick(View view, int index) {
    DocumentRepositoryViewModel presenter = this.presenter;
    Integer position = this.position;
    boolean hasPresenter = false;
    if (presenter != null)
      hasPresenter = true; 
    if (hasPresenter && view != null) {
      view.getId();
      presenter.onSectionClicked(view.getId(), position);
    } 
  }

  /**
   * True while any bit is pending, including bits that change no view.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  /**
   * Resets the pending bits to 0x8 alone, which both masks in executeBindings include.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Each setter stores its value, sets its bit under the lock, notifies listeners with the
   * property id and requests a rebind, in that order.
   */
  @Override
  public final void setItem(ModelCmMyDocument.ResultSet item) {
    this.item = item;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {
    this.position = position;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void setPresenter(DocumentRepositoryViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(38);
    requestRebind();
  }
}
