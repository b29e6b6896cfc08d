/*
 * Concrete comment-row binding for a minutes-of-meeting detail. Construction casts the six mapped
 * views, clears their binding tags, registers the binding and marks it for a full bind. Setters
 * store into fields inherited from ItemMomUserCommentBinding, set a bit and request a rebind.
 * executeBindings copies the comment's five strings into the text views and toggles the visibility
 * of the two optional ones.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.MomInboxDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

/**
 * Binds one minutes-of-meeting user comment row: who commented, to whom it was sent, the action,
 * when, and the comment. The sent-to and comment texts are hidden when empty, as in the committee
 * comment row. Display only, no click. Dirty bits: 1 comment, 2 view model, 4 index, 8 position,
 * 16 full rebind; only 1 and 16 touch the views.
 */
public final class MomInboxDetailItemBinding extends ItemMomUserCommentBinding {
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView commenterNameView;
    public final AppCompatTextView sentToNameView;
    public final AppCompatTextView actionView;
    public final AppCompatTextView commentedTimeView;
    public final AppCompatTextView userCommentsView;

    public MomInboxDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, all found through binding tags: 0 is the root LinearLayout and 1 to 5 are the
        // text views, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private MomInboxDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.commenterNameView = (AppCompatTextView) bindings[1];
        this.commenterNameView.setTag(null);
        this.sentToNameView = (AppCompatTextView) bindings[2];
        this.sentToNameView.setTag(null);
        this.actionView = (AppCompatTextView) bindings[3];
        this.actionView.setTag(null);
        this.commentedTimeView = (AppCompatTextView) bindings[4];
        this.commentedTimeView.setTag(null);
        this.userCommentsView = (AppCompatTextView) bindings[5];
        this.userCommentsView.setTag(null);
        // Registers this binding on the root under the tag where DataBindingUtil looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every view in this pass uses one consistent reference.
        ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment comment = mComment;
        // 0x11 combines comment (0x1) and full rebind (0x10). Example: setIndex alone leaves 0x4 &
        // 0x11 = 0, so no text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            String commentedBy = null;
            String sentTo = null;
            String action = null;
            String commentedDateTime = null;
            String userComments = null;
            // A null comment leaves every string null: all five texts receive null and both
            // optional views are hidden.
            if (comment != null) {
                commentedBy = comment.getCommentedByUserFullNameDetails();
                sentTo = comment.getSentToUserFullNameDetails();
                action = comment.getAction();
                commentedDateTime = comment.getCommentedDateTime();
                userComments = comment.getUserComments();
            }
            TextViewBindingAdapter.setTextIfChanged(commenterNameView, commentedBy);
            // TextUtils.isEmpty treats null and "" alike, so a comment with no recipient takes no
            // space (GONE, not INVISIBLE).
            sentToNameView.setVisibility(TextUtils.isEmpty(sentTo) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setTextIfChanged(sentToNameView, sentTo);
            TextViewBindingAdapter.setTextIfChanged(actionView, action);
            TextViewBindingAdapter.setTextIfChanged(commentedTimeView, commentedDateTime);
            // The comment body follows the same rule; this binding never changes the visibility of
            // the commenter, action and time views.
            userCommentsView.setVisibility(TextUtils.isEmpty(userComments) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setTextIfChanged(userCommentsView, userComments);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setComment(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment comment) {
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setViewModel(MomInboxDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
