/*
 * Binds a meeting-secretary highlight's title and description to two text views, reusing the root
 * layout held by MeetingSecretaryBinding as secretaryLayout. setSecretary is the only setter with
 * an effect: it stores the item, sets dirty bit 0x4 and requests a rebind. executeBindings then
 * pushes both strings when bit 0x4 or the full-refresh bit 0x8 is pending. The setter and
 * executeBindings share the dirty bits under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSHighlights;

import app.galvoria.GalvoRiaViewModel;

public final class CosHighlightBinding extends MeetingSecretaryBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public long dirtyFlags;

    public CosHighlightBinding(final DataBindingComponent component, final View view) {
        // Three slots: the root LinearLayout, which is passed up as secretaryLayout, then the
        // title view and the description view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CosHighlightBinding(final DataBindingComponent component, final View view, final Object[] mapBindings) {
        super(component, view, (LinearLayout) mapBindings[0]);
        this.dirtyFlags = -1L;
        // mapBindings located each view by its layout tag. Each tag is set to null once the view
        // is held, and then the binding is stored on the root view under R.id.dataBinding.
        this.secretaryLayout.setTag(null);
        this.titleView = (AppCompatTextView) mapBindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (AppCompatTextView) mapBindings[2];
        this.descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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

    /**
     * Model and position are accepted but unused, so changing them schedules no rebind.
     */
    @Override
    public final void setModel(final GalvoRiaViewModel galvoRiaViewModel) {
    }

    @Override
    public final void setPosition(final Integer integer) {
    }

    @Override
    public final void setSecretary(final ModelCOSHighlights.ResultSet.MeetingSecretary secretary) {
        this.secretary = secretary;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ModelCOSHighlights.ResultSet.MeetingSecretary secretary = this.secretary;
        String title = null;
        String description;
        // Both strings stay null when the secretary is null. The views are written under the same
        // 0xC test, so a null secretary blanks both texts instead of leaving the old values.
        if ((dirtyFlags & 0xCL) != 0x0L && secretary != null) {
            description = secretary.getDescription();
            title = secretary.getTitle();
        } else {
            description = null;
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, title);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descriptionView, description);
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
