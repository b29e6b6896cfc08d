/*
 * Binds one eligibility criterion row of an award form. Each setter stores its value, raises the
 * dirty bit and requests a rebind. The rebind passes the form's parameter text, or null when no
 * form is set, to TextViewBindingAdapter.setTextIfChanged for the title view. The presenter and
 * position are stored and still trigger a rebind, but nothing in this class reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_award_eligibility_criteria. */
public final class AwardInboxDetailBinding extends ApplicationFormBinding {
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvCriteria goes to slot 1 and is handed to the base class as the title view.
        sViewsWithIds.put(R.id.tvCriteria, 1);
    }

    public AwardInboxDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AwardInboxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPresenter(app.award.viewmodel.AwardViewModel presenter) {
        // Stored only; executeBindings does not read the presenter.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // Stored only; the position does not appear in the row's text.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setApplicationForm(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ApplicationForm applicationForm) {
        this.applicationForm = applicationForm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A missing form does not skip the call: the adapter is still called, with null.
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(titleView, applicationForm != null ? applicationForm.getFormparameter() : null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
