/*
 * Routes integer event codes for the forward-email screen to the right UI or view-model step.
 * Data-load codes fill the department and user spinners, and the session-expiry code shows an
 * invalid-session dialog. View ids either open a spinner or validate and submit the form. All
 * state lives on the held activity: its bindingObj views, its view model's officeNames,
 * profileResults and forwardDepartment, and fields such as referenceNumber and processId. The
 * spinners must be filled before submit, because their selected positions index straight into
 * those view-model lists.
 */
package app.obrorex.handlers;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ResultSetPgProfile;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;

import java.util.ArrayList;

import app.callbacks.DialogOkAction;
import app.databinding.FormBinding;
import app.obrorex.ObroRexViewModel;
import app.ui.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback whose single argument is an int-like code; every handled branch returns
 * Unit.INSTANCE, and codes that match no branch are ignored.
 */
public final class ForwardEmailActionHandler extends Lambda implements Function1 {
    public ForwardEmailActionHandler(ActivityObroRexActionForwardEmail forwardEmailActivity) {
        super(1);
        this.forwardEmailActivity = forwardEmailActivity;
    }

    /**
     * Screen whose bindings, view model and request fields every branch reads; assigned once in
     * the constructor.
     */
    public final ActivityObroRexActionForwardEmail forwardEmailActivity;

