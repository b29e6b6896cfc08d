/*
 * Concrete binding for a filter layout whose title text, icon, subtitle text and footer text all
 * forward clicks to a KnowledgeViewModel. The constructor creates four ClickHandler objects with
 * ids 1 to 4, and the first executeBindings after invalidateAll attaches them as listeners.
 * onClick then calls onButtonClick with the clicked view's id. setViewModel only stores the model,
 * and because the click path reads it at click time, a new model takes effect without reattaching
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;

public final class FilterBinding extends ContentBindingBase implements ClickHandler.ClickCallback {
    /**
     * Ids 5 to 12 of the thirteen slots are found by view id, but the constructor reads only slots
     * 0 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickHandler onClickTitle;
    public final ClickHandler onClickIcon;
    public final ClickHandler onClickSubtitle;
    public final ClickHandler onClickFooter;
    /**
     * Bit 2 comes from invalidateAll and is the only bit executeBindings acts on; bit 1 comes from
     * setViewModel.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.llTitle, 5);
        VIEW_IDS.put(R.id.etFilterTitle, 6);
        VIEW_IDS.put(R.id.titlelabel, 7);
        VIEW_IDS.put(R.id.spFilterDepartmentSpinner, 8);
        VIEW_IDS.put(R.id.llSpinnerFromDate, 9);
        VIEW_IDS.put(R.id.labelFromDate, 10);
        VIEW_IDS.put(R.id.llSpinnerToDate, 11);
        VIEW_IDS.put(R.id.label, 12);
    }
    public FilterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, VIEW_IDS));
    }

    private FilterBinding(DataBindingComponent component, View view, Object[] o) {
        super(component, view, (AppCompatTextView) o[4], (AppCompatImageView) o[1], (AppCompatTextView) o[2], (AppCompatTextView) o[3]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        ((RelativeLayout) o[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 to 4 match the branches in onClick. The footer handler takes 3 and the title
        // handler takes 4.
        this.onClickFooter = new ClickHandler(this, 3);
        this.onClickTitle = new ClickHandler(this, 4);
        this.onClickIcon = new ClickHandler(this, 1);
        this.onClickSubtitle = new ClickHandler(this, 2);
        // Sets bit 2 so the first binding pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Every id from 1 to 4 takes the same path, so the model sees only the view id and not
        // which handler fired. A null model, a null view or any other id does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        KnowledgeViewModel knowledgeViewModel = this.model;
                        if (knowledgeViewModel != null && view != null) {
                            knowledgeViewModel.onButtonClick(view.getId());
                        }
                    }
                } else {
                    KnowledgeViewModel knowledgeViewModel2 = this.model;
                    if (knowledgeViewModel2 != null && view != null) {
                        knowledgeViewModel2.onButtonClick(view.getId());
                    }
                }
            } else {
                KnowledgeViewModel knowledgeViewModel3 = this.model;
                if (knowledgeViewModel3 != null && view != null) {
                    knowledgeViewModel3.onButtonClick(view.getId());
                }
            }
        } else {
            KnowledgeViewModel knowledgeViewModel4 = this.model;
            if (knowledgeViewModel4 != null && view != null) {
                knowledgeViewModel4.onButtonClick(view.getId());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during the pass sets
            // bits for a later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            this.titleText.setOnClickListener(this.onClickTitle);
            this.iconImage.setOnClickListener(this.onClickIcon);
            this.subtitleText.setOnClickListener(this.onClickSubtitle);
            this.footerText.setOnClickListener(this.onClickFooter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than adds, since bit 2 alone covers all the work executeBindings does.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final void setViewModel(KnowledgeViewModel knowledgeViewModel) {
        // Bit 1 only marks the binding dirty. executeBindings checks bit 2 alone, so the listeners
        // are not reattached here.
        this.model = knowledgeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
