/*
 * Binds one document row. The ModelPgDocument's name and app name fill two text views, the row
 * position picks the container's background colour, and button taps go through a ClickHandler to
 * onClick. onClick acts only for the btnDetailDocumentUpload view id, where it updates
 * selectedViewId and selectedPosition on the DetailViewModel. Setters set bits in mDirtyFlags, and
 * executeBindings applies only what those bits cover.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgDocument;

import app.callback.ClickHandler;
import app.obrorex.DetailViewModel;

public final class PgDocumentItemBinding extends PgDocumentBinding implements ClickHandler.ClickCallback {

    /**
     * Routes R.id.tvSrNO into slot 5 of the mapped array, so the superclass receives it as its
     * second view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSrNO, 5);
    }

    public final ClickHandler clickCallback;
    /**
     * Dirty bits are 1 for position, 2 for the pg item, 4 for the document and 8 for a full
     * refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout container;
    public final AppCompatTextView appNameText;
    public final AppCompatTextView nameText;


    public PgDocumentItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }
    private PgDocumentItemBinding(DataBindingComponent bindings, View root, Object[] objs) {
        // Slots 4 and 5 go to the superclass as button and the serial number view. Slots 0 to 3
        // are the root layout, container, nameText and appNameText.
        super(bindings, root, ( (AppCompatImageButton) objs[4]     )
        , ( (AppCompatTextView) objs[5]     )
        );
        this.button.setTag((Object)null);
        ((LinearLayout) objs[0]).setTag((Object)null);
        this.container = (LinearLayout) objs[1];
        this.container.setTag((Object)null);
        this.nameText = (AppCompatTextView) objs[2]; this.nameText.setTag((Object)null);
        this.appNameText = (AppCompatTextView) objs[3]; this.appNameText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        // Starts with the full-refresh bit so the listener, the colour and both texts are applied
        // on the first bind.
        invalidateAll();

    }

    
    @Override
    public final void executeBindings() {
        long j;
        int k;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Integer position = this.position;
        ModelPgDocument pgDocument = this.pgDocument;
        String str = null;
        String str2 = null;
        // Mask 9 (position or full refresh) recomputes the colour. Otherwise k stays 0, and the
        // same mask keeps the background from being written.
        long j2 = j & 9L;
        if (j2 != 0L) {
            // even rows get the alternate background colour
            boolean r8 = (ViewDataBinding.safeUnbox(position)) == 0;
            if (j2 != 0L) {
                j = r8 ? j | 32L : j | 16L;
            }
            // A position of 0 selects background_layout_color, and so does a null position,
            // because safeUnbox reads null as 0. Any other value, such as 3, selects white. The
            // colour is resolved with the container's context.
            k = getColorFromResource(this.container, r8 ? R.color.background_layout_color : R.color.white);
        } else {
            k = 0;
        }
        // Mask 12 (document or full refresh) reloads both names. A null document leaves both
        // strings null.
        if ((12L & j) != 0L) {
            if (pgDocument != null) {
                str = pgDocument.getAppName();
                str2 = pgDocument.getName();
            }
        }
        // The listener is attached only on a full refresh, because clickCallback is final.
        if ((j & 8L) != 0L) {
            this.button.setOnClickListener(this.clickCallback);
        }
        if ((j & 9L) != 0L) {
            this.container.setBackground(new ColorDrawable(k));
        }
        if ((12L & j) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameText, str2);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.appNameText, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setPgDocument(ModelPgDocument PgDocument) {
        this.pgDocument = PgDocument;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    /**
     * Bit 1 is inside mask 9, so a new position re-runs only the background colour step.
     */
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    /**
     * Bit 2 is outside every mask in executeBindings, so a new pg item changes no view; onClick
     * reads it when a tap arrives.
     */
    @Override
    public final void setPgItem(DetailViewModel PgItem) {
        this.pgItem = PgItem;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    
    @Override
    public final void onClick(View v, int officeListId) {
        // localize variables for thread safety
        DetailViewModel pgItem = this.pgItem;
        java.lang.Integer position = this.position;

        // Taps are ignored until a pg item has been set.
        if (pgItem != null && v != null) {
            v.getId();
            int id = v.getId();
            // Unboxing position here means that any tap with a pg item set requires setPosition to
            // have been called with a non-null value.
            int positionValue = position;

            // Only taps whose view id is btnDetailDocumentUpload reach the model; other ids do
            // nothing.
            if (id == R.id.btnDetailDocumentUpload) {
                // The id written is tvAuditParaTrackingViewDocument, not the id that was tapped.
                // selectedViewId is cleared again before selectedPosition receives the row.
                pgItem.selectedViewId.setValue(R.id.tvAuditParaTrackingViewDocument);
                pgItem.selectedViewId.clear();
                pgItem.selectedPosition.setValue(positionValue);
            }
        }
    }

}