    @Override public final Object invoke(Object actionId) {
        // The argument must be a Number, or this cast throws ClassCastException. The nested checks
        // test in turn for the data-load codes, session expiry, the submit button id, the
        // general-error string id, and finally the two text-view ids in the switch.
        int n = ((Number)actionId).intValue();
        if (n != 2) {
            if (n != 3) {
                // 401: the session is no longer valid
                if (n != 401) {
                    if (n != R.id.btnActionForwardSubmit) {
                        if (n != R.string.general_error) {
                            switch (n) {
                                // Tapping the department label opens the department spinner's
                                // dropdown by simulating a click on it.
                                case R.id.tvActionForwardDepartment:
                                    FormBinding departmentBinding = this.forwardEmailActivity.bindingObj;
                                    if (departmentBinding != null) {
                                        departmentBinding.firstSpinner.performClick();
                                        break;
                                    }
                                     // A null bindingObj means the binding was never assigned;
                                     // this throws UninitializedPropertyAccessException naming the
                                     // field, as each null check on bindingObj in this class does.
                                     Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                     throw null;
                                case R.id.tvActionForwardHOD:
                                    FormBinding profileBinding = this.forwardEmailActivity.bindingObj;
                                    if (profileBinding != null) {
                                        profileBinding.secondSpinner.performClick();
                                    }
                                    else {
                                         Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                         throw null;
                                    }
                                    break;
                            }
                        } else {
                            // The general-error string id doubles as an event code, and the same
                            // text is shown in a message dialog.
                            DialogUtils.showMessageDialog(this.forwardEmailActivity.mContext, this.forwardEmailActivity.getResources().getString(R.string.general_error));
                        }
                    } else {
                        FormBinding formBinding = this.forwardEmailActivity.bindingObj;
                        // valid starts true, and each failed check clears it and shows a snackbar.
                        // The checks are nested, so they stop at the first failure and only one
                        // message appears.
                        boolean valid = true;
                        if (formBinding != null) {
                            // Position 0 counts as no choice, so the first list entry acts as a
                            // placeholder: a department at position 3 passes, while position 0
                            // shows select_department.
                            if (formBinding.firstSpinner.getSelectedItemPosition() == 0) {
                                String s = this.forwardEmailActivity.getString(R.string.select_department);
                                Intrinsics.checkNotNullExpressionValue((Object)s, "getString(R.string.select_department)");
                                this.forwardEmailActivity.showSnackbar(s);
                                valid = false;
                            } else {
                                formBinding = this.forwardEmailActivity.bindingObj;
                                if (formBinding != null) {
                                    if (formBinding.secondSpinner.getSelectedItemPosition() == 0) {
                                        String s = this.forwardEmailActivity.getString(R.string.select_profile);
                                        Intrinsics.checkNotNullExpressionValue((Object)s, "getString(R.string.select_profile)");
                                        this.forwardEmailActivity.showSnackbar(s);
                                        valid = false;
                                    } else {
                                        Object selectedOption = this.forwardEmailActivity.getViewModel().forwardDepartment.get();
                                        Intrinsics.checkNotNull(selectedOption);
                                        // An empty forwardDepartment blocks submit only when
                                        // applicationMode equals "Portal"; in any other mode an
                                        // empty option is sent as is. checkNotNull throws if the
                                        // observable holds null.
                                        if ((((CharSequence)selectedOption).length() == 0) && Intrinsics.areEqual((Object)this.forwardEmailActivity.applicationMode, (Object)"Portal")) {
                                            String s = this.forwardEmailActivity.getString(R.string.select_option);
                                            Intrinsics.checkNotNullExpressionValue((Object)s, "getString(R.string.select_option)");
                                            this.forwardEmailActivity.showSnackbar(s);
                                            valid = false;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        if (valid) {
                            // Marks the request as a forward; the reply screen sets the same flag
                            // to false before its own forwardOrReply call.
                            this.forwardEmailActivity.getViewModel().isForward = true;
                            ObroRexViewModel viewModel = this.forwardEmailActivity.getViewModel();
                            ActivityObroRexActionForwardEmail activity = this.forwardEmailActivity;
                            // Spinner positions index straight into officeNames, so the department
                            // adapter must be built from that same list; position 2 sends
                            // officeNames.get(2).
                            String departmentName = activity.getViewModel().officeNames.get(activity.bindingObj.firstSpinner.getSelectedItemPosition());
                            Intrinsics.checkNotNullExpressionValue((Object)departmentName, "viewModel.alDepartmentLi\u2026ent.selectedItemPosition]");
                            String referenceNumber = this.forwardEmailActivity.referenceNumber;
                            String processId = this.forwardEmailActivity.processId;
                            FormBinding descriptionBinding = this.forwardEmailActivity.bindingObj;
                            String description = String.valueOf(descriptionBinding.descriptionInput.getText());
                            ArrayList<ResultSetPgProfile> indexProfiles = this.forwardEmailActivity.getViewModel().profileResults;
                            FormBinding indexBinding = this.forwardEmailActivity.bindingObj;
                            if (indexBinding != null) {
                                // User index, user name and profile id all come from the same
                                // profileResults entry at the second spinner's position, so that
                                // list must match the profile spinner's items one to one. A null
                                // field throws via checkNotNull.
                                String userIndex = indexProfiles.get(indexBinding.secondSpinner.getSelectedItemPosition()).getUserIndex();
                                Intrinsics.checkNotNull((Object)userIndex);
                                ArrayList<ResultSetPgProfile> nameProfiles = this.forwardEmailActivity.getViewModel().profileResults;
                                FormBinding nameBinding = this.forwardEmailActivity.bindingObj;
                                if (nameBinding != null) {
                                    String userName = nameProfiles.get(nameBinding.secondSpinner.getSelectedItemPosition()).getUserName();
                                    Intrinsics.checkNotNull((Object)userName);
                                    ArrayList<ResultSetPgProfile> idProfiles = this.forwardEmailActivity.getViewModel().profileResults;
                                    FormBinding idBinding = this.forwardEmailActivity.bindingObj;
                                    if (idBinding != null) {
                                        String profileId = idProfiles.get(idBinding.secondSpinner.getSelectedItemPosition()).getProfileId();
                                        Intrinsics.checkNotNull((Object)profileId);
                                        String subject = this.forwardEmailActivity.subject;
                                        String folderId = this.forwardEmailActivity.folderId;
                                        Object chosenOption = this.forwardEmailActivity.getViewModel().forwardDepartment.get();
                                        Intrinsics.checkNotNull(chosenOption);
                                        // Arguments are positional: department name, reference and
                                        // process ids, description, the three profile fields,
                                        // subject, folder id and the chosen option.
                                        viewModel.forwardOrReply(activity, departmentName, referenceNumber, processId, description, userIndex, userName, profileId, subject, folderId, ((String)chosenOption));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Session-expired dialog whose OK action is a DialogOkAction bound to this
                    // activity.
                    DialogUtils.showOkDialog(this.forwardEmailActivity, this.forwardEmailActivity.getResources().getString(R.string.invalid_session_login_again), new DialogOkAction(9, this.forwardEmailActivity));
                }
            } else {
                // Code 3 hands filling of the user spinner to the activity's populateUserSpinner.
                this.forwardEmailActivity.populateUserSpinner();
            }
        } else {
            // 2: fill the department spinner
            if (this.forwardEmailActivity.getViewModel().officeNames.size() > 0) {
                // The adapter is replaced only when officeNames is non-empty, so an empty list
                // leaves whatever adapter the spinner already had.
                DepartmentSpinnerAdapter departmentAdapter = new DepartmentSpinnerAdapter(this.forwardEmailActivity, this.forwardEmailActivity.getViewModel().officeNames);
                FormBinding adapterBinding = this.forwardEmailActivity.bindingObj;
                if (adapterBinding != null) {
                    adapterBinding.firstSpinner.setAdapter(departmentAdapter);
                }
                else {
                     Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                     throw null;
                }
            }
            FormBinding listenerBinding = this.forwardEmailActivity.bindingObj;
            if (listenerBinding != null) {
                // The selection listener is attached whether or not an adapter was set in this
                // call.
                listenerBinding.firstSpinner.setOnItemSelectedListener(new DepartmentSelectListener(this.forwardEmailActivity));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
