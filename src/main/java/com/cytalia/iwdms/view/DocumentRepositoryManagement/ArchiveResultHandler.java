/*
 * Turns the integer result codes from the archive view model into grid updates or dialogs for one
 * ActivityDocumentRepositoryArchive.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerTextBinding2;
import app.dispatch2.CallbackDispatcher;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the archive list result codes: 1 loaded, 401 session expired,
 * R.string.general_error failed.
 */
public final class ArchiveResultHandler extends Lambda implements Function1 {
    /**
     * Activity whose adapter, binding and context this handler reads and writes.
     */
    public final ActivityDocumentRepositoryArchive archive;

    @Override
    public final Object invoke(Object result) {
        int resultCode = ((Number) result).intValue();
        // Codes other than the three handled ones pass through every branch and change nothing.
        if (resultCode != 1) {
            if (resultCode != 401) {
                if (resultCode == R.string.general_error) {
                    // Only refreshes an adapter that already exists; the archives list is left
                    // untouched, so rows already shown stay.
                    RecyclerView.Adapter adapter = this.archive.archiveAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityDocumentRepositoryArchive activity = this.archive;
                    ActivityDocumentRepositoryArchive context = activity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, activity.getResources().getString(R.string.general_error));
                }
            } else {
                AppCompatActivity activity = this.archive;
                String message = activity.getResources().getString(R.string.invalid_session_login_again);
                // The CallbackDispatcher built with code 2 and the activity is handed to the
                // dialog together with the message.
                DialogUtils.showOkDialog(activity, message, new CallbackDispatcher(2, this.archive));
            }
        } else {
            ActivityDocumentRepositoryArchive activity = this.archive;
            // The first success creates the adapter and attaches it to the grid; later ones only
            // notify it, so one adapter keeps reading the view model's archives.
            RecyclerView.Adapter adapter = activity.archiveAdapter;
            if (adapter == null) {
                ActivityDocumentRepositoryArchive.ArchiveAdapter newAdapter = activity.archiveAdapter = activity.new ArchiveAdapter();
                RecyclerTextBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding.listRecyclerView.setAdapter(newAdapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // A Function1 must return a value; the observer that calls this ignores it.
        return Unit.INSTANCE;
    }

    public ArchiveResultHandler(ActivityDocumentRepositoryArchive archive) {
        super(1);
        this.archive = archive;
    }
}
