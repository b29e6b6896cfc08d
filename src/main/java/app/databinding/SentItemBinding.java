/*
 * Binds one sent-item row: a card with a priority icon and four text views built from a sent-item
 * result set, and forwards taps on the card and on the action view to a presenter together with
 * the row position. Setters record a bit in mDirtyFlags under the lock and request a rebind. When
 * the item or a full rebind is pending, executeBindings takes and clears the bits, rebuilds all
 * four texts and picks the icon by walking the priority name through a chain of case-sensitive
 * comparisons. Presenter and position changes update no view; onClick reads them at tap time.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.documents.LaqViewModel;
import app.ui.AppUtilsKt;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqSentItem;
import app.util.StringFormatter;

public final class SentItemBinding extends LaqSentItemBinding implements ClickHandler.ClickCallback {
  // Bits: 0x1 presenter, 0x2 item, 0x4 position, 0x8 full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Slots 3 to 6 hold, in order, the priority line, the initiated-by line, the recipient line and
   * the two-date line.
   */
  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  public final AppCompatTextView mboundView5;

  public final AppCompatTextView mboundView6;

  /**
   * Index 1, attached to the card on a full rebind.
   */
  public final ClickHandler mCardCallback;

  /**
   * Index 2, attached to actionView on a full rebind.
   */
  public final ClickHandler mIconCallback;

  public SentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 the root layout, 1 the card, 2 and 7 images handed to the superclass, and 3
    // to 6 the text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private SentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7]);
    this.cardView.setTag(null);
    this.thumbnailView.setTag(null);
    final LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.actionView.setTag(null);
    // Stores this binding on its root view under R.id.dataBinding so it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.mCardCallback = new ClickHandler(this, 1);
    this.mIconCallback = new ClickHandler(this, 2);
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
    ModelLaqSentItem.ResultSet item = this.item;
    // 0xA covers the item and full rebind; every text and the icon depend only on the item.
    long itemDirty = dirtyFlags & 0xAL;
    String priorityLevelName;
    boolean isImmediate;
    String priorityText;
    String toWithText;
    String sentInitiatedText;
    String initiatedByText;
    if (itemDirty != 0L) {
      String referenceNo;
      String sentOn;
      String initiatedBy;
      String withUser;
      String initiatedOn;
      String toUser;
      // With a null item every input is null; the helper calls still run with those nulls, and the
      // icon falls through to the generic file icon below.
      if (item != null) {
        referenceNo = item.getReferenceNo();
        sentOn = item.getSentOn();
        initiatedBy = item.getInitiatedBy();
        withUser = item.getWithUser();
        initiatedOn = item.getInitiatedOn();
        priorityLevelName = item.getPriorityLevelName();
        toUser = item.getToUser();
      } else {
        priorityLevelName = null;
        toUser = null;
        withUser = null;
        initiatedOn = null;
        referenceNo = null;
        sentOn = null;
        initiatedBy = null;
      } 
      String referencePrefix = androidx.activity.b_2.g(referenceNo, " | ");
      // The sent and initiated dates use the same pattern pair, so both calls must change together
      // if the input format changes.
      String sentOnDate = AppUtilsKt.convertDateFormat(sentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
      StringBuilder builder = new StringBuilder();
      initiatedByText = androidx.activity.b_2.e(this.mboundView4, R.string.initiated_by, builder, " : ", initiatedBy);
      String initiatedOnDate = AppUtilsKt.convertDateFormat(initiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
      // The text shows the label from getUrgencyLabel, while the icon choice below compares the
      // raw priority name.
      String urgencyLabel = AppUtilsKt.getUrgencyLabel(mRoot.getContext(), priorityLevelName);
      StringBuilder builder1 = new StringBuilder();
      String toUserText = androidx.activity.b_2.e(this.mboundView5, R.string.to_user, builder1, " : ", toUser);
      // The comparison is case-sensitive and null-safe, so only exactly "Immediate" matches; 0x200
      // and 0x100 record the result in the local copy only.
      isImmediate = "Immediate".equals(priorityLevelName);
      if (itemDirty != 0L) {
        if (isImmediate) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        } 
      } 
      StringBuilder builder2 = android.support.v4.media.b_2.j(referencePrefix);
      String priorityPrefix = StringFormatter.appendString(this.mboundView3, R.string.priority, builder2);
      StringBuilder builder3 = new StringBuilder();
      String sentOnText = androidx.activity.b_2.e(this.mboundView6, R.string.sent_on, builder3, " : ", sentOnDate);
      String toUserPrefix = androidx.activity.b_2.g(toUserText, " | ");
      String priorityLabel = androidx.activity.b_2.g(priorityPrefix, " : ");
      String sentOnPrefix = androidx.activity.b_2.g(sentOnText, "       ");
      StringBuilder builder4 = android.support.v4.media.b_2.j(toUserPrefix);
      String withUserPrefix = StringFormatter.appendString(this.mboundView5, R.string.with_user, builder4);
      priorityText = androidx.activity.b_2.g(priorityLabel, urgencyLabel);
      StringBuilder builder5 = android.support.v4.media.b_2.j(sentOnPrefix);
      String initiatedOnPrefix = StringFormatter.appendString(this.mboundView6, R.string.initiated_on, builder5);
      String withUserLabel = androidx.activity.b_2.g(withUserPrefix, " : ");
      String initiatedOnLabel = androidx.activity.b_2.g(initiatedOnPrefix, " : ");
      toWithText = androidx.activity.b_2.g(withUserLabel, withUser);
      sentInitiatedText = androidx.activity.b_2.g(initiatedOnLabel, initiatedOnDate);
    } else {
      priorityText = null;
      sentInitiatedText = null;
      priorityLevelName = null;
      toWithText = null;
      isImmediate = false;
      initiatedByText = null;
    } 
    // Runs only for names other than "Immediate"; 0x80 then marks exactly "Normal" and 0x40 any
    // other name.
    long normalDirty = dirtyFlags & 0x100L;
    boolean isNormal;
    if (normalDirty != 0L) {
      if (item != null)
        priorityLevelName = item.getPriorityLevelName(); 
      if (priorityLevelName != null) {
        isNormal = priorityLevelName.equals("Normal");
      } else {
        isNormal = false;
      } 
      if (normalDirty != 0L) {
        if (isNormal) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        } 
      } 
    } else {
      isNormal = false;
    } 
    long otherDirty = dirtyFlags & 0x40L;
    Drawable priorityDrawable;
    // Only names that are neither Immediate nor Normal reach here: exactly "Very Urgent" picks its
    // own icon, and anything else, including null, picks the generic file icon.
    if (otherDirty != 0L) {
      boolean isVeryUrgent;
      if (priorityLevelName != null) {
        isVeryUrgent = priorityLevelName.equals("Very Urgent");
      } else {
        isVeryUrgent = false;
      } 
      if (otherDirty != 0L)
        dirtyFlags |= isVeryUrgent ? 32L : 16L; 
      priorityDrawable = AppCompatResources.getDrawable(this.thumbnailView.getContext(),
          isVeryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
    } else {
      priorityDrawable = null;
    } 
    // Normal overrides the icon chosen above; when the name was Immediate, 0x100 is clear and the
    // icon is reset to null before the last step.
    if ((dirtyFlags & 0x100L) != 0L) {
      if (isNormal)
        priorityDrawable = AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.ic_vector_normal_file); 
    } else {
      priorityDrawable = null;
    } 
    // Immediate is applied last. Worked cases: "Immediate" ends with the immediate icon, "Normal"
    // with the normal icon, "Very Urgent" with its own icon, and "normal" in lower case, "Urgent"
    // or null with the generic file icon.
    long bindDirty = dirtyFlags & 0xAL;
    if (bindDirty != 0L) {
      if (isImmediate)
        priorityDrawable = AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.ic_vector_immediate_file); 
    } else {
      priorityDrawable = null;
    } 
    // Both listeners are set only on a full rebind, because the two handlers are final.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.cardView.setOnClickListener(this.mCardCallback);
      this.actionView.setOnClickListener(this.mIconCallback);
    } 
    if (bindDirty != 0L) {
      // The icon and all four texts refresh together whenever the item or a full rebind is
      // pending.
      this.thumbnailView.setImageDrawable(priorityDrawable);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, priorityText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, initiatedByText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, toWithText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, sentInitiatedText);
    } 
  }

  /**
   * Both indices make the same call, passing the view id and current position to onItemClicked, so
   * the presenter tells card taps from action taps only by view id; a null presenter or view does
   * nothing.
   */
  @Override
  public final void onClick(View view, int index) {
    LaqViewModel presenter;
    Integer position;
    boolean hasPresenter = false;
    switch (index) {
      case 2:
        presenter = this.presenter;
        position = this.position;
        hasPresenter = false;
        if (presenter != null)
          hasPresenter = true; 
        if (hasPresenter && view != null) {
          view.getId();
          presenter.onItemClicked(view.getId(), position);
        } 
        return;
      case 1:
        presenter = this.presenter;
        position = this.position;
        hasPresenter = false;
        if (presenter != null)
          hasPresenter = true; 
        if (hasPresenter && view != null) {
          view.getId();
          presenter.onItemClicked(view.getId(), position);
        } 
        return;
    } 
  }

  /**
   * True while any bit is pending, including the presenter and position bits that change no view.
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
   * Resets the pending bits to 0x8 alone, which both view-writing masks in executeBindings
   * include.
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
  public final void setItem(ModelLaqSentItem.ResultSet item) {
    this.item = item;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {
    this.position = position;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void setPresenter(LaqViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(38);
    requestRebind();
  }
}
