package com.cytalia.iwdms.view.file;

import android.view.View;

import app.attachment.FileResultHandler;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the file list's status codes: 1 for a loaded page, the general_error string id for
 * failure, and 401 for an expired session. Any other value does nothing.
 */
public final class ActivityFileStateHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final ActivityFile activity;

    public ActivityFileStateHandler(ActivityFile activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer status) {
        if (status == 1) {
            // The adapter is created and attached on the first page. Later pages only refresh it.
            if (activity.listAdapter == null) {
                activity.listAdapter = activity.new FileAdapter();
                activity.bindingObj.recyclerView.setAdapter(activity.listAdapter);
            } else activity.listAdapter.notifyDataSetChanged();

            // "Load more" stays only when another batch exists and the rows fill whole pages of 10.
            activity.bindingObj.emptyText.setVisibility(activity.getViewModel().getPritaRenInbox().getNextBatch()
                    && activity.getViewModel().getInboxItems().size() % 10 == 0 ? View.VISIBLE : View.GONE);
        } else if (status == R.string.general_error) {
            activity.getViewModel().setInboxItems(new ArrayList<>());
            if (activity.listAdapter != null) activity.listAdapter.notifyDataSetChanged();
            DialogUtils.showMessageDialog(activity.mContext, activity.getResources().getString(R.string.general_error));
        } else if (status == R.id.fab_file_filter) {
            // The filter button: the filter screen answers through resultLauncher (FileResultHandler).
            activity.resultLauncher.launch(new android.content.Intent(activity.mContext, com.cytalia.iwdms.view.tappals.ActivityFileFilter.class));
            activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
        } else if (status == 401) {
            DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.invalid_session_login_again), new FileResultHandler(activity));
        }
        return Unit.INSTANCE;
    }
}
