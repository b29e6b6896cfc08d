/*
 * Binds one approved-file card: four text views show the file subject, approver, file number and
 * description, and two more show dates chosen by whether the title equals "approved". A status
 * layout is hidden in the approved case. The resultSet, position, title and fileModel setters each
 * store their value, OR in a bit, notify and request a rebind; executeBindings takes and clears
 * the bits and updates only the views whose inputs changed. Card clicks reach onClick through
 * mCallback1, which forwards the view id and the stored position to the fileModel. The bits are
 * 0x1 position, 0x2 file model, 0x4 result set, 0x8 title and 0x10 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.viewmodel.FileListViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelGetApprovedFilesIntimation;

public final class ApprovedFileItemBinding extends ApprovedFilesBinding implements ClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView7;
    /**
     * Built once in the constructor from this binding and the number 1, and set as the card's
     * click listener during a full rebind; this class implements its callback.
     */
    public final ClickHandler mCallback1;

    public ApprovedFileItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the root, 1 the card, and 2, 4, 6 and 8 the superclass text
        // views. Slots 3 and 5 hold the subject and approver views, and slot 7 holds the status
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ApprovedFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.sizeView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, since every mask in executeBindings either includes it or
                // is reached through bits derived from it.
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
    public final void setResultSet(ModelGetApprovedFilesIntimation.ResultSet ResultSet) {
        this.resultSet = ResultSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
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
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public final void setFileModel(FileListViewModel FileModel) {
        this.fileModel = FileModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
        ModelGetApprovedFilesIntimation.ResultSet resultSet = this.resultSet;
        String title = this.title;
        String resultSetFileNumber = null;
        String resultSetFileDescription = null;
        String resultSetFileSubject = null;
        String resultSetApprovedBy = null;

        // 0x14 means the result set or a full rebind; a null resultSet leaves all four texts null.
        if ((dirtyFlags & 0x14L) != 0 && resultSet != null) {
                // read resultSet.fileDescription
                resultSetFileDescription = resultSet.getFileDescription();
                // read resultSet.approvedBy
                resultSetApprovedBy = resultSet.getApprovedBy();
                // read resultSet.fileNumber
                resultSetFileNumber = resultSet.getFileNumber();
                // read resultSet.fileSubject
                resultSetFileSubject = resultSet.getFileSubject();
        }
        // Both the title and the result set feed the date texts, so 0x1c (result set, title or
        // full rebind) gates the title test.
        long titleFlags = dirtyFlags & 0x1cL;
        boolean titleApproved = false;
        // Zero is View.VISIBLE, so the layout shows unless the title is approved.
        int statusLayoutVisibility = 0;
        if (titleFlags != 0) {
                // read title.equals("approved")
                titleApproved = title != null && title.equals("approved");
            if(titleFlags != 0) {
                // The approved branch sets 0x40 and 0x100, and the other branch sets 0x20 and
                // 0x80. Of these, 0x100, 0x80 and 0x20 decide below which dates are read and
                // converted.
                if(titleApproved) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= titleApproved ? 0x400L : 0x200L;
            }
            // the status layout is hidden (View.GONE) for approved files
            if((dirtyFlags & 0x18L) != 0 && titleApproved) {
                statusLayoutVisibility = 8;
            }
        }
        String resultSetApprovalDate = null;
        String formattedApprovalDate = null;
        String resultSetInitiatedOn = null;
        // 0x1a0 holds whenever either title branch ran. 0x180 reads approvalDate in both branches.
        // Only the approved branch (0x100) converts it from "yyyy-MM-dd HH:mm:ss" to a day-first
        // 12-hour pattern, and only the not-approved branch (0x20) reads initiatedOn.
        if ((dirtyFlags & 0x1a0L) != 0) {
                if((dirtyFlags & 0x180L) != 0) {
                        if (resultSet != null) {
                            // read resultSet.approvalDate
                            resultSetApprovalDate = resultSet.getApprovalDate();
                        }
                        if((dirtyFlags & 0x100L) != 0) {
                            formattedApprovalDate = AppUtilsKt.convertDateFormat(resultSetApprovalDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
                        }
                }
                if((dirtyFlags & 0x20L) != 0 && resultSet != null) {
                        // read resultSet.initiatedOn
                        resultSetInitiatedOn = resultSet.getInitiatedOn();
                }
        }
        long dateFlags = dirtyFlags & 0x1cL;
        String initiatedOnText = null;
        String approvalDateText = null;
        // For example, title "approved" gives nameView an empty string and dateView the converted
        // approval date. Title "pending" gives nameView initiatedOn and dateView the raw
        // approvalDate.
        if (dateFlags != 0) {
            initiatedOnText = titleApproved ? "" : resultSetInitiatedOn;
            approvalDateText = titleApproved ? formattedApprovalDate : resultSetApprovalDate;
        }
        // The listener is attached only on a full rebind; because onClick reads fileModel and
        // position at click time, later setter calls still take effect.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, resultSetFileSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, resultSetApprovedBy);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sizeView, resultSetFileNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, resultSetFileDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView7.setVisibility(statusLayoutVisibility);
        }
        if (dateFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameView, initiatedOnText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, approvalDateText);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // fileModel != null
        boolean fileModelJavaLangObjectNull = false;
        // fileModel
        FileListViewModel fileModel = this.fileModel;
        // position
        Integer position = this.position;

        fileModelJavaLangObjectNull = (fileModel) != (null);
        if (fileModelJavaLangObjectNull) {
            if((callbackArg_0) != (null)) {
                callbackArg_0.getId();
                fileModel.onCardClicked(callbackArg_0.getId(), position);
            }
        }
    }
}
