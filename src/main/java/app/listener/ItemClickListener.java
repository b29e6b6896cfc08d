/*
 * Forwards a click on one search-dialog row to the adapter's item-selected listener, passing the
 * adapter's current search filter together with the row's item.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.search2.OnItemSelectedListener;
import app.search2.Titled;

public final class ItemClickListener implements View.OnClickListener {
    public final SearchDialogAdapter owner;
    public final Titled item;

    public ItemClickListener(final SearchDialogAdapter owner, final Titled item, final int index) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        SearchDialogAdapter searchDialogAdapter = this.owner;
        Titled item = this.item;
        Intrinsics.checkNotNullParameter(searchDialogAdapter, "this$0");
        OnItemSelectedListener onItemSelectedListener = searchDialogAdapter.getItemClickListener();
        // The adapter must have a listener set by the time a row is clicked; a null one throws
        // NullPointerException here.
        Intrinsics.checkNotNull(onItemSelectedListener);
        onItemSelectedListener.onItemSelected(searchDialogAdapter.getSearchFilter(), item);
    }
}
