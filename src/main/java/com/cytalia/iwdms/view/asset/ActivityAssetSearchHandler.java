/*
 * Turns integer events from the asset search screen into UI work on ActivityAssetSearch, all
 * through the one invoke(Object) of this Kotlin Function1. The int is either a status code from
 * the view model (1, 401, 2 to 7), a string resource id (general_error) or the id of a clicked
 * view (btnAdvSearch, btnCancel, the purchase-date text view). Code 1 shows results, 401 asks for
 * a new login, and general_error refreshes the list and shows an error dialog. Codes 2 to 7 each
 * fill one filter spinner from a view model name list and attach that spinner's selection
 * listener. The view ids start a search, leave the screen or open a date picker.
 */
package com.cytalia.iwdms.view.asset;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelOwnerType;

import app.databinding.FormSpinnerBinding;

import app.dialogs.ActionHandler;

import app.asset.handler.AssetSearchFilterSelectListener;
import app.asset.handler.AssetSearchGroupListener;
import app.asset.handler.AssetSearchGroupSelectListener;
import app.asset.handler.AssetSearchItemSelectListener;
import app.asset.handler.AssetSearchProfileListener;
import app.asset.handler.AssetSearchSubGroupListener;
import app.asset.handler.DatePickerListener;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.DialogUtils;

import app.asset.viewmodel.AssetViewModel;

public final class ActivityAssetSearchHandler extends Lambda implements Function1 {

    /**
     * Activity whose fields (binding, context, adapter, options, filterValues) and view model
     * every branch reads or writes.
     */
    public final ActivityAssetSearch search;

