/*
 * Turns each integer delivered to this observer into a UI action: filling or refreshing a list,
 * opening a detail screen, resetting a search form, starting a download or a note save, or showing
 * a dialog. The constructor binds an instance to a selector and a target screen. onChanged
 * switches on the selector, casts the target to the matching activity or fragment, and works on
 * that screen's bound views, adapters and view model. Depending on the branch, the integer is a
 * status code, a list position, a menu index or a view id. Many branches read 1 as results ready,
 * 401 as an invalid session and R.string.general_error as failure. Longer branches sit in private
 * helpers.
 */
package app.appointment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment;
import com.cytalia.iwdms.model.assetmodel.ModelShowTabs;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;
import com.cytalia.iwdms.model.midavik.ModelMidaVikTracking;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelNoteAddRequest;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppiontmentSTracksheet;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryDetail;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList;
import com.cytalia.iwdms.view.asset.ActivityAssetManagementHome;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList;
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetList;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult;
import com.cytalia.iwdms.view.awards.ActivityAwardDetail;
import com.cytalia.iwdms.view.awards.ActivityAwardPublishedAward;
import com.cytalia.iwdms.view.awards.ActivityAwardSentItems;
import com.cytalia.iwdms.view.awards.ActivityAwardTracking;
import com.cytalia.iwdms.view.awards.ActivityAwardWinnerDetails;
import com.cytalia.iwdms.view.awards.ActivityPublishedAwardWinner;
import com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards;
import com.cytalia.iwdms.view.galvoria.ActivityCOSAgendaDetail;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail;
import com.cytalia.iwdms.view.midavik.ActivityCourtLawyerPaymentDetailList;
import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList;
import com.cytalia.iwdms.view.file.ActivityAddNote;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument;
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees;
import com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees;
import com.cytalia.iwdms.view.meeting.ActivityMyActionable;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings;
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings;
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting;
import com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;
import com.cytalia.iwdms.view.tappals.ActivityFileFilter;

import app.ui.actions.DispatchingCallback;
import app.ui.actions.SignInRedirectListener;
import app.dialog.ConfirmDialog;
import app.api.mobile.ApiClient;
import app.api.mobile.ApiService;
import app.asset.handler.DashboardListFragment;
import app.attachment.NoteDialogClickListener;
import app.attachment.AttachmentFragment;
import app.attachment.DetailCallback;
import app.office.DelegatingConsumer;
import app.audit.FunctionConsumer;
import app.obdanor.MomTabFragment;
import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.AssetManagementHomeBinding;
import app.databinding.FragmentAttachmentBinding;
import app.databinding.FilterSpinnerBinding;
import app.databinding.BaseStatusItemBinding;
import app.databinding.AbstractFragmentBinding;
import app.databinding.LaqSentItemBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProgressFabBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPresenterBinding;
import app.databinding.SpinnerListBinding;
import app.dialogs.ActionHandler;
import app.dispatch2.CallbackDispatcher;
import app.goi.DashboardFragment;
import app.goi.DeskDetailCallback;
import app.goi.GoiPropertiesFragment;
import com.google.gson.JsonObject;
import androidx.activity.result.ActivityResultLauncher;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import app.tellenia.SwitchCallback;
import app.tellenia.MeetingDashboardFragment;
import app.viewmodel2.NoteEditGeneralError;
import app.viewmodel2.StartLoadingAction;
import app.viewmodel2.AddNoteSuccessHandler;
import app.viewmodel2.NoteEditViewModel;
import app.api.mobile.JsonUtils;
import app.security.SecurePreferences;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

