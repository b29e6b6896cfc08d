/*
 * Abstract binding that pairs a RecyclerView with a count text view; the concrete binding receives
 * its DocumentRepositoryViewModel through setDataItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documentrepository.DocumentRepositoryViewModel;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView countTextView;
    /**
     * Not assigned in this class; setting it is left to the concrete binding.
     */
    public DocumentRepositoryViewModel mDataItem;
    public final RecyclerView listRecyclerView;

    public abstract void setDataItem(DocumentRepositoryViewModel documentRepositoryViewModel);

    public RecyclerTextBinding2(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The 2 is the number of observable local fields the base class tracks.
        super(obj, view, 2);
        this.listRecyclerView = recyclerView;
        this.countTextView = appCompatTextView;
    }
}
