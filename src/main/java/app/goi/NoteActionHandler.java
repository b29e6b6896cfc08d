/*
 * Reacts to integer codes for the remark sheet, with each value passed to invoke choosing what
 * RemarkSheetFragment does next. Codes 3, 4 and 401 show an OK dialog with its own callback. Codes
 * 5 and 6 pass desk detail to the optional listener and attach or refresh the remark list. Any
 * other value is compared with the general-error string id and the add-remark view id; the latter
 * opens the add-note screen for GOI items only. Most paths read the fragment's activity, binding
 * or inboxDetail fields and throw if they are unset.
 */
package app.goi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelDeleteNote;
import com.cytalia.iwdms.model.filemodel.ModelNoteAddRequest;
import com.cytalia.iwdms.view.file.ActivityAddNote;

import app.dialog.ConfirmDialog;
import app.databinding.ImageListBinding;
import app.dialogs.ActionHandler;
import app.dispatch2.CallbackDispatcher;
import app.ui.DialogUtils;
import app.ui.actions.DispatchingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NoteActionHandler extends Lambda implements Function1 {
    public final RemarkSheetFragment host;

    public NoteActionHandler(RemarkSheetFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentActivity context;
        String message;
        ConfirmDialog.ConfirmListener callback;
        // The code arrives boxed as a Number, such as 3 after a delete or a view id after a tap.
        int action = ((Number) value).intValue();
        switch (action) {
            case 3:
                context = host.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // requireContext throws if the fragment has detached by the time this code
                // arrives.
                message = host.requireContext().getString(R.string.success_note_delete);
                // DispatchingCallback with code 23 and the fragment decides what happens after OK.
                callback = new DispatchingCallback(23, host);
                DialogUtils.showOkDialog(context, message, callback);
                break;
            case 4: {
                context = host.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The deleteNote on the view model must be set before code 4 arrives; its own
                // message is shown in the dialog.
                ModelDeleteNote deleteNote = host.getViewModel().deleteNote;
                if (deleteNote == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objDeleteRemark");
                    throw null;
                }
                message = deleteNote.getMessage();
                callback = new ActionHandler(24, host);
                DialogUtils.showOkDialog(context, message, callback);
                break;
            }
            case 5: {
                // The listener is optional; when it is null, the desk detail is simply not passed
                // on.
                DeskDetailCallback listener = host.listener;
                if (listener != null) {
                    listener.onDeskDetail(host.getViewModel().getActivityDeskDetail());
                }

                // With no annotations, the list is left alone. The first time there are
                // annotations, an adapter is created and attached; after that, only
                // notifyDataSetChanged is called.
                if (!host.getViewModel().annotations.isEmpty()) {
                    RecyclerView.Adapter adapter = host.remarkAdapter;
                    if (adapter == null) {
                        RemarkSheetFragment.RemarkAdapter remarkAdapter = host.remarkAdapter = host.new RemarkAdapter();
                        ImageListBinding binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        binding.recyclerList.setAdapter(remarkAdapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 6: {
                DeskDetailCallback listener = host.listener;
                if (listener != null) {
                    listener.onDeskDetail(host.getViewModel().getActivityDeskDetail());
                }

                // Unlike code 5, code 6 always replaces the adapter, even when annotations is
                // empty, so the list is rebuilt from scratch.
                host.remarkAdapter = host.new RemarkAdapter();
                ImageListBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding.recyclerList.setAdapter(host.remarkAdapter);
                break;
            }
            // Code 401, the HTTP Unauthorized status, leads to the invalid-session dialog, whose
            // callback uses code 26.
            case 401:
                context = host.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                message = host.requireContext().getString(R.string.invalid_session_login_again);
                callback = new CallbackDispatcher(26, host);
                DialogUtils.showOkDialog(context, message, callback);
                break;
            // Resource ids are matched here with if tests; a value that is neither id falls
            // through and does nothing.
            default:
                if (action == R.string.general_error) {
                    ImageListBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // The icon is hidden before the error dialog opens, so it does not stay
                    // visible behind a failed load.
                    binding.iconImage.setVisibility(View.GONE);
                    context = host.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, host.requireContext().getString(R.string.general_error));
                } else if (action == R.id.ivAddRemark) {
                    ModelCommonPritaRenInbox inboxDetail = host.inboxDetail;
                    if (inboxDetail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                        throw null;
                    }
                    // The match ignores case, so "goi" also passes; for any other type, the
                    // add-remark tap does nothing.
                    if (StringsKt.equals(inboxDetail.getType(), "GOI", true)) {
                        // These values come from the desk detail held by the view model, so adding
                        // a remark relies on that detail having been loaded first.
                        int documentIndex = host.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentIndex();
                        ModelCommonPritaRenInbox processDetail = host.inboxDetail;
                        if (processDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                            throw null;
                        }
                        String processInstanceId = processDetail.getProcessInstanceId();
                        ModelCommonPritaRenInbox typeDetail = host.inboxDetail;
                        if (typeDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                            throw null;
                        }
                        String type = typeDetail.getType();
                        String loginUserRights = host.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getLoginUserRights();
                        String documentName = host.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentName();
                        ModelCommonPritaRenInbox fromDetail = host.inboxDetail;
                        if (fromDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                            throw null;
                        }
                        String fromProfileId = fromDetail.getFromProfileId();
                        ModelCommonPritaRenInbox toDetail = host.inboxDetail;
                        if (toDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                            throw null;
                        }
                        String toProfileId = toDetail.getToProfileId();
                        // The zeros and the empty string are fixed here; only the ids, type,
                        // rights and document fields come from the current item.
                        ModelNoteAddRequest request = new ModelNoteAddRequest(processInstanceId, type, 0, "", documentIndex, loginUserRights, documentName, 0, fromProfileId, toProfileId);
                        context = host.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent = new Intent(context, ActivityAddNote.class);
                        intent.putExtra("passaddnoterequestinaddnote", request);
                        // The screen is started from the fragment, but the transition is set on
                        // its activity, which is skipped if getActivity returns null after
                        // detaching.
                        host.startActivity(intent);
                        Activity hostActivity = host.getActivity();
                        if (hostActivity != null) {
                            hostActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        }
                    }
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
