/*
 * Turns the integer result codes from the document view model into list updates, dialogs and the
 * visibility of the control below the list for one ActivityDocumentRepositoryDocument.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabListBinding6;
import app.dialogs.ActionHandler;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the document list result codes: 1 loaded, 401 session expired,
 * R.string.general_error failed.
 */
public final class DocumentResultHandler extends Lambda implements Function1 {
    /**
     * Activity whose adapter, binding, context and view model this handler uses.
     */
    public final ActivityDocumentRepositoryDocument document;

    @Override
    public final Object invoke(Object result) {
        int resultCode = ((Number) result).intValue();
        // Codes other than the three handled ones pass through every branch and change nothing.
        if (resultCode != 1) {
            if (resultCode != 401) {
                if (resultCode == R.string.general_error) {
                    // Replaces the list with an empty one before notifying, so the adapter then
                    // reports zero rows.
                    this.document.getViewModel().myDocuments = new ArrayList<>();
                    RecyclerView.Adapter adapter = this.document.documentAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityDocumentRepositoryDocument activity = this.document;
                    ActivityDocumentRepositoryDocument context = activity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(context, activity.getResources().getString(R.string.general_error));
                }
            } else {
                AppCompatActivity activity = this.document;
                String message = activity.getResources().getString(R.string.invalid_session_login_again);
                // The ActionHandler built with code 4 and the activity is handed to the dialog
                // together with the message.
                DialogUtils.showOkDialog(activity, message, new ActionHandler(4, this.document));
            }
        } else {
            ActivityDocumentRepositoryDocument activity = this.document;
            // With no adapter yet and an empty list nothing is attached. A first result of zero
            // documents leaves the list without an adapter, and a later result with, say, 10
            // documents creates and attaches it then. Once the adapter exists, every success
            // notifies it.
            if (!activity.getViewModel().myDocuments.isEmpty() || activity.documentAdapter != null) {
                RecyclerView.Adapter adapter = activity.documentAdapter;
                if (adapter == null) {
                    ActivityDocumentRepositoryDocument.DocumentAdapter newAdapter = activity.documentAdapter = activity.new DocumentAdapter();
                    FabListBinding6 listBinding = activity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    listBinding.listView.setAdapter(newAdapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            // emptyView is made visible again on every successful result, so a view hidden after a
            // short page comes back when the count is once more a multiple of 10.
            FabListBinding6 moreBinding = activity.binding;
            if (moreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }

            // With 20 documents, 20 % 10 = 0 keeps
            // the control shown. With 23 the remainder is 3, so it is hidden.
            moreBinding.emptyView.setVisibility(View.VISIBLE);
            // Hidden when there is nothing or the last page was not full (pages of 10).
            if (activity.getViewModel().myDocuments.isEmpty()) {
                // Emptiness is checked first because 0 % 10 is 0, and an empty list would
                // otherwise keep the view visible.
                moreBinding = activity.binding;
                if (moreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                moreBinding.emptyView.setVisibility(View.GONE);
            } else if (activity.getViewModel().myDocuments.size() % 10 != 0) {
                moreBinding = activity.binding;
                if (moreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }

                moreBinding.emptyView.setVisibility(View.GONE);
            }
        }
        // A Function1 must return a value; the observer that calls this ignores it.
        return Unit.INSTANCE;
    }

    public DocumentResultHandler(ActivityDocumentRepositoryDocument document) {
        super(1);
        this.document = document;
    }
}
