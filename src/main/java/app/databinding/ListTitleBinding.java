package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filemodel.action.GoiViewModel;

/**
 * The views and values of the GOI documents tab (fragment_goi_document): a title line, the
 * documents list (secondList) and the other attachments list (firstList).
 */
public abstract class ListTitleBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    protected GoiViewModel mViewModel;

    public ListTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
                            RecyclerView firstList, RecyclerView secondList) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public GoiViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GoiViewModel viewModel);
}
