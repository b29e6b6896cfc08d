/*
 * Opens the detail screen for one booking. invoke takes a list position and reads that entry of
 * the activity's view-model booking list. It then starts ActivityJalvaNorDetail with the entry's
 * reference number, process instance id and folder index, plus fixed routing extras.
 */
package app.draderia;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingDetailOpener extends Lambda implements Function1 {
    public final ActivityMyBooking activity;

    public BookingDetailOpener(ActivityMyBooking activityMyBooking) {
        super(1);
        this.activity = activityMyBooking;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number that is a valid index into myBookingList. An out-of-range
        // value makes get throw before any screen starts.
        int intValue = ((Number) obj).intValue();
        ActivityMyBooking bookingActivity = this.activity;
        Context context = bookingActivity.mContext;
        // mContext is a late-initialized property. Reaching this point before it is set throws an
        // error that names it.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityJalvaNorDetail.class);
        intent.putExtra("ReferenceNo", bookingActivity.getViewModel().myBookingList.get(intValue).getReferenceNumber());
        intent.putExtra("ProcessInstanceId", bookingActivity.getViewModel().myBookingList.get(intValue).getProcessInstanceId());
        intent.putExtra("FolderId", bookingActivity.getViewModel().myBookingList.get(intValue).getFolderIndex());
        intent.putExtra("CallName", "OpenInboxData");
        intent.putExtra("CalledFrom", "VBMBooking");
        intent.putExtra("ActivityName", "");
        bookingActivity.startActivity(intent);
        // This must follow startActivity to take effect. It applies pull_from_right and stay in
        // place of the default transition.
        bookingActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
