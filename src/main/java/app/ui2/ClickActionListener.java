/*
 * Handles clicks for many screens with one View.OnClickListener: the actionId given at
 * construction picks one of the 28 branches in onClick (cases 0 to 26 plus the default), and
 * target is cast to the screen type that branch expects. Most branches are "load more" handlers
 * for paged lists. They check whether another page can exist, from a row count that is a multiple
 * of 10, a page number below a total, or a next-batch flag. Then they advance or read the page or
 * cursor on that screen's view model, ask it to fetch, and post an item-range refresh onto the
 * screen's RecyclerView. The other branches do one of these: clear a search and reload, build a
 * dialog, start another activity, page a calendar back, or ask for the camera permission. Pairing
 * an id with the wrong kind of target fails with a ClassCastException only when the click happens,
 * not when the listener is built.
 */
package app.ui2;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;
import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList;
import com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetList;
import com.cytalia.iwdms.view.asset.AssetReturnAdvanceSearch;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;
import com.cytalia.iwdms.view.awards.ActivityAwardMyDraft;
import com.cytalia.iwdms.view.awards.ActivityAwardSentItems;
import com.cytalia.iwdms.view.galvoria.ActivityCosHighlightsPSandCS;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.file.ActivityFileApprovedIntimation;
import com.cytalia.iwdms.view.file.ActivityMyFiles;
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome;
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees;
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa;
import com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem;
import com.karumi.dexter.Dexter;

import app.committee.CommitteeViewModel;
import app.committee.MeetingInboxViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ProgressListBinding;
import app.databinding.RadioListBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProgressRadioBinding;
import app.databinding.ProgressFabBinding;
import app.databinding.SpinnerListBinding2;
import app.databinding.ListBindingBase;
import app.databinding.FabRecyclerBinding;
import app.databinding.FabListBinding4;
import app.databinding.FabListBinding5;

import app.obrorex.handlers.ViewUpdateTask;
import app.obrorex.ObroRexViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ScannerPermissionListener;
import app.midavik.ScanPermissionListener;
import app.midavik.SignInRedirectHandler;
import app.file.state.KnowledgeViewModel;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.pritaren.InboxViewModel;
import app.dashboard.RangeChangeRunnable;
import app.appointment.ui.AdapterNotifyRunnable;
import app.appointment.ui.DialogClickHandler;
import app.asset.handler.MyAssetSpinnerListener;
import app.asset.handler.DismissDialogListener;
import app.asset.handler.ItemRangeChangedRunnable;
import app.asset.handler.RangeChangedNotifier;

import java.util.ArrayList;


