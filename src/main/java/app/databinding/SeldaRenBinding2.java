/*
 * Binds one document property row made of a name view, a divider view and a value view. Position
 * decides the colors, with row 0 highlighted, and the field decides the texts. Each setter stores
 * its value, raises a dirty bit and requests a rebind. executeBindings writes colors only when the
 * position or full bit is set, and texts only when the field or full bit is set. Known server
 * field names are replaced by localized labels, date-typed values are reformatted, and the values
 * "null" and "(,)" are shown as empty text.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.seldaren.SeldaRenViewModel2;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;

public final class SeldaRenBinding2 extends DocumentFieldItemBinding {
    // Dirty bits: 1 position, 4 field, 8 everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView nameView;
    public final View view;
    public final AppCompatTextView valueView;

    public SeldaRenBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: the root layout at 0, the name at 1, the divider at 2 and the
        // value at 3, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SeldaRenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        nameView = (AppCompatTextView) bindings[1];
        nameView.setTag(null);
        view = (View) bindings[2];
        view.setTag(null);
        valueView = (AppCompatTextView) bindings[3];
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer position = this.position;
        ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field field = this.field;
        // 9 is position (1) or everything (8).
        long positionFlags = dirtyFlags & 9L;
        int valueBackground;
        int nameBackground;
        int dividerColor;
        int nameTextColor;
        int valueTextColor;
        // safeUnbox turns a null position into 0, so a row whose position is still unset also
        // takes the highlighted colors.
        if (positionFlags != 0L) {
            // The first row is drawn highlighted.
            boolean isFirst = ViewDataBinding.safeUnbox(position) == 0;
            if (positionFlags != 0L) {
                if (isFirst) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x4000L | 0x40000L;
                }
            }
            AppCompatTextView valueView = this.valueView;
            // Highlighted row: both backgrounds colorPrimary, both texts and the divider white.
            // Other rows: white backgrounds, colorPrimary name text, black value text and a
            // dark_gray divider.
            valueBackground = isFirst ? ViewDataBinding.getColorFromResource(valueView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(valueView, R.color.white);
            AppCompatTextView nameView = this.nameView;
            nameBackground = isFirst ? ViewDataBinding.getColorFromResource(nameView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(nameView, R.color.white);
            View view = this.view;
            dividerColor = isFirst ? ViewDataBinding.getColorFromResource(view, R.color.white) : ViewDataBinding.getColorFromResource(view, R.color.dark_gray);
            nameTextColor = isFirst ? ViewDataBinding.getColorFromResource(this.nameView, R.color.white) : ViewDataBinding.getColorFromResource(this.nameView, R.color.colorPrimary);
            valueTextColor = isFirst ? ViewDataBinding.getColorFromResource(this.valueView, R.color.white) : ViewDataBinding.getColorFromResource(this.valueView, R.color.black);
        } else {
            valueTextColor = 0;
            nameTextColor = 0;
            valueBackground = 0;
            nameBackground = 0;
            dividerColor = 0;
        }
        // 0xc is field (4) or everything (8). A position-only change skips the text work, and a
        // field-only change skips the colors.
        long fieldFlags = dirtyFlags & 0xcL;
        String indexName;
        boolean isDate;
        if (fieldFlags != 0L) {
            String indexType;
            if (field != null) {
                indexType = field.getIndexType();
                indexName = field.getIndexName();
            } else {
                indexType = null;
                indexName = null;
            }
            // Index type "D" marks a date value that gets reformatted.
            if (indexType != null) {
                isDate = indexType.equalsIgnoreCase("D");
            } else {
                isDate = false;
            }
            // 0x80 marks a date field and 0x40 any other; the value path below tests these bits.
            // Example: index type "D" sets 0x80, so only the date conversion runs.
            if (fieldFlags != 0L) {
                if (isDate) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null name is switched on "" and falls to default, so indexName stays null; any
            // name not listed is shown as received. Example: "Department" becomes the office_name
            // string and "Name" becomes the subject string.
            Context context = getRoot().getContext();
            // Server field names are shown with localized labels.
            switch (indexName != null ? indexName : "") {
                case "Note Reference Number":
                    indexName = context.getResources().getString(R.string.reference_number);
                    break;
                case "ToUserProfileName":
                    indexName = context.getResources().getString(R.string.created_by);
                    break;
                case "Creation Date":
                    indexName = context.getResources().getString(R.string.creation_date);
                    break;
                case "Department":
                    indexName = context.getResources().getString(R.string.office_name);
                    break;
                case "Approval Status":
                    indexName = context.getResources().getString(R.string.status);
                    break;
                case "Section":
                    indexName = context.getResources().getString(R.string.section);
                    break;
                case "Note Type":
                    indexName = context.getResources().getString(R.string.type);
                    break;
                case "Name":
                    indexName = context.getResources().getString(R.string.subject);
                    break;
                case "Created From":
                    indexName = context.getResources().getString(R.string.created_from);
                    break;
                default:
                    break;
            }
        } else {
            isDate = false;
            indexName = null;
        }
        String indexValue;
        boolean isNullText;
        String formattedDate;
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (field != null) {
                indexValue = field.getIndexValue();
            } else {
                indexValue = null;
            }
            // On the non-date branch, 0x20000 marks the literal text "null" and 0x10000 anything
            // else; a null value counts as not being "null".
            if ((dirtyFlags & 0x40L) != 0L) {
                if (indexValue != null) {
                    isNullText = indexValue.equals("null");
                } else {
                    isNullText = false;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    if (isNullText) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                isNullText = false;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                // Date values go from "yyyy-MM-dd hh:mm:ss.SSS" to "dd-MM-yyyy"; for a date field
                // the raw value is never displayed.
                formattedDate = AppUtilsKt.convertDateFormat(indexValue, "yyyy-MM-dd hh:mm:ss.SSS", "dd-MM-yyyy");
            } else {
                formattedDate = null;
            }
        } else {
            isNullText = false;
            formattedDate = null;
            indexValue = null;
        }
        // "(,)" is tested only when the value is not "null" text, and either match hides the
        // value. Example: a non-date value "null" sets 0x20000, hideValue becomes true, and the
        // value view gets "".
        boolean hideValue = (dirtyFlags & 0x10000L) != 0L && indexValue != null ? indexValue.equals("(,)") : false;
        if ((dirtyFlags & 0x40L) != 0L) {
            if (isNullText) {
                hideValue = true;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                if (hideValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hideValue = false;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (hideValue) {
                indexValue = "";
            }
        } else {
            // Outside the non-date branch the raw value is cleared, which leaves displayValue to
            // formattedDate for dates.
            indexValue = null;
        }
        long textFlags = dirtyFlags & 0xcL;
        String displayValue;
        if (textFlags != 0L) {
            displayValue = isDate ? formattedDate : indexValue;
        } else {
            displayValue = null;
        }
        // Each call builds a new ColorDrawable from a color resolved above.
        if ((dirtyFlags & 9L) != 0L) {
            this.nameView.setBackground(new ColorDrawable(nameBackground));
            this.nameView.setTextColor(nameTextColor);
            this.view.setBackground(new ColorDrawable(dividerColor));
            this.valueView.setBackground(new ColorDrawable(valueBackground));
            this.valueView.setTextColor(valueTextColor);
        }
        if (textFlags != 0L) {
            // A null field writes null into both views, clearing the previous row's text.
            TextViewBindingAdapter.setTextIfChanged(this.nameView, indexName);
            TextViewBindingAdapter.setTextIfChanged(this.valueView, displayValue);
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
            // Assigning 8 rather than OR-ing it replaces single-property bits, since a full pass
            // covers both colors and texts.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setField(ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field field) {
        this.field = field;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setPresenter(SeldaRenViewModel2 presenter) {
    }
}
