/*
 * Binds one folder-property row: a label built from a title and the field's index name, and an
 * editable value taken from the field's index value. Each setter stores its input, sets a bit in
 * mDirtyFlags (0x1 position, 0x2 view model, 0x4 field, 0x8 title, 0x10 full rebind) and requests
 * a rebind. executeBindings then takes and clears those bits and writes only the views whose
 * inputs changed. Date-typed fields show their value reformatted; other fields show it as is,
 * except that "null" and "(,)" become blank. Taps on the container reach onClick, which reads the
 * view model and position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.viewmodel2.DeskDetailViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public final class ActivityDeskDetailBinding3 extends FolderPropertyBinding4 implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with only
     * the full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout containerLayout;
    public final AppCompatTextView indexLabelText;
    public final AppCompatEditText indexValueEdit;
    /**
     * Listener code 1; it is attached to the container only when a full rebind runs.
     */
    public final ClickHandler mCallback5;

    public ActivityDeskDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // The root was mapped into four slots: slot 0 is the root LinearLayout, and slots 1 to 3
        // are the container, label and value views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityDeskDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.indexLabelText = (AppCompatTextView) bindings[2];
        this.indexLabelText.setTag(null);
        this.indexValueEdit = (AppCompatEditText) bindings[3];
        this.indexValueEdit.setTag(null);
        // Stores this binding on its root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings writes the listener, the label and
        // the value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-property bits, since 0x10 alone
                // makes every block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field) {
        // The field drives the date check, the label's index name and the value, so bit 0x4 reruns
        // both the label block and the value block.
        this.mField = field;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer position) {
        // Position only feeds onClick, so bit 0x1 leads to no view write in executeBindings.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        // Title only feeds the label: bit 0x8 is in mask 0x1c but not in 0x14, so a title change
        // leaves the value view untouched.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public final void setViewModel(DeskDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside bound objects never mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a setter called during the bind adds its bit to a
            // fresh set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field = mField;
        String title = mTitle;
        boolean isBlankValue = false;
        boolean isDateType;
        String indexLabel;

        // 0x1c covers field, title and full rebind, which are the label's inputs; 0x14 covers
        // field and full rebind, which are the value's inputs.
        if ((dirtyFlags & 0x1cL) != 0) {
            long fieldFlags = dirtyFlags & 0x14L;
            if (fieldFlags != 0) {
                String fieldIndexType;
                if (field != null) {
                    fieldIndexType = field.getIndexType();
                }
                else {
                    fieldIndexType = null;
                }
                if (fieldIndexType != null) {
                    // Matching ignores case, so index type "d" or "D" picks the date branch (local
                    // bit 0x40); any other type, or null, picks 0x20.
                    isDateType = fieldIndexType.equalsIgnoreCase("D");
                }
                else {
                    isDateType = false;
                }
                if (fieldFlags != 0) {
                    if (isDateType) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            else {
                isDateType = false;
            }
            String fieldIndexName = field != null ? field.getIndexName() : null;
            // A null field passes a null index name to the label helper.
            indexLabel = AppUtilsKt.getDocumentFieldLabel(getRoot().getContext(), title, fieldIndexName);
        }
        else {
            isDateType = false;
            indexLabel = null;
        }

        // date fields are shown reformatted; "null" and "(,)" are shown as blank
        String indexValue;
        boolean isNullText;
        String formattedDate;
        // 0x60 is set only when the type check ran, so the value is read only when the field or a
        // full rebind is dirty.
        if ((0x60L & dirtyFlags) != 0) {
            if (field != null) {
                indexValue = field.getIndexValue();
            }
            else {
                indexValue = null;
            }
            long notDateFlags = dirtyFlags & 0x20L;
            if (notDateFlags != 0) {
                if (indexValue != null) {
                    isNullText = indexValue.equals("null");
                }
                else {
                    isNullText = false;
                }
                if (notDateFlags != 0) {
                    if (isNullText) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                isNullText = false;
            }
            // Only the date branch reformats; the source pattern carries time and milliseconds,
            // and the result keeps only day, month and year.
            formattedDate = (0x40L & dirtyFlags) != 0 ? AppUtilsKt.convertDateFormat(indexValue, "yyyy-MM-dd hh:mm:ss.SSS", "dd-MM-yyyy") : null;
        }
        else {
            isNullText = false;
            indexValue = null;
            formattedDate = null;
        }
        // Checked only when the value was not "null" (bit 0x200); for example "(,)" gives true and
        // "(a,b)" gives false.
        boolean isEmptyPair = (dirtyFlags & 0x200L) != 0 && indexValue != null ? indexValue.equals("(,)") : false;
        long notDateFlags = dirtyFlags & 0x20L;
        if (notDateFlags != 0) {
            if (isNullText) {
                isBlankValue = true;
            }
            else {
                isBlankValue = isEmptyPair;
            }
            if (notDateFlags != 0) {
                dirtyFlags |= isBlankValue ? 0x100L : 0x80L;
            }
        }
        // Example for a non-date field: "null" or "(,)" becomes "" and "abc" stays "abc". Without
        // bit 0x20 the value is cleared here and is set again below only for a date field.
        if ((dirtyFlags & 0x20L) != 0) {
            if (isBlankValue) {
                indexValue = "";
            }
        }
        else {
            indexValue = null;
        }
        long valueFlags = dirtyFlags & 0x14L;
        if (valueFlags != 0) {
            if (isDateType) {
                // For a date field this replaces the raw value with the reformatted one.
                indexValue = formattedDate;
            }
        }
        else {
            indexValue = null;
        }
        if ((0x10L & dirtyFlags) != 0) {
            this.containerLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.indexLabelText, indexLabel);
        }
        if (valueFlags != 0) {
            // Runs only when the field or a full rebind is dirty, so a title or position change
            // alone never rewrites the value view.
            TextViewBindingAdapter.setTextIfChanged(this.indexValueEdit, indexValue);
        }
    }

    @Override
    public final void onClick(View view, int listenerCode) {
        // localize variables for thread safety
        // viewModel
        DeskDetailViewModel viewModel = mViewModel;
        // position
        Integer position = mPosition;

        // Without a view model or a view the tap is ignored.
        if ((viewModel) != (null) && view != null) {
            // no handler is called; the position is still unboxed
            view.getId();
            view.getId();
            position.intValue();
            viewModel.getClass();
        }
    }
}
