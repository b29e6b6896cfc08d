/*
 * Binds one published-award row from the award record and wires the row's click to the award view
 * model. Each of the three setters stores its value, marks the binding dirty and requests a
 * rebind. executeBindings then writes the name and six detail texts from the record and sets a
 * click listener on the root. The listener reads the view model and position only when clicked, so
 * both must be set, but a later change needs no fresh rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_award_published_award. */
public final class PublishAwardBinding2 extends PublishAwardBinding {
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    /** The award's type, category, sub-category, period, whom it is for and the last date of nomination. */
    private final AppCompatTextView[] fieldViews = new AppCompatTextView[6];

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the name view is mapped by id, into slot 1; slot 0 is the root, and mapBindings
        // fills slots 2 to 7 from binding tags.
        sViewsWithIds.put(R.id.tvPublishedAwardName, 1);
    }

    public PublishAwardBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, the name view and the six detail views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PublishAwardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // fieldViews already exists here because field initializers run right after super returns.
        // bindings[2] to bindings[7] land in fieldViews[0] to fieldViews[5], in the order listed
        // in the comment on fieldViews.
        for (int i = 0; i < fieldViews.length; i++) {
            fieldViews[i] = (AppCompatTextView) bindings[i + 2];
            fieldViews[i].setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAwardItem(app.award.viewmodel.AwardViewModel awardItem) {
        this.awardItem = awardItem;
        synchronized (this) {
            // All three setters share bit 1, so any change redraws the whole row.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setAwardDetail(com.cytalia.iwdms.model.awardmodel.ModelPublishAward.PublishAward.ResultSet awardDetail) {
        this.awardDetail = awardDetail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass rewrites all seven texts.
            dirtyFlags = 0L;
        }
        com.cytalia.iwdms.model.awardmodel.ModelPublishAward.PublishAward.ResultSet award = awardDetail;
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(awardNameView, award == null ? null : award.getAwardname());
        // A null record gives six nulls. Otherwise the six values line up by index with
        // fieldViews; for example, fields[5], the last nomination date, goes to fieldViews[5].
        String[] fields = award == null ? new String[fieldViews.length] : new String[] {award.getAwardtype(), award.getAwardcategory(),
                award.getAwardsubcategory(), award.getAwardperiod(), award.getApplicableFor(), award.getLastdateofnomination()};
        for (int i = 0; i < fieldViews.length; i++) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(fieldViews[i], fields[i]);
        }
        // The row is clicked as a whole: its view id and position go to the view model.
        getRoot().setOnClickListener(view -> {
            // A click before both values are set does nothing. With position 3, the view model
            // gets the root's id and 3.
            if (awardItem != null && position != null) {
                awardItem.onViewClicked(view.getId(), position);
            }
        });
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
}
