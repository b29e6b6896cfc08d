/*
 * Abstract list binding that keeps the RecyclerView and next-text view its subclass finds in the
 * layout, plus a public KnowledgeViewModel that subclasses store through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.file.state.KnowledgeViewModel;

public abstract class BaseListBinding2 extends ViewDataBinding {

    public KnowledgeViewModel model;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;

	public BaseListBinding2(Object bindingComponent, View root
        ,RecyclerView rvNotes
        ,AppCompatTextView tvNext
)
    {
        // The 2 tells ViewDataBinding how many observable slots to reserve for updateRegistration.
        super(bindingComponent, root, 2);
        this.recyclerView = rvNotes;
        this.tvNext = tvNext;
    }

    public abstract void setModel(KnowledgeViewModel model);
}
