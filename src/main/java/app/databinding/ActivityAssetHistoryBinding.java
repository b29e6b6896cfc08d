package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Views of activity_asset_history: the history of one asset. */
public abstract class ActivityAssetHistoryBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    // The layout's progress bar (found by id), shown while the screen leaves for sign-in.
    public final View progressBar;

    protected ActivityAssetHistoryBinding(Object bindingComponent, View root, RecyclerView listView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.titleView = titleView;
        this.progressBar = root.findViewById(com.cytalia.iwdms.R.id.progressBar);
    }

}
