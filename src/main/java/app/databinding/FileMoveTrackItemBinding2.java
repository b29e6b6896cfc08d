/*
 * Binds one file-movement row: five text views take their text from a result-set record and from a
 * Boolean flag that picks between two status-label lookups. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, then refreshes only the views whose inputs changed.
 * invalidateAll runs at the end of construction and marks everything, so the first pass fills
 * every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack;

import app.ui.AppUtilsKt;
import app.viewmodel2.PritaRenRouteViewModel;

public final class FileMoveTrackItemBinding2 extends FileMoveTrackItemBinding {

  public final AppCompatTextView deliveryTxt;
  public final AppCompatTextView statusTxt;
  public final AppCompatTextView txtSender;
  public final AppCompatTextView txtSent;
  public final AppCompatTextView txtTime;
  /**
   * Bit layout: 0x4 means resultSet changed, 0x8 means flag changed and 0x10 means a full rebind.
   * executeBindings sets 0x20 and 0x40 only on its local copy, to record which status label the
   * flag chose.
   */
  public long mDirtyFlags = -1;

  public FileMoveTrackItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
  }

  private FileMoveTrackItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.deliveryTxt = (AppCompatTextView) bindings[1];
    this.deliveryTxt.setTag(null);
    this.statusTxt = (AppCompatTextView) bindings[2];
    this.statusTxt.setTag(null);
    this.txtSender = (AppCompatTextView) bindings[3];
    this.txtSender.setTag(null);
    this.txtSent = (AppCompatTextView) bindings[4];
    this.txtSent.setTag(null);
    this.txtTime = (AppCompatTextView) bindings[5];
    this.txtTime.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 16 is 0x10, which every branch mask in executeBindings
      // includes, so the next pass rewrites all views.
      mDirtyFlags = 16L;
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
  public void setFlag(Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setResultSet(ModelFileMoveTrack.ExecuteAPIOutput.ResultSet ResultSet) {
    this.resultSet = ResultSet;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setPosition(Integer Position) {
    // not bound in this layout
  }

  @Override
  public void setModel(PritaRenRouteViewModel Model) {
    // not bound in this layout
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing under the same lock the setters use keeps a change made during this
    // pass: its bit stays set for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelFileMoveTrack.ExecuteAPIOutput.ResultSet resultSet = this.resultSet;
    Boolean flag = this.flag;
    String actionLabel = null;
    String sentOn;
    String sentBy;
    String priorityLabel;
    String dateTimeText;
    // 0x14 is resultSet or a full rebind, so a flag-only change skips this block and leaves the
    // four text fields as they are. A null resultSet still reaches the AppUtilsKt calls, with null
    // inputs.
    if ((dirtyFlags & 0x14L) != 0) {
      String priority;
      String dateTime;
      if (resultSet != null) {
        priority = resultSet.getPriority();
        dateTime = resultSet.getDateTime();
        sentOn = resultSet.getSentOn();
        sentBy = resultSet.getSentBy();
      } else {
        priority = null;
        dateTime = null;
        sentOn = null;
        sentBy = null;
      }
      priorityLabel = AppUtilsKt.getPriorityLabel(mRoot.getContext(), priority);
      // The source and target patterns are passed to AppUtilsKt.convertDateFormat. The result goes
      // to deliveryTxt, while txtTime receives the priority label.
      dateTimeText = AppUtilsKt.convertDateFormat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
    } else {
      dateTimeText = null;
      priorityLabel = null;
      sentOn = null;
      sentBy = null;
    }
    long flagFlags = dirtyFlags & 0x1cL;
    boolean flagBooleanValue;
    if (flagFlags != 0) {
      // safeUnbox turns a null flag into false, so the alternate label is used while no flag is
      // set. Example: setResultSet alone gives dirtyFlags 0x4. 0x4 & 0x1c is non-zero and the flag
      // is null, so 0x20 is set and getStatusLabelAlt is called.
      flagBooleanValue = ViewDataBinding.safeUnbox(flag);
      if (flagFlags != 0) {
        if (flagBooleanValue) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      flagBooleanValue = false;
    }
    // the flag selects which label the action type gets
    String statusLabelAlt;
    String statusLabel;
    // Each pass sets only one of 0x20 and 0x40, so only the chosen lookup runs and the other label
    // stays null.
    if ((dirtyFlags & 0x60L) != 0) {
      String actionType;
      if (resultSet != null) {
        actionType = resultSet.getActionType();
      } else {
        actionType = null;
      }
      statusLabelAlt = (dirtyFlags & 0x20L) != 0 ? AppUtilsKt.getStatusLabelAlt(mRoot.getContext(), actionType) : null;
      statusLabel = (dirtyFlags & 0x40L) != 0 ? AppUtilsKt.getStatusLabel(mRoot.getContext(), actionType) : null;
    } else {
      statusLabel = null;
      statusLabelAlt = null;
    }
    long actionFlags = dirtyFlags & 0x1cL;
    if (actionFlags != 0) {
      // Example: setFlag(true) alone gives 0x8, which then adds 0x40. statusTxt gets
      // getStatusLabel of the current record's action type, and the other four views keep their
      // text.
      actionLabel = flagBooleanValue ? statusLabel : statusLabelAlt;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.deliveryTxt, dateTimeText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.txtSender, sentBy);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.txtSent, sentOn);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.txtTime, priorityLabel);
    }
    if (actionFlags != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusTxt, actionLabel);
    }
  }
}
