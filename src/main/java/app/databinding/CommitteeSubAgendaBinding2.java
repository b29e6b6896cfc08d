/*
 * Binds one sub-agenda line: a label built from the index, and the sub-agenda text taken from the
 * detail object. setIndex and setSubAgendaDetail mark their bits and request a rebind, and
 * executeBindings rewrites just the matching text view. Position and agenda model are accepted but
 * ignored, and there is no click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail;

import app.committee.AgendaViewModel;

public final class CommitteeSubAgendaBinding2 extends CommitteeSubAgendaBinding {

    /**
     * Bits are 2 index, 8 sub-agenda detail and 16 full refresh; -1 stays only until invalidateAll
     * in the constructor.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView subAgendaLabelView;

    public CommitteeSubAgendaBinding2(DataBindingComponent bindingComponent, View view) {
        // Three mapped views: 0 the root LinearLayout, 1 the label, and 2 handed to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CommitteeSubAgendaBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.subAgendaLabelView = (AppCompatTextView) bindings[1];
        this.subAgendaLabelView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setIndex(Integer index) {
        // Bit 2 triggers only the label rewrite, through the 18 mask.
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSubAgendaDetail(ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail subAgendaDetail) {
        this.subAgendaDetail = subAgendaDetail;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // Not bound in this layout.
    @Override
    public final void setPosition(Integer position) {
    }

    // Not bound in this layout.
    @Override
    public final void setAgendaModel(AgendaViewModel agendaModel) {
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
        synchronized (this) {
            // 16 alone is enough because both masks in executeBindings, 18 and 24, include it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable is registered through updateRegistration in this class.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String androidxDatabindingViewDataBindingSafeUnboxIndex;
        String androidxDatabindingViewDataBindingSafeUnboxSubAgendaDetailGetSubAgenda;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Zeroing under the lock lets a setter that runs during binding re-mark its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        Integer index = this.index;
        ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail subAgendaDetail = this.subAgendaDetail;
        long indexFlags = 18 & flags;
        if (indexFlags != 0) {
            if (index != null) {
                androidxDatabindingViewDataBindingSafeUnboxIndex = index.toString();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxIndex = null;
            }
            // Example: index 3 gives "Sub Agenda 3"; a null index gives "Sub Agenda null" through
            // string concatenation.
            androidxDatabindingViewDataBindingSafeUnboxIndex = "Sub Agenda " + androidxDatabindingViewDataBindingSafeUnboxIndex;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxIndex = null;
        }
        // 24 is detail (8) plus full refresh (16), so setIndex alone leaves the title view
        // untouched.
        long detailFlags = flags & 24;
        if (detailFlags != 0) {
            if (subAgendaDetail != null) {
                androidxDatabindingViewDataBindingSafeUnboxSubAgendaDetailGetSubAgenda = subAgendaDetail.getSubAgenda();
            } else {
                // A null detail sends null to the title view.
                androidxDatabindingViewDataBindingSafeUnboxSubAgendaDetailGetSubAgenda = null;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxSubAgendaDetailGetSubAgenda = null;
        }
        if (indexFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subAgendaLabelView, androidxDatabindingViewDataBindingSafeUnboxIndex);
        }
        if (detailFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, androidxDatabindingViewDataBindingSafeUnboxSubAgendaDetailGetSubAgenda);
        }
    }
}
