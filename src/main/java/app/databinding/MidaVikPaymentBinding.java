/*
 * Data-binding class that copies five string fields of a lawyer payment record into five text
 * views: invoice date, bill date, bill amount, hearing date and remarks go to mboundView1 to
 * mboundView5 in that order. setPaymentData() stores the record, marks bit 0x4 and requests a
 * rebind, and invalidateAll() marks 0x8. executeBindings() takes and clears the bits under the
 * lock and, when either bit is pending, reads all five getters and writes the values to the views
 * without any formatting. setPaymentItem() and setPosition() have empty bodies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.eldaria.MidaVikViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail;

public final class MidaVikPaymentBinding extends CourtPaymentBinding {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;

    public MidaVikPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots and no id map: slot 0 is the root LinearLayout and slots 1 to 5 match
        // mboundView1 to mboundView5 one to one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private MidaVikPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the root and the component, no views from the bindings
        // array.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after all five view fields are assigned, because executeBindings() writes to each
        // of them.
        invalidateAll();
    }

    /**
     * Full rebind. All pending bits are replaced by 0x8, which the 0xc mask in executeBindings() includes.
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
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPaymentItem(MidaVikViewModel PaymentItem) {
    }
    /**
     * Only marks bit 0x4; the text is written on the next executeBindings() pass.
     */
    @Override
    public final void setPaymentData(ModelMidaVikDetail.Output.LawyerPaymentData.PaymentData PaymentData) {
        this.paymentData = PaymentData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() registers no observables, so no field change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setPaymentData() call during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentDataBillDate = null;
        String paymentDataBillAmount = null;
        String paymentDataHearingDate = null;
        String paymentDataInvoiceDate = null;
        String paymentDataRemarks = null;
        ModelMidaVikDetail.Output.LawyerPaymentData.PaymentData paymentData = this.paymentData;

        // 0xc is 0x4 (new record) or 0x8 (full rebind). A null paymentData leaves all five strings
        // null, and null is handed to each view.
        if ((dirtyFlags & 0xcL) != 0) {

                if (paymentData != null) {
                    // read paymentData.billDate
                    paymentDataBillDate = paymentData.getBillDate();
                    // read paymentData.remarks
                    paymentDataRemarks = paymentData.getRemarks();
                    // read paymentData.hearingDate
                    paymentDataHearingDate = paymentData.getHearingDate();
                    // read paymentData.billAmount
                    paymentDataBillAmount = paymentData.getBillAmount();
                    // read paymentData.invoiceDate
                    paymentDataInvoiceDate = paymentData.getInvoiceDate();
                }
        }
        // Each value goes to the view of the same position in the list above; the getter calls run
        // in another order, which has no effect on the result.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, paymentDataInvoiceDate);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, paymentDataBillDate);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, paymentDataBillAmount);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, paymentDataHearingDate);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, paymentDataRemarks);
        }
    }
    // dirty flag: every bit is set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
