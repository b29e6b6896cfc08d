/*
 * Binds one row of a detail list: a sequence column and four text columns (priority, description,
 * remarks, question reply). Position sets the row's look. Position 1 is drawn as the heading, with
 * the sr_no string in the sequence column and every column in colorPrimary; other rows show
 * position minus one in black. Setters set bits in mDirtyFlags (0x2 position, 0x4 view model, 0x8
 * detail, 0x10 full rebind), and executeBindings rewrites only the views those bits feed. Taps on
 * the priority column go to the view model's onItemClicked with the view id and position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.documents.LaqViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail;

public final class LaqDetailBinding3 extends LaqDetailBinding2 implements ClickHandler.ClickCallback {

    /**
     * Begins fully set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView sequenceText;
    public final AppCompatTextView priorityText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView remarksText;
    public final AppCompatTextView quesReplyText;
    /**
     * Listener code 1; it is attached to the priority column only on a full rebind.
     */
    public final ClickHandler mCallback6;

    public LaqDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, and 1 to 5 are the sequence, priority,
        // description, remarks and question-reply views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private LaqDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.sequenceText = (AppCompatTextView) bindings[1];
        this.sequenceText.setTag(null);
        this.priorityText = (AppCompatTextView) bindings[2];
        this.priorityText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.remarksText = (AppCompatTextView) bindings[4];
        this.remarksText.setTag(null);
        this.quesReplyText = (AppCompatTextView) bindings[5];
        this.quesReplyText.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings (0x12, 0x18 and the 0x10
                // check), so no other bit is needed.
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
    public final void setPosition(Integer myPosition) {
        // Position feeds the sequence text, all five colors and the click callback.
        this.mPosition = myPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setLaqDetail(ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail laqDetail) {
        // The detail feeds only the four text columns; the sequence text and the colors are not
        // recomputed for it.
        this.mLaqDetail = laqDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setIndex(Integer index) {}
    @Override
    public final void setViewModel(LaqViewModel viewModel) {
        // The view model is read only by onClick, so bit 0x4 triggers no view write.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the bound objects can mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so setters called during the bind start a new
            // dirty set and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDetail laqDetail = mLaqDetail;
        long positionFlags = dirtyFlags & 0x12L;
        // position 1 is the heading row
        boolean isHeaderRow = false;
        int positionValue = 0;
        int sequenceColor;
        int descriptionColor;
        int quesReplyColor;
        int priorityColor;
        int remarksColor;

        if (positionFlags != 0) {
            // A null position unboxes to 0, which is not the heading row and gives sequence text
            // "-1".
            positionValue = ViewDataBinding.safeUnbox(position);
            if (positionValue == 1) {
                isHeaderRow = true;
            }
            if (positionFlags != 0) {
                if (isHeaderRow) {
                    // These local bits record which branch was taken: one group of six for the
                    // heading and another for other rows. Only 0x20 (not heading) is read again,
                    // to decide whether the numeric label is built.
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                }
            }
            // Each color is resolved through its own view's resources.
            sequenceColor = isHeaderRow ? ViewDataBinding.getColorFromResource(this.sequenceText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.sequenceText, R.color.black);
            descriptionColor = isHeaderRow ? ViewDataBinding.getColorFromResource(this.descriptionText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.descriptionText, R.color.black);
            quesReplyColor = isHeaderRow ? ViewDataBinding.getColorFromResource(this.quesReplyText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.quesReplyText, R.color.black);
            priorityColor = isHeaderRow ? ViewDataBinding.getColorFromResource(this.priorityText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.priorityText, R.color.black);
            remarksColor = isHeaderRow ? ViewDataBinding.getColorFromResource(this.remarksText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.remarksText, R.color.black);
        }
        else {
            descriptionColor = 0;
            quesReplyColor = 0;
            remarksColor = 0;
            priorityColor = 0;
            sequenceColor = 0;
        }
        long detailFlags = dirtyFlags & 0x18L;
        String priority;
        String description;
        String remarks;
        String quesReply;
        // With a null detail all four texts are set to null, which clears the columns.
        if (detailFlags != 0 && laqDetail != null) {
            description = laqDetail.getDescription();
            remarks = laqDetail.getRemarks();
            quesReply = laqDetail.getQuesReply();
            priority = laqDetail.getPriority();
        }
        else {
            priority = null;
            description = null;
            remarks = null;
            quesReply = null;
        }
        // Example: position 4 gives "3", so position 2, the first row after the heading, is
        // numbered 1.
        String sequenceLabel = (0x20L & dirtyFlags) != 0 ? String.valueOf(positionValue - 1) : null;
        long colorFlags = 0x12L & dirtyFlags;
        if (colorFlags != 0) {
            if (isHeaderRow) {
                // The heading row replaces the number with the sr_no string resource.
                sequenceLabel = this.sequenceText.getResources().getString(R.string.sr_no);
            }
        }
        else {
            // When neither position nor a full rebind is dirty, this label is unused because the
            // write below is skipped as well.
            sequenceLabel = null;
        }
        if (colorFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.sequenceText, sequenceLabel);
            // Colors are applied only with the sequence text, so a change to the detail alone
            // keeps the colors already shown.
            this.sequenceText.setTextColor(sequenceColor);
            this.priorityText.setTextColor(priorityColor);
            this.descriptionText.setTextColor(descriptionColor);
            this.remarksText.setTextColor(remarksColor);
            this.quesReplyText.setTextColor(quesReplyColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.priorityText.setOnClickListener(mCallback6);
        }
        if (detailFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.priorityText, priority);
            TextViewBindingAdapter.setTextIfChanged(this.descriptionText, description);
            TextViewBindingAdapter.setTextIfChanged(this.remarksText, remarks);
            TextViewBindingAdapter.setTextIfChanged(this.quesReplyText, quesReply);
        }
    }

    @Override
    public final void onClick(View view, int listenerCode) {
        // localize variables for thread safety
        // viewModel
        LaqViewModel viewModel = mViewModel;
        // position
        Integer position = mPosition;

        // A tap with no view model or no view does nothing; position is passed on even when null.
        if ((viewModel) != (null) && view != null) {
            // read viewModel.onItemClicked(view.getId(), position)
            view.getId();
            viewModel.onItemClicked(view.getId(), position);
        }
    }
}