    public ActivityAssetSearchHandler(ActivityAssetSearch search) {
        super(1);
        this.search = search;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to Number means a null or non-numeric event value fails here with an exception
        // before any branch runs.
        int intValue = ((Number) obj).intValue();
        // Code 1: results are ready. The clear link is shown and the view model's emptyVisible
        // flag is set false. A new SearchAdapter then replaces the activity's adapter each time,
        // so every successful result gets a fresh adapter instance bound to itemList.
        if (intValue == 1) {
            View view = this.search.tvSearchClear;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            this.search.getViewModel().emptyVisible.set(Boolean.FALSE);
            ActivityAssetSearch activity = this.search;
            ActivityAssetSearch.SearchAdapter searchAdapter = activity.new SearchAdapter();
            activity.adapter = searchAdapter;
            FormSpinnerBinding binding = this.search.binding;
            if (binding != null) {
                binding.itemList.setAdapter(searchAdapter);
                return Unit.INSTANCE;
            }
            // Reached only if binding was never assigned.
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs; it only ends the branch for Java's flow checks. The same pattern repeats
            // for each binding and context check below.
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Index for the code 7 loop. It starts at 0, so that loop walks the whole owner-type
        // result set.
        int i = 0;
        // Code 401 shows an OK dialog with the invalid-session text, with an ActionHandler built
        // with 12 and this activity as its action.
        if (intValue == 401) {
            AppCompatActivity baseActivity = this.search;
            ActivityAssetSearch activity = this.search;
            DialogUtils.showOkDialog(baseActivity, baseActivity.getResources().getString(R.string.invalid_session_login_again), new ActionHandler(12, activity));
        } else {
            // Only values that are not 1, 401 or general_error reach the switch. Codes 2 to 7 have
            // their own cases, and everything else goes to default, where it is compared against
            // view ids.
            if (intValue != R.string.general_error) {
                switch (intValue) {
                    // Code 2: officeNames is loaded. It backs spinnerSixth, and selections there
                    // go to AssetSearchFilterSelectListener.
                    case 2: {
                        ActivityAssetSearch activity = this.search;
                        // The activity's context field must be set before these events arrive; if
                        // it is not, the branch throws an uninitialized-property exception for
                        // "mContext" and no spinner is changed.
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            // The ArrayAdapter is built on the view model's list object itself,
                            // and it uses simple_spinner_dropdown_item both for the closed spinner
                            // and for the drop-down rows.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().officeNames);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerSixth.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    // The listener goes on the inner Spinner returned by
                                    // getSpinner(), not on the form wrapper. It is attached after
                                    // the adapter, so it first sees the freshly installed options.
                                    listenerBinding.spinnerSixth.getSpinner().setOnItemSelectedListener(new AssetSearchFilterSelectListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Code 3: categoryNames is loaded. It fills spinnerFirst, whose selections go
                    // to AssetSearchGroupListener.
                    case 3: {
                        ActivityAssetSearch activity = this.search;
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().categoryNames);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerFirst.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    listenerBinding.spinnerFirst.getSpinner().setOnItemSelectedListener(new AssetSearchGroupListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Code 4: subGroupNames is loaded. It fills spinnerSecond, whose selections go
                    // to AssetSearchSubGroupListener.
                    case 4: {
                        ActivityAssetSearch activity = this.search;
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().subGroupNames);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerSecond.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    listenerBinding.spinnerSecond.getSpinner().setOnItemSelectedListener(new AssetSearchSubGroupListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Code 5: groupNames is loaded. It fills spinnerFourth, whose selections go to
                    // AssetSearchProfileListener.
                    case 5: {
                        ActivityAssetSearch activity = this.search;
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().groupNames);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerFourth.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    listenerBinding.spinnerFourth.getSpinner().setOnItemSelectedListener(new AssetSearchProfileListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Code 6: assetTypeNames is loaded. It fills spinnerFifth, whose selections go
                    // to AssetSearchGroupSelectListener.
                    case 6: {
                        ActivityAssetSearch activity = this.search;
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.getViewModel().assetTypeNames);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerFifth.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    listenerBinding.spinnerFifth.getSpinner().setOnItemSelectedListener(new AssetSearchGroupSelectListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Code 7: owner types are loaded. Each ResultSet entry adds its display name
                    // to options and its profile id to filterValues at the same index, so spinner
                    // position n maps to filterValues.get(n). This branch does not clear either
                    // list first, so a second code 7 appends a second copy after the first.
                    case 7: {
                        // The size is read once before looping. An empty result set leaves both
                        // lists as they were, but the spinner adapter is still installed below.
                        for (int size = this.search.getViewModel().getOwnerType().getResultSet().size(); i < size; i++) {
                            ActivityAssetSearch nameActivity = this.search;
                            ArrayList<String> options = nameActivity.options;
                            ModelOwnerType.ResultSet resultSet = nameActivity.getViewModel().getOwnerType().getResultSet().get(i);
                            // A null entry, display name or profile id makes checkNotNull throw a
                            // NullPointerException partway through the loop. Entries added before
                            // it stay in the lists, which can leave options one item longer than
                            // filterValues.
                            Intrinsics.checkNotNull(resultSet);
                            String userDisplayName = resultSet.getUserDisplayName();
                            Intrinsics.checkNotNull(userDisplayName);
                            options.add(userDisplayName);
                            ActivityAssetSearch idActivity = this.search;
                            ArrayList<String> filterValues = idActivity.filterValues;
                            ModelOwnerType.ResultSet profileResult = idActivity.getViewModel().getOwnerType().getResultSet().get(i);
                            Intrinsics.checkNotNull(profileResult);
                            String profileId = profileResult.getProfileId();
                            Intrinsics.checkNotNull(profileId);
                            filterValues.add(profileId);
                        }
                        ActivityAssetSearch activity = this.search;
                        ActivityAssetSearch context = activity.context;
                        if (context != null) {
                            // Unlike cases 2 to 6, this adapter wraps the activity's own options
                            // list rather than a view model list. That keeps spinner positions
                            // aligned with filterValues.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, activity.options);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FormSpinnerBinding binding = this.search.binding;
                            if (binding != null) {
                                binding.spinnerThird.setAdapter(arrayAdapter);
                                ActivityAssetSearch listenerActivity = this.search;
                                FormSpinnerBinding listenerBinding = listenerActivity.binding;
                                if (listenerBinding != null) {
                                    listenerBinding.spinnerThird.getSpinner().setOnItemSelectedListener(new AssetSearchItemSelectListener(listenerActivity));
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    default:
                        // btnAdvSearch starts a new search: progress is shown, paging is reset,
                        // and searchAssets gets the eight filter texts plus the page index as a
                        // string.
                        if (intValue == R.id.btnAdvSearch) {
                            this.search.getViewModel().showProgress();
                            // The page index is reset before it is read for the request. So a new
                            // search always asks for page "1" (String.valueOf(1)), whatever page
                            // earlier paging had reached.
                            this.search.getViewModel().pageIndex = 1;
                            AssetViewModel viewModel = this.search.getViewModel();
                            // Every filter field must already hold a String. A null value makes
                            // checkNotNull throw before searchAssets is called, and any non-String
                            // value fails the cast.
                            Object assetNumber = this.search.getViewModel().assetNumberText.get();
                            Intrinsics.checkNotNull(assetNumber);
                            String assetNumberValue = (String) assetNumber;
                            Object reference = this.search.getViewModel().referenceText.get();
                            Intrinsics.checkNotNull(reference);
                            String referenceValue = (String) reference;
                            Object history = this.search.getViewModel().historyText.get();
                            Intrinsics.checkNotNull(history);
                            String historyValue = (String) history;
                            Object assetType = this.search.getViewModel().filterAssetType.get();
                            Intrinsics.checkNotNull(assetType);
                            String assetTypeValue = (String) assetType;
                            Object expiry = this.search.getViewModel().expiryText.get();
                            Intrinsics.checkNotNull(expiry);
                            String expiryValue = (String) expiry;
                            Object ownerType = this.search.getViewModel().ownerTypeText.get();
                            Intrinsics.checkNotNull(ownerType);
                            String ownerTypeValue = (String) ownerType;
                            Object workOrder = this.search.getViewModel().workOrderText.get();
                            Intrinsics.checkNotNull(workOrder);
                            String workOrderValue = (String) workOrder;
                            Object department = this.search.getViewModel().departmentText.get();
                            Intrinsics.checkNotNull(department);
                            // Argument order matters: asset number, reference, history, asset
                            // type, expiry, owner type, work order, department, then page.
                            viewModel.searchAssets(assetNumberValue, referenceValue, historyValue, assetTypeValue,
                                    expiryValue, ownerTypeValue, workOrderValue, (String) department,
                                    String.valueOf(this.search.getViewModel().pageIndex));
                            return Unit.INSTANCE;
                        } else if (intValue == R.id.btnCancel) {
                            // btnCancel leaves through the activity's own back handling, so any
                            // back behaviour it defines also applies here.
                            this.search.onBackPressed();
                            return Unit.INSTANCE;
                        } else if (intValue == R.id.tvInventoryAssetWorkPurchaseDate) {
                            ActivityAssetSearch activity = this.search;
                            Calendar instance = Calendar.getInstance();
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                            // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH
                            // is zero-based, as DatePickerDialog expects, so a day in April passes
                            // month 3 unchanged.
                            int day = instance.get(5);
                            int month = instance.get(2);
                            int year = instance.get(1);
                            ActivityAssetSearch context = activity.context;
                            if (context != null) {
                                // The date the user picks is delivered to a DatePickerListener
                                // built with 1, the activity and 0. The dialog is themed with
                                // R.style.datepicker.
                                DatePickerListener listener = new DatePickerListener(1, activity, 0);
                                new DatePickerDialog(context, R.style.datepicker, listener, year, month, day).show();
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // Any other value falls through here and changes nothing.
                        return Unit.INSTANCE;
                }
            } else {
                // general_error: the current adapter, if one exists, is refreshed so the list
                // reflects the view model. The error text is then shown in a message dialog using
                // the stored context, which must be set.
                RecyclerView.Adapter adapter = this.search.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ActivityAssetSearch activity = this.search;
                ActivityAssetSearch context = activity.context;
                if (context != null) {
                    DialogUtils.showMessageDialog(context, activity.getResources().getString(R.string.general_error));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        }
        // Only the 401 and general_error branches reach this return; every other path returns
        // earlier.
        return Unit.INSTANCE;
    }
}
