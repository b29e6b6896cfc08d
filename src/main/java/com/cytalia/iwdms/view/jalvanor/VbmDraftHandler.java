/*
 * Handles integer page events for ActivityVBMDraft. Code 1 creates the DraftAdapter on the first
 * success or refreshes it later, then decides inside a labelled block whether textFooter stays
 * visible. It then flushes the layout's pending bindings and copies each draft's action into
 * referenceNo. Code 401 shows a re-login dialog, and R.string.general_error refreshes any adapter
 * and shows an error. It works on the activity's adapter, binding and context fields and on the
 * view model's draftList, isApprovedState and vbmDraft, which must be set before a code-1 event
 * passes the size check.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextListBinding2;
import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VbmDraftHandler extends Lambda implements Function1 {
    public final ActivityVBMDraft activity;

    public VbmDraftHandler(ActivityVBMDraft activityVBMDraft) {
        super(1);
        this.activity = activityVBMDraft;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the event value; a null or non-Number value throws before the int overload runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 1) {
            // The adapter is created and attached on the first success; later events only notify
            // it that its data changed.
            if (this.activity.adapter == null) {
                ActivityVBMDraft activityVBMDraft = this.activity;
                activityVBMDraft.adapter = activityVBMDraft.new DraftAdapter();
                TextListBinding2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding.recyclerItems.setAdapter(this.activity.adapter);
            } else {
                RecyclerView.Adapter currentAdapter = this.activity.adapter;
                currentAdapter.notifyDataSetChanged();
            }
            TextListBinding2 binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // The footer is shown first and the block below may hide it. A break footer jumps past
            // the remaining checks once the outcome is settled.
            binding2.textFooter.setVisibility(View.VISIBLE);
            footer:
            {
                // Only a full page of 10 can be followed by more results
                if (this.activity.getViewModel().draftList.size() % 10 != 0) {
                    TextListBinding2 binding3 = this.activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding3.textFooter.setVisibility(View.GONE);
                    break footer;
                }
                // Reached only for sizes such as 0, 10 or 20. isApprovedState must hold a non-null
                // Boolean here.
                Object value = this.activity.getViewModel().isApprovedState.get();
                Intrinsics.checkNotNull(value);
                if (((Boolean) value).booleanValue()) {
                    ModelVBDraft vbmDraft = this.activity.getViewModel().vbmDraft;
                    if (vbmDraft == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("draftmodel");
                        throw null;
                    }
                    // When the screen is approved and nextBatch is TRUE, the footer stays visible
                    // and the other checks are skipped.
                    if (Intrinsics.areEqual((Object) vbmDraft.getNextBatch(), (Object) Boolean.TRUE)) {
                        break footer;
                    }
                }
                ModelVBDraft vbmDraft2 = this.activity.getViewModel().vbmDraft;
                if (vbmDraft2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draftmodel");
                    throw null;
                }
                // Approved or not, the footer ends hidden exactly when nextBatch is not TRUE, and
                // a null nextBatch counts as not TRUE. Example: 20 drafts with nextBatch TRUE keep
                // the footer; 20 drafts with false or null hide it.
                if (!Intrinsics.areEqual((Object) vbmDraft2.getNextBatch(), (Object) Boolean.TRUE)) {
                    TextListBinding2 binding4 = this.activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding4.textFooter.setVisibility(View.GONE);
                }
            }
            TextListBinding2 binding5 = this.activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Runs the layout's pending binding expressions now, after the visibility changes
            // above.
            binding5.executePendingBindings();
            int size = this.activity.getViewModel().draftList.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Each pass overwrites referenceNo, so afterwards it holds the last draft's
                // action. An empty list leaves it unchanged.
                this.activity.getViewModel().referenceNo.set(this.activity.getViewModel().draftList.get(i2).getAction());
            }
        } else if (i == 401) {
            ActivityVBMDraft activityVBMDraft2 = this.activity;
            String string = activityVBMDraft2.getResources().getString(R.string.invalid_session_login_again);
            // The message is read from resources at event time, and a CallbackDispatcher built
            // with the activity is handed to the dialog.
            DialogUtils.showOkDialog(activityVBMDraft2, string, new CallbackDispatcher(19, activityVBMDraft2));
        } else if (i == R.string.general_error) {
            // The adapter is null if no page has loaded, so it is refreshed only when present. The
            // dialog needs the activity's context field to be set.
            if (this.activity.adapter != null) {
                RecyclerView.Adapter currentAdapter2 = this.activity.adapter;
                currentAdapter2.notifyDataSetChanged();
            }
            ActivityVBMDraft context = this.activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            String string2 = this.activity.getResources().getString(R.string.general_error);
            DialogUtils.showMessageDialog(context, string2);
        }
    }
}
