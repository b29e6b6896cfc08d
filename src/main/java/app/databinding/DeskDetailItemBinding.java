/*
 * Binds one folder-property row: a card holding a label text and a value text, filled from a field
 * object and a title, and forwards card taps to a presenter together with the row position. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears all bits at once and refreshes only the views
 * those bits reach. Position and presenter changes update no view; onClick reads both when the tap
 * happens.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;
import app.ui.AppUtilsKt;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public final class DeskDetailItemBinding extends FolderPropertyItemBinding2 implements ClickHandler.ClickCallback {
  // Bits: 0x1 position, 0x2 presenter, 0x4 field, 0x8 title, 0x10 full rebind.
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;

  /**
   * Shows the field value, which executeBindings formats as a date, blanks or passes through
   * unchanged.
   */
  public final AppCompatTextView mboundView2;

  /**
   * Single click handler with index 1, attached to the card during a full rebind; onClick ignores
   * the index.
   */
  public final ClickHandler mCallback;

  public DeskDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings yields three view slots for this layout: slot 0 the card, and slots 1 and 2 the
    // label and value text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private DeskDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0]);
    // Each bound view's layout tag is cleared once the view has been taken from the bindings
    // array.
    this.cardView.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on its root view under R.id.dataBinding so it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.mCallback = new ClickHandler(this, 1);
    // Marks a full rebind, so the first executeBindings fills both texts and attaches the card
    // listener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the same lock the setters use means a setter racing
      // with this pass adds its bit for the next pass rather than losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field = this.field;
    String title = this.title;
    boolean hideValue = false;
    boolean isDate;
    String label;
    // 0x1C covers field, title and full rebind, because the label depends on the title and the
    // field's index name.
    if ((dirtyFlags & 0x1CL) != 0L) {
      long typeDirty = dirtyFlags & 0x14L;
      if (typeDirty != 0L) {
        String indexType;
        if (field != null) {
          indexType = field.getIndexType();
        } else {
          indexType = null;
        } 
        // An index type of "D" in either letter case marks a date field, so "d" counts too; a null
        // field or a null type counts as not a date.
        if (indexType != null) {
          isDate = indexType.equalsIgnoreCase("D");
        } else {
          isDate = false;
        } 
        if (typeDirty != 0L) {
          // Bits 0x40 (date) and 0x20 (not a date) are set only on this local copy and choose
          // which value path runs below.
          if (isDate) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          } 
        } 
      } else {
        isDate = false;
      } 
      String indexName = field != null ? field.getIndexName() : null;
      label = AppUtilsKt.getDocumentFieldLabel(mRoot.getContext(), title, indexName);
    } else {
      isDate = false;
      label = null;
    } 
    String indexValue;
    boolean isNullText;
    String formattedDate;
    // 0x60 is set here exactly when 0x14 was, since the block above always adds one of 0x20 or
    // 0x40.
    if ((dirtyFlags & 0x60L) != 0L) {
      if (field != null) {
        indexValue = field.getIndexValue();
      } else {
        indexValue = null;
      } 
      long textDirty = dirtyFlags & 0x20L;
      if (textDirty != 0L) {
        if (indexValue != null) {
          // Only non-date values are checked for the literal text "null"; 0x400 and 0x200 record
          // the outcome locally.
          isNullText = indexValue.equals("null");
        } else {
          isNullText = false;
        } 
        if (textDirty != 0L) {
          if (isNullText) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          } 
        } 
      } else {
        isNullText = false;
      } 
      // Only the date path calls convertDateFormat; on the non-date path formattedDate stays null.
      formattedDate = (dirtyFlags & 0x40L) != 0L ? AppUtilsKt.convertDateFormat(indexValue, "yyyy-MM-dd hh:mm:ss.SSS", "dd-MM-yyyy") : null;
    } else {
      isNullText = false;
      indexValue = null;
      formattedDate = null;
    } 
    // The "(,)" check runs only when the value was not "null", so hideValue ends up true for
    // exactly those two texts.
    boolean isEmptyRange = (dirtyFlags & 0x200L) != 0L && indexValue != null ? indexValue.equals("(,)") : false;
    long textDirty = dirtyFlags & 0x20L;
    if (textDirty != 0L) {
      if (isNullText) {
        hideValue = true;
      } else {
        hideValue = isEmptyRange;
      } 
      if (textDirty != 0L)
        dirtyFlags |= hideValue ? 256L : 128L; 
    } 
    // Example: a field of type "N" with value "(,)" gets hideValue true and shows an empty string,
    // while value "12" shows "12"; on the date path indexValue is set to null here and replaced by
    // formattedDate just below.
    if ((dirtyFlags & 0x20L) != 0L) {
      if (hideValue)
        indexValue = ""; 
    } else {
      indexValue = null;
    } 
    long valueDirty = dirtyFlags & 0x14L;
    if (valueDirty != 0L) {
      if (isDate)
        indexValue = formattedDate; 
    } else {
      indexValue = null;
    } 
    // The card listener is set only on a full rebind, because mCallback is final and never
    // changes.
    if ((dirtyFlags & 0x10L) != 0L)
      this.cardView.setOnClickListener(this.mCallback); 
    if ((dirtyFlags & 0x1CL) != 0L)
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView1, label); 
    // The value view updates only when the field or a full rebind is pending; a title change alone
    // refreshes only the label.
    if (valueDirty != 0L)
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, indexValue); 
  }

  /**
   * Reads presenter and position at tap time, so values set after binding take effect without a
   * rebind; nothing happens without a presenter or a view, and a null position is passed through
   * unchanged.
   */
  @Override
  public final void onClick(View view, int index) {
    GoiViewModel presenter = this.presenter;
    Integer position = this.position;
    boolean hasPresenter = false;
    if (presenter != null)
      hasPresenter = true; 
    if (hasPresenter && view != null) {
      view.getId();
      presenter.onViewClicked(view.getId(), position);
    } 
  }

  /**
   * True while any bit is pending, including the position and presenter bits that change no view.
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
   * Replaces all pending bits with 0x10, which every mask in executeBindings includes, so the next
   * pass recomputes everything.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }

  /**
   * No observable fields are tracked, so a field change never asks for a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every setter follows the same order: store the value, set its bit under the lock, notify
   * listeners with the property id, then request a rebind.
   */
  @Override
  public final void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field) {
    this.field = field;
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
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setPresenter(GoiViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(38);
    requestRebind();
  }
}
