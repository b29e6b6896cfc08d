/*
 * Binds one committee user comment to a card: it shows the commenter, the action, the commented
 * time, an optional sent-to row and an optional comments block, and forwards card taps to the
 * committee view model. Setters mark bits and request a rebind. executeBindings takes a snapshot
 * of the bits and clears them, then derives text and visibility only when the comment or a full
 * invalidation is pending. Each optional row is hidden with GONE when its text is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;
import app.binding.adapters.TextViewBindingAdapter;
import app.committee.CommitteeDetailViewModel;
import app.callback.ClickHandler;

public final class CommitteeUserCommentBinding extends UserCommentItemBinding implements ClickHandler.ClickCallback {
    /**
     * Bits 1 (position), 2 (model), 4 (userComment) and 8 (full invalidation) are set by the
     * setters and invalidateAll. Bits 16 to 128 are set only on executeBindings' local copy.
     */
    public long dirtyFlags;
    public final AppCompatTextView commenterNameView;
    public final LinearLayout sentToContainer;
    public final AppCompatTextView sentToNameView;
    public final AppCompatTextView actionView;
    public final LinearLayout commentsContainer;
    public final AppCompatTextView userCommentsView;
    public final ClickHandler clickListener;

    public CommitteeUserCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private CommitteeUserCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 0 and 6 are handed up and are used below as cardView, container and textView.
        super(bindingComponent, root, (CardView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.commenterNameView = (AppCompatTextView) bindings[2];
        this.commenterNameView.setTag(null);
        this.sentToContainer = (LinearLayout) bindings[3];
        this.sentToContainer.setTag(null);
        this.sentToNameView = (AppCompatTextView) bindings[4];
        this.sentToNameView.setTag(null);
        this.actionView = (AppCompatTextView) bindings[5];
        this.actionView.setTag(null);
        this.commentsContainer = (LinearLayout) bindings[7];
        this.commentsContainer.setTag(null);
        this.userCommentsView = (AppCompatTextView) bindings[8];
        this.userCommentsView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(CommitteeDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setUserComment(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment userComment) {
        this.userComment = userComment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment userComment = this.userComment;
        // 12 is bit 4 (userComment) or bit 8 (full invalidation).
        long userCommentFlags = dirtyFlags & 12;
        String commenterNameText = null;
        String sentToUserName = null;
        String userComments;
        String commentedTimeText;
        String action;
        int commentsVisibility;
        int sentToVisibility;

        if (userCommentFlags != 0) {
            String commentedBy;
            String commentedDateTime;
            // With a null comment, sentToUserName keeps its initial null along with the other
            // fields.
            if (userComment != null) {
                sentToUserName = userComment.getSentToUserFullNameDetails();
                commentedBy = userComment.getCommentedByUserFullNameDetails();
                userComments = userComment.getUserComments();
                commentedDateTime = userComment.getCommentedDateTime();
                action = userComment.getAction();
            } else {
                action = null;
                commentedBy = null;
                userComments = null;
                commentedDateTime = null;
            }

            // TextUtils.isEmpty is true for both null and "", so either one hides the sent-to row.
            boolean isEmptySentToName = TextUtils.isEmpty(sentToUserName);
            commenterNameText = androidx.activity.b_2.g(" ", commentedBy);
            boolean isEmptyUserComments = TextUtils.isEmpty(userComments);
            commentedTimeText = androidx.activity.b_2.g(" : ", commentedDateTime);

            if (userCommentFlags != 0) {
                if (isEmptySentToName) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((12 & dirtyFlags) != 0) {
                if (isEmptyUserComments) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Comments default to GONE (8) and become VISIBLE (0) only when there is text. For
            // example, a null userComment leaves both the sent-to row and the comments block GONE.
            commentsVisibility = 8;
            sentToVisibility = isEmptySentToName ? View.GONE : View.VISIBLE;
            if (!isEmptyUserComments) {
                commentsVisibility = 0;
            }
        } else {
            // These values are never applied, because the view block below runs only when bit 4 or
            // bit 8 is set.
            commentsVisibility = 0;
            sentToVisibility = 0;
            action = null;
            userComments = null;
            commentedTimeText = null;
        }

        // bit 8 comes from invalidateAll; listeners are attached on a full rebind
        if ((8 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        // Visibility for each container is set next to the text of its child view, whenever bit 4
        // or bit 8 was pending.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.commenterNameView, commenterNameText);
            this.sentToContainer.setVisibility(sentToVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.sentToNameView, sentToUserName);
            TextViewBindingAdapter.setTextIfChanged(this.actionView, action);
            this.commentsContainer.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.userCommentsView, userComments);
            TextViewBindingAdapter.setTextIfChanged(this.textView, commentedTimeText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        CommitteeDetailViewModel committeeDetailViewModel = this.model;
        Integer num = this.position;
        if (!((committeeDetailViewModel == null)) && (view != null)) {
            view.getId();
            committeeDetailViewModel.onItemSelected(view.getId(), num);
        }
    }
}
