/*
 * Binds one meeting actionable row. Seven text views and the visibility of an action block and an
 * image are derived from an actionable record and an item count, and clicks on three views are
 * sent to the meeting view model. Setters OR their own bit into mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears the bits, then adds derived bits to its
 * local copy to steer which branches run. The image is made invisible when the count is exactly
 * one or the record has no user comment. The action block is removed from the layout when the
 * record has no document name.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

import app.callback.ClickHandler;
import app.committee.MeetingDetailViewModel;

public final class MeetingActionableItemBinding extends MeetingActionItemBinding implements ClickHandler.ClickCallback {

  public final LinearLayout action;
  public final ClickHandler docClickListener;
  public final ClickHandler imgClickListener;
  public final AppCompatTextView infoDocumentTypeText;
  public final AppCompatTextView infoFlowStore;
  public final AppCompatTextView infoStatusCurrent;
  public final AppCompatTextView infoTitle;
  public final AppCompatTextView infoTypeText;
  public final AppCompatTextView actionableStatusText;
  public final ClickHandler viewClickListener;
  /**
   * Bit layout: 0x1 position, 0x2 count, 0x4 model, 0x8 actionable, 0x10 full rebind. Bits 0x20 to
   * 0x400 appear only in the local copy inside executeBindings: 0x200 and 0x400 mark a count other
   * than one or exactly one, 0x80 and 0x100 mark a document present or absent, and 0x20 and 0x40
   * mark the image shown or hidden.
   */
  public long mDirtyFlags = -1;

  public MeetingActionableItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
        (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
  }

  private MeetingActionableItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the row's LinearLayout, becomes container and slot 10 becomes textView.
    // These indices must match the layout's binding order of eleven slots.
    super(bindingComponent, root
        , (CardView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[10]
        );
    // The action block in slot 9 is the one view not handed to the parent. Its visibility depends
    // on whether a document name exists.
    this.action = (LinearLayout) bindings[9];
    this.action.setTag(null);
    // The parent constructor assigns the inherited views, so their tags are cleared here, after
    // super returns.
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.infoDocumentTypeText = (AppCompatTextView) bindings[2];
    this.infoDocumentTypeText.setTag(null);
    this.infoFlowStore = (AppCompatTextView) bindings[3];
    this.infoFlowStore.setTag(null);
    this.infoStatusCurrent = (AppCompatTextView) bindings[4];
    this.infoStatusCurrent.setTag(null);
    this.infoTitle = (AppCompatTextView) bindings[5];
    this.infoTitle.setTag(null);
    this.infoTypeText = (AppCompatTextView) bindings[6];
    this.infoTypeText.setTag(null);
    this.actionableStatusText = (AppCompatTextView) bindings[8];
    this.actionableStatusText.setTag(null);
    this.container.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    viewClickListener = new ClickHandler(this, 3);
    docClickListener = new ClickHandler(this, 1);
    imgClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setCount(Integer Count) {
    this.count = Count;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setModel(MeetingDetailViewModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setActionable(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList Actionable) {
    this.actionable = Actionable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    Integer count = this.count;
    ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList actionable = this.actionable;
    // 0x1a covers count, actionable and a full rebind, because the image decision reads both the
    // count and the record's user comment. safeUnbox maps a null count to 0, which is treated as
    // not single.
    long countFlags = dirtyFlags & 0x1aL;
    boolean singleCount = true;
    if (countFlags != 0) {
      if (ViewDataBinding.safeUnbox(count) != 1) {
        singleCount = false;
      }
      if (countFlags != 0) {
        // Example: a count of 1 sets 0x400, so the user-comment lookup below is skipped and the
        // image is hidden. A count of 3 sets 0x200, and the comment decides.
        if (singleCount) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      singleCount = false;
    }
    long actionableFlags = dirtyFlags & 0x18L;
    String documentNameText;
    String subjectText;
    int actionVisibility;
    String userNameText;
    String actionItemText;
    String userStatusText;
    String actionableStatusValue;
    String deadLineText;
    if (actionableFlags != 0) {
      String documentName;
      String actionableSubject;
      String userName;
      String actionItem;
      String deadLine;
      String userStatus;
      String actionableStatus;
      if (actionable != null) {
        documentName = actionable.getDocumentName();
        actionableSubject = actionable.getActionableSubject();
        userName = actionable.getUserName();
        actionItem = actionable.getActionItem();
        deadLine = actionable.getDeadLine();
        userStatus = actionable.getUserStatus();
        actionableStatus = actionable.getActionableStatus();
      } else {
        documentName = null;
        actionableSubject = null;
        userName = null;
        actionItem = null;
        deadLine = null;
        userStatus = null;
        actionableStatus = null;
      }
      // An empty or null document name hides the action block with GONE, which also frees its
      // space. The name text is still built and bound to textView.
      boolean noDocument = TextUtils.isEmpty(documentName);
      // Each value passes through b_2.g with a leading " " before it is bound. A null record still
      // goes through these calls, with null parts.
      documentNameText = androidx.activity.b_2.g(" ", documentName);
      subjectText = androidx.activity.b_2.g(" ", actionableSubject);
      userNameText = androidx.activity.b_2.g(" ", userName);
      actionItemText = androidx.activity.b_2.g(" ", actionItem);
      deadLineText = androidx.activity.b_2.g(" ", deadLine);
      userStatusText = androidx.activity.b_2.g(" ", userStatus);
      actionableStatusValue = androidx.activity.b_2.g(" ", actionableStatus);
      if (actionableFlags != 0) {
        dirtyFlags |= noDocument ? 0x100L : 0x80L;
      }
      actionVisibility = noDocument ? View.GONE : View.VISIBLE;
    } else {
      actionVisibility = View.VISIBLE;
      documentNameText = null;
      subjectText = null;
      userNameText = null;
      actionItemText = null;
      deadLineText = null;
      userStatusText = null;
      actionableStatusValue = null;
    }
    // the image is hidden for a single count or when there is no user comment
    boolean hideImage;
    // With 0x200 set, the image hides only when the user comment is empty or null; a null record
    // counts as having no comment.
    if ((dirtyFlags & 0x200L) != 0) {
      hideImage = TextUtils.isEmpty(actionable != null ? actionable.getUserComment() : null);
    } else {
      hideImage = false;
    }
    long imageFlags = dirtyFlags & 0x1aL;
    int imageVisibility;
    if (imageFlags != 0) {
      // A single count forces the image hidden even when a comment exists. INVISIBLE keeps the
      // image's space, whereas the action block uses GONE.
      if (singleCount) {
        hideImage = true;
      }
      if (imageFlags != 0) {
        dirtyFlags |= hideImage ? 0x40L : 0x20L;
      }
      if (hideImage) {
        imageVisibility = View.INVISIBLE;
      } else {
        imageVisibility = View.VISIBLE;
      }
    } else {
      imageVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Listeners are attached only on a full rebind; the ClickHandler fields are final, so later
      // passes have nothing to change.
      this.cardView.setOnClickListener(docClickListener);
      this.imageView.setOnClickListener(imgClickListener);
      this.textView.setOnClickListener(viewClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.imageView.setVisibility(imageVisibility);
    }
    // Text mapping: subject goes to infoDocumentTypeText, user name to infoFlowStore, action item
    // to infoStatusCurrent, deadline to infoTitle, user status to infoTypeText, actionable status
    // to actionableStatusText and document name to textView.
    if ((dirtyFlags & 0x18L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoDocumentTypeText, subjectText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoFlowStore, userNameText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoStatusCurrent, actionItemText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoTitle, deadLineText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.infoTypeText, userStatusText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.actionableStatusText, actionableStatusValue);
      this.action.setVisibility(actionVisibility);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.textView, documentNameText);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    MeetingDetailViewModel model = this.model;
    Integer position = this.position;
    Integer count = this.count;
    boolean modelNotNull = false;

    // Fields are read at click time, so values set since the last rebind are used. The card passes
    // the row position, while the image and the document text both pass the count. An unknown id,
    // a null model or a null view does nothing.
    switch(sourceId) {
      case 1: {
        modelNotNull = (model) != (null);
        if (modelNotNull && view != null) {
          model.onViewClick(view.getId(), position);
        }
        break;
      }
      case 2: {
        modelNotNull = (model) != (null);
        if (modelNotNull && view != null) {
          model.onViewClick(view.getId(), count);
        }
        break;
      }
      case 3: {
        modelNotNull = (model) != (null);
        if (modelNotNull && view != null) {
          model.onViewClick(view.getId(), count);
        }
        break;
      }
    }
  }
}
