/*
 * Routes a View click to one of 27 numbered branches or a default branch, chosen by the int kind
 * given at construction, and casts owner to the screen type that branch expects. Most branches
 * page a list screen: they test a more-data condition on the screen's view model (a nextBatch
 * flag, a list size that is a multiple of 10, or a page number below a total), ask the view model
 * to load the next page, then post a runnable to the screen's list view with the list's current
 * size. Other branches clear a search and reload, or start another activity with extras taken from
 * the first asset detail entry. The only state is the two final fields, so a dispatcher keeps one
 * branch and one owner for its whole life. Fields the branches read on the owner, such as
 * bindings, contexts and stored response models, must be non-null by click time, or the branch
 * throws UninitializedPropertyAccessException.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryDetail;
import com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;
import com.cytalia.iwdms.view.asset.AssetReturnAdvanceSearch;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;
import com.cytalia.iwdms.view.audit.ActivityAuditParaDraft;
import com.cytalia.iwdms.view.awards.ActivityAwardMyInbox;
import com.cytalia.iwdms.view.galvoria.ActivityCosHighlightsPSandCS;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox;
import com.cytalia.iwdms.view.midavik.ActivityCourtDraftList;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.goi.ActivityGOI;
import com.cytalia.iwdms.view.goi.ActivityKWPGOI;
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI;
import com.cytalia.iwdms.view.laq.ActivityLaqDraft;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings;
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDraftList;
import com.cytalia.iwdms.view.rti.ActivityRTIinbox;
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems;
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked;

import app.committee.MeetingListViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.seldaren.SeldaRenViewModel2;

import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.ActivityMyMeetingsBinding;
import app.databinding.RtiFilterBaseBinding;
import app.databinding.ListScreenBinding;
import app.databinding.SpinnerListBinding;
import app.databinding.FabListBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ProgressFabBinding;
import app.databinding.ProgressRecyclerBinding2;
import app.databinding.BaseListBinding3;
import app.databinding.FabListBinding4;
import app.databinding.FabListBinding5;
import app.databinding.RadioGroupBinding2;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.text.StringsKt;

import app.listener2.InboxMapper;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import app.asset.viewmodel.AssetViewModel;

import app.dashboard.RangeChangeRunnable;

import app.appointment.ui.AdapterNotifyRunnable;

import app.asset.handler.ItemRangeChangedRunnable;
import app.asset.handler.RangeChangedNotifier;

import app.documentrepository.DocumentRepositoryViewModel;

import app.obdanor.HighlightsDatePickerDialog;

import app.filemodel.action.GoiViewModel;

import app.viewmodel.FileListViewModel;

import app.award.viewmodel.AwardViewModel;

/**
 * Общий обработчик нажатий: kind выбирает ветку, owner — экран или объект, к которому она относится.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and because it is final a given dispatcher always runs the
     * same branch. Kind and owner must match, for example kind 9 with an ActivityMyAssetList,
     * because every case casts owner without checking its type first.
     */
    public final int kind;

    /**
     * Held as Object so one listener class can serve every screen type. Nothing checks it at
     * construction, so a bad owner fails only when the view is clicked: a wrong type throws
     * ClassCastException at the cast, and null passes the cast but fails the non-null guard or
     * call that follows.
     */
    public final Object owner;

    /**
     * Stores both values as given, with no validation; the pairing of branch and target is fixed
     * from here on.
     */
    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The clicked view v is ignored; the branch and its target come only from the two fields.
     * Every case ends in a return or a throw, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 1 hands the click to handleClick with no other checks; a null owner passes the
            // cast and the call throws NullPointerException.
            case 1:
                ((InboxMapper) this.owner).handleClick();
                return;
            case 2:
                ActivityDocumentRepositoryManagementListHome activityDocumentRepositoryManagementListHome = (ActivityDocumentRepositoryManagementListHome) this.owner;
                int i = ActivityDocumentRepositoryManagementListHome.DEFAULT;
                // checkNotNullParameter throws if the cast owner is null, reporting it under the
                // name this$0; each later case repeats this guard right after its cast, so a null
                // owner fails here rather than deeper inside the branch.
                Intrinsics.checkNotNullParameter(activityDocumentRepositoryManagementListHome, "this$0");
                // More documents are requested only when hasNextBatch is exactly Boolean.TRUE
                // (areEqual treats null as not equal) and the document count is a multiple of 10.
                // Example: 20 documents with hasNextBatch true go on to loadHome; 25 documents, or
                // a false or null flag, end the click with nothing changed.
                if (Intrinsics.areEqual(activityDocumentRepositoryManagementListHome.getViewModel().hasNextBatch.get(), Boolean.TRUE) && activityDocumentRepositoryManagementListHome.getViewModel().homeDocuments.size() % 10 == 0) {
                    DocumentRepositoryViewModel viewModel = activityDocumentRepositoryManagementListHome.getViewModel();
                    // Each filter value must be non-null: checkNotNull throws NullPointerException
                    // on the first null, before loadHome is reached, so a partly filled search
                    // state stops the click without any request.
                    Object value = activityDocumentRepositoryManagementListHome.getViewModel().documentType.get();
                    Intrinsics.checkNotNull(value);
                    String str = (String) value;
                    Object value2 = activityDocumentRepositoryManagementListHome.getViewModel().description.get();
                    Intrinsics.checkNotNull(value2);
                    String str2 = (String) value2;
                    Object value3 = activityDocumentRepositoryManagementListHome.getViewModel().number.get();
                    Intrinsics.checkNotNull(value3);
                    String str3 = (String) value3;
                    Object value4 = activityDocumentRepositoryManagementListHome.getViewModel().department.get();
                    Intrinsics.checkNotNull(value4);
                    String str4 = (String) value4;
                    Object value5 = activityDocumentRepositoryManagementListHome.getViewModel().keyword.get();
                    Intrinsics.checkNotNull(value5);
                    String str5 = (String) value5;
                    Object value6 = activityDocumentRepositoryManagementListHome.getViewModel().publisher.get();
                    Intrinsics.checkNotNull(value6);
                    String str6 = (String) value6;
                    Object value7 = activityDocumentRepositoryManagementListHome.getViewModel().subject.get();
                    Intrinsics.checkNotNull(value7);
                    String str7 = (String) value7;
                    Object value8 = activityDocumentRepositoryManagementListHome.getViewModel().dateTo.get();
                    Intrinsics.checkNotNull(value8);
                    String str8 = (String) value8;
                    Object value9 = activityDocumentRepositoryManagementListHome.getViewModel().dateFrom.get();
                    Intrinsics.checkNotNull(value9);
                    String str9 = (String) value9;
                    Object value10 = activityDocumentRepositoryManagementListHome.getViewModel().sortOrder.get();
                    Intrinsics.checkNotNull(value10);
                    String str10 = (String) value10;
                    // folderIndex is read as a Number and narrowed with intValue, so any boxed
                    // numeric type stored there is accepted.
                    Object value11 = activityDocumentRepositoryManagementListHome.getViewModel().folderIndex.get();
                    Intrinsics.checkNotNull(value11);
                    int intValue = ((Number) value11).intValue();
                    // The page number comes from the last stored home response, not from a counter
                    // kept here; if no response has been stored yet the branch throws
                    // UninitializedPropertyAccessException under the name objHomeCm.
                    ModelDocumentRepositoryHome modelDocumentRepositoryHome = activityDocumentRepositoryManagementListHome.getViewModel().homeResponse;
                    if (modelDocumentRepositoryHome == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objHomeCm");
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it never runs; the same pair appears wherever a required
                        // field in this class is null.
                        throw null;
                    }
                    // The page number is passed to loadHome as read, without adding one, and it
                    // must be non-null or checkNotNull throws.
                    Integer num = modelDocumentRepositoryHome.getPageNo();
                    Intrinsics.checkNotNull(num);
                    // Argument order is documentType, description, number, department, keyword,
                    // publisher, subject, dateTo, dateFrom, sortOrder, folderIndex, page; dateTo
                    // comes before dateFrom, so keep that order if the signature changes.
                    viewModel.loadHome(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, intValue, num);
                    return;
                }
                return;
            // Kind 3 only clears the inbox scheduler's search by calling clearSearch on it.
            case 3:
                ActivityInboxAppointScheduler activityInboxAppointScheduler = (ActivityInboxAppointScheduler) this.owner;
                int i2 = ActivityInboxAppointScheduler.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInboxAppointScheduler, "this$0");
                activityInboxAppointScheduler.clearSearch();
                return;
            // Kind 4 pages requested appointments using hasNextBatch, an observable that must be
            // non-null, and hasMore, a plain field. Traced: both true with 20 items and
            // currentPage 2 notifies the adapter, then the size check below raises the page to 3
            // and loads it. hasNextBatch false with hasMore true loads the next page in the
            // else-if arm and returns. hasMore false loads nothing on any path.
            case 4:
                ActivityMyAppointmentScheduler activityMyAppointmentScheduler = (ActivityMyAppointmentScheduler) this.owner;
                int i3 = ActivityMyAppointmentScheduler.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityMyAppointmentScheduler, "this$0");
                Object value12 = activityMyAppointmentScheduler.getViewModel().hasNextBatch.get();
                Intrinsics.checkNotNull(value12);
                if (((Boolean) value12).booleanValue() && activityMyAppointmentScheduler.getViewModel().hasMore) {
                    // The adapter can be null before the list is set up; the notify is then
                    // skipped rather than failing.
                    RecyclerView.Adapter<?> myRequestAdapter = activityMyAppointmentScheduler.adapter;
                    if (myRequestAdapter != null) {
                        myRequestAdapter.notifyDataSetChanged();
                    }
                } else if (activityMyAppointmentScheduler.getViewModel().hasMore) {
                    // currentPage is raised before the request so the request carries the new
                    // value, sent as text by String.valueOf, e.g. 3 becomes "3". The stored
                    // filterFrom, filterTo and filterText go with every page so later pages keep
                    // the current filter.
                    AppointmentSchedulerViewModel viewModel2 = activityMyAppointmentScheduler.getViewModel();
                    viewModel2.currentPage = viewModel2.currentPage + 1;
                    AppointmentSchedulerViewModel viewModel3 = activityMyAppointmentScheduler.getViewModel();
                    Object value13 = activityMyAppointmentScheduler.getViewModel().internalType.get();
                    Intrinsics.checkNotNull(value13);
                    viewModel3.loadMyRequestedAppointments((String) value13, String.valueOf(activityMyAppointmentScheduler.getViewModel().currentPage), activityMyAppointmentScheduler.filterFrom, activityMyAppointmentScheduler.filterTo, activityMyAppointmentScheduler.filterText);
                    ActivityMyAppointmentScheduler.MyRequestAdapter myRequestAdapter2 = activityMyAppointmentScheduler.adapter;
                    if (myRequestAdapter2 != null) {
                        // scheduleRefresh runs before notifyDataSetChanged; both are skipped when
                        // there is no adapter yet, but the load has already been requested by
                        // then.
                        myRequestAdapter2.scheduleRefresh();
                    }
                    RecyclerView.Adapter<?> myRequestAdapter3 = activityMyAppointmentScheduler.adapter;
                    if (myRequestAdapter3 != null) {
                        myRequestAdapter3.notifyDataSetChanged();
                    }
                    return;
                }
                // This check runs after the first arm of the block above, or when neither arm was
                // taken; the second arm ends the click after its own load. It acts
                // only when the request list size is a multiple of 10 (0, 10, 20...). A size such
                // as 13 ends the click here.
                if (activityMyAppointmentScheduler.getViewModel().myRequestedAppointments.size() % 10 == 0) {
                    // hasNextBatch and hasMore are read again at this point, so their current
                    // values decide; the page is raised and loaded only when both are still true.
                    Object value14 = activityMyAppointmentScheduler.getViewModel().hasNextBatch.get();
                    Intrinsics.checkNotNull(value14);
                    if (((Boolean) value14).booleanValue() && activityMyAppointmentScheduler.getViewModel().hasMore) {
                        AppointmentSchedulerViewModel viewModel4 = activityMyAppointmentScheduler.getViewModel();
                        // Same paging step as the else-if arm above, except that the adapter gets
                        // only scheduleRefresh, without notifyDataSetChanged.
                        viewModel4.currentPage = viewModel4.currentPage + 1;
                        AppointmentSchedulerViewModel viewModel5 = activityMyAppointmentScheduler.getViewModel();
                        Object value15 = activityMyAppointmentScheduler.getViewModel().internalType.get();
                        Intrinsics.checkNotNull(value15);
                        viewModel5.loadMyRequestedAppointments((String) value15, String.valueOf(activityMyAppointmentScheduler.getViewModel().currentPage), activityMyAppointmentScheduler.filterFrom, activityMyAppointmentScheduler.filterTo, activityMyAppointmentScheduler.filterText);
                        ActivityMyAppointmentScheduler.MyRequestAdapter myRequestAdapter4 = activityMyAppointmentScheduler.adapter;
                        if (myRequestAdapter4 == null) {
                            return;
                        }
                        myRequestAdapter4.scheduleRefresh();
                        return;
                    } else if (!activityMyAppointmentScheduler.getViewModel().hasMore) {
                        return;
                    } else {
                        // Runs when hasMore is true but hasNextBatch is not at the time of this
                        // second read; it repeats the page increment, load and scheduleRefresh.
                        AppointmentSchedulerViewModel viewModel6 = activityMyAppointmentScheduler.getViewModel();
                        viewModel6.currentPage = viewModel6.currentPage + 1;
                        AppointmentSchedulerViewModel viewModel7 = activityMyAppointmentScheduler.getViewModel();
                        Object value16 = activityMyAppointmentScheduler.getViewModel().internalType.get();
                        Intrinsics.checkNotNull(value16);
                        viewModel7.loadMyRequestedAppointments((String) value16, String.valueOf(activityMyAppointmentScheduler.getViewModel().currentPage), activityMyAppointmentScheduler.filterFrom, activityMyAppointmentScheduler.filterTo, activityMyAppointmentScheduler.filterText);
                        ActivityMyAppointmentScheduler.MyRequestAdapter myRequestAdapter5 = activityMyAppointmentScheduler.adapter;
                        if (myRequestAdapter5 == null) {
                            return;
                        }
                        myRequestAdapter5.scheduleRefresh();
                        return;
                    }
                } else {
                    return;
                }
            // Kind 5 opens ActivityAssetManagementTemplate for the asset on screen.
            case 5:
                ActivityAssetDepartmentInventoryDetail activityAssetDepartmentInventoryDetail = (ActivityAssetDepartmentInventoryDetail) this.owner;
                int i4 = ActivityAssetDepartmentInventoryDetail.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activityAssetDepartmentInventoryDetail, "this$0");
                // self is used as the Context for the Intent; if it is null the branch throws
                // under the name mContext and no screen is started.
                ActivityAssetDepartmentInventoryDetail context = activityAssetDepartmentInventoryDetail.self;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityAssetManagementTemplate.class);
                    // assetNo and ReferenceNo both come from the first entry of the detail list;
                    // an empty list makes get(0) throw IndexOutOfBoundsException before
                    // startActivity.
                    intent.putExtra("assetNo", activityAssetDepartmentInventoryDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
                    intent.putExtra("ReferenceNo", activityAssetDepartmentInventoryDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getReferNum());
                    activityAssetDepartmentInventoryDetail.startActivity(intent);
                    // overridePendingTransition is called right after startActivity so it replaces
                    // the default animation of that transition; the new screen slides in from the
                    // right while this one stays.
                    activityAssetDepartmentInventoryDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            // Kind 6 resets the asset search: it shows the empty state, hides the clear control,
            // empties the results and refreshes the list. Unlike most branches, a null
            // tvSearchClear or adapter is skipped instead of throwing, so the reset still reaches
            // the list.
            case 6:
                ActivityAssetSearch activityAssetSearch = (ActivityAssetSearch) this.owner;
                int i5 = ActivityAssetSearch.DEFAULT_FLAG_SEARCH;
                Intrinsics.checkNotNullParameter(activityAssetSearch, "this$0");
                activityAssetSearch.getViewModel().emptyVisible.set(Boolean.TRUE);
                View view = activityAssetSearch.tvSearchClear;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // The results are cleared in place before notifyDataSetChanged, so the adapter
                // redraws with zero rows.
                activityAssetSearch.getViewModel().myAssetResults.clear();
                RecyclerView.Adapter<?> assetSearchAdapter = activityAssetSearch.adapter;
                if (assetSearchAdapter != null) {
                    assetSearchAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Kind 7 loads more dead-stock items only when their count is a multiple of 10.
            case 7:
                ActivityAssetsDeadStockInventoryList activityAssetsDeadStockInventoryList = (ActivityAssetsDeadStockInventoryList) this.owner;
                int i6 = ActivityAssetsDeadStockInventoryList.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityAssetsDeadStockInventoryList, "this$0");
                if (activityAssetsDeadStockInventoryList.getViewModel().deadStockAssets.size() % 10 == 0) {
                    // pageSize is incremented and then passed to loadDeadStock. Example: 30 items
                    // with pageSize 3 makes it 4 and calls loadDeadStock(4); 34 items leaves
                    // pageSize untouched and loads nothing.
                    activityAssetsDeadStockInventoryList.getViewModel().pageSize = activityAssetsDeadStockInventoryList.getViewModel().pageSize + 1;
                    activityAssetsDeadStockInventoryList.getViewModel().loadDeadStock(activityAssetsDeadStockInventoryList.getViewModel().pageSize);
                    ActivityAssetsDeadStockInventoryList.DeadStockAdapter deadStockAdapter = activityAssetsDeadStockInventoryList.adapter;
                    if (deadStockAdapter != null) {
                        // Both sizes are read through the adapter's own activity reference rather
                        // than the owner, and both hold the same count, read right after
                        // loadDeadStock returns.
                        int size = deadStockAdapter.activity.getViewModel().deadStockAssets.size();
                        int size2 = deadStockAdapter.activity.getViewModel().deadStockAssets.size();
                        ActivityAssetsDeadStockInventoryList activityAssetsDeadStockInventoryList2 = deadStockAdapter.activity;
                        ListScreenBinding listScreenBinding = activityAssetsDeadStockInventoryList2.bindingObj;
                        if (listScreenBinding != null) {
                            // View.post queues the runnable on the UI thread to run after the
                            // current work, so the list hears about the range later, not inside
                            // this click. The binding must be set or the branch throws under the
                            // name bindingObj.
                            listScreenBinding.recyclerView.post(new RangeChangedNotifier(activityAssetsDeadStockInventoryList2, size, size2, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 8 starts ActivityAssetActionReturn with eight extras, all from the first asset
            // detail entry, which must exist or get(0) throws.
            case 8:
                ActivityMyAssetDetail activityMyAssetDetail = (ActivityMyAssetDetail) this.owner;
                int i7 = ActivityMyAssetDetail.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMyAssetDetail, "this$0");
                // The activity itself is the Context here, so this branch has no separate context
                // field to check.
                Intent intent2 = new Intent(activityMyAssetDetail, ActivityAssetActionReturn.class);
                intent2.putExtra("officeName", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getDepartment());
                intent2.putExtra("Section", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSection());
                // The extra keys do not mirror the getter names: AssetCurrentOwner carries
                // getAssetOwner, PreviousOwner carries getAssetCurrentOwner and officeName carries
                // getDepartment, so the receiving screen must read them by these keys.
                intent2.putExtra("AssetCurrentOwner", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetOwner());
                intent2.putExtra("SerialNo", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getSerialNo());
                intent2.putExtra("assetNo", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
                intent2.putExtra("ReferenceNo", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getReferNum());
                intent2.putExtra("PreviousOwner", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetCurrentOwner());
                intent2.putExtra("assignDate", activityMyAssetDetail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssignDate());
                activityMyAssetDetail.startActivity(intent2);
                activityMyAssetDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            // Kind 9 pages by comparing the reported total with the loaded count.
            case 9:
                ActivityMyAssetList activityMyAssetList = (ActivityMyAssetList) this.owner;
                int i8 = ActivityMyAssetList.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMyAssetList, "this$0");
                // A null totalCount throws NullPointerException before pageIndex changes.
                Integer totalCount = activityMyAssetList.getViewModel().getMyAssetList().getTotalCount();
                Intrinsics.checkNotNull(totalCount);
                // Example: totalCount 35 with 30 assets raises pageIndex from 3 to 4 and requests
                // page "4"; 35 of 35 ends the click with nothing requested.
                if (totalCount.intValue() > activityMyAssetList.getViewModel().myAssets.size()) {
                    activityMyAssetList.getViewModel().pageIndex++;
                    AssetViewModel viewModel9 = activityMyAssetList.getViewModel();
                    Object value17 = activityMyAssetList.getViewModel().officeNameText.get();
                    Intrinsics.checkNotNull(value17);
                    // The activity, the office name and an empty last argument go with the page
                    // text; the office name must already be set or checkNotNull throws.
                    viewModel9.loadMyAssets(activityMyAssetList, (String) value17, String.valueOf(activityMyAssetList.getViewModel().pageIndex), "");
                    ActivityMyAssetList.AssetAdapter assetAdapter = activityMyAssetList.adapter;
                    if (assetAdapter != null) {
                        int size3 = assetAdapter.activity.getViewModel().myAssets.size();
                        int size4 = assetAdapter.activity.getViewModel().myAssets.size();
                        ActivityMyAssetList activityMyAssetList2 = assetAdapter.activity;
                        ListScreenBinding listScreenBinding2 = activityMyAssetList2.bindingObj;
                        if (listScreenBinding2 != null) {
                            listScreenBinding2.recyclerView.post(new AdapterNotifyRunnable(activityMyAssetList2, size3, size4, 3));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 10 opens AssetReturnAdvanceSearch through the screen's ActivityResultLauncher,
            // so its result is delivered to the callback registered with that launcher rather than
            // to this listener.
            case 10:
                ActivityReturnAssetListDetails activityReturnAssetListDetails = (ActivityReturnAssetListDetails) this.owner;
                int i9 = ActivityReturnAssetListDetails.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityReturnAssetListDetails, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncher = activityReturnAssetListDetails.resultLauncher;
                ActivityReturnAssetListDetails context2 = activityReturnAssetListDetails.mContext;
                // The launcher is read first, but nothing is launched when mContext is null; the
                // branch throws instead.
                if (context2 != null) {
                    activityResultLauncher.launch(new Intent(context2, AssetReturnAdvanceSearch.class));
                    // The search screen slides in from the bottom while the list stays.
                    activityReturnAssetListDetails.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            // Kind 11 clears the assigned-asset filter and reloads: current rows are dropped, the
            // filter panel is hidden, type, category and group are blanked, the owner filter is
            // emptied and the sub-group is set to "1".
            case 11:
                AssignAssetListDetailActivity assignAssetListDetailActivity = (AssignAssetListDetailActivity) this.owner;
                int i10 = AssignAssetListDetailActivity.NO_FIELD_FLAG;
                Intrinsics.checkNotNullParameter(assignAssetListDetailActivity, "this$0");
                assignAssetListDetailActivity.getViewModel().assignedAssetObjs.clear();
                assignAssetListDetailActivity.getViewModel().filterVisible.set(Boolean.FALSE);
                assignAssetListDetailActivity.assetType = "";
                assignAssetListDetailActivity.assetCategory = "";
                assignAssetListDetailActivity.assetGroup = "";
                assignAssetListDetailActivity.getViewModel().filterOwner.set("");
                assignAssetListDetailActivity.getViewModel().filterSubGroup.set("1");
                AssetViewModel viewModel10 = assignAssetListDetailActivity.getViewModel();
                // Purchase date, department, history text and asset type keep their current values
                // and must be non-null; only the three blanked screen fields go out as empty
                // strings.
                Object value18 = assignAssetListDetailActivity.getViewModel().filterPurchaseDate.get();
                Intrinsics.checkNotNull(value18);
                String str11 = (String) value18;
                Object value19 = assignAssetListDetailActivity.getViewModel().filterDepartment.get();
                Intrinsics.checkNotNull(value19);
                String str12 = (String) value19;
                Object value20 = assignAssetListDetailActivity.getViewModel().historyText.get();
                Intrinsics.checkNotNull(value20);
                String str13 = (String) value20;
                Object value21 = assignAssetListDetailActivity.getViewModel().filterAssetType.get();
                Intrinsics.checkNotNull(value21);
                viewModel10.loadAssignedAssets(str11, str12, str13, (String) value21, assignAssetListDetailActivity.assetType, assignAssetListDetailActivity.assetCategory, assignAssetListDetailActivity.assetGroup);
                // The reload has already been requested by this point, so if tvSearchClear or
                // searchIcon is unset the branch throws after the request went out.
                View view2 = assignAssetListDetailActivity.tvSearchClear;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    View view3 = assignAssetListDetailActivity.searchIcon;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        // executePendingBindings applies pending data-binding changes at once
                        // instead of on the next frame, so the view reflects the reset fields
                        // immediately.
                        assignAssetListDetailActivity.getBinding().executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("search_icon");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                throw null;
            // Kind 12 treats searchToDate as the current page number and loads the next one unless
            // advancedSearchFlag equals "false".
            case 12:
                ActivityAuditParaDraft activityAuditParaDraft = (ActivityAuditParaDraft) this.owner;
                int i11 = ActivityAuditParaDraft.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityAuditParaDraft, "this$0");
                Object value22 = activityAuditParaDraft.getViewModel().searchToDate.get();
                Intrinsics.checkNotNull(value22);
                // A non-numeric searchToDate throws NumberFormatException here, before anything is
                // loaded.
                int parseInt = Integer.parseInt((String) value22);
                // The false argument makes the test case-sensitive, and a null flag does not equal
                // "false". Example: searchToDate "2" with the flag "true", "FALSE" or null
                // requests "3"; with exactly "false" hasMore becomes false instead.
                if (!StringsKt.equals(activityAuditParaDraft.getViewModel().advancedSearchFlag.get(), "false", false)) {
                    activityAuditParaDraft.getViewModel().loadUnfiledTappals(String.valueOf(parseInt + 1));
                    ActivityAuditParaDraft.DraftAdapter draftAdapter = activityAuditParaDraft.adapter;
                    if (draftAdapter != null) {
                        // Sizes are read from filteredDrafts on the owner directly; the adapter is
                        // only tested for null.
                        int size5 = activityAuditParaDraft.getViewModel().filteredDrafts.size();
                        int size6 = activityAuditParaDraft.getViewModel().filteredDrafts.size();
                        ActivityAuditParaDraft activityAuditParaDraft2 = activityAuditParaDraft;
                        ListFragmentBinding listFragmentBinding = activityAuditParaDraft2.binding;
                        if (listFragmentBinding != null) {
                            listFragmentBinding.recyclerView.post(new RangeChangeRunnable(activityAuditParaDraft2, size5, size6, 4));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    activityAuditParaDraft.getViewModel().hasMore.set(Boolean.FALSE);
                    return;
                }
            // Kind 13 pages the award inbox by cursor, not page number: the last process instance
            // id and lastValue2 from the stored inbox response go to loadInbox with the direction
            // "next".
            case 13:
                ActivityAwardMyInbox activityAwardMyInbox = (ActivityAwardMyInbox) this.owner;
                int i12 = ActivityAwardMyInbox.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityAwardMyInbox, "this$0");
                ModelPritaRenInbox modelPritaRenInbox = activityAwardMyInbox.getViewModel().pritaRenInbox;
                // The stored response must exist, or the branch throws under the name
                // objModelAwardInboxList; its nextBatch flag and an item count that is a multiple
                // of 10 are both required to load.
                if (modelPritaRenInbox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objModelAwardInboxList");
                    throw null;
                } else if (modelPritaRenInbox.getNextBatch() && activityAwardMyInbox.getViewModel().pritaRenInboxItems.size() % 10 == 0) {
                    AwardViewModel viewModel11 = activityAwardMyInbox.getViewModel();
                    ModelPritaRenInbox modelPritaRenInbox2 = activityAwardMyInbox.getViewModel().pritaRenInbox;
                    if (modelPritaRenInbox2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelAwardInboxList");
                        throw null;
                    }
                    String lastProcessInstanceId = modelPritaRenInbox2.getLastProcessInstanceId();
                    // The stored response is read and checked again before each use, so a missing
                    // response throws at whichever read finds it null.
                    ModelPritaRenInbox modelPritaRenInbox3 = activityAwardMyInbox.getViewModel().pritaRenInbox;
                    if (modelPritaRenInbox3 != null) {
                        viewModel11.loadInbox(lastProcessInstanceId, modelPritaRenInbox3.getLastValue2(), "next");
                        ActivityAwardMyInbox.InboxAdapter inboxAdapter = activityAwardMyInbox.adapter;
                        if (inboxAdapter != null) {
                            int size7 = inboxAdapter.activity.getViewModel().pritaRenInboxItems.size();
                            int size8 = inboxAdapter.activity.getViewModel().pritaRenInboxItems.size();
                            ActivityAwardMyInbox activityAwardMyInbox2 = inboxAdapter.activity;
                            ActivityAwardRecyclerviewBinding activityAwardRecyclerviewBinding = activityAwardMyInbox2.binding;
                            if (activityAwardRecyclerviewBinding != null) {
                                activityAwardRecyclerviewBinding.recyclerView.post(new AdapterNotifyRunnable(activityAwardMyInbox2, size7, size8, 6));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelAwardInboxList");
                        throw null;
                    }
                } else {
                    return;
                }
            // Kind 14 opens HighlightsDatePickerDialog preset to today's date.
            case 14:
                ActivityCosHighlightsPSandCS activityCosHighlightsPSandCS = (ActivityCosHighlightsPSandCS) this.owner;
                int i13 = ActivityCosHighlightsPSandCS.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityCosHighlightsPSandCS, "this$0");
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH is
                // zero-based, so March gives 2, and the dialog takes year, month and day in that
                // order.
                int i14 = instance.get(5);
                int i15 = instance.get(2);
                int i16 = instance.get(1);
                // mContext must be set before the click, or the branch throws and no dialog
                // appears; the screen is passed alongside that context.
                ActivityCosHighlightsPSandCS context3 = activityCosHighlightsPSandCS.mContext;
                if (context3 != null) {
                    new HighlightsDatePickerDialog(i16, i15, i14, activityCosHighlightsPSandCS, context3).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            // Kind 15 fetches another inbox page when the item count is a multiple of 10.
            case 15:
                ActivityGalvoRiaInbox activityGalvoRiaInbox = (ActivityGalvoRiaInbox) this.owner;
                int i17 = ActivityGalvoRiaInbox.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityGalvoRiaInbox, "this$0");
                if (activityGalvoRiaInbox.getViewModel().inboxItems.size() % 10 == 0) {
                    activityGalvoRiaInbox.getViewModel().currentPage = activityGalvoRiaInbox.getViewModel().currentPage + 1;
                    // currentPage is raised first and then turned into text through a
                    // StringBuilder that starts empty, which gives the same digits as
                    // String.valueOf: 20 items on page 2 fetch "3".
                    activityGalvoRiaInbox.getViewModel().fetchInbox(new StringBuilder("").append(activityGalvoRiaInbox.getViewModel().currentPage).toString());
                    ActivityGalvoRiaInbox.InboxAdapter inboxAdapter2 = activityGalvoRiaInbox.adapter;
                    if (inboxAdapter2 != null) {
                        int size9 = inboxAdapter2.activity.getViewModel().inboxItems.size();
                        int size10 = inboxAdapter2.activity.getViewModel().inboxItems.size();
                        ActivityGalvoRiaInbox activityGalvoRiaInbox2 = inboxAdapter2.activity;
                        RadioGroupBinding2 radioGroupBinding2 = activityGalvoRiaInbox2.bindingObj;
                        if (radioGroupBinding2 != null) {
                            // This screen's list is the binding's listView, not a recyclerView.
                            radioGroupBinding2.listView.post(new RangeChangeRunnable(activityGalvoRiaInbox2, size9, size10, 7));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 16 loads another batch while the loaded draft count differs from totalCount;
            // both totalCount and batchCount must be non-null Numbers.
            case 16:
                ActivityCourtDraftList activityCourtDraftList = (ActivityCourtDraftList) this.owner;
                int i18 = ActivityCourtDraftList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityCourtDraftList, "this$0");
                Object value23 = activityCourtDraftList.getViewModel().totalCount.get();
                Intrinsics.checkNotNull(value23);
                int intValue2 = ((Number) value23).intValue();
                Object value24 = activityCourtDraftList.getViewModel().batchCount.get();
                Intrinsics.checkNotNull(value24);
                int intValue3 = ((Number) value24).intValue();
                // Boxing both ints and calling equals compares their values, so this is plain int
                // inequality and a count above the total also triggers a load. Example: total 45
                // with 30 loaded and batchCount 3 calls loadDrafts(4); 45 of 45 sets isLoading to
                // false instead.
                if (!Integer.valueOf(intValue2).equals(Integer.valueOf(activityCourtDraftList.getViewModel().draftItems.size()))) {
                    activityCourtDraftList.getViewModel().loadDrafts(intValue3 + 1);
                    ActivityCourtDraftList.CourtDraftListAdapter courtDraftListAdapter = activityCourtDraftList.draftAdapter;
                    if (courtDraftListAdapter != null) {
                        int size11 = courtDraftListAdapter.activity.getViewModel().draftItems.size();
                        int size12 = courtDraftListAdapter.activity.getViewModel().draftItems.size();
                        ActivityCourtDraftList activityCourtDraftList2 = courtDraftListAdapter.activity;
                        SpinnerListBinding spinnerListBinding = activityCourtDraftList2.binding;
                        if (spinnerListBinding != null) {
                            spinnerListBinding.recyclerView.post(new RangeChangedNotifier(activityCourtDraftList2, size11, size12, 2));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    return;
                } else {
                    activityCourtDraftList.getViewModel().isLoading.set(Boolean.FALSE);
                    return;
                }
            // Kind 17 clears the file inbox search; a null tvSearchClear throws before any field
            // is reset.
            case 17:
                ActivityFile activityFile = (ActivityFile) this.owner;
                int i19 = ActivityFile.NO_VALUE;
                Intrinsics.checkNotNullParameter(activityFile, "this$0");
                View view4 = activityFile.tvSearchClear;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                    FileListViewModel viewModel12 = activityFile.getViewModel();
                    ArrayList<ModelPritaRenInbox.ResultSet> arrayList = new ArrayList<>();
                    // getClass() throws NullPointerException if the view model is null, so a fresh
                    // list is never set on a missing view model.
                    viewModel12.getClass();
                    // The items list is replaced with a new empty list rather than cleared, then
                    // the date, department and priority filters are emptied and filtering is
                    // turned off before fetchInbox runs with three empty filters.
                    viewModel12.setInboxItems(arrayList);
                    activityFile.getViewModel().getFromDateFilter().set("");
                    activityFile.getViewModel().getDepartmentFilter().set("");
                    activityFile.getViewModel().getPriorityFilter().set("");
                    activityFile.getViewModel().getFilterEnabled().set(Boolean.FALSE);
                    activityFile.getViewModel().fetchInbox("", "", "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                throw null;
            // Kind 18 performs the same reset for this inbox, assigning inboxResults directly and
            // reloading with the screen title as the fourth argument. The view checked is
            // clearSearchView, while the thrown message uses the name tvSearchClear.
            case 18:
                ActivityGOI activityGOI = (ActivityGOI) this.owner;
                int i20 = ActivityGOI.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityGOI, "this$0");
                View view5 = activityGOI.clearSearchView;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                    GoiViewModel viewModel13 = activityGOI.getViewModel();
                    ArrayList<ModelPritaRenInbox.ResultSet> arrayList2 = new ArrayList<>();
                    viewModel13.getClass();
                    viewModel13.inboxResults = arrayList2;
                    activityGOI.getViewModel().fromDate.set("");
                    activityGOI.getViewModel().department.set("");
                    activityGOI.getViewModel().inboxPriority.set("");
                    activityGOI.getViewModel().isFiltered.set(Boolean.FALSE);
                    activityGOI.getViewModel().loadInboxData("", "", "", activityGOI.title);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                throw null;
            // Kind 19 takes kwpPageNo as the current page and, unless nextBatch equals "false",
            // loads the next page with the fixed arguments "GetKWPTappals" and "KWP". Page "4"
            // requests "5"; a non-numeric page throws NumberFormatException.
            case 19:
                ActivityKWPGOI activityKWPGOI = (ActivityKWPGOI) this.owner;
                int i21 = ActivityKWPGOI.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityKWPGOI, "this$0");
                Object value25 = activityKWPGOI.getViewModel().kwpPageNo.get();
                Intrinsics.checkNotNull(value25);
                int parseInt2 = Integer.parseInt((String) value25);
                if (!StringsKt.equals(activityKWPGOI.getViewModel().nextBatch.get(), "false", false)) {
                    activityKWPGOI.getViewModel().loadGoiKwpList(String.valueOf(parseInt2 + 1), "GetKWPTappals", "KWP");
                    ActivityKWPGOI.KwpAdapter kwpAdapter = activityKWPGOI.adapter;
                    if (kwpAdapter != null) {
                        int size13 = kwpAdapter.activity.getViewModel().filteredKwpList.size();
                        int size14 = kwpAdapter.activity.getViewModel().filteredKwpList.size();
                        ActivityKWPGOI activityKWPGOI2 = kwpAdapter.activity;
                        FabListBinding4 fabListBinding4 = activityKWPGOI2.bindingObj;
                        if (fabListBinding4 != null) {
                            fabListBinding4.recyclerView.post(new RangeChangeRunnable(activityKWPGOI2, size13, size14, 10));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    // With nextBatch exactly "false", noRecords is set to false and nothing is
                    // requested.
                    activityKWPGOI.getViewModel().noRecords.set(Boolean.FALSE);
                    return;
                }
            // Kind 20 is the same paging step for this screen, with "GetUnfiledTappals" and "GOI"
            // as the fixed arguments; its page field is also kwpPageNo and its list also
            // filteredKwpList.
            case 20:
                ActivityUnFiledGOI activityUnFiledGOI = (ActivityUnFiledGOI) this.owner;
                int i22 = ActivityUnFiledGOI.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityUnFiledGOI, "this$0");
                Object value26 = activityUnFiledGOI.getViewModel().kwpPageNo.get();
                Intrinsics.checkNotNull(value26);
                int parseInt3 = Integer.parseInt((String) value26);
                if (!StringsKt.equals(activityUnFiledGOI.getViewModel().nextBatch.get(), "false", false)) {
                    activityUnFiledGOI.getViewModel().loadGoiKwpList(String.valueOf(parseInt3 + 1), "GetUnfiledTappals", "GOI");
                    ActivityUnFiledGOI.ItemAdapter itemAdapter = activityUnFiledGOI.adapter;
                    if (itemAdapter != null) {
                        int size15 = itemAdapter.activity.getViewModel().filteredKwpList.size();
                        int size16 = itemAdapter.activity.getViewModel().filteredKwpList.size();
                        ActivityUnFiledGOI activityUnFiledGOI2 = itemAdapter.activity;
                        FabListBinding4 fabListBinding42 = activityUnFiledGOI2.bindingObj;
                        if (fabListBinding42 != null) {
                            fabListBinding42.recyclerView.post(new RangeChangeRunnable(activityUnFiledGOI2, size15, size16, 11));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    activityUnFiledGOI.getViewModel().noRecords.set(Boolean.FALSE);
                    return;
                }
            // Kind 21 takes the page number from getPageNo and the continue flag from
            // getSortOrderFlag: unless the flag is exactly "false" it loads page plus one through
            // loadUnfiledTappals, so page "1" requests "2"; otherwise canLoadMore becomes false.
            case 21:
                ActivityLaqDraft activityLaqDraft = (ActivityLaqDraft) this.owner;
                int i23 = ActivityLaqDraft.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(activityLaqDraft, "this$0");
                Object value27 = activityLaqDraft.getViewModel().getPageNo().get();
                Intrinsics.checkNotNull(value27);
                int parseInt4 = Integer.parseInt((String) value27);
                if (!StringsKt.equals(activityLaqDraft.getViewModel().getSortOrderFlag().get(), "false", false)) {
                    activityLaqDraft.getViewModel().loadUnfiledTappals(String.valueOf(parseInt4 + 1));
                    ActivityLaqDraft.DraftAdapter draftAdapter2 = activityLaqDraft.draftAdapter;
                    if (draftAdapter2 != null) {
                        int size17 = draftAdapter2.activity.getViewModel().filteredDrafts.size();
                        int size18 = draftAdapter2.activity.getViewModel().filteredDrafts.size();
                        ActivityLaqDraft activityLaqDraft2 = draftAdapter2.activity;
                        BaseListBinding3 baseListBinding3 = activityLaqDraft2.bindingObj;
                        if (baseListBinding3 != null) {
                            baseListBinding3.recyclerView.post(new RangeChangeRunnable(activityLaqDraft2, size17, size18, 12));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    activityLaqDraft.getViewModel().canLoadMore.set(Boolean.FALSE);
                    return;
                }
            // Kind 22 loads more created meetings when their count is a multiple of 10.
            case 22:
                ActivityMyCreatedMeetings activityMyCreatedMeetings = (ActivityMyCreatedMeetings) this.owner;
                int i24 = ActivityMyCreatedMeetings.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activityMyCreatedMeetings, "this$0");
                if (activityMyCreatedMeetings.getViewModel().createdMeetingResults.size() % 10 == 0) {
                    MeetingListViewModel viewModel14 = activityMyCreatedMeetings.getViewModel();
                    ModelMyMeeting modelMyMeeting = activityMyCreatedMeetings.getViewModel().createdMeetingsResponse;
                    if (modelMyMeeting != null) {
                        // The page number comes from the last stored createdMeetingsResponse and
                        // is passed unchanged; if that response is missing the branch throws under
                        // the name objCreatedMeeting.
                        viewModel14.loadCreatedMeetings(modelMyMeeting.getCommitteeAPIOutput().getPageNo());
                        ActivityMyCreatedMeetings.MeetingAdapter meetingAdapter = activityMyCreatedMeetings.adapter;
                        if (meetingAdapter != null) {
                            int size19 = meetingAdapter.activity.getViewModel().createdMeetingResults.size();
                            int size20 = meetingAdapter.activity.getViewModel().createdMeetingResults.size();
                            ActivityMyCreatedMeetings activityMyCreatedMeetings2 = meetingAdapter.activity;
                            ActivityMyMeetingsBinding activityMyMeetingsBinding = activityMyCreatedMeetings2.bindingObj;
                            if (activityMyMeetingsBinding != null) {
                                activityMyMeetingsBinding.recyclerView.post(new ItemRangeChangedRunnable(activityMyCreatedMeetings2, size19, size20, 9));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("objCreatedMeeting");
                        throw null;
                    }
                } else {
                    return;
                }
            // Kind 23 does the same for old meetings through oldMeetingsResponse and
            // loadOldMeetings, posting RangeChangeRunnable instead of ItemRangeChangedRunnable.
            case 23:
                ActivityOldMeeting activityOldMeeting = (ActivityOldMeeting) this.owner;
                int i25 = ActivityOldMeeting.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activityOldMeeting, "this$0");
                if (activityOldMeeting.getViewModel().oldMeetingResults.size() % 10 == 0) {
                    MeetingListViewModel viewModel15 = activityOldMeeting.getViewModel();
                    ModelMyMeeting modelMyMeeting2 = activityOldMeeting.getViewModel().oldMeetingsResponse;
                    if (modelMyMeeting2 != null) {
                        viewModel15.loadOldMeetings(modelMyMeeting2.getCommitteeAPIOutput().getPageNo());
                        ActivityOldMeeting.OldMeetingAdapter oldMeetingAdapter = activityOldMeeting.adapter;
                        if (oldMeetingAdapter != null) {
                            int size21 = oldMeetingAdapter.activity.getViewModel().oldMeetingResults.size();
                            int size22 = oldMeetingAdapter.activity.getViewModel().oldMeetingResults.size();
                            ActivityOldMeeting activityOldMeeting2 = oldMeetingAdapter.activity;
                            ActivityMyMeetingsBinding activityMyMeetingsBinding2 = activityOldMeeting2.bindingObj;
                            if (activityMyMeetingsBinding2 != null) {
                                activityMyMeetingsBinding2.recyclerView.post(new RangeChangeRunnable(activityOldMeeting2, size21, size22, 14));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("objOldMeeting");
                        throw null;
                    }
                } else {
                    return;
                }
            // Kind 24 chooses plain or search paging by filterApplied.
            case 24:
                ActivityVelneZa activityVelneZa = (ActivityVelneZa) this.owner;
                int i26 = ActivityVelneZa.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityVelneZa, "this$0");
                // Only an exact Boolean.FALSE takes the plain loadInbox path; true or null takes
                // loadSearchInbox, which also sends the last work item.
                if (Intrinsics.areEqual(activityVelneZa.getViewModel().filterApplied.get(), Boolean.FALSE)) {
                    // Both paths require nextBatch and an item count that is a multiple of 10.
                    // Both send the last process instance id, lastValue2, "next" and velneZaType.
                    if (activityVelneZa.getViewModel().getInboxModel().getNextBatch() && activityVelneZa.getViewModel().inboxResultSets.size() % 10 == 0) {
                        activityVelneZa.getViewModel().loadInbox(activityVelneZa.getViewModel().getInboxModel().getLastProcessInstanceId(), activityVelneZa.getViewModel().getInboxModel().getLastValue2(), "next", activityVelneZa.velneZaType);
                        ActivityVelneZa.VelneZaAdapter velneZaAdapter = activityVelneZa.adapter;
                        if (velneZaAdapter != null) {
                            int size23 = velneZaAdapter.activity.getViewModel().inboxResultSets.size();
                            int size24 = velneZaAdapter.activity.getViewModel().inboxResultSets.size();
                            ActivityVelneZa activityVelneZa2 = velneZaAdapter.activity;
                            ProgressFabBinding progressFabBinding = activityVelneZa2.binding;
                            if (progressFabBinding != null) {
                                // This screen's list is the binding's recyclerList, and both paths
                                // post the same runnable type with the same tag.
                                progressFabBinding.recyclerList.post(new ItemRangeChangedRunnable(activityVelneZa2, size23, size24, 10));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (activityVelneZa.getViewModel().getInboxModel().getNextBatch() && activityVelneZa.getViewModel().inboxResultSets.size() % 10 == 0) {
                    activityVelneZa.getViewModel().loadSearchInbox(activityVelneZa.getViewModel().getInboxModel().getLastProcessInstanceId(), activityVelneZa.getViewModel().getInboxModel().getLastValue2(), "next", activityVelneZa.getViewModel().getInboxModel().getLastWorkItem(), activityVelneZa.velneZaType);
                    ActivityVelneZa.VelneZaAdapter velneZaAdapter2 = activityVelneZa.adapter;
                    if (velneZaAdapter2 != null) {
                        int size25 = velneZaAdapter2.activity.getViewModel().inboxResultSets.size();
                        int size26 = velneZaAdapter2.activity.getViewModel().inboxResultSets.size();
                        ActivityVelneZa activityVelneZa3 = velneZaAdapter2.activity;
                        ProgressFabBinding progressFabBinding2 = activityVelneZa3.binding;
                        if (progressFabBinding2 != null) {
                            progressFabBinding2.recyclerList.post(new ItemRangeChangedRunnable(activityVelneZa3, size25, size26, 10));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 25 pages the draft list by cursor: lastSortField and nextIndex from the stored
            // objModelSeldaRenDraftList go to loadDraftList with "next".
            case 25:
                ActivitySeldaRenDraftList activitySeldaRenDraftList = (ActivitySeldaRenDraftList) this.owner;
                int i27 = ActivitySeldaRenDraftList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activitySeldaRenDraftList, "this$0");
                ModelSeldaRenDraftList modelSeldaRenDraftList = activitySeldaRenDraftList.getViewModel().objModelSeldaRenDraftList;
                if (modelSeldaRenDraftList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objModelSeldaRenDraftList");
                    throw null;
                } else if (modelSeldaRenDraftList.getNextBatch() && activitySeldaRenDraftList.getViewModel().draftItems.size() % 10 == 0) {
                    SeldaRenViewModel2 viewModel16 = activitySeldaRenDraftList.getViewModel();
                    ModelSeldaRenDraftList modelSeldaRenDraftList2 = activitySeldaRenDraftList.getViewModel().objModelSeldaRenDraftList;
                    if (modelSeldaRenDraftList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelSeldaRenDraftList");
                        throw null;
                    }
                    String lastSortField = modelSeldaRenDraftList2.getLastSortField();
                    ModelSeldaRenDraftList modelSeldaRenDraftList3 = activitySeldaRenDraftList.getViewModel().objModelSeldaRenDraftList;
                    if (modelSeldaRenDraftList3 != null) {
                        viewModel16.loadDraftList(lastSortField, modelSeldaRenDraftList3.getNextIndex(), "next");
                        ActivitySeldaRenDraftList.DraftListAdapter draftListAdapter = activitySeldaRenDraftList.adapter;
                        if (draftListAdapter != null) {
                            int size27 = draftListAdapter.activity.getViewModel().draftItems.size();
                            int size28 = draftListAdapter.activity.getViewModel().draftItems.size();
                            ActivitySeldaRenDraftList activitySeldaRenDraftList2 = draftListAdapter.activity;
                            FabListBinding fabListBinding = activitySeldaRenDraftList2.bindingObj;
                            if (fabListBinding != null) {
                                fabListBinding.recyclerView.post(new AdapterNotifyRunnable(activitySeldaRenDraftList2, size27, size28, 13));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelSeldaRenDraftList");
                        throw null;
                    }
                } else {
                    return;
                }
            // Kind 26 chooses plain or search paging by isLoading: an exact Boolean.FALSE calls
            // fetchInbox, while true or null calls fetchSearchInbox with the last work item added.
            case 26:
                ActivityRTIinbox activityRTIinbox = (ActivityRTIinbox) this.owner;
                int i28 = ActivityRTIinbox.FLAG_NONE;
                Intrinsics.checkNotNullParameter(activityRTIinbox, "this$0");
                if (Intrinsics.areEqual(activityRTIinbox.getViewModel().isLoading.get(), Boolean.FALSE)) {
                    // Both paths need the inbox's nextBatch flag and a result count that is a
                    // multiple of 10, and both pass moduleName as the last argument.
                    if (activityRTIinbox.getViewModel().getInbox().getNextBatch() && activityRTIinbox.getViewModel().getResultItems().size() % 10 == 0) {
                        activityRTIinbox.getViewModel().fetchInbox(activityRTIinbox.getViewModel().getInbox().getLastProcessInstanceId(), activityRTIinbox.getViewModel().getInbox().getLastValue2(), "next", activityRTIinbox.moduleName);
                        ActivityRTIinbox.InboxAdapter inboxAdapter3 = activityRTIinbox.adapter;
                        if (inboxAdapter3 != null) {
                            // Sizes are read from the owner's view model directly; the adapter is
                            // only tested for null.
                            int size29 = activityRTIinbox.getViewModel().getResultItems().size();
                            int size30 = activityRTIinbox.getViewModel().getResultItems().size();
                            ActivityRTIinbox activityRTIinbox2 = activityRTIinbox;
                            RtiFilterBaseBinding rtiFilterBaseBinding = activityRTIinbox2.bindingObj;
                            if (rtiFilterBaseBinding != null) {
                                rtiFilterBaseBinding.recyclerView.post(new RangeChangeRunnable(activityRTIinbox2, size29, size30, 16));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (activityRTIinbox.getViewModel().getInbox().getNextBatch() && activityRTIinbox.getViewModel().getResultItems().size() % 10 == 0) {
                    activityRTIinbox.getViewModel().fetchSearchInbox(activityRTIinbox.getViewModel().getInbox().getLastProcessInstanceId(), activityRTIinbox.getViewModel().getInbox().getLastValue2(), "next", activityRTIinbox.getViewModel().getInbox().getLastWorkItem(), activityRTIinbox.moduleName);
                    ActivityRTIinbox.InboxAdapter inboxAdapter4 = activityRTIinbox.adapter;
                    if (inboxAdapter4 != null) {
                        int size31 = activityRTIinbox.getViewModel().getResultItems().size();
                        int size32 = activityRTIinbox.getViewModel().getResultItems().size();
                        ActivityRTIinbox activityRTIinbox3 = activityRTIinbox;
                        RtiFilterBaseBinding rtiFilterBaseBinding2 = activityRTIinbox3.bindingObj;
                        if (rtiFilterBaseBinding2 != null) {
                            rtiFilterBaseBinding2.recyclerView.post(new RangeChangeRunnable(activityRTIinbox3, size31, size32, 16));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 27 compares two page strings as ints. A null value throws NullPointerException
            // at checkNotNull, and a non-numeric one throws NumberFormatException at parseInt.
            case 27:
                ActivityRTIsentItems activityRTIsentItems = (ActivityRTIsentItems) this.owner;
                int i29 = ActivityRTIsentItems.FLAG_NONE;
                Intrinsics.checkNotNullParameter(activityRTIsentItems, "this$0");
                Object value28 = activityRTIsentItems.getViewModel().getCurrentPageNo().get();
                Intrinsics.checkNotNull(value28);
                int parseInt5 = Integer.parseInt((String) value28);
                Object value29 = activityRTIsentItems.getViewModel().getTotalPages().get();
                Intrinsics.checkNotNull(value29);
                // Example: current "3" of total "5" fetches page "4" for moduleName; "5" of "5"
                // sets hasMoreData to false and requests nothing.
                if (parseInt5 < Integer.parseInt((String) value29)) {
                    activityRTIsentItems.getViewModel().fetchSentItems(activityRTIsentItems.moduleName, String.valueOf(parseInt5 + 1));
                    ActivityRTIsentItems.SentItemsAdapter sentItemsAdapter = activityRTIsentItems.adapter;
                    if (sentItemsAdapter != null) {
                        int size33 = activityRTIsentItems.getViewModel().getResultItems().size();
                        int size34 = activityRTIsentItems.getViewModel().getResultItems().size();
                        ActivityRTIsentItems activityRTIsentItems2 = activityRTIsentItems;
                        ProgressRecyclerBinding2 progressRecyclerBinding2 = activityRTIsentItems2.bindingObj;
                        if (progressRecyclerBinding2 != null) {
                            progressRecyclerBinding2.recyclerList.post(new ItemRangeChangedRunnable(activityRTIsentItems2, size33, size34, 11));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    activityRTIsentItems.getViewModel().getHasMoreData().set(Boolean.FALSE);
                    return;
                }
            // Every kind without its own case lands here, not only 28. Zero and negative values do
            // too. The owner must then be an ActivityObdatixBookMarked, or the cast throws
            // ClassCastException.
            default:
                ActivityObdatixBookMarked activityObdatixBookMarked = (ActivityObdatixBookMarked) this.owner;
                int i30 = ActivityObdatixBookMarked.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityObdatixBookMarked, "this$0");
                // Bookmarked paging uses the same rule with watchPageNo and totalPages, both of
                // which must be numeric text.
                Object value30 = activityObdatixBookMarked.getViewModel().watchPageNo.get();
                Intrinsics.checkNotNull(value30);
                int parseInt6 = Integer.parseInt((String) value30);
                Object value31 = activityObdatixBookMarked.getViewModel().totalPages.get();
                Intrinsics.checkNotNull(value31);
                // Example: page "2" of "4" loads "3" through loadSpecialWatch; at the last page
                // inboxLoading is set to false instead.
                if (parseInt6 < Integer.parseInt((String) value31)) {
                    activityObdatixBookMarked.getViewModel().loadSpecialWatch(String.valueOf(parseInt6 + 1));
                    ActivityObdatixBookMarked.BookMarkedAdapter bookMarkedAdapter = activityObdatixBookMarked.adapter;
                    if (bookMarkedAdapter != null) {
                        // Sizes come from specialWatchItems on the owner, and the post targets the
                        // recyclerView of the owner's binding field.
                        int size35 = activityObdatixBookMarked.getViewModel().specialWatchItems.size();
                        int size36 = activityObdatixBookMarked.getViewModel().specialWatchItems.size();
                        ActivityObdatixBookMarked activityObdatixBookMarked2 = activityObdatixBookMarked;
                        FabListBinding5 fabListBinding5 = activityObdatixBookMarked2.binding;
                        if (fabListBinding5 != null) {
                            fabListBinding5.recyclerView.post(new AdapterNotifyRunnable(activityObdatixBookMarked2, size35, size36, 14));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    activityObdatixBookMarked.getViewModel().inboxLoading.set(Boolean.FALSE);
                    return;
                }
        }
    }
}
