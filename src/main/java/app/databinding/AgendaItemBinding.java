/*
 * Binds one approved-agenda row: the agenda's subject and creation date go into two text views,
 * and a tap on the row container goes to the committee view model with the row position. Each
 * setter stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. Bit 1 marks the view model, 2 the position, 8 the agenda and 16 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;
import app.committee.CommitteeDetailViewModel;

public final class AgendaItemBinding extends ApprovedAgendaItemBinding implements ClickHandler.ClickCallback {

    /**
     * Pending-change bits that executeBindings reads and clears; outside the constructor every
     * read and write holds synchronized(this).
     */
    public long dirtyFlags;

    public final AppCompatTextView dateText;
    public final ClickHandler rootClickListener;

    public AgendaItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Collects three views from the layout into an array: index 0 is the container, 1 the
        // title and 2 the date, as the private constructor reads them.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private AgendaItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        LinearLayout container = this.container;
        container.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        AppCompatTextView contentClick = this.titleView;
        contentClick.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(R.id.dataBinding, this);
        this.rootClickListener = new ClickHandler(this, 1);
        // Replaces the -1 above with 16, so the first pass attaches the click listener and also
        // fills both texts, since 16 & 24 is nonzero.
        this.invalidateAll();
    }

    @Override
    public final void onClick(View v, int visitorId) {
        CommitteeDetailViewModel agendaModel = this.agendaModel;
        Integer position = this.position;
        // Every visitorId takes this same path; the position stays null until setPosition has been
        // called.
        if (agendaModel != null && v != null) {
            agendaModel.onItemSelected(v.getId(), position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        String createdOn = null;
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda approvedAgenda = this.approvedAgenda;

        // 24 is 8 | 16. Example: setApprovedAgenda alone leaves dirty = 8, so 8 & 24 = 8 refreshes
        // both texts, while 8 & 16 = 0 skips re-attaching the listener. A null agenda still passes
        // this check and writes null to both views.
        boolean agendaChanged = (dirty & 24L) != 0;
        if (agendaChanged && approvedAgenda != null) {
            title = approvedAgenda.getSubject();
            createdOn = approvedAgenda.getCreatedOn();
        }

        // The listener depends on no bound variable, so it is attached only on a full
        // invalidation.
        if ((dirty & 16L) != 0) {
            this.container.setOnClickListener(this.rootClickListener);
        }
        if (agendaChanged) {
            TextViewBindingAdapter.setTextIfChanged(this.dateText, createdOn);
            TextViewBindingAdapter.setTextIfChanged(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer argValue) {
        // The value is stored before the bit is set under the lock, so a rebind already running
        // either sees the new value or leaves the bit for the next pass.
        this.position = argValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setApprovedAgenda(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda argValue) {
        this.approvedAgenda = argValue;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setCount(Integer value) {
    }

    @Override
    public final void setAgendaModel(CommitteeDetailViewModel argValue) {
        this.agendaModel = argValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
