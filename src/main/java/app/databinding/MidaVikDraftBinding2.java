/*
 * Binds one draft case entry to a card: case number, reference, subject, due date and form type
 * from a ModelMidaVikDraft.ResultSet are each combined with ": " by b_2.g and written to a text
 * view, the due date being reformatted first. Setters store a value, OR a bit into dirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and rewrites the texts when the
 * result set changed or on a full refresh. Card clicks go to the case view model's onItemClick
 * with the stored position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDraft;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;
import app.ui.AppUtilsKt;

public final class MidaVikDraftBinding2 extends MidaVikDraftBinding implements ClickHandler.ClickCallback {

    /**
     * Maps R.id.imagehome to slot 7 so that mapBindings places that view in bindings[7] by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 1 position, 2 case model, 4 result set and 8 full refresh; -1 lasts only until
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView caseNoView;
    public final AppCompatTextView referenceView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView dueDateView;
    public final AppCompatTextView formTypeView;
    public final ClickHandler clickListener;

    static {
        sViewsWithIds.put(R.id.imagehome, 7);
    }

    public MidaVikDraftBinding2(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 the root LinearLayout, 1 the card handed to the superclass, 2 to 6 the
        // text views in field order, and 7 the home image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private MidaVikDraftBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1]);
        // Checks that the home image is an AppCompatImageView; it is not bound here.
        AppCompatImageView homeImage = (AppCompatImageView) bindings[7];
        this.cardView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.caseNoView = (AppCompatTextView) bindings[2];
        this.caseNoView.setTag((Object) null);
        this.referenceView = (AppCompatTextView) bindings[3];
        this.referenceView.setTag((Object) null);
        this.subjectView = (AppCompatTextView) bindings[4];
        this.subjectView.setTag((Object) null);
        this.dueDateView = (AppCompatTextView) bindings[5];
        this.dueDateView.setTag((Object) null);
        this.formTypeView = (AppCompatTextView) bindings[6];
        this.formTypeView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Model and position are read when the click arrives, so no rebind is needed after
        // setPosition; a null model or view drops the click.
        MidaVikViewModel caseModel = this.caseModel;
        Integer currentPosition = this.position;
        if (caseModel != null && view != null) {
            view.getId();
            caseModel.onItemClick(view.getId(), currentPosition);
        }
    }

    @Override
    public final void setResultSet(ModelMidaVikDraft.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // Bit 4, together with bit 8 on a full refresh, is the only one that leads to text
            // updates, through the 12 mask.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setCaseModel(MidaVikViewModel caseModel) {
        this.caseModel = caseModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 covers both the texts (mask 12) and attaching the click listener (mask 8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String caseNoText;
        String subjectText;
        String dueDateText;
        String formTypeText;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Zeroing under the lock lets a setter that runs during the bind keep its bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        ModelMidaVikDraft.ResultSet resultSet = this.resultSet;
        // Left null when resultFlags is zero, because the else branch below does not assign it.
        String referenceText = null;
        long resultFlags = 12 & flags;
        if (resultFlags != 0) {
            String caseNo;
            String referenceNo;
            String subject;
            String dueDateForReply;
            String formType;
            if (resultSet != null) {
                caseNo = resultSet.getCaseNo();
                referenceNo = resultSet.getReferenceNo();
                subject = resultSet.getSubject();
                dueDateForReply = resultSet.getDueDateForReply();
                formType = resultSet.getFormType();
            } else {
                // A null result set gives null for every field, and those nulls still go through
                // b_2.g and convertDateFormat.
                caseNo = null;
                formType = null;
                referenceNo = null;
                subject = null;
                dueDateForReply = null;
            }
            caseNoText = androidx.activity.b_2.g(": ", caseNo);
            referenceText = androidx.activity.b_2.g(": ", referenceNo);
            subjectText = androidx.activity.b_2.g(": ", subject);
            // The due date is converted from yyyy-MM-dd to dd-MM-yyyy before b_2.g combines it
            // with ": ".
            String formattedDueDate = AppUtilsKt.convertDateFormat(dueDateForReply, "yyyy-MM-dd", "dd-MM-yyyy");
            formTypeText = androidx.activity.b_2.g(": ", formType);
            dueDateText = androidx.activity.b_2.g(": ", formattedDueDate);
        } else {
            caseNoText = null;
            formTypeText = null;
            subjectText = null;
            dueDateText = null;
        }
        if ((flags & 8) != 0) {
            // Attached only on a full refresh, such as the one the constructor requests.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (resultFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.caseNoView, caseNoText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceView, referenceText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, subjectText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dueDateView, dueDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.formTypeView, formTypeText);
        }
    }
}
