/*
 * One radio-group listener shared by several screens, where kind picks how host is cast and
 * handled. Kind 0 animates a segmented tab control and forwards the event to that control's own
 * listener. Kinds 1, 2 and 3 write a fixed label for the checked button into an ObservableField on
 * the host activity's view model. Any other kind treats host as the booking list, stores the
 * chosen status and reloads bookings. Unknown button ids on the label paths return without
 * changing anything.
 */
package ui.listener;

import android.graphics.drawable.TransitionDrawable;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.jalvanor.JalvaNorViewModel;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must match the host's real class: 0 for the segmented group, 1 to 3 for the grievance and
     * forward-email activities, and anything else for the booking activity. A mismatch makes the
     * cast throw ClassCastException.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both views and activities implement, so one field can hold
     * either kind of host.
     */
    public final KeyEvent.Callback host;

    public RadioChangeListener(KeyEvent.Callback host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // kind selects the host this listener was created for
        switch (kind) {
            case 0: {
                SegmentedGroup segmentedGroup = (SegmentedGroup) host;
                HashMap<Integer, TransitionDrawable> drawables = segmentedGroup.transitionDrawables;
                Intrinsics.checkNotNull(drawables);
                TransitionDrawable drawable = drawables.get(checkedId);
                Intrinsics.checkNotNull(drawable);
                // Reverses the newly checked button's transition over 200 ms. Both the map and the
                // drawable are null-checked, so a checked id with no drawable throws
                // NullPointerException.
                drawable.reverseTransition(200);
                // animate the previously checked button back
                if (segmentedGroup.lastCheckedId != 0) {
                    // Reached only when lastCheckedId is not 0, with 0 standing for no earlier
                    // selection, so the first check animates one button only.
                    HashMap<Integer, TransitionDrawable> previousDrawables = segmentedGroup.transitionDrawables;
                    Intrinsics.checkNotNull(previousDrawables);
                    TransitionDrawable previousDrawable = previousDrawables.get(segmentedGroup.lastCheckedId);
                    // A previous id with no drawable is skipped instead of failing, unlike the
                    // checked id above.
                    if (previousDrawable != null) {
                        previousDrawable.reverseTransition(200);
                    }
                }
                // Recorded before forwarding, so if the forwarded listener checks another button,
                // the nested call already sees this id as the previous one.
                segmentedGroup.lastCheckedId = checkedId;
                // The external listener is optional, and it receives the same group and id after
                // both transitions have been started.
                RadioGroup.OnCheckedChangeListener listener = segmentedGroup.checkedChangeListener;
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                return;
            }
            case 1: {
                ActivityDetailGrievanceOne activity = (ActivityDetailGrievanceOne) host;
                ObservableField<String> field;
                String value;
                // Maps each receipt-mode button to its label; any other id returns and leaves
                // receiptMode as it was.
                switch (checkedId) {
                    case R.id.rbtnEmail:
                        field = activity.getViewModel().receiptMode;
                        value = "Email";
                        break;
                    case R.id.rbtnInPerson:
                        field = activity.getViewModel().receiptMode;
                        value = "In Person";
                        break;
                    case R.id.rbtnLetter:
                        field = activity.getViewModel().receiptMode;
                        value = "Letter";
                        break;
                    case R.id.rbtnWebPortal:
                        field = activity.getViewModel().receiptMode;
                        value = "Web Portal";
                        break;
                    default:
                        return;
                }
                field.set(value);
                return;
            }
            case 2: {
                ActivityDetailGrievanceTwo activity = (ActivityDetailGrievanceTwo) host;
                ObservableField<String> field;
                String value;
                // District is tested on its own first, then State, Taluka and Village in the
                // switch. The result is the same as a single switch, and an unmatched id returns
                // without touching detailLevel.
                if (checkedId != R.id.rbtnDetailDistrict) {
                    switch (checkedId) {
                        case R.id.rbtnDetailState:
                            field = activity.getViewModel().detailLevel;
                            value = "State";
                            break;
                        case R.id.rbtnDetailTaluka:
                            field = activity.getViewModel().detailLevel;
                            value = "Taluka";
                            break;
                        case R.id.rbtnDetailVillage:
                            field = activity.getViewModel().detailLevel;
                            value = "Village";
                            break;
                        default:
                            return;
                    }
                } else {
                    field = activity.getViewModel().detailLevel;
                    value = "District";
                }
                field.set(value);
                return;
            }
            case 3: {
                ActivityObroRexActionForwardEmail activity = (ActivityObroRexActionForwardEmail) host;
                ObservableField<String> field;
                String value;
                // Only the Yes and No buttons write actionChoice; any other id leaves it
                // unchanged.
                switch (checkedId) {
                    case R.id.rbtnActionNo:
                        field = activity.getViewModel().actionChoice;
                        value = "No";
                        break;
                    case R.id.rbtnActionYes:
                        field = activity.getViewModel().actionChoice;
                        value = "Yes";
                        break;
                    default:
                        return;
                }
                field.set(value);
                return;
            }
            // Every kind outside 0 to 3 lands here, so the host must then be ActivityMyBooking.
            default: {
                ActivityMyBooking activity = (ActivityMyBooking) host;
                ObservableField<String> field;
                String value;
                // Maps the status buttons to All, Confirmed, InProcess or Rejected; an unknown id
                // returns before any reload is requested.
                switch (checkedId) {
                    case R.id.rbtnAll:
                        field = activity.getViewModel().bookingStatus;
                        value = "All";
                        break;
                    case R.id.rbtnConfirmed:
                        field = activity.getViewModel().bookingStatus;
                        value = "Confirmed";
                        break;
                    case R.id.rbtnInProcess:
                        field = activity.getViewModel().bookingStatus;
                        value = "InProcess";
                        break;
                    case R.id.rbtnRejected:
                        field = activity.getViewModel().bookingStatus;
                        value = "Rejected";
                        break;
                    default:
                        return;
                }
                field.set(value);
                // reload the bookings for the newly selected status
                JalvaNorViewModel viewModel = activity.getViewModel();
                // Read back from the field just set, so it equals value; checkNotNull throws
                // NullPointerException if it were null.
                String status = activity.getViewModel().bookingStatus.get();
                Intrinsics.checkNotNull(status);
                // The page number is passed as its decimal string, so currentPage 2 becomes "2".
                // The host's current search text and sort order are passed along with it.
                viewModel.loadMyBookings(status, String.valueOf(activity.getViewModel().currentPage), activity.searchText, activity.sortOrder);
                return;
            }
        }
    }
}
