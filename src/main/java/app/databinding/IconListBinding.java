/*
 * Abstract binding for an inbox actionable screen with an icon, two lists, a title, a subtitle and
 * a count text, with its InboxActionableViewModel set through the abstract setPresenter. The two
 * getters return the list fields themselves, with no lookup or copy.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.InboxActionableViewModel;

public abstract class IconListBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView countView;
    public InboxActionableViewModel presenter;

    public IconListBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Sixteen local observable slots are reserved for observables a subclass registers through
        // updateRegistration.
        super(bindingComponent, view, 16);
        this.iconView = appCompatImageView;
        this.listView = recyclerView;
        this.recyclerView = recyclerView2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.countView = appCompatTextView3;
    }

    public abstract void setPresenter(InboxActionableViewModel inboxActionableViewModel);

    /** The two lists under the names ScreenEventObserver 3 uses: documents (listView) and agenda documents (recyclerView). */
    public RecyclerView getRvDocuments() {
        return listView;
    }

    public RecyclerView getRvAgendaDocuments() {
        return recyclerView;
    }
}
