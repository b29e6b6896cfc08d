/*
 * Binds one folder property row: a name view shows a label built from the title and the field's
 * index name, and a value view shows the field's value. setField and setTitle store the value,
 * raise a dirty bit and request a rebind. executeBindings derives extra branch bits from the data
 * and then writes only the views whose bits are set. Date-typed values are reformatted, and values
 * reading "null" or "(,)" are shown as empty text. Position and presenter are accepted but not
 * kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.velneza.VelneZaViewModel;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public final class FolderPropertyBinding extends FolderFieldItemBinding {
    // Dirty bits: 4 field, 8 title, 16 everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView indexNameView;
    public final AppCompatTextView indexValueView;

    public FolderPropertyBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are filled: the card at 0, the name view at 1 and the value view at 2,
        // matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private FolderPropertyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        indexNameView = (AppCompatTextView) bindings[1];
        indexNameView.setTag(null);
        indexValueView = (AppCompatTextView) bindings[2];
        indexValueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field = this.field;
        String title = this.title;
        boolean hideValue = false;
        boolean isDate;
        String label;
        // 0x1c is field, title or everything, so any of them rebuilds the label, always with the
        // current field's index name. 0x14 (field or everything) alone governs the value path.
        if ((dirtyFlags & 0x1cL) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L) {
                String indexType;
                if (field != null) {
                    indexType = field.getIndexType();
                } else {
                    indexType = null;
                }
                // Index type "D" marks a date value that gets reformatted.
                if (indexType != null) {
                    isDate = indexType.equalsIgnoreCase("D");
                } else {
                    isDate = false;
                }
                // Records which value branch is needed: 0x40 for a date, 0x20 otherwise. Later
                // blocks test these bits instead of recomputing isDate. Example: index type "d"
                // passes the case-insensitive check, so 0x40 is set and only the date branch runs.
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (isDate) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                isDate = false;
            }
            String indexName;
            if (field != null) {
                indexName = field.getIndexName();
            } else {
                indexName = null;
            }
            label = AppUtilsKt.getDocumentFieldLabel(getRoot().getContext(), title, indexName);
        } else {
            isDate = false;
            label = null;
        }
        String indexValue;
        boolean isNullText;
        String formattedDate;
        if ((dirtyFlags & 0x60L) != 0L) {
            if (field != null) {
                indexValue = field.getIndexValue();
            } else {
                indexValue = null;
            }
            // On the non-date branch, 0x400 marks the literal text "null" and 0x200 anything else;
            // a null value counts as not being "null" text.
            if ((dirtyFlags & 0x20L) != 0L) {
                if (indexValue != null) {
                    isNullText = indexValue.equals("null");
                } else {
                    isNullText = false;
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    if (isNullText) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isNullText = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                // Date values are converted from the "yyyy-MM-dd hh:mm:ss.SSS" pattern to
                // "dd-MM-yyyy"; for a date field the raw value is never shown.
                formattedDate = AppUtilsKt.convertDateFormat(indexValue, "yyyy-MM-dd hh:mm:ss.SSS", "dd-MM-yyyy");
            } else {
                formattedDate = null;
            }
        } else {
            isNullText = false;
            indexValue = null;
            formattedDate = null;
        }
        // "(,)" is tested only when the value is not "null" text. Example: a non-date value "(,)"
        // sets 0x200, isEmptyRange becomes true, hideValue becomes true, and the value view gets
        // "".
        boolean isEmptyRange = (dirtyFlags & 0x200L) != 0L && indexValue != null ? indexValue.equals("(,)") : false;
        if ((dirtyFlags & 0x20L) != 0L) {
            if (isNullText) {
                hideValue = true;
            } else {
                hideValue = isEmptyRange;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (hideValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (hideValue) {
                indexValue = "";
            }
        } else {
            // On the date branch indexValue drops to null here. displayValue uses formattedDate in
            // that case, so this does not blank a date.
            indexValue = null;
        }
        String displayValue;
        if ((dirtyFlags & 0x14L) != 0L) {
            displayValue = isDate ? formattedDate : indexValue;
        } else {
            displayValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.indexNameView, label);
        }
        // A title-only change (bit 8) rewrites the label but leaves the value view as it was.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.indexValueView, displayValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field) {
        this.field = field;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final void setPresenter(VelneZaViewModel presenter) {
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
