/*
 * Turns integer codes into UI work on the owning noting fragment. Small literal codes cover a
 * finished detail load, the two note-deletion outcomes, a detail refresh and an expired session.
 * Resource ids for the general error string and the add-note view reach the default branch. Each
 * branch reads the fragment's view model, listener, adapter, binding or inbox detail directly, so
 * it must run while the fragment is attached and its binding exists.
 */
package app.attachment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerCommentBinding;
import app.dialogs.ActionHandler;
import app.ui.DialogUtils;
import app.ui.actions.DispatchingCallback;
import app.ui.actions.SignInRedirectListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelNoteAddRequest;
import com.cytalia.iwdms.view.file.ActivityAddNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Handles the various actions that the view model can request the fragment to perform.
 */
public final class NoteActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    private final NotingFragment owner;

    public NoteActionHandler(NotingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override public Unit invoke(Integer it) {

        // Arrow cases do not fall through, so each code runs only its own branch.
        switch (it) {

            case 1 -> {
                DetailCallback listener = owner.listener;
                // The listener is optional and is told about the detail before the list is
                // touched.
                if (listener != null) listener.onDetailLoaded(owner.getViewModel().getActivityDeskDetail());
                // With no annotations the list is left as it is, and no adapter is created or
                // refreshed.
                if (!owner.getViewModel().getAnnotations().isEmpty()) {
                    RecyclerView.Adapter<?> adapter = owner.adapter;
                    // The adapter is built on the first non-empty load and stored on the fragment.
                    // Later loads only refresh it.
                    if (adapter == null) {
                        adapter = owner.new NotingAdapter();
                        owner.adapter = (NotingFragment.NotingAdapter) adapter;

                        RecyclerCommentBinding bindingObj = owner.binding;
                        bindingObj.recyclerList.setAdapter(adapter);
                    }
                    else adapter.notifyDataSetChanged();
                }
            }

            // After a successful delete, an OK dialog is shown whose callback is a
            // SignInRedirectListener with code 27.
            case 2 -> DialogUtils.showOkDialog(
                    owner.mContext,
                    owner.requireContext().getString(R.string.success_note_delete),
                    new SignInRedirectListener(27, owner)
            );

            // After a failed delete, the dialog text comes from the deleteNote result's message.
            case 3 -> DialogUtils.showOkDialog(
                    owner.mContext,
                    owner.getViewModel().deleteNote.getMessage(),
                    new DispatchingCallback(21, owner)
            );

            // Only the listener is refreshed here; the list is not touched.
            case 4 -> {
                DetailCallback listener = owner.listener;
                if (listener != null) listener.onDetailLoaded(owner.getViewModel().getActivityDeskDetail());
            }

            case 401 -> {
                // Loading is cleared first so the progress state does not stay on behind the
                // session dialog.
                owner.getViewModel().setLoading(false);
                DialogUtils.showOkDialog(
                    owner.mContext,
                    owner.requireContext().getString(R.string.invalid_session_login_again),
                    new ActionHandler(21, owner)
                );
            }

            // resource ids are not constant expressions, so they are matched here
            default -> {
                if (it == R.string.general_error) {
                    // The title is hidden before the error message is shown.
                    owner.binding.titleText.setVisibility(View.GONE);
                    DialogUtils.showMessageDialog(
                            owner.mContext,
                            owner.requireContext().getString(R.string.general_error)
                    );
                }
                else if (it == R.id.tvAddNote) {
                    Activity activity;
                    // The type check ignores case, so "file" and "FILE" both match. Any type other
                    // than File or Dak opens nothing.
                    if (StringsKt.equals(owner.inboxDetail.getType(), "File", true)) {
                        // For a file, the request carries the folder index and name, with 0 and an
                        // empty string in the document slots. The next note number is the
                        // annotation count plus one, so three existing notes give 4.
                        ModelNoteAddRequest modelNoteAddRequest = new ModelNoteAddRequest(
                                owner.inboxDetail.getProcessInstanceId(),
                                owner.inboxDetail.getType(),
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getFolderIndex(),
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getFolderName(),
                                0,
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getLoginUserRights(),
                                "",
                                (owner.getViewModel().getAnnotations().size() + 1),
                                owner.inboxDetail.getFromProfileId(),
                                owner.inboxDetail.getToProfileId()
                        );
                        Intent intent = new Intent(owner.mContext, ActivityAddNote.class);
                        intent.putExtra("passaddnoterequestinaddnote", modelNoteAddRequest);
                        owner.startActivity(intent);
                        activity = owner.getActivity();
                        // The animation is applied only when the fragment still has a host
                        // activity.
                        if (activity != null) activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    } else if (StringsKt.equals(owner.inboxDetail.getType(), "Dak", true)) {
                        // For a Dak, the folder slots get 0 and an empty string, and the document
                        // index and name fill the document slots. The note number is 0.
                        ModelNoteAddRequest modelNoteAddRequest = new ModelNoteAddRequest(
                                owner.inboxDetail.getProcessInstanceId(),
                                owner.inboxDetail.getType(),
                                0,
                                "",
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentIndex(),
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getLoginUserRights(),
                                owner.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentName(),
                                0,
                                owner.inboxDetail.getFromProfileId(),
                                owner.inboxDetail.getToProfileId()
                        );
                        Intent intent = new Intent(owner.mContext, ActivityAddNote.class);
                        intent.putExtra("passaddnoterequestinaddnote", modelNoteAddRequest);
                        owner.startActivity(intent);
                        activity = owner.getActivity();
                        if (activity != null) activity.overridePendingTransition(
                                R.anim.pull_from_right,
                                R.anim.stay
                        );
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
