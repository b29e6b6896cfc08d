/*
 * Handles integer events for the department inventory search screen. Codes 2 to 7 each fill one
 * spinner in the activity's SpinnerFormBinding3 from a view model list and attach the listener for
 * picks on that spinner. The value 401 shows a session dialog that redirects to sign-in. The
 * advanced search button id packs every filter into a result Intent and closes the screen, two
 * text view ids open the date picker, and the general_error string id shows that message. Any
 * branch that reads mContext or binding while it is unset throws
 * UninitializedPropertyAccessException.
 */
package app.asset.handler;

import android.content.Intent;
import android.widget.ArrayAdapter;

import app.ui.actions.SignInRedirectListener;
import app.databinding.SpinnerFormBinding3;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelOwnerType;
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchActionHandler extends Lambda implements Function1 {
    public final ActivityDepartmentInventorySearch activity;

    public SearchActionHandler(ActivityDepartmentInventorySearch activityDepartmentInventorySearch) {
        super(1);
        this.activity = activityDepartmentInventorySearch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Number argument fails this cast with ClassCastException before any branch runs.
        int intValue = ((Number) obj).intValue();
        // The value is an event code, a clicked view id or a message string id
        switch (intValue) {
            // Code 2 fills sixthSpinner from sixthSpinnerItems and handles its picks with
            // OfficeSelectedListener.
            case 2:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch3 = this.activity;
                // mContext is the Context for the new adapter; if it is unset, the throw happens
                // before any spinner changes.
                ActivityDepartmentInventorySearch context2 = activityDepartmentInventorySearch3.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList = activityDepartmentInventorySearch3.getViewModel().sixthSpinnerItems;
                // ArrayAdapter keeps the list it is given, so the spinner shows the view model's
                // own sixthSpinnerItems, and later edits to that list appear only after the
                // adapter is told of them.
                ArrayAdapter arrayAdapter = new ArrayAdapter(context2, android.R.layout.simple_spinner_dropdown_item, arrayList);
                // The same platform layout serves both the closed spinner and its open dropdown
                // rows.
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // binding is read twice in each case, and each read has its own unset check that
                // throws with the property name bindingObj.
                SpinnerFormBinding3 spinnerFormBinding3 = this.activity.binding;
                if (spinnerFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                // The adapter goes to the binding's sixthSpinner object, while the listener below
                // goes on the Spinner that its getSpinner() returns.
                spinnerFormBinding3.sixthSpinner.setAdapter(arrayAdapter);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch4 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding32 = activityDepartmentInventorySearch4.binding;
                if (spinnerFormBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                // A new listener bound to this activity replaces any earlier one each time code 2
                // arrives.
                spinnerFormBinding32.sixthSpinner.getSpinner().setOnItemSelectedListener(new OfficeSelectedListener(activityDepartmentInventorySearch4));
                break;
            // Code 3 fills firstSpinner from firstSpinnerItems, with
            // DepartmentSearchGroupSelectListener.
            case 3:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch5 = this.activity;
                ActivityDepartmentInventorySearch context3 = activityDepartmentInventorySearch5.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList2 = activityDepartmentInventorySearch5.getViewModel().firstSpinnerItems;
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(context3, android.R.layout.simple_spinner_dropdown_item, arrayList2);
                arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SpinnerFormBinding3 spinnerFormBinding33 = this.activity.binding;
                if (spinnerFormBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding33.firstSpinner.setAdapter(arrayAdapter2);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch6 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding34 = activityDepartmentInventorySearch6.binding;
                if (spinnerFormBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding34.firstSpinner.getSpinner().setOnItemSelectedListener(new DepartmentSearchGroupSelectListener(activityDepartmentInventorySearch6));
                break;
            // Code 4 fills secondSpinner from secondSpinnerItems, with
            // DepartmentSearchSubGroupSelectListener.
            case 4:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch7 = this.activity;
                ActivityDepartmentInventorySearch context4 = activityDepartmentInventorySearch7.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList3 = activityDepartmentInventorySearch7.getViewModel().secondSpinnerItems;
                ArrayAdapter arrayAdapter3 = new ArrayAdapter(context4, android.R.layout.simple_spinner_dropdown_item, arrayList3);
                arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SpinnerFormBinding3 spinnerFormBinding35 = this.activity.binding;
                if (spinnerFormBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding35.secondSpinner.setAdapter(arrayAdapter3);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch8 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding36 = activityDepartmentInventorySearch8.binding;
                if (spinnerFormBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding36.secondSpinner.getSpinner().setOnItemSelectedListener(new DepartmentSearchSubGroupSelectListener(activityDepartmentInventorySearch8));
                break;
            // Code 5 fills fourthSpinner, not thirdSpinner, from fourthSpinnerItems, with
            // DepartmentSearchItemSelectListener; codes and spinner numbers do not line up one for
            // one.
            case 5:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch9 = this.activity;
                ActivityDepartmentInventorySearch context5 = activityDepartmentInventorySearch9.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList4 = activityDepartmentInventorySearch9.getViewModel().fourthSpinnerItems;
                ArrayAdapter arrayAdapter4 = new ArrayAdapter(context5, android.R.layout.simple_spinner_dropdown_item, arrayList4);
                arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SpinnerFormBinding3 spinnerFormBinding37 = this.activity.binding;
                if (spinnerFormBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding37.fourthSpinner.setAdapter(arrayAdapter4);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch10 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding38 = activityDepartmentInventorySearch10.binding;
                if (spinnerFormBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding38.fourthSpinner.getSpinner().setOnItemSelectedListener(new DepartmentSearchItemSelectListener(activityDepartmentInventorySearch10));
                break;
            // Code 6 fills fifthSpinner from fifthSpinnerItems, with AssetTypeSelectedListener.
            case 6:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch11 = this.activity;
                ActivityDepartmentInventorySearch context6 = activityDepartmentInventorySearch11.mContext;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList5 = activityDepartmentInventorySearch11.getViewModel().fifthSpinnerItems;
                ArrayAdapter arrayAdapter5 = new ArrayAdapter(context6, android.R.layout.simple_spinner_dropdown_item, arrayList5);
                arrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SpinnerFormBinding3 spinnerFormBinding39 = this.activity.binding;
                if (spinnerFormBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding39.fifthSpinner.setAdapter(arrayAdapter5);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch12 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding310 = activityDepartmentInventorySearch12.binding;
                if (spinnerFormBinding310 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding310.fifthSpinner.getSpinner().setOnItemSelectedListener(new AssetTypeSelectedListener(activityDepartmentInventorySearch12));
                break;
            // Code 7 builds thirdSpinner's lists here from the owner type model instead of taking
            // a ready list: itemsList gets display names and filterList gets the matching profile
            // ids.
            case 7:
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch13 = this.activity;
                // Both lists are replaced with new objects, not cleared, so an adapter made
                // earlier still holds the old list.
                activityDepartmentInventorySearch13.itemsList = new ArrayList<>();
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch14 = this.activity;
                activityDepartmentInventorySearch14.filterList = new ArrayList<>();
                // Position 0 pairs the --Select-- prompt with a blank id, so the lists stay
                // aligned index for index; with two owners, each list ends with three entries, and
                // entry 2 in both belongs to the second owner.
                activityDepartmentInventorySearch14.filterList.add("");
                this.activity.itemsList.add("--Select--");
                // An empty result set leaves only the prompt and the blank id in the lists.
                int size = this.activity.getViewModel().getOwnerTypeModel().getResultSet().size();
                for (int i = 0; i < size; i++) {
                    ArrayList<String> arrayList6 = this.activity.itemsList;
                    ModelOwnerType.ResultSet resultSet = this.activity.getViewModel().getOwnerTypeModel().getResultSet().get(i);
                    // A null entry, display name or profile id throws NullPointerException at
                    // these checks, which can leave the lists partly filled with the entries
                    // already added.
                    Intrinsics.checkNotNull(resultSet);
                    String userDisplayName = resultSet.getUserDisplayName();
                    Intrinsics.checkNotNull(userDisplayName);
                    arrayList6.add(userDisplayName);
                    ArrayList<String> arrayList7 = this.activity.filterList;
                    ModelOwnerType.ResultSet resultSet2 = this.activity.getViewModel().getOwnerTypeModel().getResultSet().get(i);
                    Intrinsics.checkNotNull(resultSet2);
                    String profileId = resultSet2.getProfileId();
                    Intrinsics.checkNotNull(profileId);
                    arrayList7.add(profileId);
                }
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch15 = this.activity;
                ActivityDepartmentInventorySearch context7 = activityDepartmentInventorySearch15.mContext;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ArrayList<String> arrayList8 = activityDepartmentInventorySearch15.itemsList;
                // Only the display names go to the spinner; the profile ids stay in filterList on
                // the activity.
                ArrayAdapter arrayAdapter6 = new ArrayAdapter(context7, android.R.layout.simple_spinner_dropdown_item, arrayList8);
                arrayAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SpinnerFormBinding3 spinnerFormBinding311 = this.activity.binding;
                if (spinnerFormBinding311 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                spinnerFormBinding311.thirdSpinner.setAdapter(arrayAdapter6);
                ActivityDepartmentInventorySearch activityDepartmentInventorySearch16 = this.activity;
                SpinnerFormBinding3 spinnerFormBinding312 = activityDepartmentInventorySearch16.binding;
                if (spinnerFormBinding312 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                // Picks on thirdSpinner go to DepartmentSearchDetailSelectListener.
                spinnerFormBinding312.thirdSpinner.getSpinner().setOnItemSelectedListener(new DepartmentSearchDetailSelectListener(activityDepartmentInventorySearch16));
                break;
            // Values outside 2 to 7 are matched against the session code, view ids and a string
            // id; any unmatched value does nothing and still returns Unit.
            default:
                switch (intValue) {
                    case 401:
                        ActivityDepartmentInventorySearch activityDepartmentInventorySearch2 = this.activity;
                        // Shows an OK dialog with the invalid-session text; its button is handled
                        // by a SignInRedirectListener built with 9 and this activity.
                        DialogUtils.showOkDialog(activityDepartmentInventorySearch2, activityDepartmentInventorySearch2.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(9, this.activity));
                        break;
                    // Every filter goes back as a String extra. Whatever reads this result must
                    // use these exact keys, including assertCategory, assertGroup and PurchaseDate
                    // as spelled here.
                    case R.id.btnAdvSearch:
                        Intent intent = new Intent();
                        // String.valueOf turns an unset field value of null into the text null
                        // instead of failing, so every extra is present even when its filter is
                        // empty.
                        intent.putExtra("officeName", String.valueOf(this.activity.getViewModel().officeName.get()));
                        intent.putExtra("assetType", String.valueOf(this.activity.getViewModel().assetType.get()));
                        intent.putExtra("assertCategory", String.valueOf(this.activity.getViewModel().assetCategory.get()));
                        intent.putExtra("assertGroup", String.valueOf(this.activity.getViewModel().assetGroup.get()));
                        intent.putExtra("assetSubGroup", String.valueOf(this.activity.getViewModel().assetSubGroup.get()));
                        intent.putExtra("assetCurrentOwner", String.valueOf(this.activity.getViewModel().assetCurrentOwner.get()));
                        intent.putExtra("PurchaseDate", String.valueOf(this.activity.getViewModel().purchaseDate.get()));
                        intent.putExtra("workOrder", String.valueOf(this.activity.getViewModel().workOrder.get()));
                        intent.putExtra("expiryDate", String.valueOf(this.activity.getViewModel().expiryDate.get()));
                        // Result code 1 and these extras are returned to the activity that started
                        // this screen; finish then closes it with a slide-down transition.
                        this.activity.setResult(1, intent);
                        this.activity.finish();
                        this.activity.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
                        break;
                    case R.id.tvInventoryAssetExpiryDate:
                        // Expiry uses target 2 and purchase uses target 1, the same numbers
                        // DateSetListener uses for expiryDate and purchaseDate.
                        ActivityDepartmentInventorySearch.showDatePicker(2, this.activity);
                        break;
                    case R.id.tvInventoryAssetWorkPurchaseDate:
                        ActivityDepartmentInventorySearch.showDatePicker(1, this.activity);
                        break;
                    // A string resource id serves as an event code here, and the dialog shows that
                    // same string.
                    case R.string.general_error:
                        ActivityDepartmentInventorySearch activityDepartmentInventorySearch = this.activity;
                        ActivityDepartmentInventorySearch context = activityDepartmentInventorySearch.mContext;
                        // This branch uses mContext rather than the activity, so it throws if
                        // mContext is unset.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        DialogUtils.showMessageDialog(context, activityDepartmentInventorySearch.getResources().getString(R.string.general_error));
                        break;
                    default:
                        break;
                }
                break;
        }
        // Returning Unit.INSTANCE is what a Kotlin function of type (Int) -> Unit yields.
        return Unit.INSTANCE;
    }
}
