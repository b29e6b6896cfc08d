/*
 * Binds a completed committee agenda item to a row: the title view shows the subject, a second
 * text view shows the created-on text, and row clicks go to the presenter with the row position.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the bits under the lock and refreshes text only when the agenda bit or the
 * full-invalidation bit is set. Presenter and position are used only when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

public final class CommitteeDetailBinding extends CommitteeAgendaItemBinding
        implements ClickHandler.ClickCallback {

    /**
     * Click listener for the container row, built with this binding as its callback and index 1.
     */
    public final ClickHandler mboundClickEventListener1;
    public final AppCompatTextView mboundView2;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to bit 16.
     */
    public long mDirtyFlags = -1L;

    public CommitteeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: the container layout, the title view and the created-on view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommitteeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the binding component last, unlike the other
        // bindings in this package.
        super(root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], bindingComponent);
        this.container.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.mboundClickEventListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int index) {
        // Reads the presenter and position as they are at click time. Nothing happens when either
        // the presenter or the view is null.
        CommitteeDetailViewModel modelIsNull = this.presenter;
        Integer modelPosition = this.position;
        if (modelIsNull != null) {
            if (view != null) {
                view.getId();
                modelIsNull.onItemSelected(view.getId(), modelPosition);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // 1: presenter, 2: position, 8: agenda, 16: set by invalidateAll
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets setters that run during binding queue
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda model = this.agenda;
        String createdOn = null;
        String subject;
        // Mask 24 is agenda (8) or full invalidation (16). With a null agenda, both subject and
        // createdOn stay null and both views get null text.
        if ((dirtyFlags & 24) != 0 && model != null) {
            subject = model.getSubject();
            createdOn = model.getCreatedOn();
        } else {
            subject = null;
        }
        // The listener is attached only on full invalidation, since it is final and never
        // replaced.
        if ((dirtyFlags & 16) != 0) {
            this.container.setOnClickListener(this.mboundClickEventListener1);
        }
        if ((dirtyFlags & 24) != 0) {
            // The created-on text is shown exactly as the model returns it, with no date
            // conversion.
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, createdOn);
            TextViewBindingAdapter.setTextIfChanged(this.titleView, subject);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the pending bits to 16 alone, which covers both the listener and the text
            // steps.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setAgenda(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda Agenda) {
        this.agenda = Agenda;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // This layout does not bind this variable.
    @Override
    public final void setSelectedPosition(Integer selectedIndex) {}

    @Override
    public final void setPresenter(CommitteeDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
