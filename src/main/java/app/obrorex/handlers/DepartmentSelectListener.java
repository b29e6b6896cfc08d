/*
 * Applies a department chosen in the forward-email screen's spinner. Position 0 gives the label
 * the primary colour and clears filterHod. Any other position turns the label black, stores the
 * office name as selectedOffice, asks the view model to load profile data for it and copies the
 * same name into filterHod. Both branches need the activity's bindingObj and mContext set, or they
 * throw UninitializedPropertyAccessException.
 */
package app.obrorex.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;

import app.databinding.FormBinding;
import app.obrorex.ObroRexViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class DepartmentSelectListener implements AdapterView.OnItemSelectedListener {
    public final ActivityObroRexActionForwardEmail emailActivity;

    public DepartmentSelectListener(ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail) {
        this.emailActivity = activityObroRexActionForwardEmail;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ObservableField observableField;
        ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail = this.emailActivity;
        // Position 0 is the prompt entry, not a department
        if (i == 0) {
            FormBinding formBinding = activityObroRexActionForwardEmail.bindingObj;
            if (formBinding != null) {
                TextView textView2 = formBinding.firstLabel;
                ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail2 = activityObroRexActionForwardEmail.mContext;
                if (activityObroRexActionForwardEmail2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(activityObroRexActionForwardEmail2, R.color.colorPrimary));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        } else {
            FormBinding formBinding2 = activityObroRexActionForwardEmail.bindingObj;
            if (formBinding2 != null) {
                TextView textView3 = formBinding2.firstLabel;
                ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail3 = activityObroRexActionForwardEmail.mContext;
                if (activityObroRexActionForwardEmail3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(activityObroRexActionForwardEmail3, R.color.black));
                    ObroRexViewModel viewModel = this.emailActivity.getViewModel();
                    // The spinner position is used directly as an index into officeNames, so that
                    // list must also hold the prompt at index 0; choosing position 2, for example,
                    // reads officeNames.get(2).
                    Object obj = this.emailActivity.getViewModel().officeNames.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alDepartmentList[position]");
                    // selectedOffice is set first because the loadProfileData call below reads it
                    // back from the view model instead of using obj.
                    viewModel.selectedOffice = (String) obj;
                    ObroRexViewModel viewModel2 = this.emailActivity.getViewModel();
                    ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail4 = this.emailActivity;
                    // processId comes from the activity while the office is the one just stored,
                    // so each new selection starts a fresh load for that office.
                    viewModel2.loadProfileData(activityObroRexActionForwardEmail4, activityObroRexActionForwardEmail4.processId, activityObroRexActionForwardEmail4.getViewModel().selectedOffice);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        }
        // Runs after either branch, so filterHod always mirrors the current choice: an empty
        // string for the prompt, the office name otherwise.
        ObroRexViewModel viewModel3 = this.emailActivity.getViewModel();
        if (i == 0) {
            observableField = viewModel3.filterHod;
            observableField.set("");
            return;
        }
        observableField = viewModel3.filterHod;
        Object obj2 = this.emailActivity.getViewModel().officeNames.get(i);
        // The entry from officeNames is stored as it is, with no cast, so filterHod receives
        // whatever type that list holds.
        observableField.set(obj2);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        throw new NotImplementedError();
    }
}
