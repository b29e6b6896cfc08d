/*
 * Binds one action item to a card showing its meeting subject, action, received-on, due and
 * meeting dates, and status, plus an icon chosen from the status. Card clicks go to the presenter
 * with the row position. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then uses extra bits 16 to 512 to record which
 * status comparisons matched. The icon test runs in a fixed order: Cancelled, then Completed, then
 * Pending, then a fallback icon. Presenter and position only matter when a click arrives.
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

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData;

public final class CosActionItemBinding extends CosActionsItemBinding
        implements ClickHandler.ClickCallback {

    /**
     * Click listener for the card, built with this binding as its callback and index 1.
     */
    public final ClickHandler mboundClickEventListener2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    /**
     * Pending-work bits, read and reset by executeBindings and always touched under the binding's
     * lock.
     */
    public long mDirtyFlags;

    public CosActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 views. Slot 0 is the outer layout, slots 1 and 2 are the card and
        // icon, and slots 3 to 8 are the six text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private CosActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        // The outer layout only needs its tag cleared and is not kept in a field.
        LinearLayout dateNameLayout = (LinearLayout) bindings[0];
        dateNameLayout.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.mboundClickEventListener2 = new ClickHandler(this, 1);
        // Replaces the all-ones start value with bit 8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // 1: position, 2: presenter, 4: item, 8: set by invalidateAll; bits 16 to 512 record the branches taken below
        long mDirtiFlags;
        // The local copy is what gets the branch bits ORed in. The shared field is already zeroed,
        // so those bits never leak into the next pass.
        synchronized (this) {
            mDirtiFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelCOSactionsData.ResultSet model2 = this.item;
        String meetingSubject;
        String status;
        String actionDueDateText;
        String meetingDateText;
        String receivedOnText;
        String actionText;
        String statusText;
        boolean modelStatusEqualsCancelled;
        // Mask 12 is item (4) or full invalidation (8). All text and the icon depend only on the
        // item.
        if ((mDirtiFlags & 12) != 0) {
            String actionDueDate;
            String meetingDate;
            String receivedOn;
            String action;
            if (model2 != null) {
                actionDueDate = model2.getActionDueDate();
                meetingDate = model2.getMeetingDate();
                receivedOn = model2.getReceivedOn();
                action = model2.getAction();
                meetingSubject = model2.getMeetingSubject();
                status = model2.getStatus();
            } else {
                action = null;
                status = null;
                actionDueDate = null;
                meetingDate = null;
                receivedOn = null;
                meetingSubject = null;
            }
            // Each text gets a ": " prefix through string concatenation. A null item or null value
            // therefore shows as ": null". The meeting subject is the only text shown without the
            // prefix.
            actionDueDateText = ": " + actionDueDate;
            meetingDateText = ": " + meetingDate;
            receivedOnText = ": " + receivedOn;
            actionText = ": " + action;
            statusText = ": " + status;
            // First status test. Cancelled sets bit 512 and ends the icon choice; anything else,
            // including null, sets 256 and goes on to the next test.
            if (status != null) {
                modelStatusEqualsCancelled = status.equals("Cancelled");
            } else {
                modelStatusEqualsCancelled = false;
            }
            if ((mDirtiFlags & 12) != 0) {
                if (modelStatusEqualsCancelled) {
                    mDirtiFlags |= 512;
                } else {
                    mDirtiFlags |= 256;
                }
            }
        } else {
            actionDueDateText = null;
            meetingDateText = null;
            meetingSubject = null;
            actionText = null;
            status = null;
            receivedOnText = null;
            statusText = null;
            modelStatusEqualsCancelled = false;
        }
        boolean modelStatusEqualsCompleted;
        // Second test, reached only when the status was not Cancelled. Completed sets 128;
        // anything else sets 64 and goes on to the Pending test.
        if ((mDirtiFlags & 256) != 0) {
            if (model2 != null) {
                status = model2.getStatus();
            }
            if (status != null) {
                modelStatusEqualsCompleted = status.equals("Completed");
            } else {
                modelStatusEqualsCompleted = false;
            }
            if ((mDirtiFlags & 256) != 0) {
                if (modelStatusEqualsCompleted) {
                    mDirtiFlags |= 128;
                } else {
                    mDirtiFlags |= 64;
                }
            }
        } else {
            modelStatusEqualsCompleted = false;
        }
        Drawable androidAppDrawableXDrawableTHIS;
        // Third test, reached only when the status is neither Cancelled nor Completed. Pending
        // selects ic_vector_veyurgent_file; any other status, including null, selects
        // ic_vector_other_file.
        if ((mDirtiFlags & 64) != 0) {
            boolean modelStatusEqualsPending;
            if (status != null) {
                modelStatusEqualsPending = status.equals("Pending");
            } else {
                modelStatusEqualsPending = false;
            }
            if ((mDirtiFlags & 64) != 0) {
                if (modelStatusEqualsPending) {
                    mDirtiFlags |= 32;
                } else {
                    mDirtiFlags |= 16;
                }
            }
            int urgentIsPendingR4DrawableIcVectorV9 = modelStatusEqualsPending
                    ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file;
            androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                    this.imageView.getContext(), urgentIsPendingR4DrawableIcVectorV9);
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // Later steps overwrite the drawable only when their own status matched. Example: for
        // "Completed", bit 64 is not set, so the drawable starts null, then becomes the normal
        // icon here and stays so at the Cancelled step.
        if ((mDirtiFlags & 256) != 0) {
            if (modelStatusEqualsCompleted) {
                androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                        this.imageView.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // The Cancelled check runs last, so its immediate icon wins. Without bit 12 the drawable
        // is nulled, but it is only applied under that bit anyway.
        if ((mDirtiFlags & 12) != 0) {
            if (modelStatusEqualsCancelled) {
                androidAppDrawableXDrawableTHIS = AppCompatResources.getDrawable(
                        this.imageView.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            androidAppDrawableXDrawableTHIS = null;
        }
        // The listener is attached only on full invalidation, since it never changes after
        // construction.
        if ((mDirtiFlags & 8) != 0) {
            this.cardView.setOnClickListener(this.mboundClickEventListener2);
        }
        // The icon and all six texts are pushed together whenever the item or full-invalidation
        // bit is set.
        if ((mDirtiFlags & 12) != 0) {
            this.imageView.setImageDrawable(androidAppDrawableXDrawableTHIS);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, meetingSubject);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, actionText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, receivedOnText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView6, actionDueDateText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView7, meetingDateText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView8, statusText);
        }
    }

    @Override
    public final void onClick(View view, int index) {
        // Presenter and position are read at click time. A null presenter or null view ignores the
        // click.
        GalvoRiaViewModel modelIsNull = this.presenter;
        Integer modelPosition = this.position;
        if (modelIsNull != null) {
            if (view != null) {
                view.getId();
                modelIsNull.onViewClick(view.getId(), modelPosition);
            }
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
            // Bit 8 alone is enough, since every guarded step in executeBindings also runs for it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelCOSactionsData.ResultSet Item) {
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
    public final void setPresenter(GalvoRiaViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
