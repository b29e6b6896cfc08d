/*
 * Fills one sent-item card with its type, priority, recipient, holder, reference number, sent and
 * initiated details. Each detail is passed through b_2.g with ": " as the first argument, and an
 * icon is chosen from the priority level name. executeBindings turns the dirty bits into a chain
 * of exact, case-sensitive checks: "Immediate" first, then "Normal", then "Very Urgent"; any other
 * or null name falls back to the generic icon. Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown
 * as "dd-MM-yyyy hh:mm a". The card and the status icon both report taps to the view model's
 * onItemClick with the tapped view's id and the row position, so the id tells them apart.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.eldaria.MidaVikViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

/**
 * Binds one sent-item row from a ModelPritaRenSentItem.ResultSet. The bits of mDirtyFlags are: 0x1
 * position, 0x2 view model, 0x4 result set and 0x8 full rebind. Higher bits are set only on the
 * local copy inside executeBindings, to record which priority branch was taken.
 */
public final class PritaRenSentItemBinding3 extends SentItemBinding3 implements ClickHandler.ClickCallback {

        /**
         * Starts with all bits set; invalidateAll at the end of the constructor replaces this with
         * the full-rebind bit.
         */
        public long mDirtyFlags = -1L;
        public final AppCompatTextView typeText;
        public final AppCompatTextView priorityLevelText;
        public final AppCompatTextView toUserText;
        public final AppCompatTextView withUserText;
        public final AppCompatTextView referenceNoText;
        public final AppCompatTextView sentOnText;
        public final AppCompatTextView initiatedOnText;
        public final AppCompatTextView initiatedByText;
        /**
         * Listener code 2; it is attached to the status icon on a full rebind.
         */
        public final ClickHandler mCallback4;
        /**
         * Listener code 1; it is attached to the card on a full rebind.
         */
        public final ClickHandler mCallback3;
    public PritaRenSentItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root LinearLayout, 1 to 3 go to the superclass (the card and two
        // image views), and 4 to 11 are the eight text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }
    private PritaRenSentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // These three views are kept by the superclass, so their tags are cleared here along with
        // the views declared below.
        this.card.setTag(null);
        this.attachmentIcon.setTag(null);
        this.statusIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.typeText = (AppCompatTextView) bindings[10];
        this.typeText.setTag(null);
        this.priorityLevelText = (AppCompatTextView) bindings[11];
        this.priorityLevelText.setTag(null);
        this.toUserText = (AppCompatTextView) bindings[4];
        this.toUserText.setTag(null);
        this.withUserText = (AppCompatTextView) bindings[5];
        this.withUserText.setTag(null);
        this.referenceNoText = (AppCompatTextView) bindings[6];
        this.referenceNoText.setTag(null);
        this.sentOnText = (AppCompatTextView) bindings[7];
        this.sentOnText.setTag(null);
        this.initiatedOnText = (AppCompatTextView) bindings[8];
        this.initiatedOnText.setTag(null);
        this.initiatedByText = (AppCompatTextView) bindings[9];
        this.initiatedByText.setTag(null);
        // Stores the binding on its root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind satisfies the 0xc mask for the texts and icon and the 0x8 check
                // for the listeners.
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
    public final void setResultSet(ModelPritaRenSentItem.ResultSet resultSet) {
        // The result set feeds every text and the icon, all under the 0xc mask.
        this.mResultSet = resultSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer position) {
        // Position reaches only onClick, so bit 0x1 triggers no view write.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setViewModel(MidaVikViewModel viewModel) {
        // Read only by onClick; bit 0x2 leaves every view as it is.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll mark the
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter called during binding adds to a fresh
            // set and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelPritaRenSentItem.ResultSet resultSet = mResultSet;
        // 0xc is result set plus full rebind, the only inputs of the texts and the icon.
        long resultSetFlags = 0xcL & dirtyFlags;
        String priorityLevelName;
        String initiatedByLabel;
        String withUserLabel;
        String referenceNoLabel;
        String typeLabel;
        String toUserLabel;
        boolean isImmediate;
        String initiatedOnLabel;
        String priorityLabel;
        String sentOnLabel;

        if (resultSetFlags != 0) {
            String resultSetInitiatedBy;
            String resultSetWithUser;
            String resultSetInitiatedOn;
            String resultSetReferenceNo;
            String resultSetType;
            String resultSetSentOn;
            String resultSetToUser;

                // With a null result set every value is null, and each label is built from null.
                if (resultSet != null) {
                    resultSetInitiatedBy = resultSet.getInitiatedBy();
                    resultSetWithUser = resultSet.getWithUser();
                    resultSetInitiatedOn = resultSet.getInitiatedOn();
                    priorityLevelName = resultSet.getPriorityLevelName();
                    resultSetReferenceNo = resultSet.getReferenceNo();
                    resultSetType = resultSet.getType();
                    resultSetSentOn = resultSet.getSentOn();
                    resultSetToUser = resultSet.getToUser();
                }
                else {
                    resultSetToUser = null;
                    resultSetType = null;
                    resultSetSentOn = null;
                    priorityLevelName = null;
                    resultSetReferenceNo = null;
                    resultSetInitiatedBy = null;
                    resultSetWithUser = null;
                    resultSetInitiatedOn = null;
                }

                initiatedByLabel = androidx.activity.b_2.g(": ", resultSetInitiatedBy);
                withUserLabel = androidx.activity.b_2.g(": ", resultSetWithUser);
                String initiatedOnDate = AppUtilsKt.convertDateFormat(resultSetInitiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
                // The priority column shows the label from getUrgencyLabel, looked up with the
                // root view's context, rather than the raw level name.
                String urgencyLabel = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), priorityLevelName);
                referenceNoLabel = androidx.activity.b_2.g(": ", resultSetReferenceNo);
                typeLabel = androidx.activity.b_2.g(": ", resultSetType);
                String sentOnDate = AppUtilsKt.convertDateFormat(resultSetSentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
                toUserLabel = androidx.activity.b_2.g(": ", resultSetToUser);

                // The constant comes first, so a null level name gives false instead of throwing.
                isImmediate = "Immediate".equals(priorityLevelName);
            if((dirtyFlags & 0xcL) != 0) {
                if(isImmediate) {
                        // 0x200 means "Immediate"; 0x100 sends control to the "Normal" check
                        // below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                initiatedOnLabel = androidx.activity.b_2.g(": ", initiatedOnDate);
                priorityLabel = androidx.activity.b_2.g(": ", urgencyLabel);
                sentOnLabel = androidx.activity.b_2.g(": ", sentOnDate);
        }
        else {
            toUserLabel = null;
            initiatedByLabel = null;
            typeLabel = null;
            sentOnLabel = null;
            initiatedOnLabel = null;
            withUserLabel = null;
            priorityLabel = null;
            priorityLevelName = null;
            referenceNoLabel = null;
            isImmediate = false;
        }

        // not "Immediate": check for "Normal"
        long normalCheckFlags = 0x100L & dirtyFlags;
        boolean isNormal;
        if (normalCheckFlags != 0) {
                if (resultSet != null) {
                    priorityLevelName = resultSet.getPriorityLevelName();
                }
                if (priorityLevelName != null) {
                    // An exact match is needed, so "normal" or "Normal " does not count.
                    isNormal = priorityLevelName.equals("Normal");
                }
                else {
                    isNormal = false;
                }
            if(normalCheckFlags != 0) {
                if(isNormal) {
                        // 0x80 means "Normal"; 0x40 sends control to the "Very Urgent" check.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            isNormal = false;
        }

        // neither "Immediate" nor "Normal": check for "Very Urgent"
        long veryUrgentCheckFlags = 0x40L & dirtyFlags;
        Drawable priorityIcon;
        if (veryUrgentCheckFlags != 0) {
                boolean isVeryUrgent;
                if (priorityLevelName != null) {
                    isVeryUrgent = priorityLevelName.equals("Very Urgent");
                }
                else {
                    isVeryUrgent = false;
                }
            if(veryUrgentCheckFlags != 0) {
                if(isVeryUrgent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                Context context;
                int drawableId;
                // Both drawables are loaded with the context of the image view that will show
                // them.
                if (isVeryUrgent) {
                    context = this.attachmentIcon.getContext();
                    drawableId = R.drawable.ic_vector_veyurgent_file;
                }
                else {
                    context = this.attachmentIcon.getContext();
                    drawableId = R.drawable.ic_vector_other_file;
                }
                // Example: "Very Urgent" gives the very-urgent icon here, while a null name or an
                // unknown one such as "Urgent" gives the other-file icon. The later steps keep
                // this icon because neither "Normal" nor "Immediate" matched.
                priorityIcon = AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            priorityIcon = null;
        }
        // Without bit 0x100 (the name was "Immediate", or nothing relevant was dirty) the icon is
        // reset to null here, and is set again below only for "Immediate".
        if ((0x100L & dirtyFlags) != 0) {
                if (isNormal) {
                    // For "Normal" the very-urgent step was skipped and the icon is still null, so
                    // it is set here.
                    priorityIcon = AppCompatResources.getDrawable(this.attachmentIcon.getContext(), R.drawable.ic_vector_normal_file);
                }
        }
        else {
            priorityIcon = null;
        }
        long bindFlags = 0xcL & dirtyFlags;
        if (bindFlags != 0) {
                if (isImmediate) {
                    // For "Immediate" the icon is null at this point, since both earlier steps
                    // were skipped.
                    priorityIcon = AppCompatResources.getDrawable(this.attachmentIcon.getContext(), R.drawable.ic_vector_immediate_file);
                }
        }
        else {
            // With neither the result set nor a full rebind dirty, no icon is kept and the write
            // below is skipped.
            priorityIcon = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind; both lead to onClick, with codes 1 and
            // 2.
            this.card.setOnClickListener(mCallback3);
            this.statusIcon.setOnClickListener(mCallback4);
        }
        if (bindFlags != 0) {
            // The priority icon is shown in the superclass image view kept as attachmentIcon.
            this.attachmentIcon.setImageDrawable(priorityIcon);
            TextViewBindingAdapter.setTextIfChanged(this.typeText, typeLabel);
            TextViewBindingAdapter.setTextIfChanged(this.priorityLevelText, priorityLabel);
            TextViewBindingAdapter.setTextIfChanged(this.toUserText, toUserLabel);
            TextViewBindingAdapter.setTextIfChanged(this.withUserText, withUserLabel);
            TextViewBindingAdapter.setTextIfChanged(this.referenceNoText, referenceNoLabel);
            TextViewBindingAdapter.setTextIfChanged(this.sentOnText, sentOnLabel);
            TextViewBindingAdapter.setTextIfChanged(this.initiatedOnText, initiatedOnLabel);
            TextViewBindingAdapter.setTextIfChanged(this.initiatedByText, initiatedByLabel);
        }
    }

    @Override
    public final void onClick(View view, int listenerCode) {
        // localize variables for thread safety
        // viewModel
        MidaVikViewModel viewModel = mViewModel;
        // position
        Integer position = mPosition;

        // Both listener codes make the same call; any other code does nothing.
        if (listenerCode == 2) {

            boolean viewModelNull = false;
            // viewModel != null
            viewModelNull = (viewModel) != (null);
            if (viewModelNull) {

                if (view != null) {
                    // null check
                    if (viewModel != null) {
                        // read viewModel.onItemClick(view.getId(), position)

                        view.getId();
                        // position may be null and is passed on as it is.
                        viewModel.onItemClick(view.getId(), position);
                    }
                }
            }
        }
        else if (listenerCode == 1) {

            boolean viewModelNull = false;
            // viewModel != null
            viewModelNull = (viewModel) != (null);
            if (viewModelNull) {

                if (view != null) {
                    // null check
                    if (viewModel != null) {
                        // read viewModel.onItemClick(view.getId(), position)

                        view.getId();
                        viewModel.onItemClick(view.getId(), position);
                    }
                }
            }
        }
    }
}
