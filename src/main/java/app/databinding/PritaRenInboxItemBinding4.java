/*
 * Binds one inbox entry to a card showing its reference number, subject, sender, department, entry
 * time, type and priority label, plus a thumbnail icon chosen from the priority level. Two click
 * targets, the card and an action icon, both report to the presenter with the view id and row
 * position. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * them under the lock and uses extra bits 16 to 512 to record the priority comparisons. The icon
 * test runs in a fixed order: Immediate, Normal, Very Urgent, then a fallback.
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

import app.award.viewmodel.AwardViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

public final class PritaRenInboxItemBinding4 extends PritaRenInboxItemBinding3
        implements ClickHandler.ClickCallback {

    /**
     * Card listener, created with index 1.
     */
    public final ClickHandler mboundClickEventListener2;
    /**
     * Action-icon listener, created with index 2. onClick uses the index to tell the two apart.
     */
    public final ClickHandler mboundClickEventListener1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    public long mDirtyFlags;

    public PritaRenInboxItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots. Slot 0 is the outer layout, slots 1 to 3 are the card,
        // thumbnail and action views, and slots 4 to 10 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private PritaRenInboxItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.actionView.setTag(null);
        // The outer layout is only untagged, not kept in a field.
        LinearLayout dateNameLayout = (LinearLayout) bindings[0];
        dateNameLayout.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.mboundClickEventListener2 = new ClickHandler(this, 1);
        this.mboundClickEventListener1 = new ClickHandler(this, 2);
        // Both listeners must exist before invalidateAll, because the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // 1: position, 2: presenter, 4: item, 8: set by invalidateAll; bits 16 to 512 record the branches taken below
        long mDirtiFlags;
        // Taking and zeroing the bits under the lock keeps setters that run during binding from
        // losing their updates.
        synchronized (this) {
            mDirtiFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet model2 = this.item;
        String modelPriorityLevelName;
        String referenceNo;
        String fromDepartmentText;
        String subjectText;
        String fromUserText;
        String typeText;
        boolean modelPriorityLevelNameEqualsImme;
        String priorityText;
        String entryDateText;
        // Mask 12 is item (4) or full invalidation (8). Every text and the thumbnail come from the
        // item alone.
        if ((mDirtiFlags & 12) != 0) {
            String fromDepartment;
            String subject;
            String fromUser;
            String entryDateTime;
            String type;
            if (model2 != null) {
                fromDepartment = model2.getFromDepartment();
                subject = model2.getSubject();
                modelPriorityLevelName = model2.getPriorityLevelName();
                fromUser = model2.getFromUser();
                entryDateTime = model2.getEntryDateTime();
                referenceNo = model2.getReference_No();
                type = model2.getType();
            } else {
                type = null;
                fromUser = null;
                entryDateTime = null;
                fromDepartment = null;
                subject = null;
                modelPriorityLevelName = null;
                referenceNo = null;
            }
            // The ": " prefix comes from string concatenation, so a null item or field shows ":
            // null". The reference number is the only text shown without it.
            fromDepartmentText = ": " + fromDepartment;
            subjectText = ": " + subject;
            // The priority text comes from getUrgencyLabel for the level name and the root's
            // context, not from the raw level name.
            String priorityLabel = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), modelPriorityLevelName);
            fromUserText = ": " + fromUser;
            // The entry time is converted from a 24-hour "HH" pattern to "dd-MM-yyyy hh:mm a",
            // which uses a 12-hour clock with an AM/PM marker.
            String entryDate = AppUtilsKt.convertDateFormat(
                    entryDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            typeText = ": " + type;
            // Calling equals on the literal keeps a null level from throwing. Immediate sets bit
            // 512; any other level sets 256.
            modelPriorityLevelNameEqualsImme = "Immediate".equals(modelPriorityLevelName);
            if ((mDirtiFlags & 12) != 0) {
                if (modelPriorityLevelNameEqualsImme) {
                    mDirtiFlags |= 512;
                } else {
                    mDirtiFlags |= 256;
                }
            }
            priorityText = ": " + priorityLabel;
            entryDateText = ": " + entryDate;
        } else {
            fromDepartmentText = null;
            subjectText = null;
            typeText = null;
            priorityText = null;
            entryDateText = null;
            fromUserText = null;
            referenceNo = null;
            modelPriorityLevelNameEqualsImme = false;
            modelPriorityLevelName = null;
        }
        boolean modelPriorityLevelNameEqualsNormal;
        // Reached only for levels other than Immediate. Normal sets 128; anything else sets 64 for
        // the Very Urgent test.
        if ((mDirtiFlags & 256) != 0) {
            if (model2 != null) {
                modelPriorityLevelName = model2.getPriorityLevelName();
            }
            if (modelPriorityLevelName != null) {
                modelPriorityLevelNameEqualsNormal = modelPriorityLevelName.equals("Normal");
            } else {
                modelPriorityLevelNameEqualsNormal = false;
            }
            if ((mDirtiFlags & 256) != 0) {
                if (modelPriorityLevelNameEqualsNormal) {
                    mDirtiFlags |= 128;
                } else {
                    mDirtiFlags |= 64;
                }
            }
        } else {
            modelPriorityLevelNameEqualsNormal = false;
        }
        Drawable androidAppDrawableXDrawableTHIS;
        // Very Urgent selects ic_vector_veyurgent_file. Any other level, including null or an
        // unknown name, selects ic_vector_other_file.
        if ((mDirtiFlags & 64) != 0) {
            boolean modelPriorityLevelNameEqualsVery;
            if (modelPriorityLevelName != null) {
                modelPriorityLevelNameEqualsVery = modelPriorityLevelName.equals("Very Urgent");
            } else {
                modelPriorityLevelNameEqualsVery = false;
            }
            if ((mDirtiFlags & 64) != 0) {
                if (modelPriorityLevelNameEqualsVery) {
                    mDirtiFlags |= 32;
                } else {
                    mDirtiFlags |= 16;
                }
            }
            int urgentIsVeryUrgentR4DrawableIcVectorV9 = modelPriorityLevelNameEqualsVery
                    ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file;
            androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                    this.thumbnailView.getContext(), urgentIsVeryUrgentR4DrawableIcVectorV9);
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // Each later step overwrites the drawable only on its own match. Example: for "Normal" the
        // bit-64 step is skipped, so the drawable starts null, becomes the normal icon here, and
        // is kept because Immediate did not match.
        if ((mDirtiFlags & 256) != 0) {
            if (modelPriorityLevelNameEqualsNormal) {
                androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                        this.thumbnailView.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // The Immediate check runs last, so its icon is the one kept. The null in the other branch
        // only applies when the views are not being updated.
        if ((mDirtiFlags & 12) != 0) {
            if (modelPriorityLevelNameEqualsImme) {
                androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                        this.thumbnailView.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // Both listeners are attached only on full invalidation, since they are final.
        if ((mDirtiFlags & 8) != 0) {
            this.cardView.setOnClickListener(this.mboundClickEventListener2);
            this.actionView.setOnClickListener(this.mboundClickEventListener1);
        }
        // The thumbnail and all seven texts are updated together under mask 12.
        if ((mDirtiFlags & 12) != 0) {
            this.thumbnailView.setImageDrawable(androidAppDrawableXDrawableTHIS);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView10, priorityText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, referenceNo);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, subjectText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView6, fromUserText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView7, fromDepartmentText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView8, entryDateText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView9, typeText);
        }
    }

    @Override
    public final void onClick(View view, int index) {
        AwardViewModel modelIsNull;
        Integer modelPosition;
        Integer modelPosition2;
        // Both cases call onViewClicked with the clicked view's id and the current position, so
        // the presenter tells card from action icon by view id. A null presenter or null view
        // ignores the click.
        switch (index) {
            case 1:
                modelIsNull = this.presenter;
                modelPosition2 = this.position;
                if (modelIsNull != null) {
                    if (view != null) {
                        view.getId();
                        modelIsNull.onViewClicked(view.getId(), modelPosition2);
                    }
                }
                break;
            case 2:
                modelIsNull = this.presenter;
                modelPosition = this.position;
                if (modelIsNull != null) {
                    if (view != null) {
                        view.getId();
                        modelIsNull.onViewClicked(view.getId(), modelPosition);
                    }
                }
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone covers the listeners, the texts and the thumbnail.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelPritaRenInbox.ResultSet Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setPresenter(AwardViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
