/*
 * Handles two clicks on the audit inbox screen, chosen by the action code. Code 0 asks Dexter for
 * the camera permission and hands the outcome to CameraPermissionListener. Any other code requests
 * the next inbox page from AuditParaViewModel, using the last process instance id and last value
 * from the current page model, then posts a range-change update to the list. The page model
 * pritaRenInbox must be loaded before a non-zero click, or the checks throw.
 */
package app.audit.ui;

import android.view.View;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;

import app.audit.AuditParaViewModel;
import app.dashboard.RangeChangeRunnable;
import app.databinding.ListFragmentBinding;
import app.ui.actions.SignInRedirectListener;

public final class InboxClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAuditParaInbox activity;

    public InboxClickListener(ActivityAuditParaInbox activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        if (actionId != 0) {
            ActivityAuditParaInbox inboxActivity = this.activity;
            int requestCode = ActivityAuditParaInbox.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(inboxActivity, "this$0");
            ModelPritaRenInbox pritaRenInbox = inboxActivity.getViewModel().pritaRenInbox;
            if (pritaRenInbox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objModelAuditInboxList");
                throw null;
            }
            // Only request the next page when the server reports more data and the current list fills whole pages
            if ((pritaRenInbox.getNextBatch()) && (inboxActivity.getViewModel().inboxItems.size() % 10 == 0)) {
                // With 20 items, 20 % 10 is 0 and a page is requested; with 23, the remainder 3
                // stops it, as that list already ends in a partial page. An empty list also
                // passes, since 0 % 10 is 0.
                AuditParaViewModel viewModel = inboxActivity.getViewModel();
                ModelPritaRenInbox lastInbox = inboxActivity.getViewModel().pritaRenInbox;
                if (lastInbox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objModelAuditInboxList");
                    throw null;
                }
                String lastProcessInstanceId = lastInbox.getLastProcessInstanceId();
                ModelPritaRenInbox valueInbox = inboxActivity.getViewModel().pritaRenInbox;
                if (valueInbox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objModelAuditInboxList");
                    throw null;
                }
                viewModel.loadInbox(lastProcessInstanceId, valueInbox.getLastValue2(), "next", inboxActivity.auditType);
                // Skipped while the list has no adapter, since there is nothing to notify.
                if (inboxActivity.adapter != null) {
                    // Both sizes are read after loadInbox returns, so they hold the same value;
                    // posting to the RecyclerView runs the runnable on a later main-loop pass,
                    // outside this click callback.
                    int inboxSize = inboxActivity.getViewModel().inboxItems.size();
                    int itemCount = inboxActivity.getViewModel().inboxItems.size();
                    ActivityAuditParaInbox adapterActivity = inboxActivity;
                    ListFragmentBinding binding = adapterActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding.recyclerView.post(new RangeChangeRunnable(adapterActivity, inboxSize, itemCount, 5));
                }
            }
        }
        else {
            ActivityAuditParaInbox inboxActivity = this.activity;
            int requestCode = ActivityAuditParaInbox.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(inboxActivity, "this$0");
            // onSameThread delivers the Dexter callbacks on the calling thread, here the UI thread
            // running onClick, where CameraPermissionListener shows its dialog or starts the
            // scanner.
            Dexter.withContext(inboxActivity).withPermission("android.permission.CAMERA").withListener(new CameraPermissionListener(inboxActivity)).withErrorListener(new SignInRedirectListener(15, inboxActivity)).onSameThread().check();
        }
    }
}
