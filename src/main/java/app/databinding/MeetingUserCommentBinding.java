/*
 * Data-binding class that renders one meeting user comment into a card and sends card clicks to a
 * MeetingDetailViewModel. setPosition() marks bit 0x1, setCommentItem() 0x2 and setUserComment()
 * 0x4, each followed by requestRebind(). executeBindings() takes and clears the bits under the
 * lock; when 0x4 or the full-rebind bit 0x8 is pending it builds the commenter, action and date
 * texts and shows or hides the sent-to and comments rows. The click listener is attached only on a
 * full rebind, which the constructor starts through invalidateAll(), and onClick() reads the view
 * model and position at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.MeetingDetailViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public final class MeetingUserCommentBinding extends MeetingCommentBinding implements ClickHandler.ClickCallback {

    public final AppCompatTextView mboundView10;
    public final LinearLayout mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final LinearLayout mboundView14;
    public final AppCompatTextView mboundView15;
    /**
     * Built with this binding as its callback; onClick() ignores sourceId, so the 1 passed here
     * has no effect on what happens.
     */
    public final ClickHandler mCallback34;

    public MeetingUserCommentBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, and the private constructor reads every slot from 0 to 8, so the
        // layout must supply nine views of the cast types in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private MeetingUserCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card, slot 0 the root container and slot 6 titleText; the mboundView
        // numbers do not follow the slots, as mboundView10 is slot 2 and mboundView15 slot 8.
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[3];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[4];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[5];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[7];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[8];
        this.mboundView15.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback34 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Full rebind. All pending bits are replaced by 0x8, which every mask in executeBindings() includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The constructor relies on this running last, after every view field is assigned, because
        // executeBindings() dereferences them all.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCommentItem(MeetingDetailViewModel CommentItem) {
        this.viewModel = CommentItem;
        synchronized(this) {
            // Only 0x4 and 0x8 fall inside the 0xc mask that repaints, so a new view model here or
            // a new position alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setUserComment(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment UserComment) {
        this.userComment = UserComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() registers no observables, so no field change is handled and no bit is
        // set.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter that runs during this pass is left for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment userComment = this.userComment;
        // 0xc is 0x4 (new comment) or 0x8 (full rebind). Example: setPosition() alone leaves 0x1,
        // and 0x1 & 0xc = 0, so every view keeps its text.
        long userCommentFlags = dirtyFlags & 0xcL;
        String userCommentSentToUserFullNameDetails = null;
        String commentedByText = null;
        String userCommentUserComments;
        int userCommentsVisibility;
        int sentToVisibility;
        String commentedDateTimeText;
        String userCommentAction;
        String sentToText;
        if (userCommentFlags != 0) {
            String userCommentCommentedByUserFullNameDetails;
            String userCommentCommentedDateTime;
            if (userComment != null) {
                userCommentSentToUserFullNameDetails = userComment.getSentToUserFullNameDetails();
                userCommentCommentedByUserFullNameDetails = userComment.getCommentedByUserFullNameDetails();
                userCommentUserComments = userComment.getUserComments();
                userCommentCommentedDateTime = userComment.getCommentedDateTime();
                userCommentAction = userComment.getAction();
            } else {
                userCommentAction = null;
                userCommentCommentedByUserFullNameDetails = null;
                userCommentUserComments = null;
                userCommentCommentedDateTime = null;
            }
            boolean sentToIsEmpty = TextUtils.isEmpty(userCommentSentToUserFullNameDetails);
            // commentedByText is built from a single space and the commenter's name, and is what
            // mboundView10 shows.
            commentedByText = androidx.activity.b_2.g(" ", userCommentCommentedByUserFullNameDetails);
            boolean userCommentsIsEmpty = TextUtils.isEmpty(userCommentUserComments);
            // The raw commented date and time goes in with the patterns "dd-MM-yyyy HH:mm" and
            // "dd-MM-yyyy hh:mm a"; the result, combined with " : ", becomes the text of
            // titleText.
            String formattedCommentedDateTime = AppUtilsKt.convertDateFormat(userCommentCommentedDateTime, "dd-MM-yyyy HH:mm", "dd-MM-yyyy hh:mm a");
            if (userCommentFlags != 0) {
                dirtyFlags |= sentToIsEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= userCommentsIsEmpty ? 0x80L : 0x40L;
            }
            // Visibility goes on the LinearLayouts mboundView11 and mboundView14, not on the text
            // views mboundView12 and mboundView15; an empty sent-to name gives GONE for
            // mboundView11 while mboundView12 still receives the empty text.
            sentToVisibility = sentToIsEmpty ? View.GONE : View.VISIBLE;
            userCommentsVisibility = userCommentsIsEmpty ? View.GONE : View.VISIBLE;
            commentedDateTimeText = androidx.activity.b_2.g(" : ", formattedCommentedDateTime);
            sentToText = userCommentSentToUserFullNameDetails;
        } else {
            // These defaults never reach a view, because the view block below uses the same 0xc
            // mask that chose this branch.
            userCommentsVisibility = 0;
            sentToVisibility = 0;
            sentToText = null;
            userCommentAction = null;
            userCommentUserComments = null;
            commentedDateTimeText = null;
        }
        // Only invalidateAll() sets 0x8, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView10, commentedByText);
            this.mboundView11.setVisibility(sentToVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView12, sentToText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView13, userCommentAction);
            this.mboundView14.setVisibility(userCommentsVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView15, userCommentUserComments);
            TextViewBindingAdapter.setTextIfChanged(this.titleText, commentedDateTimeText);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Fields are read at click time, so the latest view model and position are used even
        // without a rebind; nothing happens while the view model is null.
        MeetingDetailViewModel commentItem = viewModel;
        Integer position = this.position;
        if (commentItem != null && callbackArg_0 != null) {
            commentItem.onViewClick(callbackArg_0.getId(), position);
        }
    }
    // dirty flag: every bit is set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
