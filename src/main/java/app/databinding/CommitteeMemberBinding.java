package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * The views and values of one committee member row (item_committee_member_detail) that
 * CommitteeMemberBinding2 binds. The screen passes the holder count as startIndex and the adapter
 * position as endIndex.
 */
public abstract class CommitteeMemberBinding extends ViewDataBinding {
    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member mMember;

    public CommitteeDetailViewModel mCommitteeItem;

    public Integer mStartIndex;

    public Integer mEndIndex;

    public CommitteeMemberBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member getMember() {
        return mMember;
    }

    public CommitteeDetailViewModel getCommitteeItem() {
        return mCommitteeItem;
    }

    public Integer getStartIndex() {
        return mStartIndex;
    }

    public Integer getEndIndex() {
        return mEndIndex;
    }

    public abstract void setMember(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member member);

    public abstract void setCommitteeItem(CommitteeDetailViewModel committeeItem);

    public abstract void setStartIndex(Integer startIndex);

    public abstract void setEndIndex(Integer endIndex);
}
