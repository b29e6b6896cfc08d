/*
 * Binds one MOM row: an icon and three text views filled from a MOM object and styled by whether
 * the row's count equals 1, with taps on the icon and on the subject view forwarded to a
 * presenter. Setters record bits in mDirtyFlags under the lock. executeBindings takes and clears
 * those bits and derives everything from two inputs: the count, kept in the position field, and
 * the MOM. The row whose count is 1 shows its creation date as received, while any other row shows
 * a reformatted date. Presenter changes update no view; onClick reads presenter and position at
 * tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;
import app.ui.AppUtilsKt;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public final class MeetingItemBinding extends MeetingMomItemBinding implements ClickHandler.ClickCallback {
  // Bits: 0x2 count, 0x4 presenter, 0x8 mom, 0x10 full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Index 1, attached to iconView on a full rebind.
   */
  public final ClickHandler mFirstCallback;

  /**
   * Index 2, attached to statusView on a full rebind.
   */
  public final ClickHandler mSecondCallback;

  public MeetingItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 the root layout, 1 the icon image, and 2 to 4 the three text views handed to
    // the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private MeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
    final LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.dateView.setTag(null);
    this.iconView.setTag(null);
    this.statusView.setTag(null);
    // Stores this binding on its root view under R.id.dataBinding so it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.mFirstCallback = new ClickHandler(this, 1);
    this.mSecondCallback = new ClickHandler(this, 2);
    invalidateAll();
  }

  /**
   * Both indices make the same call, passing the view id and current position to onViewClick, so
   * the presenter tells icon taps from subject taps only by view id; any other index, a null
   * presenter or a null view does nothing.
   */
  @Override
  public final void onClick(View view, int index) {
    MeetingDetailViewModel presenter;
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
          presenter.onViewClick(view.getId(), position);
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
          presenter.onViewClick(view.getId(), position);
        } 
        return;
    } 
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
    Integer position = this.position;
    ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM mom = this.mom;
    // 0x1A covers count, MOM and full rebind: isFirst is needed for the colours and for choosing
    // the date text, which also depends on the MOM.
    long firstDirty = dirtyFlags & 0x1AL;
    boolean isFirst;
    int iconVisibility;
    int nameColor;
    int descriptionColor;
    int roleColor;
    if (firstDirty != 0L) {
      // safeUnbox turns a null count into 0, so a row with no count is styled as not first.
      isFirst = ViewDataBinding.safeUnbox(position) == 1;
      if (firstDirty != 0L) {
        if (isFirst) {
          // Bits 0x40 (first) and 0x20 (not first) live only in this local copy and later decide
          // whether the date is reformatted.
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        } 
      } 
      // Colours and icon visibility depend only on the count, so they are recomputed only when the
      // count or full-rebind bit is pending; a MOM change alone leaves them as they were.
      if ((dirtyFlags & 0x12L) != 0L) {
        if (isFirst) {
          dirtyFlags |= 0x100L | 0x400L | 0x4000L | 0x10000L;
        } else {
          dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L;
        } 
      } 
      if ((dirtyFlags & 0x12L) != 0L) {
        // The first entry hides the icon and uses the primary colour.
        iconVisibility = isFirst ? View.INVISIBLE : View.VISIBLE;
        nameColor = isFirst ? ViewDataBinding.getColorFromResource(this.statusView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.statusView, R.color.black);
        descriptionColor = isFirst ? ViewDataBinding.getColorFromResource(this.dateView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.dateView, R.color.black);
        roleColor = isFirst ? ViewDataBinding.getColorFromResource(this.titleView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.titleView, R.color.black);
      } else {
        // These zeros are never applied, because the views are styled below only under the same
        // 0x12 mask.
        iconVisibility = 0;
        roleColor = 0;
        nameColor = 0;
        descriptionColor = 0;
      } 
    } else {
      iconVisibility = 0;
      roleColor = 0;
      nameColor = 0;
      descriptionColor = 0;
      isFirst = false;
    } 
    // 0x18 covers MOM and full rebind, the only inputs of the subject and status texts.
    long momDirty = dirtyFlags & 0x18L;
    String momApprovalStatus;
    boolean isPending;
    String subject;
    if (momDirty != 0L) {
      if (mom != null) {
        subject = mom.getSubject();
        momApprovalStatus = mom.getMOMApprovalStatus();
      } else {
        momApprovalStatus = null;
        subject = null;
      } 
      if (momApprovalStatus != null) {
        // A status of "Pending" in any letter case is replaced by the mom_pending_for_approval
        // string; any other status is shown as received, and a null MOM gives a null subject and
        // status.
        isPending = momApprovalStatus.equalsIgnoreCase("Pending");
      } else {
        isPending = false;
      } 
      if (momDirty != 0L)
        dirtyFlags |= isPending ? 4096L : 2048L; 
    } else {
      momApprovalStatus = null;
      subject = null;
      isPending = false;
    } 
    long statusDirty = dirtyFlags & 0x18L;
    if (statusDirty != 0L) {
      if (isPending)
        momApprovalStatus = this.titleView.getResources().getString(R.string.mom_pending_for_approval); 
    } else {
      momApprovalStatus = null;
    } 
    String createdOn;
    String formattedCreatedOn;
    // 0x60 is set here exactly when 0x1A was, since one of 0x20 or 0x40 is always added above.
    if ((dirtyFlags & 0x60L) != 0L) {
      if (mom != null) {
        createdOn = mom.getCreatedOn();
      } else {
        createdOn = null;
      } 
      // Only non-first rows reformat: with count 2, the created-on text passes through
      // convertDateFormat, while with count 1 the raw text is kept below.
      formattedCreatedOn = (dirtyFlags & 0x20L) != 0L ? AppUtilsKt.convertDateFormat(createdOn, "dd-MM-yyyy HH:mm", "dd-MM-yyyy hh:mm a") : null;
    } else {
      createdOn = null;
      formattedCreatedOn = null;
    } 
    long dateDirty = dirtyFlags & 0x1AL;
    if (dateDirty != 0L) {
      if (!isFirst)
        createdOn = formattedCreatedOn; 
    } else {
      createdOn = null;
    } 
    // titleView shows the status text and statusView the subject; both refresh only on a MOM
    // change or a full rebind.
    if (statusDirty != 0L) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, momApprovalStatus);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, subject);
    } 
    if ((dirtyFlags & 0x12L) != 0L) {
      this.titleView.setTextColor(roleColor);
      this.dateView.setTextColor(descriptionColor);
      this.iconView.setVisibility(iconVisibility);
      this.statusView.setTextColor(nameColor);
    } 
    // The date view refreshes on a count, MOM or full-rebind change, since both the text and the
    // choice of raw or formatted date can change.
    if (dateDirty != 0L)
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, createdOn); 
    // Both listeners are set only on a full rebind, because the two handlers are final.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.iconView.setOnClickListener(this.mFirstCallback);
      this.statusView.setOnClickListener(this.mSecondCallback);
    } 
  }

  /**
   * True while any bit is pending, including the presenter bit that changes no view.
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
   * Resets the pending bits to 0x10, which every mask in executeBindings includes, so the next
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
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the count in the position field, which both isFirst and onClick read, and marks bit
   * 0x2.
   */
  @Override
  public final void setCount(Integer count) {
    this.position = count;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setMom(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM mom) {
    this.mom = mom;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {}

  /**
   * Stores the presenter, sets bit 0x4 under the lock, notifies listeners and requests a rebind;
   * no view reads this bit.
   */
  @Override
  public final void setPresenter(MeetingDetailViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(38);
    requestRebind();
  }
}
