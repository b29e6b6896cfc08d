/*
 * Holds the view handles and model field for a layout with a RecyclerView and a title text. A
 * concrete subclass implements setModel to fill them from a KnowledgeViewModel. The super call
 * reserves two observable-field slots for change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.file.state.KnowledgeViewModel;

public abstract class VisitorListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public KnowledgeViewModel mModel;

    public VisitorListBinding(Object obj, View view, RecyclerView recyclerView,
            AppCompatTextView appCompatTextView) {
        super(obj, view, 2);
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
    }

    public abstract void setModel(KnowledgeViewModel knowledgeViewModel);
}
