/*
 * Abstract base for a result-list binding. It holds the recycler view plus the title, audit item
 * and inbox item values, and declares the setters that a concrete binding must provide.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
    /**
     * Assigned once, from the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public String title;

    public com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem.ResultSet auditItem;

    public com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox.ResultSet inboxItem;

    /**
     * The handler and the search result have setters but no field in this class, so where they are
     * kept is up to the subclass.
     */
    public abstract void setHandler(@Nullable app.obrorex.ObroRexViewModel handler);

    public abstract void setTitle(@Nullable String title);

    public abstract void setAuditItem(@Nullable com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem.ResultSet auditItem);

    public abstract void setSearchResult(@Nullable com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet searchResult);

    public abstract void setInboxItem(@Nullable com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox.ResultSet inboxItem);

    public ResultBinding(@NonNull android.view.View root,
                         @NonNull androidx.recyclerview.widget.RecyclerView rvRecyclerView,
                         @Nullable Object component) {
        // The third argument tells ViewDataBinding that no observable fields are tracked at this
        // level.
        super(component, root, 0);
        this.recyclerView = rvRecyclerView;
    }
}
