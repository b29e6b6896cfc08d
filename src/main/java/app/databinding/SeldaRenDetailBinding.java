/*
 * Shows one enclosure of a document on a card, with a name line built from its document name, a
 * dot and createdByAppName, and a version line, and sends card taps with the item position to the
 * enclosure view model. The setters store their value, OR a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under lock and rebuilds both texts when the enclosure
 * bit 0x4 or the full-rebind bit 0x8 is set. It attaches the card's click handler only on 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;
import app.seldaren.SeldaRenViewModel2;

public final class SeldaRenDetailBinding extends EnclosureBinding implements ClickHandler.ClickCallback {
    /**
     * Maps views that have an id but no binding expression to a slot, so mapBindings still places
     * them in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView nameView;
    public final AppCompatTextView versionView;
    // listeners
    public final ClickHandler mCallback38;

    static {
        // The imageView1 view gets slot 4 of the five.
        sViewsWithIds.put(R.id.imageView1, 4);
    }

    public SeldaRenDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the card, 2 the name, 3 the version and 4 the image found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SeldaRenDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]);
        ImageView imageView1 = (ImageView) bindings[4];
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.versionView = (AppCompatTextView) bindings[3];
        this.versionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback38 = new ClickHandler(this, 1);
        // Runs after mCallback38, which has source id 1 and is the only handler, is built, so the
        // first pass can attach it; onClick does not check the id.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8, which executeBindings() treats as both a full rebind and an enclosure
     * change.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Always false because nothing is observed. Only the setters and invalidateAll() mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setEnclosureModel(SeldaRenViewModel2 EnclosureModel) {
        this.enclosureModel = EnclosureModel;
        synchronized(this) {
            // 0x2 is outside the 0xc mask: a new model changes no view and is picked up only when
            // a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setEnclosure(ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure Enclosure) {
        this.enclosure = Enclosure;
        synchronized(this) {
            // OR-ed in, so a pending full rebind is not lost.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // Dirty bits: 0x1 position, 0x2 enclosure model, 0x4 enclosure, 0x8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter's bit from being lost during the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enclosureVersionNo = null;
        ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure enclosure = this.enclosure;
        java.lang.String enclosureCreatedByAppName = null;
        java.lang.String enclosureDocumentNameEnclosureCreatedByAppName = null;
        java.lang.String enclosureDocumentName = null;
        java.lang.String versionViewAndroidStringVersionNoEnclosureVersionNo = null;

        if ((dirtyFlags & 0xcL) != 0) {

                    // A null enclosure leaves documentName, createdByAppName and versionNo null,
                    // and the text building below still runs with those nulls.
                    if (enclosure != null) {
                        // read enclosure.documentName
                        enclosureDocumentName = enclosure.getDocumentName();
                        // read enclosure.createdByAppName
                        enclosureCreatedByAppName = enclosure.getCreatedByAppName();
                        // read enclosure.versionNo
                        enclosureVersionNo = enclosure.getVersionNo();
                    }


                    // read (enclosure.documentName) + (".")
                    enclosureDocumentNameEnclosureCreatedByAppName = androidx.activity.b_2.g(enclosureDocumentName, ".");
                    StringBuilder builder = new StringBuilder();
                    // read (versionView.getContext().getString(R.string.version_no) + " : ") + (enclosure.versionNo)
                    versionViewAndroidStringVersionNoEnclosureVersionNo = androidx.activity.b_2.e(versionView, R.string.version_no, builder, " : ", enclosureVersionNo);
                    // read ((enclosure.documentName) + (".")) + (enclosure.createdByAppName)
                    enclosureDocumentNameEnclosureCreatedByAppName = androidx.activity.b_2.g(enclosureDocumentNameEnclosureCreatedByAppName, enclosureCreatedByAppName);
        }
        // The listener is attached only on 0x8, which the constructor's invalidateAll() sets, so
        // the first pass installs it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mCallback38);
        }
        // Both texts update on the same 0xc test that computed them, so they are never set from
        // the null defaults alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.nameView, enclosureDocumentNameEnclosureCreatedByAppName);
            TextViewBindingAdapter.setTextIfChanged(this.versionView, versionViewAndroidStringVersionNoEnclosureVersionNo);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // enclosureModel != null
        boolean enclosureModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // enclosureModel
        SeldaRenViewModel2 enclosureModel = this.enclosureModel;



        enclosureModelJavaLangObjectNull = (enclosureModel) != (null);
        // A tap before setEnclosureModel is dropped.
        if (enclosureModelJavaLangObjectNull) {


            if ((callbackArg_0 != null)) {
                callbackArg_0.getId();
                // The model gets the card's view id and the stored position, not the enclosure
                // itself.
                enclosureModel.onItemAction(callbackArg_0.getId(), position);
            }
        }
    }
}
