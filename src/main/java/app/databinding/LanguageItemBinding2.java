/*
 * Binds one language row: the radio button shows the language name and is checked when the
 * language's isEnglish returns true, and a click sends the row's position to the view model's
 * statusCode. Each setter ORs its bit into dirtyFlags and requests a rebind. executeBindings
 * copies and clears the bits under the lock and redraws only what those bits cover.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.settingmodel.ModelLanguage;

import app.callback.ClickHandler;
import app.user.UpdateUserViewModel;

/**
 * Binds a language row. Dirty bits: 0x1 view model, 0x2 language, 0x4 position, 0x8 all.
 */
public final class LanguageItemBinding2 extends LanguageItemBinding implements ClickHandler.ClickCallback {
    /**
     * Source id 1 is passed to onClick, which does not read it because the row has one clickable
     * view.
     */
    public final ClickHandler rowClickListener = new ClickHandler(this, 1);
    public long dirtyFlags = -1;

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row layout and slot 1 the radio button; no other views are mapped.
        super(bindingComponent, root, (AppCompatRadioButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        languageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(UpdateUserViewModel viewModel) {
        mViewModel = viewModel;
        markDirty(0x1);
    }

    @Override
    public void setLanguage(ModelLanguage language) {
        mLanguage = language;
        markDirty(0x2);
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
        markDirty(0x4);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Unlike a plain reset, this ORs bit 0x8 into whatever bits are already set.
        markDirty(0x8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ModelLanguage language = mLanguage;
        // Mask 0xA covers the language bit and the full-rebind bit; with a null language, the
        // previous text and check state stay.
        if ((dirty & 0xA) != 0 && language != null) {
            languageView.setText(language.getLanguage());
            languageView.setChecked(language.isEnglish());
        }
        // The listener is attached only on a full rebind, since it never changes.
        if ((dirty & 0x8) != 0) {
            languageView.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        UpdateUserViewModel viewModel = mViewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            // statusCode receives the position from the last setPosition call, read at the moment
            // of the click.
            viewModel.statusCode.setValue(mPosition);
        }
    }
}
