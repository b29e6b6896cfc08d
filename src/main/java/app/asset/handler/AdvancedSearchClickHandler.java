/*
 * Turns a clicked id, passed in as a Number, into an action on the advanced-search screen it
 * holds. The two date fields open a DatePickerDialog with a mode 0 DatePickedListener, which
 * writes the picked date into that screen's view model. The apply button reads the same view-model
 * fields back and returns them to the caller as intent extras. The cancel ids leave through
 * onBackPressed, and ids that match no case do nothing.
 */
package app.asset.handler;

import android.app.DatePickerDialog;
import android.content.Intent;

import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.AssetReturnAdvanceSearch;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click handler for the advanced-search dialog buttons (date pickers + apply/cancel). */
public final class AdvancedSearchClickHandler extends Lambda implements Function1 {
    /**
     * Screen whose view model, context and navigation the branches use.
     */
    public final AssetReturnAdvanceSearch activity;

    public AdvancedSearchClickHandler(AssetReturnAdvanceSearch activity) {
        // Arity 1 for Kotlin's Lambda base, matching the single id argument of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The caller must pass a Number, or this cast fails; invoke returns Unit.INSTANCE whatever
        // branch runs.
        int it = ((Number) p1).intValue();
        switch (it) {
            case R.id.tvInventoryAssetExpiryDate: {
                int section = 2;
                AssetReturnAdvanceSearch activity = this.activity;
                Calendar mcurrentDate = Calendar.getInstance();

                // Fields 5, 2 and 1 are Calendar's DAY_OF_MONTH, MONTH and YEAR, so the dialog
                // opens on today, with the month zero-based as both Calendar and DatePickerDialog
                // use it.
                int mDay = mcurrentDate.get(5);
                int mMonth = mcurrentDate.get(2);
                int mYear = mcurrentDate.get(1);

                AssetReturnAdvanceSearch context = activity.mContext;

                // Arguments run target, owner, mode: target 2 makes the listener write expiryDate,
                // and mode 0 makes it treat the owner as this screen.
                DatePickedListener mDateListener =
                    new DatePickedListener(section, activity, 0);

                // The dialog is built on mContext, while the activity itself goes to the listener
                // as the owner it casts.
                DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.datepicker, mDateListener, mYear, mMonth, mDay);
                if (section == 1) mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
                break;
            }
            case R.id.tvInventoryAssetWorkPurchaseDate: {
                int section = 1;
                AssetReturnAdvanceSearch activity = this.activity;
                Calendar mcurrentDate = Calendar.getInstance();

                int mDay = mcurrentDate.get(5);
                int mMonth = mcurrentDate.get(2);
                int mYear = mcurrentDate.get(1);

                AssetReturnAdvanceSearch context = activity.mContext;

                DatePickedListener mDateListener = new DatePickedListener(section, activity, 0);

                DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.datepicker, mDateListener, mYear, mMonth, mDay);
                // Section 1 here is the purchase date, so the max date of now keeps the picker
                // from offering any day after today; the expiry picker above sets no such limit.
                if (section == 1) mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
                break;
            }
            // An id equal to the general_error string resource shows that same string in a message
            // dialog over mContext.
            case R.string.general_error: {
                AssetReturnAdvanceSearch activity = this.activity;
                AssetReturnAdvanceSearch context = activity.mContext;
                String errorMsg = activity.getResources().getString(R.string.general_error);
                DialogUtils.showMessageDialog(context, errorMsg);
                break;
            }
            case R.id.btnCancel:
            case R.id.ivFilterCancelDialog: {
                AssetReturnAdvanceSearch activity = this.activity;
                activity.onBackPressed();
                break;
            }
            case R.id.btnAdvSearch: {
                AssetReturnAdvanceSearch activity = this.activity;
                Intent intent = new Intent();
                // The keys are PurchaseDate, workOrder and expiryDate; workOrder is only read
                // here, since the pickers write just the two dates.
                intent.putExtra("PurchaseDate", String.valueOf(activity.getViewModel().purchaseDate.get()));
                intent.putExtra("workOrder", String.valueOf(activity.getViewModel().workOrder.get()));
                intent.putExtra("expiryDate", String.valueOf(activity.getViewModel().expiryDate.get()));
                // Result code 1 carries the three extras, and overridePendingTransition follows
                // finish so the closing screen uses the stay and push_to_bottom animations.
                activity.setResult(1, intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
