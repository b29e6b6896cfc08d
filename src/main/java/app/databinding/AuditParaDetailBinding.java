/*
 * Binds one audit-paragraph field to a card with a label view and a value view, and forwards card
 * clicks to the view model along with the row position. Each setter stores its variable, sets a
 * bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only what they cover. The label comes
 * from the field's index name. The value is shown reformatted as a date, blanked, or as given,
 * depending on the index type and the value text. Position and view model are read only when a
 * click happens, so changing them never redraws text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditParaViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail;

public final class AuditParaDetailBinding extends CardFieldBinding
        implements ClickHandler.ClickCallback {

    /**
     * Shared click listener for the card, built with this binding as its callback and index 1, so
     * card clicks arrive in onClick.
     */
    public final ClickHandler mboundClickEventListener2;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Bit set of pending work that executeBindings reads and resets. Every access to it is
     * synchronized on this binding.
     */
    public long mDirtyFlags;

    /**
     * mapBindings collects the root's bound views into a 3-slot array. Slot 0 is the card and
     * slots 1 and 2 are the label and value views.
     */
    public AuditParaDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AuditParaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[0]
        );
        // Starts with all bits set, but the invalidateAll call at the end of the constructor
        // replaces this with the single full-rebind bit 8.
        this.mDirtyFlags = -1L;
        // mapBindings has already located these views by their tags, so the tags are cleared once
        // the views are held in fields.
        this.cardView.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        this.mboundClickEventListener2 = new ClickHandler(this, 1);
        // Schedules the first executeBindings, which attaches the click listener and fills both
        // text views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // 1: position, 2: field model, 4: field, 8: set by invalidateAll; bits 16 to 512 record the branches taken below
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setter running during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field field = this.field;
        boolean isDate;
        String anIndexNameString;
        // Mask 12 is field (4) or full invalidation (8). Both text views depend on the field, so
        // every text computation is guarded by it.
        if ((dirtyFlags & 12) != 0) {
            String indexType;
            String indexName;
            if (field != null) {
                indexType = field.getIndexType();
                indexName = field.getIndexName();
            } else {
                indexName = null;
                indexType = null;
            }
            // The index type is compared ignoring case, so "D" and "d" both mean a date. A null
            // field or a null type counts as not a date and takes the plain-value path (bit 16).
            if (indexType != null) {
                isDate = indexType.equalsIgnoreCase("D");
            } else {
                isDate = false;
            }
            if ((dirtyFlags & 12) != 0) {
                if (isDate) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The label is produced by getAuditIndexLabel from the index name and the root's
            // context. It is computed even when the field is null, with a null name.
            anIndexNameString = AppUtilsKt.getAuditIndexLabel(getRoot().getContext(), indexName);
        } else {
            anIndexNameString = null;
            isDate = false;
        }
        String indexValue;
        boolean isNullText;
        String convertedDate;
        // Mask 48 means one of the two value paths was chosen: 16 for plain and 32 for date. The
        // raw value is read only then.
        if ((dirtyFlags & 48) != 0) {
            if (field != null) {
                indexValue = field.getIndexValue();
            } else {
                indexValue = null;
            }
            if ((dirtyFlags & 16) != 0) {
                // A value that is the literal text "null" is treated as empty. An actual null
                // value is not matched here and passes on unchanged.
                if (indexValue != null) {
                    isNullText = indexValue.equals("null");
                } else {
                    isNullText = false;
                }
                if ((dirtyFlags & 16) != 0) {
                    if (isNullText) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                isNullText = false;
            }
            // Only the date path converts the value from the "yyyy-MM-dd hh:mm:ss.SSS" pattern to
            // "dd-MM-yyyy", dropping the time part.
            convertedDate = (dirtyFlags & 32) != 0
                    ? AppUtilsKt.convertDateFormat(indexValue, "yyyy-MM-dd hh:mm:ss.SSS", "dd-MM-yyyy") : null;
        } else {
            indexValue = null;
            convertedDate = null;
            isNullText = false;
        }
        boolean isEmptyValue;
        // On the plain path with a value not equal to "null" (bit 256), the text "(,)" is also
        // treated as empty.
        if ((dirtyFlags & 256) != 0 && indexValue != null) {
            isEmptyValue = indexValue.equals("(,)");
        } else {
            isEmptyValue = false;
        }
        if ((dirtyFlags & 16) != 0) {
            if (isNullText) {
                isEmptyValue = true;
            }
            if ((dirtyFlags & 16) != 0) {
                if (isEmptyValue) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            isEmptyValue = false;
        }
        // Example: "null" or "(,)" becomes "", so the value view is cleared. Any other text stays
        // as it is. On the date path this variable is nulled, because the converted date is used
        // instead.
        if ((dirtyFlags & 16) != 0) {
            if (isEmptyValue) {
                indexValue = "";
            }
        } else {
            indexValue = null;
        }
        String fieldIndexValue = null;
        if ((dirtyFlags & 12) != 0) {
            // The text shown is the converted date for date fields and the possibly blanked raw
            // value otherwise.
            fieldIndexValue = isDate ? convertedDate : indexValue;
        }
        // The listener is attached only on full invalidation, since it never changes after
        // construction.
        if ((dirtyFlags & 8) != 0) {
            this.cardView.setOnClickListener(this.mboundClickEventListener2);
        }
        // setTextIfChanged is given both texts whenever the field or full-invalidation bit is set.
        // A null field passes null for both.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, anIndexNameString);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, fieldIndexValue);
        }
    }

    @Override
    public final void onClick(View view, int index) {
        // Position and view model are read at click time. A null view model or null view makes the
        // click do nothing.
        AuditParaViewModel modelIsNull = this.fieldModel;
        Integer modelPosition = this.position;
        if (modelIsNull != null) {
            if (view != null) {
                view.getId();
                modelIsNull.dispatchTabEvent(view.getId(), modelPosition);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 4, so the next binding pass recomputes the label and value from the new field.
     */
    @Override
    public final void setField(ModelAuditParaDetail.NGOGetDocumentPropertyOutput.Field Field) {
        this.field = Field;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Only sets bit 1, which no step in executeBindings reads. The new position takes effect at
     * the next click.
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setFieldModel(AuditParaViewModel FieldModel) {
        this.fieldModel = FieldModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
