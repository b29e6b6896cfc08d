/*
 * Binds one CC inbox row. The item's subject, sender, recipient, reference number, letter subject
 * and a reformatted received time go into six text views, and a tap on the card calls the view
 * model's postCardEvent with the view's id and the position. Setters store values and mark dirty
 * bits that executeBindings() reads; only the item bit and the full-rebind bit change any text,
 * and the click listener is attached once per full rebind. Position and view model are read when a
 * tap arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.rti.callback.ObdatixInboxViewModel;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox;

/**
 * Fills a ModelCCInBox row and forwards clicks on cardContainer to the view model with the row
 * position. Dirty bits: 0x1 position, 0x2 view model, 0x4 item, 0x8 full rebind.
 */
public final class CcInboxItemBinding2 extends CcInboxItemBinding implements ClickHandler.ClickCallback {

    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets 0x8 and a
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    // listeners
    public final ClickHandler mCallback88;

    public CcInboxItemBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0, the card at 1 and text views at 2 to 7; slots 1, 7, 2 and 4
        // are handed to the superclass, which keeps them as its named views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private CcInboxItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((CardView) bindings[1])
            , ((AppCompatTextView) bindings[7])
            , ((AppCompatTextView) bindings[2])
            , ((AppCompatTextView) bindings[4])
            );
        // Clears the binding tags the layout put on each bound view; afterwards the root view
        // carries this binding under R.id.dataBinding.
        this.cardContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback88 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@androidx.annotation.Nullable ModelCCInBox.ResultSet Variable) {
        this.mItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPosition(@androidx.annotation.Nullable java.lang.Integer Variable) {
        this.mPosition = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable ObdatixInboxViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // item.letterSubject
        java.lang.String itemLetterSubject = null;
        // item
        ModelCCInBox.ResultSet item = mItem;
        // item.receivedOn converted to the display format
        java.lang.String appUiAppUtilsKtConvertDateFormatItemReceivedOnYyyyMmDdHhMmSsDdMmYyyyHhMmA = null;
        // item.referenceNo
        java.lang.String itemReferenceNo = null;
        // item.subject
        java.lang.String itemSubject = null;
        // item.toUser
        java.lang.String itemToUser = null;
        // item.fromUser
        java.lang.String itemFromUser = null;

        // 0xc is 0x4 | 0x8, meaning a new item or a full rebind; a position or view-model change
        // (0x1 or 0x2) skips all text work.
        if ((dirtyFlags & 0xcL) != 0) {
            // item.receivedOn
            java.lang.String itemReceivedOn = null;

            // A null item leaves every field null, and the null received time is still handed to
            // the date conversion.
            if (item != null) {
                itemReceivedOn = item.getReceivedOn();
                itemLetterSubject = item.getLetterSubject();
                itemReferenceNo = item.getReferenceNo();
                itemSubject = item.getSubject();
                itemToUser = item.getToUser();
                itemFromUser = item.getFromUser();
            }

            // The input pattern is year first with a 24-hour clock; the output pattern is day
            // first with a 12-hour clock and an AM/PM marker.
            appUiAppUtilsKtConvertDateFormatItemReceivedOnYyyyMmDdHhMmSsDdMmYyyyHhMmA = AppUtilsKt.convertDateFormat(itemReceivedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
        }
        // Only a full rebind attaches the listener; the same handler object keeps serving later
        // items.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardContainer.setOnClickListener(this.mCallback88);
        }
        // Same 0xc test as the build step, so texts are only written when they were computed in
        // this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, itemSubject);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, itemFromUser);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView6, itemToUser);
            TextViewBindingAdapter.setTextIfChanged(this.tvOne, appUiAppUtilsKtConvertDateFormatItemReceivedOnYyyyMmDdHhMmSsDdMmYyyyHhMmA);
            TextViewBindingAdapter.setTextIfChanged(this.tvTwo, itemReferenceNo);
            TextViewBindingAdapter.setTextIfChanged(this.tvThree, itemLetterSubject);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // viewModel
        ObdatixInboxViewModel viewModel = mViewModel;
        // mPosition
        java.lang.Integer position = mPosition;

        // Nothing happens if the view model is not set yet; the position read here may be null and
        // is passed as is.
        if (viewModel != null) {
            if (callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.postCardEvent((callbackArg_0.getId()), position);
            }
        }
    }
}
