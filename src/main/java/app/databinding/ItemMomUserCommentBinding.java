package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.committee.MomInboxDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

/**
 * The views and values of one minutes-of-meeting user comment row (item_mom_user_comment) that
 * MomInboxDetailItemBinding binds. The screen passes the adapter position as index and the holder
 * count as position.
 */
public abstract class ItemMomUserCommentBinding extends ViewDataBinding {
    public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment mComment;

    public MomInboxDetailViewModel mViewModel;

    public Integer mIndex;

    public Integer mPosition;

    public ItemMomUserCommentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment getComment() {
        return mComment;
    }

    public MomInboxDetailViewModel getViewModel() {
        return mViewModel;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setComment(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment comment);

    public abstract void setViewModel(MomInboxDetailViewModel viewModel);

    public abstract void setIndex(Integer index);

    public abstract void setPosition(Integer position);
}
