/*
 * Binds one application-form record to a single text view inside a LinearLayout root. Setting the
 * form marks dirty bit 0x4 and requests a rebind. executeBindings later takes a snapshot of the
 * bits and, when 0x4 or the full-refresh bit 0x8 is set, copies the form's form parameter into the
 * view. The model and position setters accept a value but change nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

import app.award.viewmodel.AwardViewModel;

public final class ApplicationFormBinding3 extends ApplicationFormBinding2 {
    public final AppCompatTextView formParameterView;
    /**
     * Pending-change bits, read and written only under this object's lock: 0x4 means the form
     * changed and 0x8 means everything must be rebound.
     */
    public long dirtyFlags;

    public ApplicationFormBinding3(final DataBindingComponent root, final View view) {
        // mapBindings collects the layout's tagged views into a two-slot array: slot 0 is the root
        // LinearLayout and slot 1 is the text view.
        this(root, view, ViewDataBinding.mapBindings(root, view, 2, null, null));
    }

    private ApplicationFormBinding3(final DataBindingComponent root, final View view, final Object[] mapBindings) {
        super(view, root);
        this.dirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.formParameterView = (AppCompatTextView) mapBindings[1];
        this.formParameterView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with only the full-refresh bit, so the first executeBindings
        // fills the view.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setApplicationForm(final ModelAwardPublishDetail.NGO_GETViewDetail.ApplicationForm applicationForm) {
        this.applicationForm = applicationForm;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setModel(final AwardViewModel awardViewModel) {
    }

    @Override
    public final void setPosition(final Integer integer) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            this.dirtyFlags = 0L;
        }
        ModelAwardPublishDetail.NGO_GETViewDetail.ApplicationForm applicationForm = this.applicationForm;
        String formparameter = null;
        // 0xC covers both the form bit and the full-refresh bit. With a null form the view is
        // given null text, which blanks it.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            if (applicationForm != null) {
                formparameter = applicationForm.getFormparameter();
            }
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.formParameterView, formparameter);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }
}