// Routes integer events from LiveData observers to the screen selected by type.
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Selects the branch of onChanged, and with it the class the target is cast to. Values 0 to 28
     * have their own branches. Every other value, negative ones included, falls to the
     * ActivityVelneZa branch. A selector that does not match the target's class makes the first
     * event throw ClassCastException.
     */
    private final int type;
    /**
     * The screen the chosen branch acts on. Branches read and write its context, binding and
     * adapter fields and its view model directly. Those fields must be set before the first event
     * arrives, or the uninitialized-property checks below throw.
     */
    private final Object target;

    /**
     * Stores both values without checking them. A mismatched or null target is only detected when
     * onChanged runs.
     */
    public ObserverDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread with each new value. Every branch unboxes the value
     * as Integer, so a null value throws NullPointerException and any other type throws
     * ClassCastException before the branch does anything. Each branch ends in return, so at most
     * one branch runs per event.
     */
    @Override
    public final void onChanged(Object o) {
        // Cases 0 to 28 are tested explicitly. Any other type falls to the default branch, which
        // expects an ActivityVelneZa target.
        switch (this.type) {
            case 0: {
                // Selector 0, the appointment track sheet. Code 1 shows the loaded rows, 401 shows
                // the invalid-session dialog, and R.string.general_error clears the rows and
                // reports the error. Any other code is ignored.
                ActivityAppiontmentSTracksheet activityAppiontmentSTracksheet = (ActivityAppiontmentSTracksheet) this.target;
                int intValue = (Integer) o;
                int i2 = ActivityAppiontmentSTracksheet.DEFAULT_CODE;
                // Throws if the target is null, before any of its fields are touched. The same
                // guard opens every branch and helper.
                Intrinsics.checkNotNullParameter(activityAppiontmentSTracksheet, "this$0");
                if (intValue != 1) {
                    if (intValue != 401) {
                        if (intValue == R.string.general_error) {
                            // The view model's rows are replaced by an empty list before the
                            // dialog. No adapter notify call follows in this branch.
                            activityAppiontmentSTracksheet.createViewModel().trackSheetResults = new ArrayList<>();
                            ActivityAppiontmentSTracksheet context;
                            String message;
                            // The view model's own errorMessage is shown when it is neither null
                            // nor empty, because TextUtils.isEmpty is true for both. Otherwise the
                            // generic general_error text is shown. Both paths need the activity's
                            // context field set.
                            if (!TextUtils.isEmpty(activityAppiontmentSTracksheet.createViewModel().errorMessage)) {
                                context = activityAppiontmentSTracksheet.context;
                                if (context == null) {
                                    // Kotlin's uninitialized-property failure throws
                                    // UninitializedPropertyAccessException naming the property, so
                                    // the throw null after it is never reached. Every such pair in
                                    // this class works the same way.
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                message = activityAppiontmentSTracksheet.createViewModel().errorMessage;
                            } else {
                                context = activityAppiontmentSTracksheet.context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                message = activityAppiontmentSTracksheet.getResources().getString(R.string.general_error);
                            }
                            DialogUtils.showMessageDialog(context, message);
                        }
                    } else {
                        // On code 401 an OK dialog shows the invalid-session text.
                        // SignInRedirectListener, built with selector 4 and the activity, decides
                        // what pressing OK does.
                        DialogUtils.showOkDialog(activityAppiontmentSTracksheet, activityAppiontmentSTracksheet.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(4, activityAppiontmentSTracksheet));
                    }
                } else if (!activityAppiontmentSTracksheet.createViewModel().trackSheetResults.isEmpty()) {
                    RecyclerView.Adapter tracksheetAdapter = activityAppiontmentSTracksheet.adapter;
                    if (tracksheetAdapter == null) {
                        // The adapter is created on the first non-empty result and stored in the
                        // field before it is attached. Later code-1 events then take the notify
                        // path instead of building another adapter.
                        ActivityAppiontmentSTracksheet.TracksheetAdapter newAdapter = activityAppiontmentSTracksheet.new TracksheetAdapter();
                        activityAppiontmentSTracksheet.adapter = newAdapter;
                        RecyclerPresenterBinding recyclerPresenterBinding = activityAppiontmentSTracksheet.bindingObj;
                        if (recyclerPresenterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        recyclerPresenterBinding.recyclerView.setAdapter(newAdapter);
                    } else {
                        // notifyDataSetChanged makes the existing adapter rebind every visible row
                        // rather than only changed ones.
                        tracksheetAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 1: {
                // Selector 1, the user's requested appointments. Handled codes are 1 (rows ready),
                // 18 (reveal titleView only), 401 (invalid session) and R.string.general_error.
                // Others are ignored.
                ActivityMyAppointmentScheduler activityMyAppointmentScheduler = (ActivityMyAppointmentScheduler) this.target;
                int intValue2 = (Integer) o;
                int i3 = ActivityMyAppointmentScheduler.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityMyAppointmentScheduler, "this$0");
                if (intValue2 != 1) {
                    if (intValue2 != 18) {
                        if (intValue2 != 401) {
                            if (intValue2 == R.string.general_error) {
                                RadioGroupBinding radioGroupBinding = activityMyAppointmentScheduler.bindingObj;
                                if (radioGroupBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                // On error, titleView is shown, the rows are replaced by an empty
                                // list, and an existing adapter is told to redraw before the
                                // message dialog appears.
                                radioGroupBinding.titleView.setVisibility(View.VISIBLE);
                                ArrayList<ModelMyRequestedAppiontment.ResultSet> list = new ArrayList<>();
                                activityMyAppointmentScheduler.getViewModel().myRequestedAppointments = list;
                                RecyclerView.Adapter myRequestAdapter = activityMyAppointmentScheduler.adapter;
                                if (myRequestAdapter != null) {
                                    myRequestAdapter.notifyDataSetChanged();
                                }
                                ActivityMyAppointmentScheduler context2 = activityMyAppointmentScheduler.mContext;
                                if (context2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                DialogUtils.showMessageDialog(context2, activityMyAppointmentScheduler.getResources().getString(R.string.general_error));
                            }
                        } else {
                            // The OK listener here is app.dialogs.ResultHandler, built with
                            // selector 8 and the activity.
                            DialogUtils.showOkDialog(activityMyAppointmentScheduler, activityMyAppointmentScheduler.getResources().getString(R.string.invalid_session_login_again), new app.dialogs.ResultHandler(8, activityMyAppointmentScheduler));
                        }
                    } else {
                        RadioGroupBinding radioGroupBinding = activityMyAppointmentScheduler.bindingObj;
                        if (radioGroupBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // Code 18 only reveals titleView and leaves the list and adapter as they
                        // are.
                        radioGroupBinding.titleView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Code 1 builds the adapter lazily, as in the other list branches. It then
                    // shows footerView, and the paging test below may hide it again.
                    RecyclerView.Adapter myRequestAdapter = activityMyAppointmentScheduler.adapter;
                    if (myRequestAdapter == null) {
                        ActivityMyAppointmentScheduler.MyRequestAdapter newAdapter = activityMyAppointmentScheduler.new MyRequestAdapter();
                        activityMyAppointmentScheduler.adapter = newAdapter;
                        RadioGroupBinding radioGroupBinding3 = activityMyAppointmentScheduler.bindingObj;
                        if (radioGroupBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        radioGroupBinding3.recyclerView.setAdapter(newAdapter);
                    } else {
                        myRequestAdapter.notifyDataSetChanged();
                    }
                    RadioGroupBinding radioGroupBinding4 = activityMyAppointmentScheduler.bindingObj;
                    if (radioGroupBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    radioGroupBinding4.footerView.setVisibility(View.VISIBLE);
                    RadioGroupBinding radioGroupBinding5;
                    // With a row count that is a multiple of 10, the footer is hidden. Otherwise
                    // it is hidden only when hasMore is false. For example, 23 rows with hasMore
                    // true keep it visible, 23 rows with hasMore false hide it, and 20 rows hide
                    // it whatever the flags. On the non-multiple path hasNextBatch must hold a
                    // non-null Boolean, or checkNotNull throws.
                    if (activityMyAppointmentScheduler.getViewModel().myRequestedAppointments.size() % 10 != 0) {
                        Object hasNextBatch = activityMyAppointmentScheduler.getViewModel().hasNextBatch.get();
                        Intrinsics.checkNotNull(hasNextBatch);
                        if ((!(Boolean) hasNextBatch || !activityMyAppointmentScheduler.getViewModel().hasMore) && !activityMyAppointmentScheduler.getViewModel().hasMore) {
                            radioGroupBinding5 = activityMyAppointmentScheduler.bindingObj;
                            if (radioGroupBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            radioGroupBinding5.footerView.setVisibility(View.GONE);
                        }
                    } else {
                        radioGroupBinding5 = activityMyAppointmentScheduler.bindingObj;
                        if (radioGroupBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        radioGroupBinding5.footerView.setVisibility(View.GONE);
                    }
                    RadioGroupBinding radioGroupBinding6 = activityMyAppointmentScheduler.bindingObj;
                    if (radioGroupBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // titleView is hidden on every code-1 event, after the footer is settled.
                    radioGroupBinding6.titleView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                // Selector 2, the department inventory list. The value is a row position, and it
                // opens the inventory detail screen for that asset.
                ActivityAssetDepartmentInventoryList activityAssetDepartmentInventoryList = (ActivityAssetDepartmentInventoryList) this.target;
                int intValue3 = (Integer) o;
                int i4 = ActivityAssetDepartmentInventoryList.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityAssetDepartmentInventoryList, "this$0");
                ActivityAssetDepartmentInventoryList context = activityAssetDepartmentInventoryList.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context, ActivityAssetDepartmentInventoryDetail.class);
                // The position indexes assetList twice, once for the asset number and once for the
                // reference number. A position outside the list throws IndexOutOfBoundsException
                // before any screen starts.
                intent.putExtra("assetNumber", activityAssetDepartmentInventoryList.getViewModel().assetList.get(intValue3).getAssetNum());
                intent.putExtra("refNo", activityAssetDepartmentInventoryList.getViewModel().assetList.get(intValue3).getReferenceno());
                activityAssetDepartmentInventoryList.startActivity(intent);
                // This call follows startActivity, so the new screen slides in from the right
                // while this one stays in place. Most detail launches in this class use the same
                // pair.
                activityAssetDepartmentInventoryList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 3: {
                // Selector 3, asset management home. Handled values are code 1, 401, two tile view
                // ids and R.string.general_error. Resource ids arrive on the same integer channel
                // as the status codes.
                ActivityAssetManagementHome activityAssetManagementHome = (ActivityAssetManagementHome) this.target;
                int intValue4 = (Integer) o;
                int i5 = ActivityAssetManagementHome.NONE;
                Intrinsics.checkNotNullParameter(activityAssetManagementHome, "this$0");
                if (intValue4 != 1) {
                    if (intValue4 != 401) {
                        Intent intent;
                        String assetType;
                        // Both tile ids open ActivityMyAssetList and differ only in the type
                        // extra: llImMovableAssigned sends Immovable, llMovableAssigned sends
                        // Movable. Any other value not matched above returns without effect.
                        if (intValue4 != R.id.llImMovableAssigned) {
                            if (intValue4 != R.id.llMovableAssigned) {
                                if (intValue4 != R.string.general_error) {
                                    return;
                                }
                                ActivityAssetManagementHome context3 = activityAssetManagementHome.mContext;
                                if (context3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                DialogUtils.showMessageDialog(context3, activityAssetManagementHome.getResources().getString(R.string.general_error));
                                return;
                            }
                            ActivityAssetManagementHome context4 = activityAssetManagementHome.mContext;
                            if (context4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            intent = new Intent(context4, ActivityMyAssetList.class);
                            assetType = "Movable";
                        } else {
                            ActivityAssetManagementHome context5 = activityAssetManagementHome.mContext;
                            if (context5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            intent = new Intent(context5, ActivityMyAssetList.class);
                            assetType = "Immovable";
                        }
                        // Shared tail for both tiles. The extra is set, then the list starts with
                        // the slide-in transition.
                        intent.putExtra("type", assetType);
                        activityAssetManagementHome.startActivity(intent);
                        activityAssetManagementHome.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    } else {
                        DialogUtils.showOkDialog(activityAssetManagementHome, activityAssetManagementHome.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(8, activityAssetManagementHome));
                    }
                } else {
                    // Code 1 binds the first home result into the layout, so an empty homeResults
                    // throws IndexOutOfBoundsException. The uninitialized-property check reports
                    // this field as bindingObj.
                    AssetManagementHomeBinding assetManagementHomeBinding = activityAssetManagementHome.binding;
                    if (assetManagementHomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    assetManagementHomeBinding.setAssetTab(activityAssetManagementHome.getViewModel().homeResults.get(0));
                }
                return;
            }
            case 4: {
                // Selector 4, the asset dashboard menu. The value is a tile index from 0 to 6, and
                // other values start nothing. The index tests are separate ifs, but one int can
                // match only one of them.
                DashboardListFragment dashboardListFragment = (DashboardListFragment) this.target;
                int intValue5 = (Integer) o;
                int i6 = DashboardListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dashboardListFragment, "this$0");
                // Index 0 opens ActivityAssetManagementHome, the screen that selector 3 serves.
                if (intValue5 == 0) {
                    FragmentActivity context6 = dashboardListFragment.mContext;
                    if (context6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    dashboardListFragment.startActivity(new Intent(context6, ActivityAssetManagementHome.class));
                    // getActivity returns null once the fragment is detached. In that case the
                    // screen still starts, but the transition is not overridden.
                    Activity g = dashboardListFragment.getActivity();
                    if (g != null) {
                        g.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                if (intValue5 == 1) {
                    // The uninitialized-property check for tabs reports the name obsShowAsset.
                    ModelShowTabs showTabs = dashboardListFragment.getViewModel().tabs;
                    if (showTabs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obsShowAsset");
                        throw null;
                    }
                    Activity g2;
                    // Boolean.parseBoolean is true only for the text true, in any letter case;
                    // null or any other text counts as false. So True opens the managed-asset list
                    // for supervisors, while yes or null opens the user's own asset list.
                    if (Boolean.parseBoolean(showTabs.getHasSupervisorRights())) {
                        FragmentActivity context7 = dashboardListFragment.mContext;
                        if (context7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        dashboardListFragment.startActivity(new Intent(context7, ActivityManageAssetsList.class));
                        g2 = dashboardListFragment.getActivity();
                        if (g2 != null) {
                            g2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    } else {
                        FragmentActivity context8 = dashboardListFragment.mContext;
                        if (context8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        dashboardListFragment.startActivity(new Intent(context8, ActivityMyAssetList.class));
                        g2 = dashboardListFragment.getActivity();
                        if (g2 != null) {
                            g2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    }
                }
                if (intValue5 == 2) {
                    ModelShowTabs showTabs = dashboardListFragment.getViewModel().tabs;
                    if (showTabs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obsShowAsset");
                        throw null;
                    }
                    Activity g4;
                    // Index 2 uses the same supervisor test: supervisors get the return list,
                    // other users the asset search screen.
                    if (Boolean.parseBoolean(showTabs.getHasSupervisorRights())) {
                        FragmentActivity context9 = dashboardListFragment.mContext;
                        if (context9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        dashboardListFragment.startActivity(new Intent(context9, ActivityReturnAssetList.class));
                        g4 = dashboardListFragment.getActivity();
                        if (g4 != null) {
                            g4.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    } else {
                        FragmentActivity context10 = dashboardListFragment.mContext;
                        if (context10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        dashboardListFragment.startActivity(new Intent(context10, ActivityAssetSearch.class));
                        g4 = dashboardListFragment.getActivity();
                        if (g4 != null) {
                            g4.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    }
                }
                if (intValue5 == 3) {
                    FragmentActivity context11 = dashboardListFragment.mContext;
                    if (context11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Indexes 3 to 6 need no rights check. 3 opens the department inventory that
                    // selector 2 serves, 4 the user's asset list, 5 the dead-stock inventory and 6
                    // asset search.
                    dashboardListFragment.startActivity(new Intent(context11, ActivityAssetDepartmentInventoryList.class));
                    Activity g6 = dashboardListFragment.getActivity();
                    if (g6 != null) {
                        g6.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                if (intValue5 == 4) {
                    FragmentActivity context12 = dashboardListFragment.mContext;
                    if (context12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    dashboardListFragment.startActivity(new Intent(context12, ActivityMyAssetList.class));
                    Activity g7 = dashboardListFragment.getActivity();
                    if (g7 != null) {
                        g7.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                if (intValue5 == 5) {
                    FragmentActivity context13 = dashboardListFragment.mContext;
                    if (context13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    dashboardListFragment.startActivity(new Intent(context13, ActivityAssetsDeadStockInventoryList.class));
                    Activity g8 = dashboardListFragment.getActivity();
                    if (g8 != null) {
                        g8.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                if (intValue5 == 6) {
                    FragmentActivity context14 = dashboardListFragment.mContext;
                    if (context14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    dashboardListFragment.startActivity(new Intent(context14, ActivityAssetSearch.class));
                    Activity g9 = dashboardListFragment.getActivity();
                    if (g9 != null) {
                        g9.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                }
                return;
            }
            case 5: {
                // Selector 5, the audit para inbox. Code 1 refreshes the list and its paging view.
                // 401 shows the invalid-session dialog with CallbackDispatcher selector 10.
                // R.string.general_error empties the items, redraws and reports.
                ActivityAuditParaInbox activityAuditParaInbox = (ActivityAuditParaInbox) this.target;
                int intValue6 = (Integer) o;
                int i7 = ActivityAuditParaInbox.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityAuditParaInbox, "this$0");
                if (intValue6 != 1) {
                    if (intValue6 != 401) {
                        if (intValue6 == R.string.general_error) {
                            // The inbox items are replaced with an empty list before the notify
                            // call. An adapter that reads the view model therefore redraws with no
                            // rows under the dialog.
                            activityAuditParaInbox.getViewModel().inboxItems = new ArrayList<>();
                            RecyclerView.Adapter inboxAdapter = activityAuditParaInbox.adapter;
                            if (inboxAdapter != null) {
                                inboxAdapter.notifyDataSetChanged();
                            }
                            ActivityAuditParaInbox context15 = activityAuditParaInbox.context;
                            if (context15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            DialogUtils.showMessageDialog(context15, activityAuditParaInbox.getResources().getString(R.string.general_error));
                        }
                    } else {
                        DialogUtils.showOkDialog(activityAuditParaInbox, activityAuditParaInbox.getResources().getString(R.string.invalid_session_login_again), new CallbackDispatcher(10, activityAuditParaInbox));
                    }
                } else {
                    RecyclerView.Adapter inboxAdapter2 = activityAuditParaInbox.adapter;
                    if (inboxAdapter2 == null) {
                        ActivityAuditParaInbox.InboxAdapter newAdapter = activityAuditParaInbox.new InboxAdapter();
                        activityAuditParaInbox.adapter = newAdapter;
                        ListFragmentBinding listFragmentBinding = activityAuditParaInbox.binding;
                        if (listFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        listFragmentBinding.recyclerView.setAdapter(newAdapter);
                    } else {
                        inboxAdapter2.notifyDataSetChanged();
                    }
                    ListFragmentBinding listFragmentBinding2 = activityAuditParaInbox.binding;
                    if (listFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // emptyView is shown first, then hidden unless a next batch exists and the
                    // item count is a multiple of 10. With nextBatch true, 20 items keep it
                    // visible and 15 hide it. With nextBatch false it is always hidden.
                    listFragmentBinding2.emptyView.setVisibility(View.VISIBLE);
                    ModelPritaRenInbox modelPritaRenInbox = activityAuditParaInbox.getViewModel().pritaRenInbox;
                    // The inbox model must already be set, or the uninitialized-property check
                    // fails under the name objModelAuditInboxList.
                    if (modelPritaRenInbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelAuditInboxList");
                        throw null;
                    }
                    if (!modelPritaRenInbox.getNextBatch() || activityAuditParaInbox.getViewModel().inboxItems.size() % 10 != 0) {
                        ListFragmentBinding listFragmentBinding3 = activityAuditParaInbox.binding;
                        if (listFragmentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        listFragmentBinding3.emptyView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 6: {
                // Selector 6, audit para sent items. The value is a row position. That row is
                // copied into a common inbox model and opened in the file tracker screen.
                ActivityAuditParaSentItem activityAuditParaSentItem = (ActivityAuditParaSentItem) this.target;
                int intValue7 = (Integer) o;
                int i8 = ActivityAuditParaSentItem.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityAuditParaSentItem, "this$0");
                Object obj = activityAuditParaSentItem.getViewModel().sentItems.get(intValue7);
                // An out-of-range position throws IndexOutOfBoundsException. A null row then fails
                // this check, whose message names alAuditParaSentItem.
                Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alAuditParaSentItem[pos!!]");
                ModelAuditParaSentItem.ResultSet resultSet = (ModelAuditParaSentItem.ResultSet) obj;
                String processInstanceId = resultSet.getProcessInstanceId();
                String referenceNo = resultSet.getReferenceNo();
                String subject = resultSet.getSubject();
                String itemType = resultSet.getType();
                String initiatedBy = resultSet.getInitiatedBy();
                // The priority arrives as text and is parsed with Integer.parseInt: the text 2
                // becomes 2. An empty or non-numeric value throws NumberFormatException, and no
                // screen opens.
                int priorityLevel = Integer.parseInt(resultSet.getPriorityLevel());
                String priorityLevelName = resultSet.getPriorityLevelName();
                // Arguments are positional and must follow ModelCommonPritaRenInbox's constructor
                // order. Only the process id, reference, subject, type, initiator, priority and
                // priority name come from the sent item; the rest are fixed values.
                ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, "", processInstanceId, "",
                        referenceNo, subject, itemType, "", "", "", "", "", initiatedBy, "", "", priorityLevel, 0, "",
                        priorityLevelName, true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "");
                ActivityAuditParaSentItem context16 = activityAuditParaSentItem.mContext;
                if (context16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context16, ActivityFileTracker.class);
                // The whole model travels as a single extra under the key passfilelisttodetail.
                intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
                activityAuditParaSentItem.startActivity(intent);
                activityAuditParaSentItem.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 7: {
                // Selector 7, audit para tracking results. It follows the same 1, 401 and
                // general_error pattern, with CallbackDispatcher selector 11 behind the session
                // dialog.
                ActivityAuditParaTrackingResult activityAuditParaTrackingResult = (ActivityAuditParaTrackingResult) this.target;
                int intValue8 = (Integer) o;
                int i9 = ActivityAuditParaTrackingResult.INDEX;
                Intrinsics.checkNotNullParameter(activityAuditParaTrackingResult, "this$0");
                if (intValue8 != 1) {
                    if (intValue8 != 401) {
                        if (intValue8 == R.string.general_error) {
                            // The results are emptied and an existing adapter is told to redraw
                            // before the error dialog appears.
                            activityAuditParaTrackingResult.getViewModel().resultSetList = new ArrayList<>();
                            RecyclerView.Adapter resultAdapter = activityAuditParaTrackingResult.resultAdapter;
                            if (resultAdapter != null) {
                                resultAdapter.notifyDataSetChanged();
                            }
                            ActivityAuditParaTrackingResult context17 = activityAuditParaTrackingResult.mContext;
                            if (context17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            DialogUtils.showMessageDialog(context17, activityAuditParaTrackingResult.getResources().getString(R.string.general_error));
                        }
                    } else {
                        DialogUtils.showOkDialog(activityAuditParaTrackingResult, activityAuditParaTrackingResult.getResources().getString(R.string.invalid_session_login_again), new CallbackDispatcher(11, activityAuditParaTrackingResult));
                    }
                } else if (!activityAuditParaTrackingResult.getViewModel().resultSetList.isEmpty()) {
                    RecyclerView.Adapter resultAdapter2 = activityAuditParaTrackingResult.resultAdapter;
                    if (resultAdapter2 == null) {
                        ActivityAuditParaTrackingResult.ResultAdapter newAdapter = activityAuditParaTrackingResult.new ResultAdapter();
                        activityAuditParaTrackingResult.resultAdapter = newAdapter;
                        ListItemBinding3 listItemBinding3 = activityAuditParaTrackingResult.bindingObj;
                        if (listItemBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        listItemBinding3.rvItems.setAdapter(newAdapter);
                    } else {
                        resultAdapter2.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 8: {
                // Selector 8, award sent items. Only code 1 and R.string.general_error are acted
                // on. Other codes, 401 included, fall through without effect.
                ActivityAwardSentItems activityAwardSentItems = (ActivityAwardSentItems) this.target;
                int intValue9 = (Integer) o;
                int i10 = ActivityAwardSentItems.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityAwardSentItems, "this$0");
                if (intValue9 != 1) {
                    // On error the adapter is only told to redraw. The sent-items list itself is
                    // kept as it was.
                    if (intValue9 == R.string.general_error) {
                        RecyclerView.Adapter sentItemsAdapter2 = activityAwardSentItems.adapter;
                        if (sentItemsAdapter2 != null) {
                            sentItemsAdapter2.notifyDataSetChanged();
                        }
                        ActivityAwardSentItems context18 = activityAwardSentItems.mContext;
                        if (context18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        DialogUtils.showMessageDialog(context18, activityAwardSentItems.getResources().getString(R.string.general_error));
                    }
                } else {
                    RecyclerView.Adapter sentItemsAdapter = activityAwardSentItems.adapter;
                    if (sentItemsAdapter == null) {
                        ActivityAwardSentItems.SentItemsAdapter newAdapter = activityAwardSentItems.new SentItemsAdapter();
                        activityAwardSentItems.adapter = newAdapter;
                        ActivityAwardRecyclerviewBinding activityAwardRecyclerviewBinding = activityAwardSentItems.bindingObj;
                        if (activityAwardRecyclerviewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        activityAwardRecyclerviewBinding.recyclerView.setAdapter(newAdapter);
                    } else {
                        sentItemsAdapter.notifyDataSetChanged();
                    }
                    ActivityAwardRecyclerviewBinding activityAwardRecyclerviewBinding2 = activityAwardSentItems.bindingObj;
                    if (activityAwardRecyclerviewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // progressBar is shown, then hidden when the last page has been reached or the
                    // item count is not a multiple of 10. With totalPages 3 and currentPage 2, 20
                    // items keep it visible; currentPage 3, or 25 items, hide it.
                    activityAwardRecyclerviewBinding2.progressBar.setVisibility(View.VISIBLE);
                    // The uninitialized-property check for the sent-items model reports
                    // objModelAwardSentItemsList. totalPages is text parsed by Integer.parseInt,
                    // so a non-numeric value throws NumberFormatException.
                    ModelPritaRenSentItem modelPritaRenSentItem = activityAwardSentItems.getViewModel().pritaRenSentItem;
                    if (modelPritaRenSentItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelAwardSentItemsList");
                        throw null;
                    }
                    if (Integer.parseInt(modelPritaRenSentItem.getTotalPages()) <= activityAwardSentItems.getViewModel().currentPage || activityAwardSentItems.getViewModel().sentItems.size() % 10 != 0) {
                        ActivityAwardRecyclerviewBinding activityAwardRecyclerviewBinding3 = activityAwardSentItems.bindingObj;
                        if (activityAwardRecyclerviewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        activityAwardRecyclerviewBinding3.progressBar.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 9: {
                // Selector 9, award winner details. The value is unboxed only so that a null or
                // non-Integer value still fails. Any number opens the award detail screen with no
                // extras.
                ActivityAwardWinnerDetails activityAwardWinnerDetails = (ActivityAwardWinnerDetails) this.target;
                ((Integer) o).intValue();
                int i11 = ActivityAwardWinnerDetails.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityAwardWinnerDetails, "this$0");
                ActivityAwardWinnerDetails context19 = activityAwardWinnerDetails.mContext;
                if (context19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                activityAwardWinnerDetails.startActivity(new Intent(context19, ActivityAwardDetail.class));
                activityAwardWinnerDetails.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 10: {
                // Selector 10, the published-award search form. Checks run in order: code 8 fills
                // spinnerFour, the Reset and Search button ids act on the form, and
                // R.string.general_error shows a message. Only after those do codes 1 to 6 fill
                // the other spinners.
                ActivitySearchPublishedAwards activitySearchPublishedAwards = (ActivitySearchPublishedAwards) this.target;
                int intValue10 = (Integer) o;
                int i12 = ActivitySearchPublishedAwards.DEFAULT_SEARCH_TYPE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(activitySearchPublishedAwards, "this$0");
                if (intValue10 != 8) {
                    if (intValue10 != R.id.btnReset) {
                        if (intValue10 != R.id.btnSearch) {
                            if (intValue10 != R.string.general_error) {
                                // Codes map to spinners as follows: 1 names to spinnerOne, 2
                                // periods to spinnerTwo, 3 offices to spinnerFive, 4 statuses to
                                // spinnerSix, 5 categories to spinnerThree, and 6 subcategories to
                                // spinnerSeven. A new ArrayAdapter is built over the view-model
                                // list on each event.
                                switch (intValue10) {
                                    case 1: {
                                        ActivitySearchPublishedAwards context20 = activitySearchPublishedAwards.mContext;
                                        if (context20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        // Each spinner gets a fresh ArrayAdapter over the
                                        // view-model list, using the custom item layout and the
                                        // platform dropdown layout. Setting it replaces the
                                        // spinner's previous adapter.
                                        ArrayList awardNames = activitySearchPublishedAwards.getViewModel().awardNameList;
                                        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context20, R.layout.custom_spinner_item, awardNames);
                                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding.spinnerOne.setAdapter(arrayAdapter);
                                        break;
                                    }
                                    case 2: {
                                        ActivitySearchPublishedAwards context21 = activitySearchPublishedAwards.mContext;
                                        if (context21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        ArrayList awardPeriods = activitySearchPublishedAwards.getViewModel().awardCategoryList;
                                        ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(context21, R.layout.custom_spinner_item, awardPeriods);
                                        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding2 = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding2.spinnerTwo.setAdapter(arrayAdapter2);
                                        break;
                                    }
                                    case 3: {
                                        ActivitySearchPublishedAwards context22 = activitySearchPublishedAwards.mContext;
                                        if (context22 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        ArrayList awardStatuses = activitySearchPublishedAwards.getViewModel().userNameList;
                                        ArrayAdapter arrayAdapter3 = new ArrayAdapter<>(context22, R.layout.custom_spinner_item, awardStatuses);
                                        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding3 = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding3.spinnerFive.setAdapter(arrayAdapter3);
                                        break;
                                    }
                                    case 4: {
                                        ActivitySearchPublishedAwards context23 = activitySearchPublishedAwards.mContext;
                                        if (context23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        ArrayList officeNames = activitySearchPublishedAwards.getViewModel().awardTermList;
                                        ArrayAdapter arrayAdapter4 = new ArrayAdapter<>(context23, R.layout.custom_spinner_item, officeNames);
                                        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding4 = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding4.spinnerSix.setAdapter(arrayAdapter4);
                                        break;
                                    }
                                    case 5: {
                                        ActivitySearchPublishedAwards context24 = activitySearchPublishedAwards.mContext;
                                        if (context24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        ArrayList categories = activitySearchPublishedAwards.getViewModel().awardPeriodList;
                                        ArrayAdapter arrayAdapter5 = new ArrayAdapter<>(context24, R.layout.custom_spinner_item, categories);
                                        arrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding5 = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding5.spinnerThree.setAdapter(arrayAdapter5);
                                        break;
                                    }
                                    case 6: {
                                        ActivitySearchPublishedAwards context25 = activitySearchPublishedAwards.mContext;
                                        if (context25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        ArrayList subCategories = activitySearchPublishedAwards.getViewModel().applicantTypeList;
                                        ArrayAdapter arrayAdapter6 = new ArrayAdapter<>(context25, R.layout.custom_spinner_item, subCategories);
                                        arrayAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        FilterSpinnerBinding filterSpinnerBinding6 = activitySearchPublishedAwards.bindingObj;
                                        if (filterSpinnerBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                            throw null;
                                        }
                                        filterSpinnerBinding6.spinnerSeven.setAdapter(arrayAdapter6);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                ActivitySearchPublishedAwards context26 = activitySearchPublishedAwards.mContext;
                                if (context26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                DialogUtils.showMessageDialog(context26, activitySearchPublishedAwards.getResources().getString(R.string.general_error));
                            }
                        } else {
                            Intent intent;
                            String extraValue;
                            String extraKey;
                            String lastValue;
                            String lastKey;
                            // searchKeyword picks the result screen by exact, case-sensitive
                            // match. tracking sends name, period, status, office and subcategory.
                            // winner sends name, period, category and subcategory. Any other value
                            // opens the published-award list with name, period and published-by. A
                            // null keyword throws NullPointerException.
                            if (activitySearchPublishedAwards.getViewModel().searchKeyword.equals("tracking")) {
                                ActivitySearchPublishedAwards context27 = activitySearchPublishedAwards.mContext;
                                if (context27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                intent = new Intent(context27, ActivityAwardTracking.class);
                                intent.putExtra("obsAwardName", activitySearchPublishedAwards.getViewModel().awardName.get());
                                intent.putExtra("obsAwardPeriod", activitySearchPublishedAwards.getViewModel().awardPeriod.get());
                                intent.putExtra("obsAwardStatus", activitySearchPublishedAwards.getViewModel().awardStatus.get());
                                // extraKey and extraValue carry the third extra after name and
                                // period on the tracking and winner paths. lastKey and lastValue
                                // carry the final extra, which is put after the branches on all
                                // three paths.
                                extraValue = activitySearchPublishedAwards.getViewModel().officeName.get();
                                extraKey = "obsOfficeName";
                                intent.putExtra(extraKey, extraValue);
                                lastValue = activitySearchPublishedAwards.getViewModel().awardSubCategory.get();
                                lastKey = "obsAwardSubCategory";
                            } else if (!activitySearchPublishedAwards.getViewModel().searchKeyword.equals("winner")) {
                                ActivitySearchPublishedAwards context29 = activitySearchPublishedAwards.mContext;
                                if (context29 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                intent = new Intent(context29, ActivityAwardPublishedAward.class);
                                intent.putExtra("obsAwardName", activitySearchPublishedAwards.getViewModel().awardName.get());
                                intent.putExtra("obsAwardPeriod", activitySearchPublishedAwards.getViewModel().awardPeriod.get());
                                lastValue = activitySearchPublishedAwards.getViewModel().awardPublishedBy.get();
                                lastKey = "obsAwardPublishedBy";
                            } else {
                                ActivitySearchPublishedAwards context28 = activitySearchPublishedAwards.mContext;
                                if (context28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                intent = new Intent(context28, ActivityPublishedAwardWinner.class);
                                intent.putExtra("obsAwardName", activitySearchPublishedAwards.getViewModel().awardName.get());
                                intent.putExtra("obsAwardPeriod", activitySearchPublishedAwards.getViewModel().awardPeriod.get());
                                extraValue = activitySearchPublishedAwards.getViewModel().awardCategory.get();
                                extraKey = "obsAwardCategory";
                                intent.putExtra(extraKey, extraValue);
                                lastValue = activitySearchPublishedAwards.getViewModel().awardSubCategory.get();
                                lastKey = "obsAwardSubCategory";
                            }
                            intent.putExtra(lastKey, lastValue);
                            activitySearchPublishedAwards.startActivity(intent);
                            activitySearchPublishedAwards.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    } else {
                        // Reset clears all seven search fields to empty text before moving
                        // spinners back to their first entry.
                        activitySearchPublishedAwards.getViewModel().awardName.set("");
                        activitySearchPublishedAwards.getViewModel().awardPeriod.set("");
                        activitySearchPublishedAwards.getViewModel().awardPublishedBy.set("");
                        activitySearchPublishedAwards.getViewModel().awardStatus.set("");
                        activitySearchPublishedAwards.getViewModel().awardCategory.set("");
                        activitySearchPublishedAwards.getViewModel().awardSubCategory.set("");
                        activitySearchPublishedAwards.getViewModel().officeName.set("");
                        FilterSpinnerBinding filterSpinnerBinding7 = activitySearchPublishedAwards.bindingObj;
                        if (filterSpinnerBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // spinnerOne and spinnerTwo reset for every keyword, and the rest depend
                        // on it. tracking resets spinnerSix and spinnerFour, winner resets
                        // spinnerThree and spinnerSeven, and any other keyword resets spinnerFive.
                        // AdapterView is used as the common type so one setSelection call ends all
                        // three paths.
                        filterSpinnerBinding7.spinnerOne.setSelection(0);
                        FilterSpinnerBinding filterSpinnerBinding8 = activitySearchPublishedAwards.bindingObj;
                        if (filterSpinnerBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        filterSpinnerBinding8.spinnerTwo.setSelection(0);
                        AdapterView spinner;
                        if (activitySearchPublishedAwards.getViewModel().searchKeyword.equals("tracking")) {
                            FilterSpinnerBinding filterSpinnerBinding9 = activitySearchPublishedAwards.bindingObj;
                            if (filterSpinnerBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            filterSpinnerBinding9.spinnerSix.setSelection(0);
                            FilterSpinnerBinding filterSpinnerBinding10 = activitySearchPublishedAwards.bindingObj;
                            if (filterSpinnerBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            spinner = filterSpinnerBinding10.spinnerFour;
                        } else if (activitySearchPublishedAwards.getViewModel().searchKeyword.equals("winner")) {
                            FilterSpinnerBinding filterSpinnerBinding11 = activitySearchPublishedAwards.bindingObj;
                            if (filterSpinnerBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            filterSpinnerBinding11.spinnerThree.setSelection(0);
                            FilterSpinnerBinding filterSpinnerBinding12 = activitySearchPublishedAwards.bindingObj;
                            if (filterSpinnerBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            spinner = filterSpinnerBinding12.spinnerSeven;
                        } else {
                            FilterSpinnerBinding filterSpinnerBinding13 = activitySearchPublishedAwards.bindingObj;
                            if (filterSpinnerBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            spinner = filterSpinnerBinding13.spinnerFive;
                        }
                        spinner.setSelection(0);
                    }
                } else {
                    // Code 8 is tested first, so it never reaches the numeric switch. It fills
                    // spinnerFour from awardSubCategoryList.
                    ActivitySearchPublishedAwards context30 = activitySearchPublishedAwards.mContext;
                    if (context30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    ArrayList publishedByNames = activitySearchPublishedAwards.getViewModel().awardSubCategoryList;
                    ArrayAdapter arrayAdapter7 = new ArrayAdapter<>(context30, R.layout.custom_spinner_item, publishedByNames);
                    arrayAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    FilterSpinnerBinding filterSpinnerBinding15 = activitySearchPublishedAwards.bindingObj;
                    if (filterSpinnerBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    filterSpinnerBinding15.spinnerFour.setAdapter(arrayAdapter7);
                }
                return;
            }
            case 11: {
                // Selector 11, upcoming meetings on the home screen. The value is a position in
                // alUpcomingMeetings, and that element is passed under the documents extra to the
                // agenda detail screen. An out-of-range position throws IndexOutOfBoundsException.
                ActivityGalvoRiaHome activityGalvoRiaHome = (ActivityGalvoRiaHome) this.target;
                int intValue11 = (Integer) o;
                int i13 = ActivityGalvoRiaHome.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityGalvoRiaHome, "this$0");
                ActivityGalvoRiaHome context31 = activityGalvoRiaHome.mContext;
                if (context31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context31, ActivityCOSAgendaDetail.class);
                intent.putExtra("documents", activityGalvoRiaHome.getViewModel().alUpcomingMeetings.get(intValue11));
                activityGalvoRiaHome.startActivity(intent);
                activityGalvoRiaHome.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 12: {
                // Selector 12, a tab fragment. Code 3 rebuilds its views through setupViews, 401
                // shows the invalid-session dialog, and any other code is ignored.
                MomTabFragment momTabFragment = (MomTabFragment) this.target;
                int intValue12 = (Integer) o;
                int i14 = MomTabFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(momTabFragment, "this$0");
                if (intValue12 != 3) {
                    if (intValue12 == 401) {
                        FragmentActivity context32 = momTabFragment.mContext;
                        if (context32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached, so this dialog needs an attached fragment as well as a set
                        // mContext. SignInRedirectListener is built with selector 21.
                        DialogUtils.showOkDialog(context32, momTabFragment.requireContext().getString(R.string.invalid_session_login_again), new SignInRedirectListener(21, momTabFragment));
                    }
                } else {
                    momTabFragment.setupViews();
                }
                return;
            }
            case 13: {
                // Selector 13, court lawyer payment details. Code 1 builds or refreshes the
                // adapter on the binding's recycler view. R.string.general_error only redraws and
                // reports, keeping the data. Code 401 has no branch here.
                ActivityCourtLawyerPaymentDetailList activityCourtLawyerPaymentDetailList = (ActivityCourtLawyerPaymentDetailList) this.target;
                int intValue13 = (Integer) o;
                int i15 = ActivityCourtLawyerPaymentDetailList.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activityCourtLawyerPaymentDetailList, "this$0");
                if (intValue13 != 1) {
                    if (intValue13 == R.string.general_error) {
                        RecyclerView.Adapter paymentDetailAdapter = activityCourtLawyerPaymentDetailList.adapter;
                        if (paymentDetailAdapter != null) {
                            paymentDetailAdapter.notifyDataSetChanged();
                        }
                        ActivityCourtLawyerPaymentDetailList context33 = activityCourtLawyerPaymentDetailList.mContext;
                        if (context33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        DialogUtils.showMessageDialog(context33, activityCourtLawyerPaymentDetailList.getResources().getString(R.string.general_error));
                    }
                } else {
                    RecyclerView.Adapter paymentDetailAdapter2 = activityCourtLawyerPaymentDetailList.adapter;
                    if (paymentDetailAdapter2 == null) {
                        ActivityCourtLawyerPaymentDetailList.PaymentDetailAdapter newAdapter = activityCourtLawyerPaymentDetailList.new PaymentDetailAdapter();
                        activityCourtLawyerPaymentDetailList.adapter = newAdapter;
                        SpinnerListBinding spinnerListBinding = activityCourtLawyerPaymentDetailList.bindingObj;
                        if (spinnerListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        spinnerListBinding.recyclerView.setAdapter(newAdapter);
                    } else {
                        paymentDetailAdapter2.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 14: {
                ActivityCourtTrackingDetailList activityCourtTrackingDetailList = (ActivityCourtTrackingDetailList) this.target;
                int intValue14 = (Integer) o;
                int i16 = ActivityCourtTrackingDetailList.NO_VALUE;
                Intrinsics.checkNotNullParameter(activityCourtTrackingDetailList, "this$0");
                // Selector 14, the court tracking list. The value is a position in trackingItems.
                // A null row fails the check below, whose message names alMidaVikTracking.
                Object obj2 = activityCourtTrackingDetailList.getViewModel().trackingItems.get(intValue14);
                Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alMidaVikTracking[pos]");
                ModelMidaVikTracking.ResultSet resultSet2 = (ModelMidaVikTracking.ResultSet) obj2;
                ActivityCourtTrackingDetailList context34 = activityCourtTrackingDetailList.mContext;
                if (context34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context34, ActivityMidaVikDetail.class);
                // The case type and process instance id of the selected row are passed on. The
                // position must lie inside alMidaVikTracking.
                intent.putExtra("type", resultSet2.getType());
                intent.putExtra("pid", resultSet2.getProcessInstanceId());
                activityCourtTrackingDetailList.startActivity(intent);
                activityCourtTrackingDetailList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            // Selector 15, the add-note screen, is handled in onAddNoteEvent because it also sends
            // a network request.
            case 15:
                onAddNoteEvent(o);
                return;
            case 16: {
                // Selector 16, file detail. Codes 1, 101 and 401 are acted on. The code-1 test
                // stands apart from the later chain, so code 1 then passes the 101 and 401 tests
                // without matching.
                ActivityFileDetail activityFileDetail = (ActivityFileDetail) this.target;
                int intValue15 = (Integer) o;
                int i17 = ActivityFileDetail.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityFileDetail, "this$0");
                // Code 1: the file's actions arrived; if its detail came first, the actions menu is shown now.
                if (intValue15 == 1 && activityFileDetail.getViewModel().activityDetail != null) {
                    activityFileDetail.onDetailLoaded(activityFileDetail.getViewModel().activityDetail);
                }
                if (intValue15 != 101) {
                    if (intValue15 == 401) {
                        // The view model's loading flag is set to false before the invalid-session
                        // dialog, which uses SignInRedirectListener selector 25.
                        activityFileDetail.getViewModel().setLoading(false);
                        DialogUtils.showOkDialog(activityFileDetail, activityFileDetail.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(25, activityFileDetail));
                    }
                } else {
                    // Code 101 posts UiTask, built with selector 6 and the activity, to a Handler
                    // on the main looper. It runs on the main thread no sooner than 500
                    // milliseconds later.
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new androidx.emoji2.text.UiTask(6, activityFileDetail), 500L);
                }
                return;
            }
            case 17: {
                // Selector 17, the attachment fragment. Code 1 refreshes both attachment lists, 2
                // saves and opens the chosen document, and 3 only reports the folder detail. 44
                // switches the form to adding a document, and 401 shows the invalid-session
                // dialog.
                AttachmentFragment attachmentFragment = (AttachmentFragment) this.target;
                int intValue16 = (Integer) o;
                int i18 = AttachmentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                if (intValue16 != 1) {
                    if (intValue16 != 2) {
                        if (intValue16 != 3) {
                            if (intValue16 != 44) {
                                if (intValue16 == 401) {
                                    FragmentActivity context41 = attachmentFragment.mContext;
                                    if (context41 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    DialogUtils.showOkDialog(context41, attachmentFragment.requireContext().getString(R.string.invalid_session_login_again), new CallbackDispatcher(22, attachmentFragment));
                                }
                            } else {
                                // For code 44, avatarImage becomes INVISIBLE, which keeps its
                                // layout space. The button text changes to Add Document, and the
                                // attachment details load after these view changes.
                                FragmentAttachmentBinding baseActionBinding3 = attachmentFragment.binding;
                                if (baseActionBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                baseActionBinding3.avatarImage.setVisibility(View.INVISIBLE);
                                FragmentAttachmentBinding baseActionBinding4 = attachmentFragment.binding;
                                if (baseActionBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                baseActionBinding4.sendButton.setText("Add Document");
                                attachmentFragment.loadAttachmentDetails();
                            }
                        } else {
                            // Code 3 passes the folder detail on only when a listener is set. A
                            // null folder detail throws under the name objActivityDeskDetail, but
                            // only when a listener exists.
                            DetailCallback detailCallback2 = attachmentFragment.listener;
                            if (detailCallback2 != null) {
                                ModelActivityDeskDetail deskDetail = attachmentFragment.getViewModel().getFolderDetail();
                                if (deskDetail == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("objActivityDeskDetail");
                                    throw null;
                                }
                                detailCallback2.onDetailLoaded(deskDetail);
                            }
                        }
                    } else {
                        FragmentActivity context35 = attachmentFragment.mContext;
                        if (context35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // Code 2 applies the default language and then the app locale on mContext,
                        // before the file is written or opened.
                        AppUtilsKt.initDefaultLanguage(context35);
                        FragmentActivity context36 = attachmentFragment.mContext;
                        if (context36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        AppUtilsKt.setAppLocale(context36);
                        // The file name is name, suffix, a dot and the extension, so Report, _v2
                        // and pdf give Report_v2.pdf. A null part is joined as the text null.
                        String fileName = attachmentFragment.getViewModel().documentName.get() + attachmentFragment.getViewModel().documentSuffix.get() + "." + attachmentFragment.getViewModel().documentExtension.get();
                        FragmentActivity context37 = attachmentFragment.mContext;
                        if (context37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // saveBase64File writes the value of documentPath under that name. When it
                        // returns false, nothing opens and no message is shown here.
                        if (AppUtilsKt.saveBase64File(context37, fileName, attachmentFragment.getViewModel().documentPath.get())) {
                            // htm and html, in any letter case, open in CommonWebViewActivity
                            // through the file's URI under passurlpathtowebview. Every other
                            // extension goes to openFile, which needs a non-null extension or
                            // checkNotNull throws.
                            if (!StringsKt.equals(attachmentFragment.getViewModel().documentExtension.get(), "htm", true) && !StringsKt.equals(attachmentFragment.getViewModel().documentExtension.get(), "html", true)) {
                                FragmentActivity context40 = attachmentFragment.mContext;
                                if (context40 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                Object extension = attachmentFragment.getViewModel().documentExtension.get();
                                Intrinsics.checkNotNull(extension);
                                AppUtilsKt.openFile(context40, fileName, (String) extension);
                            } else {
                                FragmentActivity context38 = attachmentFragment.mContext;
                                if (context38 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                String fileUri = AppUtilsKt.getFileUri(context38, fileName);
                                FragmentActivity context39 = attachmentFragment.mContext;
                                if (context39 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                Intent intent = new Intent(context39, CommonWebViewActivity.class);
                                intent.putExtra("passurlpathtowebview", fileUri);
                                attachmentFragment.startActivity(intent);
                                Activity g10 = attachmentFragment.getActivity();
                                if (g10 != null) {
                                    g10.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                                }
                            }
                        }
                    }
                } else {
                    // Code 1 first hands the folder detail to the listener, if one is set. It then
                    // builds or refreshes two adapters: AttachmentAdapter on historyRecycler and
                    // OtherAttachmentAdapter on attachmentsRecycler. Each is stored before
                    // attaching, so the next event only notifies.
                    DetailCallback detailCallback = attachmentFragment.listener;
                    if (detailCallback != null) {
                        ModelActivityDeskDetail deskDetail = attachmentFragment.getViewModel().getFolderDetail();
                        if (deskDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("objActivityDeskDetail");
                            throw null;
                        }
                        detailCallback.onDetailLoaded(deskDetail);
                    }
                    RecyclerView.Adapter attachmentAdapter = attachmentFragment.attachmentAdapter;
                    if (attachmentAdapter == null) {
                        AttachmentFragment.AttachmentAdapter newAttachmentAdapter = attachmentFragment.new AttachmentAdapter();
                        attachmentFragment.attachmentAdapter = newAttachmentAdapter;
                        FragmentAttachmentBinding baseActionBinding = attachmentFragment.binding;
                        if (baseActionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        baseActionBinding.historyRecycler.setAdapter(newAttachmentAdapter);
                    } else {
                        attachmentAdapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter otherAttachmentAdapter = attachmentFragment.otherAttachmentAdapter;
                    if (otherAttachmentAdapter == null) {
                        AttachmentFragment.OtherAttachmentAdapter newOtherAdapter = attachmentFragment.new OtherAttachmentAdapter();
                        attachmentFragment.otherAttachmentAdapter = newOtherAdapter;
                        FragmentAttachmentBinding baseActionBinding2 = attachmentFragment.binding;
                        if (baseActionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        baseActionBinding2.attachmentsRecycler.setAdapter(newOtherAdapter);
                    } else {
                        otherAttachmentAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 18: {
                // Selector 18, a dashboard fragment. Only code 3 with a non-empty assignItems list
                // acts, building the adapter once or notifying it. Every other event is ignored.
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                int intValue17 = (Integer) o;
                int i19 = DashboardFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                if (intValue17 == 3 && !dashboardFragment.getViewModel().assignItems.isEmpty()) {
                    RecyclerView.Adapter dashboardAdapter = dashboardFragment.adapter;
                    if (dashboardAdapter == null) {
                        DashboardFragment.DashboardAdapter newAdapter = dashboardFragment.new DashboardAdapter();
                        dashboardFragment.adapter = newAdapter;
                        RecyclerListBinding recyclerListBinding = dashboardFragment.binding;
                        if (recyclerListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        recyclerListBinding.recyclerView.setAdapter(newAdapter);
                    } else {
                        dashboardAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            // Selectors 19, 20 and 21 each go to a private helper that casts the target itself.
            case 19:
                onGoiPropertiesEvent(o);
                return;
            case 20:
                onKnowledgeDocumentEvent(o);
                return;
            case 21:
                onLaqSentItemEvent(o);
                return;
            case 22: {
                // Selector 22, committee agenda detail. The value is a position in documents, and
                // that document's image index is handed to the view model's downloadDocument. An
                // out-of-range position throws before any download starts.
                ActivityCommitteeAgendaDetail activityCommitteeAgendaDetail = (ActivityCommitteeAgendaDetail) this.target;
                int intValue18 = (Integer) o;
                int i20 = ActivityCommitteeAgendaDetail.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityCommitteeAgendaDetail, "this$0");
                activityCommitteeAgendaDetail.getViewModel().downloadDocument(activityCommitteeAgendaDetail.getViewModel().documents.get(intValue18).getImageIndex());
                return;
            }
            // Selector 23 opens an approved agenda and selector 24 downloads an actionable's
            // document. Both helpers take a list position.
            case 23:
                onCommitteeAgendaSelected(o);
                return;
            case 24:
                onActionableDocumentSelected(o);
                return;
            case 25: {
                // Selector 25, meeting home. The value is a position in today's meetings, and that
                // row is sent under frommymeetinglistdetail to the meeting detail screen.
                ActivityMeetingHome activityMeetingHome = (ActivityMeetingHome) this.target;
                int intValue19 = (Integer) o;
                int i21 = ActivityMeetingHome.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMeetingHome, "this$0");
                Object obj3 = activityMeetingHome.getViewModel().getTodayMeetings().get(intValue19);
                Intrinsics.checkNotNullExpressionValue(obj3, "viewModel.alMeetingTodays[pos]");
                ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet3 = (ModelMyMeeting.CommitteeAPIOutput.ResultSet) obj3;
                // The context comes from the homeActivity field, though its uninitialized-property
                // check reports the name mContext.
                ActivityMeetingHome context42 = activityMeetingHome.homeActivity;
                if (context42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context42, ActivityMeetingDetail.class);
                intent.putExtra("frommymeetinglistdetail", resultSet3);
                activityMeetingHome.startActivity(intent);
                activityMeetingHome.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            // Selector 26 updates the committee list and selector 27 opens a meeting menu entry,
            // both through helpers.
            case 26:
                onMyCommitteesEvent(o);
                return;
            case 27:
                onMeetingMenuResult(o);
                return;
            case 28: {
                // Selector 28, the KWP list. Code 1 fills or refreshes recyclerList, and 401 shows
                // the invalid-session dialog with DispatchingCallback selector 29.
                // R.string.general_error empties both the full and the filtered lists before
                // redrawing and reporting.
                ActivityKWPVelneZa activityKWPVelneZa = (ActivityKWPVelneZa) this.target;
                int intValue20 = (Integer) o;
                int i22 = ActivityKWPVelneZa.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityKWPVelneZa, "this$0");
                if (intValue20 != 1) {
                    if (intValue20 != 401) {
                        if (intValue20 == R.string.general_error) {
                            // Both the full result list and the filtered list are replaced, so
                            // neither keeps earlier rows after the error.
                            activityKWPVelneZa.getViewModel().kwpResultSets = new ArrayList<>();
                            activityKWPVelneZa.getViewModel().filteredVelneZaKwps = new ArrayList<>();
                            RecyclerView.Adapter kwpVelneZaAdapter = activityKWPVelneZa.adapter;
                            if (kwpVelneZaAdapter != null) {
                                kwpVelneZaAdapter.notifyDataSetChanged();
                            }
                            ActivityKWPVelneZa context43 = activityKWPVelneZa.mContext;
                            if (context43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            DialogUtils.showMessageDialog(context43, activityKWPVelneZa.getResources().getString(R.string.general_error));
                        }
                    } else {
                        DialogUtils.showOkDialog(activityKWPVelneZa, activityKWPVelneZa.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(29, activityKWPVelneZa));
                    }
                } else {
                    RecyclerView.Adapter kwpVelneZaAdapter = activityKWPVelneZa.adapter;
                    if (kwpVelneZaAdapter == null) {
                        ActivityKWPVelneZa.KwpVelneZaAdapter newAdapter = activityKWPVelneZa.new KwpVelneZaAdapter();
                        activityKWPVelneZa.adapter = newAdapter;
                        ProgressFabBinding progressFabBinding = activityKWPVelneZa.bindingObj;
                        if (progressFabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        progressFabBinding.recyclerList.setAdapter(newAdapter);
                    } else {
                        kwpVelneZaAdapter.notifyDataSetChanged();
                    }
                    ProgressFabBinding progressFabBinding2 = activityKWPVelneZa.bindingObj;
                    if (progressFabBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // titleText is shown, then hidden only when nextBatch holds exactly false in
                    // lower case. With ignoreCase set to false, False counts as different. A null
                    // nextBatch is also unequal, so both leave titleText visible.
                    progressFabBinding2.titleText.setVisibility(View.VISIBLE);
                    if (StringsKt.equals(activityKWPVelneZa.getViewModel().nextBatch.get(), "false", false)) {
                        ProgressFabBinding progressFabBinding3 = activityKWPVelneZa.bindingObj;
                        if (progressFabBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        progressFabBinding3.titleText.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                // Every selector above 28 or below 0 lands here and casts the target to
                // ActivityVelneZa. Handled codes are 1, 401, the filter button id and
                // R.string.general_error.
                ActivityVelneZa activityVelneZa = (ActivityVelneZa) this.target;
                int intValue21 = (Integer) o;
                int i23 = ActivityVelneZa.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityVelneZa, "this$0");
                if (intValue21 != 1) {
                    if (intValue21 != 401) {
                        if (intValue21 != R.id.fab_velneza_filter) {
                            if (intValue21 == R.string.general_error) {
                                // On error the inbox rows are replaced by an empty list, and an
                                // existing adapter is notified before the dialog.
                                ArrayList<ModelPritaRenInbox.ResultSet> list = new ArrayList<>();
                                activityVelneZa.getViewModel().inboxResultSets = list;
                                RecyclerView.Adapter velneZaAdapter = activityVelneZa.adapter;
                                if (velneZaAdapter != null) {
                                    velneZaAdapter.notifyDataSetChanged();
                                }
                                ActivityVelneZa context44 = activityVelneZa.mContext;
                                if (context44 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                DialogUtils.showMessageDialog(context44, activityVelneZa.getResources().getString(R.string.general_error));
                            }
                        } else {
                            // The filter screen starts through the activity's
                            // ActivityResultLauncher, so its result goes to the callback that
                            // launcher was registered with. It slides up from the bottom rather
                            // than in from the right.
                            ActivityResultLauncher resultLauncher = activityVelneZa.resultLauncher;
                            ActivityVelneZa context45 = activityVelneZa.mContext;
                            if (context45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            resultLauncher.launch(new Intent(context45, ActivityFileFilter.class));
                            activityVelneZa.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
                        }
                    } else {
                        // SwitchCallback with selector 3 handles the OK press of the session
                        // dialog.
                        DialogUtils.showOkDialog(activityVelneZa, activityVelneZa.getResources().getString(R.string.invalid_session_login_again), new SwitchCallback(3, activityVelneZa));
                    }
                } else {
                    RecyclerView.Adapter velneZaAdapter = activityVelneZa.adapter;
                    if (velneZaAdapter == null) {
                        ActivityVelneZa.VelneZaAdapter newAdapter = activityVelneZa.new VelneZaAdapter();
                        activityVelneZa.adapter = newAdapter;
                        ProgressFabBinding progressFabBinding4 = activityVelneZa.bindingObj;
                        if (progressFabBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        progressFabBinding4.recyclerList.setAdapter(newAdapter);
                    } else {
                        velneZaAdapter.notifyDataSetChanged();
                    }
                    ProgressFabBinding progressFabBinding5 = activityVelneZa.bindingObj;
                    if (progressFabBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // titleText is shown, and stays visible only when the inbox model reports a
                    // next batch and the row count is a multiple of 10; the early return skips
                    // hiding it. filterApplied is compared with Boolean.FALSE, so null counts as
                    // not FALSE, and either way the same test follows. For example, 30 rows with a
                    // next batch keep it, and 27 rows hide it.
                    progressFabBinding5.titleText.setVisibility(View.VISIBLE);
                    ProgressFabBinding progressFabBinding6;
                    if (Intrinsics.areEqual(activityVelneZa.getViewModel().filterApplied.get(), Boolean.FALSE)) {
                        if (activityVelneZa.getViewModel().getInboxModel().getNextBatch() && activityVelneZa.getViewModel().inboxResultSets.size() % 10 == 0) {
                            return;
                        }
                        progressFabBinding6 = activityVelneZa.bindingObj;
                        if (progressFabBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        if (activityVelneZa.getViewModel().getInboxModel().getNextBatch() && activityVelneZa.getViewModel().inboxResultSets.size() % 10 == 0) {
                            return;
                        }
                        progressFabBinding6 = activityVelneZa.bindingObj;
                        if (progressFabBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    progressFabBinding6.titleText.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Handles selector 15, the add-note screen. Codes 1 and 401 each choose a message and OK
     * listener and share one dialog at the end. The Save and Cancel view ids return early after
     * their own work, and any other value returns at once.
     */
    private final void onAddNoteEvent(Object o) {
        ActivityAddNote activityAddNote = (ActivityAddNote) this.target;
        int intValue = (Integer) o;
        Intrinsics.checkNotNullParameter(activityAddNote, "this$0");
        String message;
        ConfirmDialog.ConfirmListener listener;
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue != R.id.tvCancel) {
                    if (intValue != R.id.tvSave) {
                        return;
                    }
                    // Save hides the keyboard, then builds the AddNote request body from the view
                    // model's fields and the signed-in user's stored profile values.
                    activityAddNote.hideKeyboard();
                    NoteEditViewModel viewModel = activityAddNote.getViewModel();
                    ApiService apiService = ApiClient.getService();
                    JSONObject object = new JSONObject();
                    // org.json drops a key whose value is null, so empty view-model fields are
                    // left out of the body. A JSONException is printed and swallowed, and the
                    // request is still sent with the keys put before the failure.
                    try {
                        object.put("ProcessInstanceId", viewModel.processInstanceId.get());
                        object.put("Type", viewModel.type.get());
                        IvParameterSpec iv = SecurePreferences.IV;
                        // User values come from SecurePreferences through the view model's
                        // application context, with strings defaulting to empty text when absent.
                        // UserDepartment and UserDesignation read the ActiveDepartment and
                        // ActiveDesignation entries, and UserIndex reads LoginUserIndex.
                        object.put("UserDBId", SecurePreferences.Companion.getInt(viewModel.getAppContext(), "UserDBId"));
                        object.put("FamilyName", SecurePreferences.Companion.getString(viewModel.getAppContext(), "FamilyName", ""));
                        object.put("PersonalName", SecurePreferences.Companion.getString(viewModel.getAppContext(), "PersonalName", ""));
                        object.put("UserDepartment", SecurePreferences.Companion.getString(viewModel.getAppContext(), "ActiveDepartment", ""));
                        object.put("UserDesignation", SecurePreferences.Companion.getString(viewModel.getAppContext(), "ActiveDesignation", ""));
                        object.put("UserIndex", SecurePreferences.Companion.getInt(viewModel.getAppContext(), "LoginUserIndex"));
                        object.put("UserName", SecurePreferences.Companion.getString(viewModel.getAppContext(), "UserName", ""));
                        object.put("NoteContent", viewModel.noteContent.get());
                        object.put("FolderIndex", viewModel.folderIndex.get());
                        object.put("FolderName", viewModel.folderName.get());
                        object.put("DocumentName", viewModel.createdByAppName.get());
                        // The note number is turned into text with String.valueOf, so a null
                        // number is sent as the text null.
                        object.put("NoteNumber", String.valueOf(viewModel.noteNumber.get()));
                        object.put("DocumentIndex", viewModel.documentIndex.get());
                        object.put("LoginUserRights", viewModel.loginUserRights.get());
                        object.put("LoginUserProfileId", viewModel.loginUserProfileId.get());
                        // CallName is set to AddNote on every save.
                        object.put("CallName", "AddNote");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is reparsed from its JSON text by JsonUtils.parse for the service
                    // call. subscribeOn runs the request on the io scheduler, and observeOn
                    // delivers its result back on the main thread for the view-model handlers.
                    Single single = apiService.addNote(JsonUtils.parse(object.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The Single is wrapped twice. The inner layer runs StartLoadingAction when
                    // subscribed. The outer layer runs app.goi.CallbackDispatcher with selector 21
                    // once the request succeeds, fails or is disposed.
                    StartLoadingAction subscribeHandler = new StartLoadingAction(viewModel);
                    FunctionConsumer onSubscribe = new FunctionConsumer(subscribeHandler, 17);
                    SingleDoOnSubscribe subscribeHookSingle = new SingleDoOnSubscribe<>(single, onSubscribe);
                    app.goi.CallbackDispatcher onTerminate = new app.goi.CallbackDispatcher(21, viewModel);
                    SingleDoFinally terminateHookSingle = new SingleDoFinally<>(subscribeHookSingle, onTerminate);
                    // Success goes to AddNoteSuccessHandler and failure to NoteEditGeneralError,
                    // each wrapped in a consumer. These two and the wrapped Single are passed
                    // together to the final call.
                    AddNoteSuccessHandler successHandler = new AddNoteSuccessHandler(viewModel);
                    FunctionConsumer onSuccess = new FunctionConsumer(successHandler, 22);
                    NoteEditGeneralError errorHandler = new NoteEditGeneralError(viewModel);
                    android.support.v4.media.b_2.r(onSuccess, new DelegatingConsumer(errorHandler, 19), terminateHookSingle);
                    return;
                }
                // Cancel hides the keyboard, finishes, then sets the closing transition. An
                // overridePendingTransition call placed after finish applies to the exit, so the
                // screen slides out to the right.
                activityAddNote.hideKeyboard();
                activityAddNote.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                activityAddNote.finish();
                activityAddNote.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
                return;
            }
            // Code 401 shows the invalid-session text, with NoteDialogClickListener built from the
            // activity and 1.
            message = activityAddNote.getResources().getString(R.string.invalid_session_login_again);
            listener = new NoteDialogClickListener(activityAddNote, 1);
        } else {
            ModelNoteAddRequest request = activityAddNote.objNoteAddRequest;
            if (request == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objNoteAddRequest");
                throw null;
            }
            // The success message and OK listener depend on the request type. VELNEZA, GOI and DAK
            // each get the remark-success message with their own listener; every other type gets
            // the note-success message. objNoteAddRequest must be set, or each check throws.
            if (StringsKt.equals(request.getType(), "VELNEZA", true)) {
                message = activityAddNote.getResources().getString(R.string.add_remark_success);
                listener = new NoteDialogClickListener(activityAddNote, 0);
            } else {
                ModelNoteAddRequest request1 = activityAddNote.objNoteAddRequest;
                if (request1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objNoteAddRequest");
                    throw null;
                }
                if (StringsKt.equals(request1.getType(), "GOI", true)) {
                    message = activityAddNote.getResources().getString(R.string.add_remark_success);
                    listener = new CallbackDispatcher(19, activityAddNote);
                } else {
                    ModelNoteAddRequest request2 = activityAddNote.objNoteAddRequest;
                    if (request2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objNoteAddRequest");
                        throw null;
                    }
                    if (StringsKt.equals(request2.getType(), "DAK", true)) {
                        message = activityAddNote.getResources().getString(R.string.add_remark_success);
                        listener = new SignInRedirectListener(22, activityAddNote);
                    } else {
                        message = activityAddNote.getResources().getString(R.string.add_note_success);
                        listener = new DispatchingCallback(19, activityAddNote);
                    }
                }
            }
        }
        // One OK dialog serves both code 1 and code 401, using the message and listener chosen
        // above.
        DialogUtils.showOkDialog(activityAddNote, message, listener);
    }

    /**
     * Handles selector 19 for a properties fragment. Code 1 reports the desk detail to the
     * listener and shows the filtered fields, and code 2 only reports the desk detail. 401 shows
     * the invalid-session dialog with app.goi.CallbackDispatcher selector 2.
     */
    private final void onGoiPropertiesEvent(Object o) {
        GoiPropertiesFragment goiPropertiesFragment = (GoiPropertiesFragment) this.target;
        int intValue = (Integer) o;
        int i = GoiPropertiesFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(goiPropertiesFragment, "this$0");
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue == 401) {
                    FragmentActivity context = goiPropertiesFragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showOkDialog(context, goiPropertiesFragment.requireContext().getString(R.string.invalid_session_login_again), new app.goi.CallbackDispatcher(2, goiPropertiesFragment));
                }
            } else {
                DeskDetailCallback callback = goiPropertiesFragment.listener;
                if (callback != null) {
                    callback.onDeskDetail(goiPropertiesFragment.getViewModel().getActivityDeskDetail());
                }
            }
        } else {
            // The listener is optional. With none set, the desk detail is not passed on, but the
            // fields list still updates.
            DeskDetailCallback callback = goiPropertiesFragment.listener;
            if (callback != null) {
                callback.onDeskDetail(goiPropertiesFragment.getViewModel().getActivityDeskDetail());
            }
            // An empty filteredFields leaves the view as it was. Otherwise the adapter is built
            // once on the binding's recycler view and only notified afterwards.
            if (!goiPropertiesFragment.getViewModel().filteredFields.isEmpty()) {
                RecyclerView.Adapter propertiesAdapter = goiPropertiesFragment.propertyAdapter;
                if (propertiesAdapter == null) {
                    GoiPropertiesFragment.PropertyAdapter newAdapter = goiPropertiesFragment.new PropertyAdapter();
                    goiPropertiesFragment.propertyAdapter = newAdapter;
                    BaseStatusItemBinding goiPropertiesBinding = goiPropertiesFragment.bindingObj;
                    if (goiPropertiesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    goiPropertiesBinding.recyclerView.setAdapter(newAdapter);
                } else {
                    propertiesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles selector 20, the knowledge repository documents, using the 1, 401 and general_error
     * pattern. ActionHandler with selector 25 serves the session dialog.
     */
    private final void onKnowledgeDocumentEvent(Object o) {
        ActivityKnowledgeRepositoryDocument activityKnowledgeRepositoryDocument = (ActivityKnowledgeRepositoryDocument) this.target;
        int intValue = (Integer) o;
        int i = ActivityKnowledgeRepositoryDocument.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activityKnowledgeRepositoryDocument, "this$0");
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    activityKnowledgeRepositoryDocument.getViewModel().myDocumentsList = new ArrayList<>();
                    RecyclerView.Adapter documentAdapter = activityKnowledgeRepositoryDocument.documentAdapter;
                    if (documentAdapter != null) {
                        documentAdapter.notifyDataSetChanged();
                    }
                    ActivityKnowledgeRepositoryDocument context = activityKnowledgeRepositoryDocument.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, activityKnowledgeRepositoryDocument.getResources().getString(R.string.general_error));
                }
            } else {
                DialogUtils.showOkDialog(activityKnowledgeRepositoryDocument, activityKnowledgeRepositoryDocument.getResources().getString(R.string.invalid_session_login_again), new ActionHandler(25, activityKnowledgeRepositoryDocument));
            }
        } else {
            if (!activityKnowledgeRepositoryDocument.getViewModel().myDocumentsList.isEmpty()) {
                RecyclerView.Adapter documentAdapter = activityKnowledgeRepositoryDocument.documentAdapter;
                if (documentAdapter == null) {
                    ActivityKnowledgeRepositoryDocument.DocumentAdapter newAdapter = activityKnowledgeRepositoryDocument.new DocumentAdapter();
                    activityKnowledgeRepositoryDocument.documentAdapter = newAdapter;
                    AbstractFragmentBinding binding = activityKnowledgeRepositoryDocument.bindingObj;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding.rvList.setAdapter(newAdapter);
                } else {
                    documentAdapter.notifyDataSetChanged();
                }
            }
            AbstractFragmentBinding binding = activityKnowledgeRepositoryDocument.bindingObj;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // progressBar is shown on each code-1 event, then hidden when the list is empty or its
            // size is not a multiple of 10. So 30 documents keep it visible while 0 or 7 hide it,
            // and the early return is what keeps it.
            binding.progressBar.setVisibility(View.VISIBLE);
            AbstractFragmentBinding binding1;
            if (activityKnowledgeRepositoryDocument.getViewModel().myDocumentsList.isEmpty()) {
                binding1 = activityKnowledgeRepositoryDocument.bindingObj;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                if (activityKnowledgeRepositoryDocument.getViewModel().myDocumentsList.size() % 10 == 0) {
                    return;
                }
                binding1 = activityKnowledgeRepositoryDocument.bindingObj;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
            binding1.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles selector 21, the sent-items list. ActionHandler selector 26 serves the session
     * dialog, and a general error clears, redraws and reports as usual.
     */
    private final void onLaqSentItemEvent(Object o) {
        ActivityLaqSentItem activityLaqSentItem = (ActivityLaqSentItem) this.target;
        int intValue = (Integer) o;
        int i = ActivityLaqSentItem.DEFAULT_FILTER;
        Intrinsics.checkNotNullParameter(activityLaqSentItem, "this$0");
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    activityLaqSentItem.getViewModel().sentItems = new ArrayList<>();
                    RecyclerView.Adapter sentItemAdapter = activityLaqSentItem.sentItemAdapter;
                    if (sentItemAdapter != null) {
                        sentItemAdapter.notifyDataSetChanged();
                    }
                    ActivityLaqSentItem context = activityLaqSentItem.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, activityLaqSentItem.getResources().getString(R.string.general_error));
                }
            } else {
                DialogUtils.showOkDialog(activityLaqSentItem, activityLaqSentItem.getResources().getString(R.string.invalid_session_login_again), new ActionHandler(26, activityLaqSentItem));
            }
        } else {
            RecyclerView.Adapter sentItemAdapter = activityLaqSentItem.sentItemAdapter;
            if (sentItemAdapter == null) {
                ActivityLaqSentItem.SentItemAdapter newAdapter = activityLaqSentItem.new SentItemAdapter();
                activityLaqSentItem.sentItemAdapter = newAdapter;
                app.databinding.ListBindingBase binding = activityLaqSentItem.bindingObj;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding.recyclerView.setAdapter(newAdapter);
            } else {
                sentItemAdapter.notifyDataSetChanged();
            }
            app.databinding.ListBindingBase binding = activityLaqSentItem.bindingObj;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // progressBar is shown, then hidden once the current page reaches the total. Both
            // values are text: page 2 of 5 keeps it visible and page 5 of 5 hides it. A null value
            // fails checkNotNull, and non-numeric text throws NumberFormatException.
            binding.progressBar.setVisibility(View.VISIBLE);
            Object currentPage = activityLaqSentItem.getViewModel().getPageNo().get();
            Intrinsics.checkNotNull(currentPage);
            int page = Integer.parseInt((String) currentPage);
            Object totalPages = activityLaqSentItem.getViewModel().getTotalPages().get();
            Intrinsics.checkNotNull(totalPages);
            if (page >= Integer.parseInt((String) totalPages)) {
                app.databinding.ListBindingBase binding1 = activityLaqSentItem.bindingObj;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding1.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles selector 23. The value is a position in the approved agendas, and that agenda's id
     * opens ActivityCommitteeAgendaDetail under fromagendalistdetail. That screen is the target
     * selector 22 serves.
     */
    private final void onCommitteeAgendaSelected(Object o) {
        ActivityCommitteeDetail activityCommitteeDetail = (ActivityCommitteeDetail) this.target;
        int intValue = (Integer) o;
        Intrinsics.checkNotNullParameter(activityCommitteeDetail, "this$0");
        String agendaId = activityCommitteeDetail.getViewModel().getMyApprovedAgendas().get(intValue).getAgendaId();
        ActivityCommitteeDetail context = activityCommitteeDetail.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityCommitteeAgendaDetail.class);
        intent.putExtra("fromagendalistdetail", agendaId);
        activityCommitteeDetail.startActivity(intent);
        activityCommitteeDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    /**
     * Handles selector 24. The value is a position in the agenda documents, and that document's
     * image index goes to downloadDocument. Nothing is shown from here, and an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    private final void onActionableDocumentSelected(Object o) {
        ActivityMeetingActionableDetail activityMeetingActionableDetail = (ActivityMeetingActionableDetail) this.target;
        int intValue = (Integer) o;
        Intrinsics.checkNotNullParameter(activityMeetingActionableDetail, "this$0");
        activityMeetingActionableDetail.getViewModel().downloadDocument(activityMeetingActionableDetail.getViewModel().getAgendaDocuments().get(intValue).getImageIndex());
    }

    /**
     * Handles selector 26, the user's committees. It follows the same pattern as the document
     * list, with SwitchCallback selector 0 on the session dialog.
     */
    private final void onMyCommitteesEvent(Object o) {
        ActivityMeetingMyCommittees activityMeetingMyCommittees = (ActivityMeetingMyCommittees) this.target;
        int intValue = (Integer) o;
        int i = ActivityMeetingMyCommittees.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activityMeetingMyCommittees, "this$0");
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    activityMeetingMyCommittees.getViewModel().myCommittees = new ArrayList<>();
                    RecyclerView.Adapter committeeAdapter = activityMeetingMyCommittees.adapter;
                    if (committeeAdapter != null) {
                        committeeAdapter.notifyDataSetChanged();
                    }
                    ActivityMeetingMyCommittees context = activityMeetingMyCommittees.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, activityMeetingMyCommittees.getResources().getString(R.string.general_error));
                }
            } else {
                DialogUtils.showOkDialog(activityMeetingMyCommittees, activityMeetingMyCommittees.getResources().getString(R.string.invalid_session_login_again), new SwitchCallback(0, activityMeetingMyCommittees));
            }
        } else {
            if (!activityMeetingMyCommittees.getViewModel().myCommittees.isEmpty()) {
                RecyclerView.Adapter committeeAdapter = activityMeetingMyCommittees.adapter;
                if (committeeAdapter == null) {
                    ActivityMeetingMyCommittees.MyCommitteesAdapter newAdapter = activityMeetingMyCommittees.new MyCommitteesAdapter();
                    activityMeetingMyCommittees.adapter = newAdapter;
                    ProgressRecyclerBinding binding = activityMeetingMyCommittees.bindingObj;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding.recyclerView.setAdapter(newAdapter);
                } else {
                    committeeAdapter.notifyDataSetChanged();
                }
            }
            ProgressRecyclerBinding binding = activityMeetingMyCommittees.bindingObj;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // pbHorizontal is shown, then hidden for an empty list or a size that is not a
            // multiple of 10. 10 or 20 committees keep it visible, while 0 or 13 hide it.
            binding.pbHorizontal.setVisibility(View.VISIBLE);
            ProgressRecyclerBinding binding1;
            if (activityMeetingMyCommittees.getViewModel().myCommittees.isEmpty()) {
                binding1 = activityMeetingMyCommittees.bindingObj;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                if (activityMeetingMyCommittees.getViewModel().myCommittees.size() % 10 == 0) {
                    return;
                }
                binding1 = activityMeetingMyCommittees.bindingObj;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
            binding1.pbHorizontal.setVisibility(View.GONE);
        }
    }

    /**
     * Handles selector 27. The value is a meeting menu index from 0 to 9, each opening its own
     * screen with the slide-in transition, and other values do nothing. The tests are separate
     * ifs, so each index must stay distinct for one event to open one screen.
     */
    private final void onMeetingMenuResult(Object o) {
        MeetingDashboardFragment meetingDashboardFragment = (MeetingDashboardFragment) this.target;
        int intValue = (Integer) o;
        int i = MeetingDashboardFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(meetingDashboardFragment, "this$0");
        // Index 0 opens ActivityMeetingHome, the screen selector 25 serves. Index 2 opens
        // ActivityMeetingMyCommittees, which selector 26 serves.
        if (intValue == 0) {
            FragmentActivity context = meetingDashboardFragment.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context, ActivityMeetingHome.class));
            Activity g = meetingDashboardFragment.getActivity();
            if (g != null) {
                g.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 1) {
            FragmentActivity context2 = meetingDashboardFragment.mContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context2, ActivityMeetingInbox.class));
            Activity g2 = meetingDashboardFragment.getActivity();
            if (g2 != null) {
                g2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 2) {
            FragmentActivity context3 = meetingDashboardFragment.mContext;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context3, ActivityMeetingMyCommittees.class));
            Activity g3 = meetingDashboardFragment.getActivity();
            if (g3 != null) {
                g3.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 3) {
            FragmentActivity context4 = meetingDashboardFragment.mContext;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context4, ActivityMeetingPendingCommittees.class));
            Activity g4 = meetingDashboardFragment.getActivity();
            if (g4 != null) {
                g4.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 4) {
            FragmentActivity context5 = meetingDashboardFragment.mContext;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context5, ActivityMyCreatedCommittees.class));
            Activity g5 = meetingDashboardFragment.getActivity();
            if (g5 != null) {
                g5.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 5) {
            FragmentActivity context6 = meetingDashboardFragment.mContext;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context6, ActivityMyMeetings.class));
            Activity g6 = meetingDashboardFragment.getActivity();
            if (g6 != null) {
                g6.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 6) {
            FragmentActivity context7 = meetingDashboardFragment.mContext;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context7, ActivityMyCreatedMeetings.class));
            Activity g7 = meetingDashboardFragment.getActivity();
            if (g7 != null) {
                g7.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 7) {
            FragmentActivity context8 = meetingDashboardFragment.mContext;
            if (context8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            meetingDashboardFragment.startActivity(new Intent(context8, ActivityOldMeeting.class));
            Activity g8 = meetingDashboardFragment.getActivity();
            if (g8 != null) {
                g8.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 8) {
            FragmentActivity context9 = meetingDashboardFragment.mContext;
            if (context9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Indexes 8 and 9 open the same actionable screen and differ only in the
            // actionablefragmenttoactionable extra: MyActionable or MyAssignActionable.
            Intent intent = new Intent(context9, ActivityMyActionable.class);
            intent.putExtra("actionablefragmenttoactionable", "MyActionable");
            meetingDashboardFragment.startActivity(intent);
            Activity g9 = meetingDashboardFragment.getActivity();
            if (g9 != null) {
                g9.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
        if (intValue == 9) {
            FragmentActivity context10 = meetingDashboardFragment.mContext;
            if (context10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context10, ActivityMyActionable.class);
            intent.putExtra("actionablefragmenttoactionable", "MyAssignActionable");
            meetingDashboardFragment.startActivity(intent);
            Activity g10 = meetingDashboardFragment.getActivity();
            if (g10 != null) {
                g10.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
        }
    }
}
