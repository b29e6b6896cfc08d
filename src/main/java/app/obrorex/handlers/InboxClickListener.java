/*
 * Click handler shared by two inbox controls, with mode choosing the action. Mode 0 runs a Dexter
 * camera-permission check whose result goes to CameraPermissionListener. Any other mode asks the
 * view model for the next batch of inbox items and posts a range update to the list. The load-more
 * path throws UninitializedPropertyAccessException when the inbox model or the binding is missing,
 * and skips the list update when no adapter is set.
 */
package app.obrorex.handlers;

import android.view.View;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox;
import com.karumi.dexter.Dexter;

import app.asset.handler.RangeChangedNotifier;
import app.databinding.ListBindingBase;
import app.documents.LaqViewModel;
import app.goi.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class InboxClickListener implements View.OnClickListener {
    public final ActivityLaqMyInbox inbox;
    public final int mode;

    public InboxClickListener(ActivityLaqMyInbox activityLaqMyInbox, int i) {
        this.mode = i;
        this.inbox = activityLaqMyInbox;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActivityLaqMyInbox activityLaqMyInbox = this.inbox;
                Intrinsics.checkNotNullParameter(activityLaqMyInbox, "this$0");
                // onSameThread makes Dexter deliver the listener callbacks on the calling thread;
                // errors from the check go to CallbackDispatcher with code 13.
                Dexter.withContext(activityLaqMyInbox).withPermission("android.permission.CAMERA").withListener(new CameraPermissionListener(activityLaqMyInbox)).withErrorListener(new CallbackDispatcher(13, activityLaqMyInbox)).onSameThread().check();
                return;
            default:
                ActivityLaqMyInbox activityLaqMyInbox2 = this.inbox;
                Intrinsics.checkNotNullParameter(activityLaqMyInbox2, "this$0");
                // The model is read through getPritaRenInbox, and a null model throws. Otherwise
                // the next batch is requested only when nextBatch is true and the item count is a
                // multiple of 10: 20 items pass, 23 do not, and an empty list also passes since 0
                // % 10 is 0.
                ModelPritaRenInbox modelPritaRenInbox = activityLaqMyInbox2.getViewModel().getPritaRenInbox();
                if (modelPritaRenInbox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objModelLAQInboxList");
                    throw null;
                } else if (modelPritaRenInbox.getNextBatch() && activityLaqMyInbox2.getViewModel().inboxItems.size() % 10 == 0) {
                    // Load the next batch only when the current one was full
                    LaqViewModel viewModel = activityLaqMyInbox2.getViewModel();
                    ModelPritaRenInbox modelPritaRenInbox2 = activityLaqMyInbox2.getViewModel().getPritaRenInbox();
                    if (modelPritaRenInbox2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelLAQInboxList");
                        throw null;
                    }
                    String lastProcessInstanceId = modelPritaRenInbox2.getLastProcessInstanceId();
                    ModelPritaRenInbox modelPritaRenInbox3 = activityLaqMyInbox2.getViewModel().getPritaRenInbox();
                    if (modelPritaRenInbox3 != null) {
                        // Passes the current model's last process instance id and lastValue2, the
                        // fixed "next" argument and the screen's inboxType.
                        viewModel.loadInbox(lastProcessInstanceId, modelPritaRenInbox3.getLastValue2(), "next", activityLaqMyInbox2.inboxType);
                        ActivityLaqMyInbox.InboxAdapter inboxAdapter = activityLaqMyInbox2.inboxAdapter;
                        if (inboxAdapter != null) {
                            // Both sizes are read at the same moment, right after loadInbox is
                            // called, so the posted notifier receives the same number twice.
                            int size = activityLaqMyInbox2.getViewModel().inboxItems.size();
                            int size2 = activityLaqMyInbox2.getViewModel().inboxItems.size();
                            ActivityLaqMyInbox activityLaqMyInbox3 = activityLaqMyInbox2;
                            ListBindingBase listBindingBase = activityLaqMyInbox3.bindingObj;
                            if (listBindingBase != null) {
                                // Posting defers the notifier to the list view's message queue, so
                                // it runs after this click handler returns.
                                listBindingBase.recyclerView.post(new RangeChangedNotifier(activityLaqMyInbox3, size, size2, 7));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("objModelLAQInboxList");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
