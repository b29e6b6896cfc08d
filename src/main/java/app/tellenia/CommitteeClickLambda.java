/*
 * Opens the committee detail screen for a tapped row in the list of committees the user created.
 * The Int argument is a position in the view model's createdCommittees. The whole result set at
 * that position is put into the intent under "fromcommitteelistdetail", and the screen opens with
 * a slide-in transition.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CommitteeClickLambda extends Lambda implements Function1 {
    public final ActivityMyCreatedCommittees activity;

    public CommitteeClickLambda(ActivityMyCreatedCommittees activityMyCreatedCommittees) {
        super(1);
        this.activity = activityMyCreatedCommittees;
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin passes the position boxed, so it is read through Number.
        int intValue = ((Number) value).intValue();
        ActivityMyCreatedCommittees activityMyCreatedCommittees = this.activity;
        // The value is a position in createdCommittees. A null element fails the check before
        // the cast and before navigation.
        Object element = activityMyCreatedCommittees.getViewModel().createdCommittees.get(intValue);
        Intrinsics.checkNotNullExpressionValue(element, "viewModel.createdCommittees[pos]");
        // Each element of createdCommittees must be a CommitteeAPIOutput.ResultSet. Any other type
        // throws ClassCastException here, before any intent is built.
        ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet resultSet = (ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet) element;
        Intent intent = new Intent(activityMyCreatedCommittees.mContext, (Class<?>) ActivityCommitteeDetail.class);
        // The result set is stored in the intent as one object. For this putExtra overload to
        // apply, its type must be Serializable or Parcelable.
        intent.putExtra("fromcommitteelistdetail", resultSet);
        activityMyCreatedCommittees.startActivity(intent);
        activityMyCreatedCommittees.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
