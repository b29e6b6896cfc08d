/*
 * Calls loadMore when a scroll brings the last item into view, unless a load is running or the
 * last page has been reached. Subclasses supply those three answers. layoutManager must be the one
 * attached to the observed RecyclerView, since the positions come from it and not from
 * recyclerView.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class PaginationScrollListener
        extends RecyclerView.OnScrollListener
{
    @NotNull
    public LinearLayoutManager layoutManager;

    ////////////////////////////////////////////////////////////////////////

    public abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    ////////////////////////////////////////////////////////////////////////

    public PaginationScrollListener
    (
            @NotNull LinearLayoutManager layoutManager
    )
    {
        super();

        this.layoutManager = layoutManager;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public final void onScrolled
    (
            @NotNull RecyclerView recyclerView,
            int dx,
            int dy
    )
    {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // The test is first visible position plus visible count >= total. For example, 8 visible
        // items from position 12 with 20 items gives 20 >= 20, so more is loaded. A position of
        // -1, meaning no item is visible, blocks it.
        boolean isCondition = visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                              firstVisibleItemPosition >= 0;
        // loadMore runs on every scroll callback while the condition holds, so isLoading has to
        // report true as soon as loading starts to avoid repeated calls.
        if (!isLoading() && !isLastPage() && isCondition)
            loadMore();
    }

    ////////////////////////////////////////////////////////////////////////
}
