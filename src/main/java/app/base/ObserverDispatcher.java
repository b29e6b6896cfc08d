/*
 * Routes LiveData values from many screens to each screen's own handling: the constructor fixes
 * kind and target, and onChanged switches on kind, casts target to that kind's screen or fragment,
 * and reads the value as an Integer code, a row position, or, for kind 22, a list of ids. Code 1
 * usually means a page loaded and fills or refreshes that screen's adapter, 401 shows a
 * sign-in-again dialog with a listener for the screen, and the general_error string id shows a
 * message dialog. Positions open a detail or list screen with a slide transition. Kind 4, and kind
 * 5 with an inbox target, go to the two private helpers at the end; an unknown kind does nothing.
 */
package app.base;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.meetingmodel.ModelHeader;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryFilter;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;
import com.cytalia.iwdms.view.audit.ActivityAuditDetails;
import com.cytalia.iwdms.view.audit.ActivityAuditParaDraft;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTracking;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult;
import com.cytalia.iwdms.view.audit.ActivityAuditParaViewResponseDocument;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;

import app.audit.AuditParaViewModel;
import app.audit.ui.AuditDashboardFragment;
import app.dashboard.DashboardListFragment;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;
import app.ui.actions.SignInRedirectListener;

/**
 * LiveData observers of several screens that the shrinker merged into one class; kind selects
 * the screen's handler and target is the screen. Each part adds the cases of its screens:
 * 1 DocumentRepositoryManagementListHome, 2 dashboard list, 4 AuditDetails, 5 AuditParaDraft,
 * 6 AuditParaInbox, 7 AuditParaSentItem, 9 AuditDashboardFragment, 10 AwardMyDraft, 11 AwardMyInbox,
 * 15 PublishedAwardWinner, 16 award list, 20 MidaVik list, 21 AdvanceUserSearch, 22 EditNote,
 * 23 attachment list, 24 GOI, 25 KWPGOI, 27 KnowledgeRepositoryListHome, 28 file list, 29 LAQ drafts.
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Picks the switch branch in onChanged and must match the type of target, since every branch
     * but kind 5 casts target without checking it.
     */
    public final int kind;
    /**
     * The observed screen or fragment; the branches read and write its package-visible adapter,
     * binding and view model fields directly.
     */
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 1: {
                // The repository home list: 1 shows the loaded page, the filter button opens the filter.
                ActivityDocumentRepositoryManagementListHome act = (ActivityDocumentRepositoryManagementListHome) target;
                // Every branch casts the value straight to Integer (kind 22 to a List), so a value
                // of another type throws ClassCastException, and a null Integer throws
                // NullPointerException when unboxed.
                int code = (Integer) o;
                if (code == 1) {
                    // The trailing view shows only when the server reports another batch and the
                    // list holds whole 10-item pages: 20 items with hasNextBatch true shows it, 23
                    // items hides it, and any count hides it when hasNextBatch is false or null.
                    act.bindingObj.emptyView.setVisibility(Boolean.TRUE.equals(act.getViewModel().hasNextBatch.get())
                            && act.getViewModel().homeDocuments.size() % 10 == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                    // The adapter is created once and kept on the activity; later loads reuse it
                    // and only call notifyDataSetChanged.
                    if (act.homeAdapter == null) {
                        act.homeAdapter = act.new HomeAdapter();
                        act.bindingObj.listView.setAdapter(act.homeAdapter);
                    } else {
                        act.homeAdapter.notifyDataSetChanged();
                    }
                } else if (code == R.id.fab_dr_filter) {
                    // The view model posts the filter button's view id to ask for the filter
                    // screen, whose result comes back through the activity's result launcher.
                    act.getResultLauncher().launch(new Intent(act, ActivityDocumentRepositoryFilter.class));
                } else if (code == 401) {
                    // 401 marks an ended session; the dialog's OK goes to SignInRedirectListener
                    // with kind 3 and this activity.
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(3, act));
                } else if (code == R.string.general_error) {
                    // Resource ids are compared as plain ints; generated Android resource ids are
                    // large values, so they don't collide with 1 or 401.
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 2: {
                // The document repository dashboard: code 1 shows its entries.
                DashboardListFragment fragment = (DashboardListFragment) target;
                // On code 1 with an empty historyItems nothing happens, so the dashboard keeps
                // whatever adapter it had, or none.
                if ((Integer) o == 1 && !fragment.getViewModel().historyItems.isEmpty()) {
                    if (fragment.adapter == null) {
                        fragment.adapter = fragment.new DocumentAdapter();
                        fragment.binding.rvDashboard.setAdapter(fragment.adapter);
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 4:
                // Kind 4's codes, among them 9 and 10, are handled in auditDetails below.
                auditDetails((ActivityAuditDetails) target, (Integer) o);
                return;
            case 5: {
                // Kind 5 serves two screens: an inbox target goes to auditInbox, anything else is
                // cast to the drafts screen, so a target of a third type throws ClassCastException
                // here.
                if (target instanceof ActivityAuditParaInbox) {
                    auditInbox((ActivityAuditParaInbox) target, (Integer) o);
                    return;
                }
                ActivityAuditParaDraft act = (ActivityAuditParaDraft) target;
                int code = (Integer) o;
                if (code == 1) {
                    if (act.adapter == null) {
                        act.adapter = act.new DraftAdapter();
                        act.binding.recyclerView.setAdapter(act.adapter);
                    } else {
                        act.adapter.notifyDataSetChanged();
                    }
                } else if (code == 401) {
                    // Same ended-session dialog as kind 1, with listener kind 14 for the drafts
                    // screen.
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(14, act));
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 6: {
                // The tracker of an inbox row opens the file tracker with the row as a common inbox item.
                ActivityAuditParaInbox act = (ActivityAuditParaInbox) target;
                // The value is a row position in inboxItems; a position outside the list makes
                // List.get throw IndexOutOfBoundsException.
                ModelPritaRenInbox.ResultSet data = act.getViewModel().inboxItems.get((Integer) o);
                // The fixed arguments (0, four empty strings, false, "Y", "N") match kind 11's
                // call; parseInt throws NumberFormatException when the row's priority level or
                // route id is not a whole number, and the tracker then does not open.
                ModelCommonPritaRenInbox item = new ModelCommonPritaRenInbox(0, data.getLastActionType(), data.getProcessInstanceId(),
                        data.getReference_No(), data.getReferenceNo(), data.getSubject(), data.getType(), "", "", "", "",
                        data.getWorkItemID(), data.getInitiatedBy(), data.getIntroductionDateTime(), data.getFolderId(),
                        Integer.parseInt(data.getPriorityLevel()), Integer.parseInt(data.getRouteId()), data.getCreationDateTime(),
                        data.getPriorityLevelName(), false, "Y", "N", data.getFromProfileId(), data.getToProfileId(),
                        data.getToDepartment(), data.getFromUser(), data.getToUser(), data.getCreatedByUserName(),
                        data.getFromDesignation(), data.getProcessedBy(), data.getAssignedTo(), data.getIntroducedBy(),
                        data.getFromDepartment());
                Intent intent = new Intent(act, ActivityFileTracker.class);
                intent.putExtra("passfilelisttodetail", item);
                act.startActivity(intent);
                // The transitions in this class slide the new screen in from the right while the
                // current one stays, except the GOI filter (from the bottom) and kind 21's closing
                // push; each is applied right after startActivity or finish so it takes effect.
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 7: {
                ActivityAuditParaSentItem act = (ActivityAuditParaSentItem) target;
                int code = (Integer) o;
                if (code == 1) {
                    if (act.adapter == null) {
                        act.adapter = act.new SentItemAdapter();
                        act.binding.recyclerView.setAdapter(act.adapter);
                    } else {
                        act.adapter.notifyDataSetChanged();
                    }
                } else if (code == 401) {
                    // Listener kind 16 here, against 14 for drafts and 13 for details.
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(16, act));
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 8: {
                // Kind 8 opens the response document of the tapped row of resultSetList; the
                // position is not range-checked.
                ActivityAuditParaTrackingResult act = (ActivityAuditParaTrackingResult) target;
                Intent intent = new Intent(act, ActivityAuditParaViewResponseDocument.class);
                intent.putExtra("passauditparadocumentviewdocumwent", act.getViewModel().resultSetList.get((Integer) o));
                act.startActivity(intent);
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 9: {
                // The audit dashboard's entries, in the order the fragment lists them.
                AuditDashboardFragment fragment = (AuditDashboardFragment) target;
                // The array order is the dashboard's row order, so adding an entry there means
                // adding its screen at the same index here.
                Class<?>[] screens = {ActivityAuditParaInbox.class, ActivityAuditParaDraft.class,
                        ActivityAuditParaTracking.class, ActivityAuditParaSentItem.class};
                int position = (Integer) o;
                // Positions outside 0..3 are ignored instead of throwing.
                if (position >= 0 && position < screens.length) {
                    // The intent is built on the fragment's activity field but started through the
                    // fragment, and the transition is then set on that activity.
                    fragment.startActivity(new Intent(fragment.activity, screens[position]));
                    fragment.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
                return;
            }
            case 10: {
                // Award drafts: a tapped draft opens the award detail of its document.
                com.cytalia.iwdms.view.awards.ActivityAwardMyDraft act = (com.cytalia.iwdms.view.awards.ActivityAwardMyDraft) target;
                // Only the draft's document index is passed, under docIndex.
                Intent intent = new Intent(act, com.cytalia.iwdms.view.awards.ActivityAwardDetail.class);
                intent.putExtra("docIndex", act.getViewModel().awardDraftItems.get((Integer) o).getDocumentIndex());
                act.startActivity(intent);
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 11: {
                // Award inbox: a tapped file opens the award detail of its process instance, with the row as a
                // common inbox item (as the work desk inbox opens an award), which gives the detail its actions.
                com.cytalia.iwdms.view.awards.ActivityAwardMyInbox act = (com.cytalia.iwdms.view.awards.ActivityAwardMyInbox) target;
                // Same row-to-item mapping as kind 6, over pritaRenInboxItems, so the same
                // parseInt failure applies.
                ModelPritaRenInbox.ResultSet data = act.getViewModel().pritaRenInboxItems.get((Integer) o);
                ModelCommonPritaRenInbox item = new ModelCommonPritaRenInbox(0, data.getLastActionType(), data.getProcessInstanceId(),
                        data.getReference_No(), data.getReferenceNo(), data.getSubject(), data.getType(), "", "", "", "",
                        data.getWorkItemID(), data.getInitiatedBy(), data.getIntroductionDateTime(), data.getFolderId(),
                        Integer.parseInt(data.getPriorityLevel()), Integer.parseInt(data.getRouteId()), data.getCreationDateTime(),
                        data.getPriorityLevelName(), false, "Y", "N", data.getFromProfileId(), data.getToProfileId(),
                        data.getToDepartment(), data.getFromUser(), data.getToUser(), data.getCreatedByUserName(),
                        data.getFromDesignation(), data.getProcessedBy(), data.getAssignedTo(), data.getIntroducedBy(),
                        data.getFromDepartment());
                Intent intent = new Intent(act, com.cytalia.iwdms.view.awards.ActivityAwardDetail.class);
                intent.putExtra("passauditlisttodetail", item);
                intent.putExtra("pid", data.getProcessInstanceId());
                act.startActivity(intent);
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 16: {
                // The awards dashboard's entries, in the order onCreateView lists them: my inbox, sent
                // items, my drafts, then the search screen in its three modes (published awards,
                // published award winners, award tracking).
                app.award.detail.DashboardListFragment fragment = (app.award.detail.DashboardListFragment) target;
                int entry = (Integer) o;
                Intent intent;
                // Entries 0 to 5 map to screens; any other position returns before an intent is
                // built, so nothing starts.
                if (entry == 0) {
                    intent = new Intent(fragment.hostActivity, com.cytalia.iwdms.view.awards.ActivityAwardMyInbox.class);
                } else if (entry == 1) {
                    intent = new Intent(fragment.hostActivity, com.cytalia.iwdms.view.awards.ActivityAwardSentItems.class);
                } else if (entry == 2) {
                    intent = new Intent(fragment.hostActivity, com.cytalia.iwdms.view.awards.ActivityAwardMyDraft.class);
                } else if (entry >= 3 && entry <= 5) {
                    intent = new Intent(fragment.hostActivity, com.cytalia.iwdms.view.awards.ActivitySearchPublishedAwards.class);
                    // The three search entries share one screen told apart by searchType: entry 3
                    // gives "published", 4 "winner", 5 "tracking".
                    intent.putExtra("searchType", entry == 3 ? "published" : entry == 4 ? "winner" : "tracking");
                } else {
                    return;
                }
                fragment.startActivity(intent);
                // hostActivity builds the intent and carries the transition, while startActivity
                // goes through the fragment.
                fragment.hostActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 23: {
                // The e-File dashboard's entries: the inbox, my files and the three approved-file lists.
                app.attachment.DashboardListFragment fragment = (app.attachment.DashboardListFragment) target;
                int entry = (Integer) o;
                Intent intent;
                if (entry == 0) {
                    // Positions below 0 or above 4 return without opening a screen.
                    intent = new Intent(fragment.mContext, com.cytalia.iwdms.view.file.ActivityFile.class);
                } else if (entry == 1) {
                    // My files opens on its search form (ActivityMyFilesFilter), whose search lists the files.
                    intent = new Intent(fragment.mContext, com.cytalia.iwdms.view.file.ActivityMyFilesFilter.class);
                } else if (entry >= 2 && entry <= 4) {
                    // The three approved-file lists share one screen; the entry picks the list.
                    intent = new Intent(fragment.mContext, com.cytalia.iwdms.view.file.ActivityFileApprovedIntimation.class);
                    // Entry 2 gives "approved", 3 "notsigned", 4 "notdispatched".
                    intent.putExtra("listType", entry == 2 ? "approved" : entry == 3 ? "notsigned" : "notdispatched");
                } else {
                    return;
                }
                fragment.startActivity(intent);
                fragment.mContext.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 21: {
                // Advance user search: the chosen row goes back to the screen that asked, with the
                // list it is for ("ToUser" or "CCUser"), as result code 1.
                com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch act = (com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch) target;
                Intent data = new Intent();
                data.putExtra("passadvanceusertospinner", act.getViewModel().getResultSetList().get((Integer) o));
                data.putExtra("userType", act.getUserType());
                // Result code 1 is a custom value, not RESULT_OK (-1), so the calling screen has
                // to check for 1.
                act.setResult(1, data);
                act.finish();
                // finish comes before the transition, which here pushes this screen out to the
                // right while the caller stays.
                act.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
                return;
            }
            case 22: {
                // Edit note: a rejected field shows its message (the payload is the field id, then the text id).
                com.cytalia.iwdms.view.file.ActivityEditNote act = (com.cytalia.iwdms.view.file.ActivityEditNote) target;
                // The cast is unchecked; an element that is not an Integer fails only when get(0)
                // is unboxed for the comparison.
                java.util.List<Integer> error = (java.util.List<Integer>) o;
                // A null, empty or one-element list, or a first id other than etAddNote, is
                // ignored.
                if (error != null && error.size() > 1 && error.get(0) == R.id.etAddNote) {
                    // The second entry is a string resource id turned into the field's error text,
                    // and focus moves to the field so the error shows.
                    act.bindingObj.noteInput.setError(act.getString(error.get(1)));
                    act.bindingObj.noteInput.requestFocus();
                }
                return;
            }
            case 20: {
                // The court cases dashboard: 1 shows its entries.
                app.midavik.DashboardListFragment fragment = (app.midavik.DashboardListFragment) target;
                if ((Integer) o == 1) {
                    // Unlike the list screens, kinds 20 and 30 build a fresh adapter on every code
                    // 1 rather than refreshing the existing one.
                    fragment.adapter = fragment.new DashboardAdapter();
                    fragment.binding.rvDashboard.setAdapter(fragment.adapter);
                }
                return;
            }
            case 24: {
                // The GOI inbox: 1 shows the loaded page (the "next" text while a full page may
                // follow), the filter button opens the filter screen, 401 asks for sign-in again.
                com.cytalia.iwdms.view.goi.ActivityGOI act = (com.cytalia.iwdms.view.goi.ActivityGOI) target;
                int code = (Integer) o;
                if (code == 1) {
                    if (act.adapter == null) {
                        act.adapter = act.new GoiAdapter();
                        act.binding.recyclerView.setAdapter(act.adapter);
                    } else {
                        act.adapter.notifyDataSetChanged();
                    }
                    // Same page rule as kind 1: the next text shows only when getNextBatch() is
                    // true and the result count is a multiple of 10, so 30 results show it and 34
                    // hide it.
                    act.binding.nextText.setVisibility(act.getViewModel().getPritaRenInbox().getNextBatch()
                            && act.getViewModel().inboxResults.size() % 10 == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                } else if (code == R.id.fab_goi_filter) {
                    act.resultLauncher.launch(new android.content.Intent(act, com.cytalia.iwdms.view.tappals.ActivityFileFilter.class));
                    act.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
                } else if (code == 401) {
                    // Kind 24 gives the OK dialog a CallbackDispatcher with kind 24 rather than a
                    // SignInRedirectListener.
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new app.dispatch2.CallbackDispatcher(24, act));
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 25: {
                // The GOI KWP list: 1 shows the loaded page, the "next" text stays while NextBatch is not "false".
                com.cytalia.iwdms.view.goi.ActivityKWPGOI act = (com.cytalia.iwdms.view.goi.ActivityKWPGOI) target;
                int code = (Integer) o;
                if (code == 1) {
                    if (act.adapter == null) {
                        act.adapter = act.new KwpAdapter();
                        act.binding.recyclerView.setAdapter(act.adapter);
                    } else {
                        act.adapter.notifyDataSetChanged();
                    }
                    // Only the exact string "false" hides the next text, so null, "False" or any
                    // other value keeps it visible.
                    act.binding.nextText.setVisibility("false".equals(act.getViewModel().nextBatch.get()) ? android.view.View.GONE : android.view.View.VISIBLE);
                } else if (code == 401) {
                    // The 401 dialog here and in kind 29 uses DialogDismissListener2 with the kind
                    // as its first argument.
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new app.observer.DialogDismissListener2(25, act));
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 29: {
                // The LAQ drafts: 1 shows the loaded drafts, 401 asks for sign-in again.
                com.cytalia.iwdms.view.laq.ActivityLaqDraft act = (com.cytalia.iwdms.view.laq.ActivityLaqDraft) target;
                int code = (Integer) o;
                if (code == 1) {
                    if (act.draftAdapter == null) {
                        act.draftAdapter = act.new DraftAdapter();
                        act.bindingObj.recyclerView.setAdapter(act.draftAdapter);
                    } else {
                        act.draftAdapter.notifyDataSetChanged();
                    }
                } else if (code == 401) {
                    DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new app.observer.DialogDismissListener2(29, act));
                } else if (code == R.string.general_error) {
                    DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
                }
                return;
            }
            case 30: {
                // The LAQ dashboard (drawer 8): 1 shows its entries.
                app.observer.DashboardListFragment fragment = (app.observer.DashboardListFragment) target;
                if ((Integer) o == 1) {
                    fragment.adapter = fragment.new DashboardAdapter();
                    fragment.binding.rvDashboard.setAdapter(fragment.adapter);
                }
                return;
            }
            case 27: {
                // The knowledge home list: a tapped document opens the published document with its row.
                com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome act =
                        (com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome) target;
                Intent intent = new Intent(act, com.cytalia.iwdms.view.knowledgeManagement.ActivityKMPublishedDocument.class);
                // The row is taken by position from homeResultList and passed whole under
                // passkmhometodetail; the position is not range-checked.
                intent.putExtra("passkmhometodetail", act.getViewModel().homeResultList.get((Integer) o));
                act.startActivity(intent);
                act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            case 31: {
                // The LAQ dashboard's entries, in the order it adds them: inbox, drafts, tracking, sent items.
                app.observer.DashboardListFragment fragment = (app.observer.DashboardListFragment) target;
                Class<?>[] screens = {com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox.class, com.cytalia.iwdms.view.laq.ActivityLaqDraft.class,
                        com.cytalia.iwdms.view.laq.ActivityLaqTracking.class, com.cytalia.iwdms.view.laq.ActivityLaqSentItem.class};
                // Positions outside 0..3 do nothing; the array order follows the order the
                // fragment adds its entries.
                int position = (Integer) o;
                if (position >= 0 && position < screens.length) {
                    fragment.startActivity(new Intent(fragment.host, screens[position]));
                    fragment.host.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
                return;
            }
            default:
                return;
        }
    }

    /** The audit inbox (its messages share case 5 with the drafts): 1 a page loaded, the "more" text while a next batch is there. */
    private static void auditInbox(ActivityAuditParaInbox act, int code) {
        if (code == 1) {
            // pritaRenInbox may be null before a page has loaded; the more text then stays hidden
            // instead of the call throwing.
            ModelPritaRenInbox page = act.getViewModel().pritaRenInbox;
            act.binding.emptyView.setVisibility(page != null && page.getNextBatch() && act.getViewModel().inboxItems.size() % 10 == 0
                    ? android.view.View.VISIBLE : android.view.View.GONE);
            if (act.adapter == null) {
                act.adapter = act.new InboxAdapter();
                act.binding.recyclerView.setAdapter(act.adapter);
            } else {
                act.adapter.notifyDataSetChanged();
            }
        } else if (code == 401) {
            // The inbox's 401 dialog uses CallbackDispatcher with kind 10.
            DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new app.dispatch2.CallbackDispatcher(10, act));
        } else if (code == R.string.general_error) {
            DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
        }
    }

    /** Audit para details: 1 data loaded, 9 action buttons loaded, 10 document downloaded. */
    private static void auditDetails(ActivityAuditDetails act, int code) {
        AuditParaViewModel viewModel = act.getViewModel();
        if (code == 1) {
            // Each non-empty section is appended to getAllList after a header row naming it; an
            // empty section adds neither header nor rows, so with no documents the list holds only
            // the paras part.
            if (!viewModel.auditParaDetails.isEmpty()) {
                act.getAllList().add(new ModelHeader(R.string.audit_paras));
                act.getAllList().addAll(viewModel.auditParaDetails);
            }
            if (!viewModel.auditParaDocuments.isEmpty()) {
                act.getAllList().add(new ModelHeader(R.string.documents));
                act.getAllList().addAll(viewModel.auditParaDocuments);
            }
            // Both adapters are created anew on every code 1, one for the property rows and one
            // for the combined list.
            act.setPropertiesAdapter(act.new PropertiesAdapter());
            act.bindingObj.rvDetails.setAdapter(act.getPropertiesAdapter());
            act.setListAdapter(act.new DetailAdapter());
            act.bindingObj.rvItems.setAdapter(act.getListAdapter());
        } else if (code == 9) {
            // The action menu item may not exist yet when code 9 arrives, and then nothing
            // changes; it is shown only when filters were loaded and the item is not a sent item.
            if (act.getActionableItem() != null) {
                act.getActionableItem().setVisible(!viewModel.selectedFilters.isEmpty() && !viewModel.commonInbox.isSentItem());
            }
        } else if (code == 10) {
            AppUtilsKt.initDefaultLanguage(act);
            AppUtilsKt.setAppLocale(act);
            String name = viewModel.subject.get();
            String extension = AppUtilsKt.getFileExtension(name);
            // The extension comes from the subject, and the saved name is the audit date followed
            // by the subject with its whitespace removed.
            String fileName = viewModel.auditDate.get() + AppUtilsKt.removeWhitespace(name);
            // Nothing opens when saveBase64File returns false.
            if (AppUtilsKt.saveBase64File(act, fileName, viewModel.auditParaReferenceNumber.get())) {
                // htm and html files, in any letter case, open in the in-app web view by file URI;
                // other types go to openFile with their extension.
                if ("htm".equalsIgnoreCase(extension) || "html".equalsIgnoreCase(extension)) {
                    Intent intent = new Intent(act, CommonWebViewActivity.class);
                    intent.putExtra("passurlpathtowebview", AppUtilsKt.getFileUri(act, fileName));
                    act.startActivity(intent);
                    act.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                } else {
                    AppUtilsKt.openFile(act, fileName, extension);
                }
            }
        } else if (code == 401) {
            // Listener kind 13 for the details screen.
            DialogUtils.showOkDialog(act, act.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(13, act));
        } else if (code == R.string.general_error) {
            DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
        }
    }
}
