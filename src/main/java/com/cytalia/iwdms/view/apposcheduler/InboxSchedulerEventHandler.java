/*
 * Dispatches integer event codes for the inbox scheduler screen onto the
 * ActivityInboxAppointScheduler it holds. The untyped invoke unboxes the Number and passes it to
 * the private int overload. The filter button id launches the filter screen, code 1 shows the
 * loaded inbox page, code 18 reveals tvTitle, code 401 shows an invalid-session dialog, and the
 * general_error id refreshes the list and shows an error message. The binding, context and adapter
 * are read from the activity's fields on each call, and other codes are ignored.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseMeetingBinding;
import app.dialogs.ResultHandler;
import app.ui.DialogUtils;

import kotlin.jvm.functions.Function1;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityObrorexInboxFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InboxSchedulerEventHandler extends Lambda implements Function1 {
    public final ActivityInboxAppointScheduler scheduler;

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast with ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public InboxSchedulerEventHandler(ActivityInboxAppointScheduler activityInboxAppointScheduler) {
        super(1);
        this.scheduler = activityInboxAppointScheduler;
    }

    private void invoke(int i) {
        // R.id.fab_filter and R.string.general_error are resource ids used as event codes
        // alongside small literal codes; because the checks are negated, the filter case is the
        // final else.
        if (i != R.id.fab_filter) {
            if (i != R.string.general_error) {
                if (i == 1) {
                    RecyclerView.Adapter adapter = this.scheduler.adapter;
                    // The adapter is created and attached only on the first load; later loads
                    // reuse it and just call notifyDataSetChanged, so setAdapter runs once.
                    if (adapter == null) {
                        ActivityInboxAppointScheduler activityInboxAppointScheduler = this.scheduler;
                        ActivityInboxAppointScheduler activityInboxAppointScheduler2 = this.scheduler;
                        activityInboxAppointScheduler.adapter = activityInboxAppointScheduler2.new InboxAdapter();
                        BaseMeetingBinding binding = this.scheduler.binding;
                        if (binding != null) {
                            binding.rvList.setAdapter(activityInboxAppointScheduler2.adapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    BaseMeetingBinding binding2 = this.scheduler.binding;
                    if (binding2 != null) {
                        binding2.tvNext.setVisibility(View.VISIBLE);
                        // A page that is not full means there is nothing more to load.
                        if (this.scheduler.getViewModel().inboxItems.size() % 10 != 0) {
                            BaseMeetingBinding binding3 = this.scheduler.binding;
                            if (binding3 != null) {
                                binding3.tvNext.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        }
                        BaseMeetingBinding binding4 = this.scheduler.binding;
                        if (binding4 != null) {
                            // tvTitle is hidden whenever a page is shown; code 18 and the
                            // general_error code turn it back on.
                            binding4.tvTitle.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else if (i == 18) {
                    BaseMeetingBinding binding5 = this.scheduler.binding;
                    if (binding5 != null) {
                        binding5.tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else if (i == 401) {
                    ActivityInboxAppointScheduler activityInboxAppointScheduler3 = this.scheduler;
                    // A ResultHandler built with code 7 and the activity is the dialog's callback.
                    DialogUtils.showOkDialog(activityInboxAppointScheduler3, activityInboxAppointScheduler3.getResources().getString(R.string.invalid_session_login_again), new ResultHandler(7, this.scheduler));
                }
            } else {
                BaseMeetingBinding binding6 = this.scheduler.binding;
                if (binding6 != null) {
                    binding6.tvTitle.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter adapter2 = this.scheduler.adapter;
                    // The adapter is still null if no page has loaded yet, and the refresh is then
                    // skipped.
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    ActivityInboxAppointScheduler mContext = this.scheduler.mContext;
                    if (mContext != null) {
                        DialogUtils.showMessageDialog(mContext, this.scheduler.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        } else {
            ActivityInboxAppointScheduler mContext = this.scheduler.mContext;
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(mContext, ActivityObrorexInboxFilter.class).putExtra("from", this.scheduler.calledFrom);
            // interDepartmentType must be set, because a null value makes checkNotNull throw
            // NullPointerException before anything is launched.
            Object type = this.scheduler.getViewModel().interDepartmentType.get();
            Intrinsics.checkNotNull(type);
            // The intent carries the activity's calledFrom value as "from" and the department type
            // as "type", and it is started through the activity's activityLauncher.
            this.scheduler.activityLauncher.launch(intent.putExtra("type", (String) type));
            // The filter screen slides up from the bottom while this one stays.
            this.scheduler.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
        }
    }
}
