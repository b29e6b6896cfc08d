/*
 * Binds one upcoming committee meeting row: the start and end times go into two text views, and
 * the subject goes into a clickable view. The handler and index setters are stored only for
 * clicks, while the meeting setter drives the texts. Each setter ORs its bit into mDirtyFlags
 * under the lock and requests a rebind, and executeBindings takes and clears the bits before
 * touching views. The bits are 0x1 handler, 0x2 index, 0x8 meeting and 0x10 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

public final class CommitteeMeetingItemBinding2 extends UpcomingMeetingBinding implements ClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ClickHandler mCallback4;

    public CommitteeMeetingItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the container layout, 1 the subject view that the superclass
        // keeps as view, and 2 and 3 the start and end time views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private CommitteeMeetingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass constructor takes the root first and the binding component last.
        super(root, (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , bindingComponent);
        this.container.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone makes both 0x18 tests and the listener test in executeBindings pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHandler(CommitteeDetailViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setMeeting(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting Meeting) {
        this.mMeeting = Meeting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String meetingEndDateTime = null;
        String meetingSubject = null;
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting meeting = mMeeting;
        String meetingStartDateTime = null;

        // 0x18 means the meeting or a full rebind; with a null meeting all three texts are cleared
        // to null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (meeting != null) {
                    // read meeting.subject
                    meetingSubject = meeting.getSubject();
                    // read meeting.startDateTime
                    meetingStartDateTime = meeting.getStartDateTime();
                    // read meeting.endDateTime
                    meetingEndDateTime = meeting.getEndDateTime();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, meetingStartDateTime);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, meetingEndDateTime);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.view, meetingSubject);
        }
        // The click listener goes on the subject view, and only during a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.view.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // handler
        CommitteeDetailViewModel handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // index
        Integer index = mIndex;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            if((callbackArg_0) != (null)) {
                callbackArg_0.getId();
                handler.onItemSelected(callbackArg_0.getId(), index);
            }
        }
    }
}
