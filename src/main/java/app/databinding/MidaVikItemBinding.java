/*
 * Binds one search result card with six values: a number, a lawyer id, a lawyer name, a
 * department, a reference file number and a status, each in its own text view. Card clicks go to
 * MidaVikViewModel.onItemClick with the stored position. Setters OR their bit into mDirtyFlags
 * under the lock and request a rebind; executeBindings swaps the bits out and refreshes all six
 * texts together whenever the result set or a full rebind is dirty. The bits are 0x1 position, 0x2
 * handler, 0x4 result set and 0x8 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikSearch;

public final class MidaVikItemBinding extends MidaVikCardBinding implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final ClickHandler mCallback4;

    public MidaVikItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 is the root layout, 1 the card, and 2 to 7 the six value views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private MidaVikItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]
            );
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x8, the bit just above the three setter bits 0x1,
                // 0x2 and 0x4, and both masks tested in executeBindings contain it.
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

    @Override
    public final void setHandler(MidaVikViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setResultSet(ModelMidaVikSearch.ResultSet ResultSet) {
        this.mResultSet = ResultSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMidaVikSearch.ResultSet resultSet = mResultSet;
        String referenceFileNoText = null;
        String concernDepartmentText = null;
        String midavikStatusText = null;
        String lawyerNameText = null;
        String midaVikNoText = null;
        String lawyerIdText = null;

        // 0xc means the result set or a full rebind. A null resultSet leaves every raw value null,
        // but each is still passed with the prefix to the combining call, so all six views are
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {
                String resultSetReferenceFileNo = null;
                String resultSetConcernDepartment = null;
                String resultSetMidavikStatus = null;
                String resultSetLawyerName = null;
                String resultSetMidaVikNo = null;
                String resultSetLawyerId = null;

                if (resultSet != null) {
                    // read resultSet.referenceFileNo
                    resultSetReferenceFileNo = resultSet.getReferenceFileNo();
                    // read resultSet.concernDepartment
                    resultSetConcernDepartment = resultSet.getConcernDepartment();
                    // read resultSet.midavikStatus
                    resultSetMidavikStatus = resultSet.getMidavikStatus();
                    // read resultSet.lawyerName
                    resultSetLawyerName = resultSet.getLawyerName();
                    // read resultSet.midaVikNo
                    resultSetMidaVikNo = resultSet.getMidaVikNo();
                    // read resultSet.lawyerId
                    resultSetLawyerId = resultSet.getLawyerId();
                }

                // each value is shown after a ": " prefix
                referenceFileNoText = androidx.activity.b_2.g(": ", resultSetReferenceFileNo);
                concernDepartmentText = androidx.activity.b_2.g(": ", resultSetConcernDepartment);
                midavikStatusText = androidx.activity.b_2.g(": ", resultSetMidavikStatus);
                lawyerNameText = androidx.activity.b_2.g(": ", resultSetLawyerName);
                midaVikNoText = androidx.activity.b_2.g(": ", resultSetMidaVikNo);
                lawyerIdText = androidx.activity.b_2.g(": ", resultSetLawyerId);
        }
        // The listener is attached on a full rebind only; it reads the handler and position at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view-to-field pairing is 2 number, 3 lawyer id, 4 lawyer name, 5 department, 6
            // reference file number and 7 status; reordering the layout slots means reordering
            // these calls too.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, midaVikNoText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, lawyerIdText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, lawyerNameText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, concernDepartmentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, referenceFileNoText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, midavikStatusText);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean mHandlerJavaLangObjectNull = false;
        // handler
        MidaVikViewModel mHandler = this.mHandler;
        // position
        Integer position = this.mPosition;

        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {
            if((callbackArg_0) != (null)) {
                callbackArg_0.getId();
                mHandler.onItemClick(callbackArg_0.getId(), position);
            }
        }
    }
}
