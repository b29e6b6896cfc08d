/*
 * Binds an appointment document row: the document name and a title string are shown in two text
 * views, and taps on the view held as nameView go to the appointment scheduler view model with the
 * stored position. Setters record a bit each and request a rebind. executeBindings updates the
 * name only for document or full-refresh bits, and the title only for title or full-refresh bits.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;

public final class CardDocumentBinding extends AgendaDocumentBinding3 implements ClickHandler.ClickCallback {

    /**
     * Bits are 1 document data, 2 appointment model, 8 position, 16 title and 32 full refresh from
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView documentNameView;
    public final ClickHandler clickListener;

    public CardDocumentBinding(DataBindingComponent bindingComponent, View view) {
        // Four mapped views: 0 the root CardView, 2 the document name, and 1 and 3 handed to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CardDocumentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.nameView.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.documentNameView = (AppCompatTextView) bindings[2];
        this.documentNameView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel appointmentModel = this.appointmentModel;
        // Reads model and position at click time; a null model or view drops the click, and a null
        // position is passed through.
        Integer currentPosition = this.position;
        if (appointmentModel != null && view != null) {
            view.getId();
            appointmentModel.onItemSelected(view.getId(), currentPosition);
        }
    }

    @Override
    public final void setDocumentData(ModelGetAppiontmentData.DocumentData documentData) {
        this.documentData = documentData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Position has no bound view; bit 8 causes no update in executeBindings, and only
            // onClick reads the field.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setAppointmentModel(AppointmentSchedulerViewModel appointmentModel) {
        this.appointmentModel = appointmentModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String documentDataDocumentName;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelGetAppiontmentData.DocumentData documentData = this.documentData;
        String title = this.title;
        String documentNameText = null;
        // 33 is document (1) plus full refresh (32); for example, setTitle alone leaves flags at
        // 16, so only the title view is rewritten, since 16 & 48 is nonzero.
        long documentFlags = 33 & flags;
        if (documentFlags != 0) {
            if (documentData != null) {
                documentDataDocumentName = documentData.getDocumentName();
            } else {
                documentDataDocumentName = null;
            }
            // A null document or name leaves documentNameText null, which is what the text view
            // receives.
            if (documentDataDocumentName != null) {
                documentNameText = documentDataDocumentName;
            }
        }
        long titleFlags = flags & 48;
        if ((32 & flags) != 0) {
            // The listener goes on nameView, not on the root card, and only on a full refresh.
            this.nameView.setOnClickListener(this.clickListener);
        }
        if (documentFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentNameView, documentNameText);
        }
        if (titleFlags != 0) {
            // The title string is written into the view held as dateView.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, title);
        }
    }
}