/**
 * Stateless apart from its two final fields, so one instance can be set on a view and reused for
 * every click; each click reads the screen's current view-model state afresh.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. The values 0 to 26 have their own case, and any other value
     * falls to the default branch.
     */
    public final int actionId;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so one field can
     * hold the CalendarView used by case 0 or any of the activities cast to in the other branches.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View v) {
        // Only case 3 reads this, as the null fallback when the activity has no action button
        // list.
        String[] array = null;
        // Every branch returns or throws inside its own block, so no case falls through into the
        // next one.
        switch (actionId) {
            case 0: {
                CalendarView cv = (CalendarView) target;
                // The calendar's pages live in an inner ViewPager found by the library's own view
                // id.
                androidx.viewpager.widget.ViewPager pager = cv.findViewById(com.applandeo.materialcalendarview.R.id.calendarViewPager);
                // Moves one page back, to the previous month view. On the first page the request
                // becomes -1, which ViewPager clamps to 0, so nothing moves.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return;
            }
            case 1: {
                ActivityInboxAppointScheduler act = (ActivityInboxAppointScheduler) target;
                int i = ActivityInboxAppointScheduler.DEFAULT_VALUE;
                // Throws if the activity is null before any view-model state is touched; every
                // branch below starts with the same check.
                Intrinsics.checkNotNullParameter(act, "this$0");
                // A full last page is taken as the sign that more rows may exist. With 20 rows
                // another page is requested, and with 23 nothing happens. An empty list (0 rows)
                // also passes and triggers a load.
                if (act.getViewModel().inboxItems.size() % 10 == 0) {
                    AppointmentSchedulerViewModel vm = act.getViewModel();
                    // The page counter is advanced before the request, so the request below asks
                    // for the new page. For example, currentPage 2 becomes 3 and page 3 is loaded.
                    vm.currentPage = vm.currentPage + 1;
                    AppointmentSchedulerViewModel vm2 = act.getViewModel();
                    // The inter-department type must already be set; checkNotNull throws when the
                    // observable still holds null.
                    Object value = act.getViewModel().interDepartmentType.get();
                    Intrinsics.checkNotNull(value);
                    // The new page number is passed as text together with the type and the
                    // activity's calledFrom value.
                    vm2.loadInbox((String) value, act.calledFrom, android.support.v4.media.b_2.j("").append(act.getViewModel().currentPage).toString());
                    RecyclerView.Adapter adapter = act.adapter;
                    if (adapter != null) {
                        // The whole adapter is refreshed right after the request is issued,
                        // instead of posting a range refresh as the other paged branches do.
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                return;
            }
            case 2: {
                ActivityMyAppointmentScheduler act = (ActivityMyAppointmentScheduler) target;
                int i = ActivityMyAppointmentScheduler.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(act, "this$0");
                AppointmentSchedulerViewModel vm = act.getViewModel();
                // The view model's list is replaced with a new empty list rather than cleared in
                // place, so the next load starts from zero rows.
                ArrayList<ModelMyRequestedAppiontment.ResultSet> list = new ArrayList<>();
                vm.getClass();
                vm.myRequestedAppointments = list;
                // The search is reset in full: the next-batch flag is cleared, the three filter
                // strings are emptied and paging restarts at page 1, so the reload below fetches
                // the unfiltered first page.
                act.getViewModel().hasNextBatch.set(false);
                act.filterFrom = "";
                act.filterTo = "";
                act.filterText = "";
                act.getViewModel().currentPage = 1;
                AppointmentSchedulerViewModel vm3 = act.getViewModel();
                Object value2 = act.getViewModel().internalType.get();
                Intrinsics.checkNotNull(value2);
                // The empty filter fields just set are passed back in, together with the internal
                // type, which must be non-null or checkNotNull throws.
                vm3.loadMyRequestedAppointments((String) value2, String.valueOf(act.getViewModel().currentPage), act.filterFrom, act.filterTo, act.filterText);
                // The clear-search view is hidden only after the reload has been requested. If it
                // or the binding is not initialised yet, the load has already started before the
                // throw.
                View v2 = act.tvSearchClear;
                if (v2 != null) {
                    v2.setVisibility(View.GONE);
                    ViewDataBinding v3 = act.bindingObj;
                    if (v3 != null) {
                        // Flushes pending data-binding changes now so the hidden state and reset
                        // fields show without waiting for the next frame.
                        v3.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                throw null;
            }
            case 3: {
                AppointmentSchedulerManagement act2 = (AppointmentSchedulerManagement) target;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                AppointmentSchedulerManagement mContext10 = act2.mContext;
                // Builds a list dialog in the screen's stored context, titled with the
                // appointments action string.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext10);
                String string = act2.getResources().getString(R.string.action_appointments);
                builder.setTitle(string);
                ArrayList<String> arrayList = act2.actionButtons;
                // The item list comes from actionButtons converted to a String array. When that
                // list is null, null is passed as the items. Taps go to a DialogClickHandler bound
                // to this activity with the constant 1.
                builder.setItems((CharSequence[]) (arrayList != null ? arrayList.toArray(new String[0]) : array), new DialogClickHandler(act2, 1));
                builder.create().show();
                return;
            }
            case 4: {
                ActivityAssetDepartmentInventoryList act3 = (ActivityAssetDepartmentInventoryList) target;
                Intrinsics.checkNotNullParameter(act3, "this$0");
                ModelDepartmentInventoryList modelDepartmentInventoryList = act3.createViewModel().objDepartmentInventoryList;
                // The server-reported total count must be present; checkNotNull throws when it is
                // null.
                Integer totalCount = modelDepartmentInventoryList.getTotalCount();
                Intrinsics.checkNotNull(totalCount);
                // More rows exist only while the total exceeds what is loaded. For example, a
                // total of 25 with 20 loaded requests the next page, while 25 of 25 does nothing.
                if (totalCount.intValue() > act3.createViewModel().departmentInventoryItems.size()) {
                    // The page is advanced before the search check below, so both request paths
                    // ask for the new page.
                    act3.createViewModel().currentPageDeptAssignAsset++;
                    Object value22 = act3.createViewModel().searchButtonClicked.get();
                    Intrinsics.checkNotNull(value22);
                    // When a search was run, the next page must carry the same criteria, so the
                    // activity's stored department, owner, status, category, brand, asset number,
                    // name, location, serial number and source are re-sent.
                    if (((Boolean) value22).booleanValue()) {
                        String valueOf = String.valueOf(act3.createViewModel().currentPageDeptAssignAsset);
                        String str = act3.department;
                        String str2 = act3.owner;
                        String str3 = act3.status;
                        String str4 = act3.category;
                        String str5 = act3.brand;
                        String str6 = act3.assetNo;
                        String str7 = act3.assetName;
                        String str8 = act3.location;
                        act3.createViewModel().loadDepartmentInventory(valueOf, str, str2, str3, str4, str5, str6, str7, str8, act3.serialNo, act3.source);
                        return;
                    }
                    // With no search active, every one of the ten filter arguments is blank, so
                    // only the page number limits the result.
                    act3.createViewModel().loadDepartmentInventory(android.support.v4.media.b_2.j("").append(act3.createViewModel().currentPageDeptAssignAsset).toString(), "", "", "", "", "", "", "", "", "", "");
                    return;
                }
                return;
            }
            case 5: {
                ActivityMyAssetDetail act4 = (ActivityMyAssetDetail) target;
                Intrinsics.checkNotNullParameter(act4, "this$0");
                ActivityMyAssetDetail activityMyAssetDetail = act4;
                Intent intent = new Intent(activityMyAssetDetail, ActivityAssetManagementTemplate.class);
                // Reads the first row of the asset detail result. get(0) throws when the detail
                // list is empty, so the screen must have loaded a detail before this is tapped.
                intent.putExtra("assetNo", act4.getViewModel().getAssetDetailModel().getMyAssetDetail().get(0).getAssetNo());
                // The reference number comes from the same first row and is sent under the key
                // "ReferenceNo" next to "assetNo".
                intent.putExtra("ReferenceNo", act4.getViewModel().getAssetDetailModel().getMyAssetDetail().get(0).getReferNum());
                act4.startActivity(intent);
                // Must follow startActivity to apply the slide-in-from-right and stay animations
                // to that transition.
                act4.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 6: {
                ActivityMyAssetList act5 = (ActivityMyAssetList) target;
                Intrinsics.checkNotNullParameter(act5, "this$0");
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(act5);
                // The dialog's body is a layout inflated without a parent, holding the profile
                // spinner.
                View customLayout = act5.getLayoutInflater().inflate(R.layout.layout_asset_profile_spinner, null);
                Intrinsics.checkNotNullExpressionValue(customLayout, "layoutInflater.inflate(R\u2026et_profile_spinner, null)");
                builder2.setView(customLayout);
                View findViewById = customLayout.findViewById(R.id.spSelectProfile);
                Intrinsics.checkNotNullExpressionValue(findViewById, "customLayout.findViewById(R.id.spSelectProfile)");
                MaterialSpinner spinner = (MaterialSpinner) findViewById;
                ActivityMyAssetList mContext11 = act5;
                // The spinner lists the activity's filterValues, using the platform's simple
                // dropdown row for both the closed view and the dropdown.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext11, android.R.layout.simple_spinner_dropdown_item, act5.filterValues);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                // The listener is set on the spinner returned by getSpinner, so selection handling
                // goes to MyAssetSpinnerListener bound to this activity.
                spinner.getSpinner().setOnItemSelectedListener(new MyAssetSpinnerListener(act5));
                builder2.setPositiveButton("Close", new DismissDialogListener());
                androidx.appcompat.app.AlertDialog buildDialog = builder2.create();
                // The created dialog is stored on the activity's filterDialog field before it is
                // shown.
                act5.filterDialog = buildDialog;
                buildDialog.show();
                return;
            }
            case 7: {
                ActivityReturnAssetList act6 = (ActivityReturnAssetList) target;
                Intrinsics.checkNotNullParameter(act6, "this$0");
                // Same full-page rule as the other lists: 10, 20 or 0 returned assets request
                // another page, and 15 does not.
                if (act6.getViewModel().returnAssetList.size() % 10 == 0) {
                    act6.getViewModel().currentPage++;
                    // The page is advanced first and then passed as a number, unlike most
                    // branches, which pass page text.
                    act6.getViewModel().loadReturnAssets(act6.getViewModel().currentPage);
                    ActivityReturnAssetList.AssetListAdapter adapter2 = act6.adapter;
                    if (adapter2 != null) {
                        // Both counts are read from the same list right after the load call. They
                        // go to the runnable, which then runs on the RecyclerView's message queue
                        // after this click has returned.
                        int size = adapter2.activity.getViewModel().returnAssetList.size();
                        int itemCount = adapter2.activity.getViewModel().returnAssetList.size();
                        ActivityReturnAssetList activityReturnAssetList = adapter2.activity;
                        ListScreenBinding v4 = activityReturnAssetList.bindingObj;
                        if (v4 != null) {
                            // The last constructor argument differs per screen (0 here); the same
                            // runnable class is shared by several branches below.
                            v4.recyclerView.post(new ItemRangeChangedRunnable(activityReturnAssetList, size, itemCount, 0));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                return;
            }
            case 8: {
                AssignAssetListDetailActivity act7 = (AssignAssetListDetailActivity) target;
                Intrinsics.checkNotNullParameter(act7, "this$0");
                // Opens the advanced search through the activity's result launcher, so the chosen
                // criteria come back to that launcher's callback, not to this listener.
                act7.activityResultLauncher.launch(new Intent(act7, AssetReturnAdvanceSearch.class));
                // Slides the search screen up from the bottom while the current screen stays.
                act7.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
                return;
            }
            case 9: {
                ActivityAwardMyDraft act8 = (ActivityAwardMyDraft) target;
                Intrinsics.checkNotNullParameter(act8, "this$0");
                // pageIndex is advanced before any check and is not rolled back when nothing
                // loads, so each tap past the end pushes it one further.
                act8.getViewModel().pageIndex = act8.getViewModel().pageIndex + 1;
                ModelAwardDraft modelAwardDraft = act8.getViewModel().awardDraft;
                if (modelAwardDraft != null) {
                    // Loads only while the advanced index is within the page count the last
                    // response reported and the draft list holds a full multiple of 10. For
                    // example, with pageNo "3", pageIndex 3 and 20 drafts, page "3" is requested.
                    // pageNo must parse as an int or parseInt throws.
                    if (Integer.parseInt(modelAwardDraft.getPageNo()) >= act8.getViewModel().pageIndex && act8.getViewModel().awardDraftItems.size() % 10 == 0) {
                        act8.getViewModel().loadDraftBatch(android.support.v4.media.b_2.j("").append(act8.getViewModel().pageIndex).toString());
                        ActivityAwardMyDraft.DraftAdapter adapter3 = act8.adapter;
                        if (adapter3 != null) {
                            int size2 = adapter3.activity.getViewModel().awardDraftItems.size();
                            int itemCount2 = adapter3.activity.getViewModel().awardDraftItems.size();
                            ActivityAwardMyDraft activityAwardMyDraft = adapter3.activity;
                            ActivityAwardRecyclerviewBinding v5 = activityAwardMyDraft.binding;
                            if (v5 != null) {
                                v5.recyclerView.post(new ItemRangeChangedRunnable(activityAwardMyDraft, size2, itemCount2, 1));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                // Reached when no draft response is stored yet, after pageIndex has already been
                // advanced.
                Intrinsics.throwUninitializedPropertyAccessException("objModelAwardDraftList");
                throw null;
            }
            case 10: {
                ActivityAwardSentItems act9 = (ActivityAwardSentItems) target;
                Intrinsics.checkNotNullParameter(act9, "this$0");
                // As in the draft branch, the page counter moves before the check and stays moved
                // when nothing is fetched.
                act9.getViewModel().currentPage = act9.getViewModel().currentPage + 1;
                ModelPritaRenSentItem modelPritaRenSentItem = act9.getViewModel().pritaRenSentItem;
                if (modelPritaRenSentItem != null) {
                    // The limit is the totalPages string of the last sent-items response. For
                    // example, totalPages "4" with currentPage 5 stops, and currentPage 4 with 40
                    // rows loads page "4".
                    if (Integer.parseInt(modelPritaRenSentItem.getTotalPages()) >= act9.getViewModel().currentPage && act9.getViewModel().sentItems.size() % 10 == 0) {
                        act9.getViewModel().loadSentItems(android.support.v4.media.b_2.j("").append(act9.getViewModel().currentPage).toString());
                        ActivityAwardSentItems.SentItemsAdapter adapter4 = act9.adapter;
                        if (adapter4 != null) {
                            int size3 = adapter4.activity.getViewModel().sentItems.size();
                            int itemCount3 = adapter4.activity.getViewModel().sentItems.size();
                            ActivityAwardSentItems activityAwardSentItems = adapter4.activity;
                            ActivityAwardRecyclerviewBinding v6 = activityAwardSentItems.bindingObj;
                            if (v6 != null) {
                                v6.recyclerView.post(new ItemRangeChangedRunnable(activityAwardSentItems, size3, itemCount3, 2));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                // Thrown when the sent-items response has not been stored yet, after currentPage
                // was already incremented.
                Intrinsics.throwUninitializedPropertyAccessException("objModelAwardSentItemsList");
                throw null;
            }
            case 11: {
                ActivityCosHighlightsPSandCS act10 = (ActivityCosHighlightsPSandCS) target;
                Intrinsics.checkNotNullParameter(act10, "this$0");
                // Re-requests the highlights with no paging state, so each tap reloads the same
                // data.
                act10.getViewModel().loadHighlights();
                return;
            }
            case 12: {
                ActivityMidaVikInbox act11 = (ActivityMidaVikInbox) target;
                Intrinsics.checkNotNullParameter(act11, "this$0");
                // Asks Dexter for the camera permission. The grant and deny outcomes go to
                // ScanPermissionListener and request errors go to SignInRedirectHandler, both
                // bound to this activity. onSameThread makes Dexter deliver those callbacks on the
                // calling thread.
                Dexter.withContext(act11).withPermission("android.permission.CAMERA").withListener(new ScanPermissionListener(act11)).withErrorListener(new SignInRedirectHandler(act11)).onSameThread().check();
                return;
            }
            case 13: {
                ActivityFile act12 = (ActivityFile) target;
                Intrinsics.checkNotNullParameter(act12, "this$0");
                // The plain inbox is paged only when filtering is exactly FALSE. A TRUE or
                // still-null flag takes the search path below.
                if (Intrinsics.areEqual(act12.getViewModel().getFilterEnabled().get(), Boolean.FALSE)) {
                    // Both the server's next-batch flag and a full multiple of 10 rows are
                    // required before the next batch is fetched.
                    if (act12.getViewModel().getPritaRenInbox().getNextBatch() && act12.getViewModel().getInboxItems().size() % 10 == 0) {
                        String lastProcessInstanceId = act12.getViewModel().getPritaRenInbox().getLastProcessInstanceId();
                        String lastValue = act12.getViewModel().getPritaRenInbox().getLastValue2();
                        // Paging uses a cursor rather than a page number: the last process
                        // instance id and last value from the previous response, with the
                        // direction "next".
                        act12.getViewModel().fetchInbox(lastProcessInstanceId, lastValue, "next");
                        ActivityFile.FileAdapter adapter5 = act12.listAdapter;
                        if (adapter5 != null) {
                            int size4 = act12.getViewModel().getInboxItems().size();
                            int itemCount4 = act12.getViewModel().getInboxItems().size();
                            ActivityFile activityFile = act12;
                            ProgressListBinding v7 = activityFile.bindingObj;
                            if (v7 != null) {
                                // Sizes are read from the inbox list just after the fetch request
                                // and posted with RangeChangedNotifier and the constant 3.
                                v7.recyclerView.post(new RangeChangedNotifier(activityFile, size4, itemCount4, 3));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        return;
                    }
                    return;
                } else if (act12.getViewModel().getPritaRenInbox().getNextBatch() && act12.getViewModel().getInboxItems().size() % 10 == 0) {
                    String lastProcessInstanceId2 = act12.getViewModel().getPritaRenInbox().getLastProcessInstanceId();
                    String lastValue2 = act12.getViewModel().getPritaRenInbox().getLastValue2();
                    // The search variant sends the same cursor plus the last work item, so the
                    // next batch continues the current search.
                    act12.getViewModel().fetchSearchInbox(lastProcessInstanceId2, lastValue2, "next", act12.getViewModel().getPritaRenInbox().getLastWorkItem());
                    ActivityFile.FileAdapter adapter6 = act12.listAdapter;
                    if (adapter6 != null) {
                        int size5 = act12.getViewModel().getInboxItems().size();
                        int itemCount5 = act12.getViewModel().getInboxItems().size();
                        ActivityFile activityFile2 = act12;
                        ProgressListBinding v8 = activityFile2.bindingObj;
                        if (v8 != null) {
                            v8.recyclerView.post(new RangeChangedNotifier(activityFile2, size5, itemCount5, 3));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 14: {
                ActivityFileApprovedIntimation act13 = (ActivityFileApprovedIntimation) target;
                Intrinsics.checkNotNullParameter(act13, "this$0");
                // Page numbers are stored as strings in observables and must parse as ints; a null
                // throws in checkNotNull and non-numeric text throws NumberFormatException.
                Object value3 = act13.getViewModel().currentPage.get();
                Intrinsics.checkNotNull(value3);
                int currentPage = Integer.parseInt((String) value3);
                Object value4 = act13.getViewModel().totalPages.get();
                Intrinsics.checkNotNull(value4);
                // For example, page "2" of "5" fetches "3". On the last page no fetch is made and
                // the load-more control is switched off instead.
                if (currentPage < Integer.parseInt((String) value4)) {
                    act13.getViewModel().fetchApprovedFiles(String.valueOf(currentPage + 1));
                    ActivityFileApprovedIntimation.IntimationAdapter adapter7 = act13.intimationAdapter;
                    if (adapter7 != null) {
                        int size6 = adapter7.activity.getViewModel().approvedFiles.size();
                        int itemCount6 = adapter7.activity.getViewModel().approvedFiles.size();
                        ActivityFileApprovedIntimation activityFileApprovedIntimation = adapter7.activity;
                        ProgressListBinding v9 = activityFileApprovedIntimation.bindingObj;
                        if (v9 != null) {
                            v9.recyclerView.post(new ItemRangeChangedRunnable(activityFileApprovedIntimation, size6, itemCount6, 4));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                // Hides load-more once the current page has reached the total.
                act13.getViewModel().showLoadMore.set(false);
                return;
            }
            case 15: {
                ActivityMyFiles act14 = (ActivityMyFiles) target;
                Intrinsics.checkNotNullParameter(act14, "this$0");
                // Only the current page is read here; the stop signal is the separate nextBatch
                // string.
                Object value5 = act14.getViewModel().myFilesPageNo.get();
                Intrinsics.checkNotNull(value5);
                int currentPage2 = Integer.parseInt((String) value5);
                Object value6 = act14.getViewModel().nextBatch.get();
                Intrinsics.checkNotNull(value6);
                // The comparison is exact and case-sensitive, so only the text "false" stops
                // paging; "False", an empty string or any other value fetches the next page.
                if (!((String) value6).equals("false")) {
                    act14.getViewModel().fetchMyFiles(String.valueOf(currentPage2 + 1));
                    ActivityMyFiles.MyFilesAdapter adapter8 = act14.myFilesAdapter;
                    if (adapter8 != null) {
                        int size7 = adapter8.activity.getViewModel().myFiles.size();
                        int itemCount7 = adapter8.activity.getViewModel().myFiles.size();
                        ActivityMyFiles activityMyFiles = adapter8.activity;
                        ProgressRadioBinding v10 = activityMyFiles.bindingObj;
                        if (v10 != null) {
                            // This screen's list is recyclerList in its binding, and the refresh
                            // uses RangeChangeRunnable with the constant 8.
                            v10.recyclerList.post(new RangeChangeRunnable(activityMyFiles, size7, itemCount7, 8));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                // Hides load-more once the server reports no next batch.
                act14.getViewModel().showLoadMore.set(false);
                return;
            }
            case 16: {
                ActivitySpecialWatchGOI act15 = (ActivitySpecialWatchGOI) target;
                Intrinsics.checkNotNullParameter(act15, "this$0");
                Object value7 = act15.getViewModel().watchPageNo.get();
                Intrinsics.checkNotNull(value7);
                int currentPage3 = Integer.parseInt((String) value7);
                Object value8 = act15.getViewModel().watchTotalPages.get();
                Intrinsics.checkNotNull(value8);
                // For example, watchPageNo "1" with watchTotalPages "3" loads page "2", and "3" of
                // "3" stops.
                if (currentPage3 < Integer.parseInt((String) value8)) {
                    act15.getViewModel().loadSpecialWatchTappals(String.valueOf(currentPage3 + 1));
                    ActivitySpecialWatchGOI.SpecialWatchAdapter adapter9 = act15.adapter;
                    if (adapter9 != null) {
                        int size8 = adapter9.activity.getViewModel().watchResults.size();
                        int itemCount8 = adapter9.activity.getViewModel().watchResults.size();
                        ActivitySpecialWatchGOI activitySpecialWatchGOI = adapter9.activity;
                        FabListBinding4 v11 = activitySpecialWatchGOI.binding;
                        if (v11 != null) {
                            // The binding field here is named binding, but an uninitialised one is
                            // reported under the name "bindingObj" like the other screens.
                            v11.recyclerView.post(new ItemRangeChangedRunnable(activitySpecialWatchGOI, size8, itemCount8, 5));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                // At the last page this clears the noRecords flag rather than a load-more flag.
                act15.getViewModel().noRecords.set(false);
                return;
            }
            case 17: {
                ActivityKnowledgeRepositoryListHome act16 = (ActivityKnowledgeRepositoryListHome) target;
                Intrinsics.checkNotNullParameter(act16, "this$0");
                // Paging needs hasNextHomeBatch set and a full multiple of 10 rows. All eleven search
                // fields are re-sent so the next page matches the current search.
                if (Intrinsics.areEqual(act16.getViewModel().hasNextHomeBatch.get(), Boolean.TRUE) && act16.getViewModel().homeResultList.size() % 10 == 0) {
                    KnowledgeViewModel vm6 = act16.getViewModel();
                    Object value10 = act16.getViewModel().searchTitle.get();
                    Intrinsics.checkNotNull(value10);
                    String str9 = (String) value10;
                    Object value11 = act16.getViewModel().searchStatus.get();
                    Intrinsics.checkNotNull(value11);
                    String str10 = (String) value11;
                    Object value12 = act16.getViewModel().searchPublisher.get();
                    Intrinsics.checkNotNull(value12);
                    String str11 = (String) value12;
                    Object value13 = act16.getViewModel().searchKeyword.get();
                    Intrinsics.checkNotNull(value13);
                    String str12 = (String) value13;
                    Object value14 = act16.getViewModel().searchDepartment.get();
                    Intrinsics.checkNotNull(value14);
                    String str13 = (String) value14;
                    Object value15 = act16.getViewModel().searchReferenceNumber.get();
                    Intrinsics.checkNotNull(value15);
                    String str14 = (String) value15;
                    Object value16 = act16.getViewModel().searchDescription.get();
                    Intrinsics.checkNotNull(value16);
                    String str15 = (String) value16;
                    Object value17 = act16.getViewModel().searchAuthor.get();
                    Intrinsics.checkNotNull(value17);
                    String str16 = (String) value17;
                    Object value18 = act16.getViewModel().searchCreationDateTo.get();
                    Intrinsics.checkNotNull(value18);
                    String str17 = (String) value18;
                    Object value19 = act16.getViewModel().searchCreationDateFrom.get();
                    Intrinsics.checkNotNull(value19);
                    String str18 = (String) value19;
                    Object value20 = act16.getViewModel().pageIndex.get();
                    Intrinsics.checkNotNull(value20);
                    // pageIndex is read as a Number and narrowed to int.
                    int intValue = ((Number) value20).intValue();
                    // The page number sent comes from the last home response, while pageIndex
                    // comes from the observable. Neither is advanced here, so any page movement
                    // depends on loadHome and homeData. homeData must be non-null here.
                    ModelKMHome modelKMHome = act16.getViewModel().homeData;
                    Integer pageNo = modelKMHome.getPageNo();
                    Intrinsics.checkNotNull(pageNo);
                    // The creation-date bounds are passed with the "to" date before the "from"
                    // date, in that argument order.
                    vm6.loadHome(str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, intValue, pageNo);
                    return;
                }
                return;
            }
            case 18: {
                ActivityLaqSentItem act17 = (ActivityLaqSentItem) target;
                Intrinsics.checkNotNullParameter(act17, "this$0");
                Object value21 = act17.getViewModel().getPageNo().get();
                Intrinsics.checkNotNull(value21);
                // Both the current and total page observables hold text that must parse as ints.
                int currentPage4 = Integer.parseInt((String) value21);
                Object value24 = act17.getViewModel().getTotalPages().get();
                Intrinsics.checkNotNull(value24);
                if (currentPage4 < Integer.parseInt((String) value24)) {
                    // For example, page "4" of "6" requests "5". When they are equal, canLoadMore
                    // is cleared instead.
                    act17.getViewModel().loadSentItems(String.valueOf(currentPage4 + 1));
                    ActivityLaqSentItem.SentItemAdapter adapter10 = act17.sentItemAdapter;
                    if (adapter10 != null) {
                        int size9 = adapter10.activity.getViewModel().sentItems.size();
                        int itemCount9 = adapter10.activity.getViewModel().sentItems.size();
                        ActivityLaqSentItem activityLaqSentItem = adapter10.activity;
                        ListBindingBase v12 = activityLaqSentItem.bindingObj;
                        if (v12 != null) {
                            v12.recyclerView.post(new ItemRangeChangedRunnable(activityLaqSentItem, size9, itemCount9, 7));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                act17.getViewModel().canLoadMore.set(false);
                return;
            }
            case 19: {
                ActivityMeetingInbox act18 = (ActivityMeetingInbox) target;
                Intrinsics.checkNotNullParameter(act18, "this$0");
                // Only a full multiple of 10 inbox rows triggers a request for the next batch; 0
                // rows also qualifies.
                if (act18.getViewModel().inboxItems.size() % 10 == 0) {
                    MeetingInboxViewModel vm7 = act18.getViewModel();
                    // The cursor comes from the last stored inbox response: its last work item and
                    // last value. That response is read twice and must be non-null both times, or
                    // the uninitialised-property error names "objMeetingInbox".
                    ModelMeetingInbox modelMeetingInbox = act18.getViewModel().selectedInbox;
                    if (modelMeetingInbox != null) {
                        String lastWorkItem = modelMeetingInbox.getLastWorkItem();
                        ModelMeetingInbox modelMeetingInbox2 = act18.getViewModel().selectedInbox;
                        if (modelMeetingInbox2 != null) {
                            vm7.loadInbox(lastWorkItem, modelMeetingInbox2.getLastValue2());
                            ActivityMeetingInbox.MeetingInboxAdapter adapter11 = act18.adapter;
                            if (adapter11 != null) {
                                int size10 = adapter11.activity.getViewModel().inboxItems.size();
                                int itemCount10 = adapter11.activity.getViewModel().inboxItems.size();
                                ActivityMeetingInbox activityMeetingInbox = adapter11.activity;
                                RadioListBinding v13 = activityMeetingInbox.bindingObj;
                                if (v13 != null) {
                                    // Meeting screens post AdapterNotifyRunnable instead; this one
                                    // uses the constant 9.
                                    v13.recyclerView.post(new AdapterNotifyRunnable(activityMeetingInbox, size10, itemCount10, 9));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("objMeetingInbox");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("objMeetingInbox");
                    throw null;
                }
                return;
            }
            case 20: {
                ActivityMeetingPendingCommittees act19 = (ActivityMeetingPendingCommittees) target;
                Intrinsics.checkNotNullParameter(act19, "this$0");
                if (act19.getViewModel().pendingCommittees.size() % 10 == 0) {
                    CommitteeViewModel vm8 = act19.getViewModel();
                    ModelMeetingMyCommittee modelMeetingMyCommittee = act19.getViewModel().pendingCommitteeResponse;
                    if (modelMeetingMyCommittee != null) {
                        // The page number passed is the one carried in the last response's
                        // committee output, used as is with no increment here.
                        vm8.loadPendingCommittees(modelMeetingMyCommittee.getCommitteeAPIOutput().getPageNo());
                        ActivityMeetingPendingCommittees.PendingCommitteesAdapter adapter12 = act19.adapter;
                        if (adapter12 != null) {
                            int size11 = adapter12.activity.getViewModel().pendingCommittees.size();
                            int itemCount11 = adapter12.activity.getViewModel().pendingCommittees.size();
                            ActivityMeetingPendingCommittees activityMeetingPendingCommittees = adapter12.activity;
                            ProgressRecyclerBinding v14 = activityMeetingPendingCommittees.bindingObj;
                            if (v14 != null) {
                                // Posted with the constant 10 on this screen's recyclerView.
                                v14.recyclerView.post(new AdapterNotifyRunnable(activityMeetingPendingCommittees, size11, itemCount11, 10));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("objMyPendingCommittee");
                    throw null;
                }
                return;
            }
            case 21: {
                ActivityBookMarkedVelneZa act20 = (ActivityBookMarkedVelneZa) target;
                Intrinsics.checkNotNullParameter(act20, "this$0");
                Object value25 = act20.getViewModel().pageNo.get();
                Intrinsics.checkNotNull(value25);
                int currentPage5 = Integer.parseInt((String) value25);
                Object value26 = act20.getViewModel().totalPages.get();
                Intrinsics.checkNotNull(value26);
                // For example, pageNo "2" of totalPages "2" stops and hides load-more, while "1"
                // of "2" loads page "2".
                if (currentPage5 < Integer.parseInt((String) value26)) {
                    act20.getViewModel().loadSpecialWatchTappals(String.valueOf(currentPage5 + 1));
                    ActivityBookMarkedVelneZa.BookMarkedVelneZaAdapter adapter13 = act20.adapter;
                    if (adapter13 != null) {
                        // Counts come from specialWatchResultSets, the list this adapter shows,
                        // and are posted with RangeChangeRunnable and the constant 15.
                        int size12 = adapter13.activity.getViewModel().specialWatchResultSets.size();
                        int itemCount12 = adapter13.activity.getViewModel().specialWatchResultSets.size();
                        ActivityBookMarkedVelneZa activityBookMarkedVelneZa = adapter13.activity;
                        ProgressFabBinding v15 = activityBookMarkedVelneZa.bindingObj;
                        if (v15 != null) {
                            v15.recyclerView.post(new RangeChangeRunnable(activityBookMarkedVelneZa, size12, itemCount12, 15));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                act20.getViewModel().showLoadMore.set(false);
                return;
            }
            case 22: {
                ActivityKWPVelneZa act21 = (ActivityKWPVelneZa) target;
                Intrinsics.checkNotNullParameter(act21, "this$0");
                Object value27 = act21.getViewModel().pageNo.get();
                Intrinsics.checkNotNull(value27);
                int currentPage6 = Integer.parseInt((String) value27);
                // Case-sensitive comparison: only exactly "false" stops paging. A null nextBatch
                // is not equal to "false", so it loads.
                if (!StringsKt.equals(act21.getViewModel().nextBatch.get(), "false", false)) {
                    // The request adds the fixed method name "GetKWPTappals" and the type "KWP" to
                    // the next page number.
                    act21.getViewModel().loadVelneZaKwp(String.valueOf(currentPage6 + 1), "GetKWPTappals", "KWP");
                    ActivityKWPVelneZa.KwpVelneZaAdapter adapter14 = act21.adapter;
                    if (adapter14 != null) {
                        // Counts use the filtered list, which is what this adapter displays.
                        int size13 = adapter14.activity.getViewModel().filteredVelneZaKwps.size();
                        int itemCount13 = adapter14.activity.getViewModel().filteredVelneZaKwps.size();
                        ActivityKWPVelneZa activityKWPVelneZa = adapter14.activity;
                        ProgressFabBinding v16 = activityKWPVelneZa.bindingObj;
                        if (v16 != null) {
                            v16.recyclerView.post(new RangeChangedNotifier(activityKWPVelneZa, size13, itemCount13, 5));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                act21.getViewModel().showLoadMore.set(false);
                return;
            }
            case 23: {
                ActivityVelneZa act22 = (ActivityVelneZa) target;
                Intrinsics.checkNotNullParameter(act22, "this$0");
                // Same camera-permission request as case 12, with ScannerPermissionListener for
                // the result and CallbackDispatcher built with 0 and this activity for errors.
                Dexter.withContext(act22).withPermission("android.permission.CAMERA").withListener(new ScannerPermissionListener(act22)).withErrorListener(new CallbackDispatcher(0, act22)).onSameThread().check();
                return;
            }
            case 24: {
                ActivityObroRexInbox act23 = (ActivityObroRexInbox) target;
                Intrinsics.checkNotNullParameter(act23, "this$0");
                // The branch depends on listType, compared case-sensitively with "inbox" and then
                // "sentitem"; any other value, including null, does nothing.
                if (StringsKt.equals(act23.getViewModel().listType.get(), "inbox", false)) {
                    // Nothing is loaded unless the inbox holds a full multiple of 10 rows.
                    if (act23.getViewModel().inboxList.size() % 10 == 0) {
                        Object value29 = act23.getViewModel().filterApplied.get();
                        Intrinsics.checkNotNull(value29);
                        // A filtered inbox pages only when the filter response reports a next
                        // batch of exactly true. A null or false flag falls through to the
                        // unfiltered check below, which may still load the plain inbox.
                        if (((Boolean) value29).booleanValue() && Intrinsics.areEqual(act23.getViewModel().getInboxFilter().getNextBatch(), true)) {
                            ObroRexViewModel vm9 = act23.getViewModel();
                            String str19 = act23.filterOne;
                            String lastProcessInstanceId3 = act23.getViewModel().getInboxFilter().getLastProcessInstanceId();
                            // The filter cursor's process id, last value and last work item must
                            // all be non-null; checkNotNull throws otherwise.
                            Intrinsics.checkNotNull(lastProcessInstanceId3);
                            String lastValue3 = act23.getViewModel().getInboxFilter().getLastValue2();
                            Intrinsics.checkNotNull(lastValue3);
                            String lastWorkItem2 = act23.getViewModel().getInboxFilter().getLastWorkItem();
                            Intrinsics.checkNotNull(lastWorkItem2);
                            // The filtered request sends the activity itself, the three stored
                            // filter values and the cursor with "next". No refresh is posted on
                            // this path.
                            vm9.loadFilteredInbox(act23, str19, lastProcessInstanceId3, lastValue3, "next", lastWorkItem2, act23.filterTwo, act23.filterThree);
                            return;
                        } else if (!act23.getViewModel().objModelPgInboxList.getNextBatch()) {
                            return;
                        } else {
                            ObroRexViewModel vm10 = act23.getViewModel();
                            String lastProcessInstanceId4 = act23.getViewModel().objModelPgInboxList.getLastProcessInstanceId();
                            String lastValue4 = act23.getViewModel().objModelPgInboxList.getLastValue2();
                            vm10.loadInbox(lastProcessInstanceId4, lastValue4, "next");
                            ActivityObroRexInbox.InboxAdapter adapter15 = act23.inboxAdapter;
                            if (adapter15 != null) {
                                // Mutable int holders let the posted ViewUpdateTask receive counts
                                // chosen by listType. If listType matches neither value, both stay
                                // 0.
                                Ref.IntRef oldItemsSize = new Ref.IntRef();
                                Ref.IntRef newItemsSize = new Ref.IntRef();
                                if (StringsKt.equals(adapter15.activity.getViewModel().listType.get(), "inbox", false)) {
                                    oldItemsSize.element = adapter15.activity.getViewModel().inboxList.size();
                                    newItemsSize.element = adapter15.activity.getViewModel().inboxList.size();
                                } else if (StringsKt.equals(adapter15.activity.getViewModel().listType.get(), "sentitem", false)) {
                                    oldItemsSize.element = adapter15.activity.getViewModel().sentItemList.size();
                                    newItemsSize.element = adapter15.activity.getViewModel().sentItemList.size();
                                }
                                ActivityObroRexInbox activityObroRexInbox = adapter15.activity;
                                FabRecyclerBinding v17 = activityObroRexInbox.bindingObj;
                                if (v17 != null) {
                                    // ViewUpdateTask is built with 0, the activity and the two
                                    // holders, and runs on the RecyclerView's queue.
                                    v17.recyclerView.post(new ViewUpdateTask(0, activityObroRexInbox, oldItemsSize, newItemsSize));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (StringsKt.equals(act23.getViewModel().listType.get(), "sentitem", false)) {
                        // Sent items stop once batchNo passes the reported page total. For
                        // example, totalPages "3" with batchNo 4 returns at once, while batchNo 3
                        // goes on to the row-count check.
                        if (Integer.parseInt(act23.getViewModel().objModelPgSentItemList.getTotalPages()) < act23.getViewModel().batchNo) {
                            return;
                        }
                        if (act23.getViewModel().sentItemList.size() % 10 == 0) {
                            // Takes no page or cursor argument, so the view model's own batch
                            // state decides what is fetched.
                            act23.getViewModel().loadSentItems();
                            ActivityObroRexInbox.InboxAdapter adapter16 = act23.inboxAdapter;
                            if (adapter16 != null) {
                                Ref.IntRef oldItemsSize2 = new Ref.IntRef();
                                Ref.IntRef newItemsSize2 = new Ref.IntRef();
                                if (StringsKt.equals(adapter16.activity.getViewModel().listType.get(), "inbox", false)) {
                                    oldItemsSize2.element = adapter16.activity.getViewModel().inboxList.size();
                                    newItemsSize2.element = adapter16.activity.getViewModel().inboxList.size();
                                } else if (StringsKt.equals(adapter16.activity.getViewModel().listType.get(), "sentitem", false)) {
                                    oldItemsSize2.element = adapter16.activity.getViewModel().sentItemList.size();
                                    newItemsSize2.element = adapter16.activity.getViewModel().sentItemList.size();
                                }
                                ActivityObroRexInbox activityObroRexInbox2 = adapter16.activity;
                                FabRecyclerBinding v18 = activityObroRexInbox2.bindingObj;
                                if (v18 != null) {
                                    v18.recyclerView.post(new ViewUpdateTask(0, activityObroRexInbox2, oldItemsSize2, newItemsSize2));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            case 25: {
                ActivityObdatix act24 = (ActivityObdatix) target;
                Intrinsics.checkNotNullParameter(act24, "this$0");
                // Only an exact FALSE in isChecked selects the plain inbox load; TRUE or null
                // takes the search path.
                if (Intrinsics.areEqual(act24.getViewModel().isChecked.get(), Boolean.FALSE)) {
                    // Requires the last response's next-batch flag and a full multiple of 10 rows.
                    if (act24.getViewModel().objModelObdatixList.getNextBatch() && act24.getViewModel().inboxItems.size() % 10 == 0) {
                        String lastProcessInstanceId5 = act24.getViewModel().objModelObdatixList.getLastProcessInstanceId();
                        String lastValue5 = act24.getViewModel().objModelObdatixList.getLastValue2();
                        // Sends the cursor from the last response with "next" and the activity's
                        // dakType.
                        act24.getViewModel().loadInboxData(lastProcessInstanceId5, lastValue5, "next", act24.dakType);
                        ActivityObdatix.ObdatixAdapter adapter17 = act24.adapter;
                        if (adapter17 != null) {
                            int size14 = act24.getViewModel().inboxItems.size();
                            int itemCount14 = act24.getViewModel().inboxItems.size();
                            ActivityObdatix activityObdatix = act24;
                            FabListBinding5 v19 = activityObdatix.binding;
                            if (v19 != null) {
                                v19.recyclerView.post(new ItemRangeChangedRunnable(activityObdatix, size14, itemCount14, 12));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        return;
                    }
                    return;
                } else if (act24.getViewModel().objModelObdatixList.getNextBatch() && act24.getViewModel().inboxItems.size() % 10 == 0) {
                    String lastProcessInstanceId6 = act24.getViewModel().objModelObdatixList.getLastProcessInstanceId();
                    String lastValue6 = act24.getViewModel().objModelObdatixList.getLastValue2();
                    // The search variant also sends the last work item, so the next batch stays
                    // within the search.
                    act24.getViewModel().loadInboxSearch(lastProcessInstanceId6, lastValue6, "next", act24.getViewModel().objModelObdatixList.getLastWorkItem(), act24.dakType);
                    ActivityObdatix.ObdatixAdapter adapter18 = act24.adapter;
                    if (adapter18 != null) {
                        int size15 = act24.getViewModel().inboxItems.size();
                        int itemCount15 = act24.getViewModel().inboxItems.size();
                        ActivityObdatix activityObdatix2 = act24;
                        FabListBinding5 v20 = activityObdatix2.binding;
                        if (v20 != null) {
                            v20.recyclerView.post(new ItemRangeChangedRunnable(activityObdatix2, size15, itemCount15, 12));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 26: {
                ActivityPritaRenInbox act25 = (ActivityPritaRenInbox) target;
                Intrinsics.checkNotNullParameter(act25, "this$0");
                // The clear-search view is checked first, so an uninitialised view throws before
                // any filter state is reset.
                View view = act25.tvSearchClear;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                    throw null;
                }
                view.setVisibility(View.GONE);
                InboxViewModel vm13 = act25.getViewModel();
                // The inbox list is replaced with a new empty list so that the reload starts from
                // no rows.
                ArrayList<ModelPritaRenInbox.ResultSet> list = new ArrayList<>();
                vm13.getClass();
                vm13.inboxItems = list;
                act25.getViewModel().fromDate.set("");
                act25.getViewModel().department.set("");
                act25.getViewModel().inboxPriority.set("");
                // Date, department and priority filters are emptied and the filter panel flag is
                // turned off before reloading.
                act25.getViewModel().showFilter.set(false);
                InboxViewModel vm14 = act25.getViewModel();
                // String.valueOf turns a null selectedType into the text "null", so the reload
                // always receives a string.
                String valueOf2 = String.valueOf(act25.getViewModel().selectedType.get());
                // Reloads the CC inbox for the selected type with all three filter arguments
                // empty.
                vm14.loadCcInbox(valueOf2, "", "", "");
                return;
            }
            default: {
                // Every actionId outside 0 to 26 lands here, including negative ids, and is
                // treated as the work desk sent-items screen. A new id therefore needs its own
                // case, or it will be cast to ActivityPritaRenSentItem.
                ActivityPritaRenSentItem act26 = (ActivityPritaRenSentItem) target;
                Intrinsics.checkNotNullParameter(act26, "this$0");
                Object value32 = act26.getViewModel().currentPageNo.get();
                Intrinsics.checkNotNull(value32);
                int currentPage7 = Integer.parseInt((String) value32);
                Object value33 = act26.getViewModel().totalPages.get();
                Intrinsics.checkNotNull(value33);
                // For example, currentPageNo "4" with totalPages "4" clears loading and
                // loads nothing.
                if (currentPage7 < Integer.parseInt((String) value33)) {
                    // As above, a null selectedType is sent as the text "null".
                    String valueOf3 = String.valueOf(act26.getViewModel().selectedType.get());
                    // The next page is passed as text. For example, currentPageNo "2" of "5"
                    // requests "3".
                    act26.getViewModel().loadSentItems(valueOf3, String.valueOf(currentPage7 + 1));
                    ActivityPritaRenSentItem.SentItemAdapter adapter19 = act26.adapter;
                    if (adapter19 != null) {
                        int size16 = act26.getViewModel().sentItems.size();
                        int itemCount16 = act26.getViewModel().sentItems.size();
                        ActivityPritaRenSentItem activityPritaRenSentItem = act26;
                        SpinnerListBinding2 v21 = activityPritaRenSentItem.bindingObj;
                        if (v21 != null) {
                            // Posted with the constant 13 on this screen's recyclerView.
                            v21.recyclerView.post(new ItemRangeChangedRunnable(activityPritaRenSentItem, size16, itemCount16, 13));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    return;
                }
                // Turns off the loading flag when no further page is requested.
                act26.getViewModel().loading.set(false);
                return;
            }
        }
    }

    /**
     * Arguments come target first and actionId second. The pair must match: the target must be the
     * type that the branch for actionId casts to, or onClick throws a ClassCastException.
     */
    public ClickActionListener(KeyEvent.Callback target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
