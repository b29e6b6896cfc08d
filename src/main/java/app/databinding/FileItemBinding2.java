/*
 * Fills one file card from a ModelMyFiles.ResultSet and forwards taps on the card and on its icon
 * to the bound FileListViewModel. The subject and file number are shown as read. The other texts
 * are assembled from string-resource labels and result fields, including two creation dates passed
 * through AppUtilsKt.convertDateFormat, and one view receives a chain built from department,
 * section, HOD and status. Setters set a dirty bit under the lock and request a rebind.
 * executeBindings rebuilds every text when the result-set bit 0x2 or the full-rebind bit 0x8 is
 * set.
 */
package app.databinding;

import app.util.StringFormatter;

import app.ui.AppUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.viewmodel.FileListViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelMyFiles;

public final class FileItemBinding2 extends MyFilesItemBinding implements ClickHandler.ClickCallback {

       /**
        * Maps the imagehome view id to binding slot 10, so mapBindings finds that view by id.
        */
       public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Bits: 0x1 is the item, 0x2 the result set, 0x4 the position and 0x8 a full rebind; the mask
     * 0xa in executeBindings means the result set or a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views for binding
    public final androidx.appcompat.widget.AppCompatTextView fileSubjectText;
    public final androidx.appcompat.widget.AppCompatTextView fileNumberText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView lyingWithText;
    public final androidx.appcompat.widget.AppCompatTextView departmentText;
    public final androidx.appcompat.widget.AppCompatTextView creationDateText;
    /**
     * mCallback5 (id 2) is attached to iconView and mCallback4 (id 1) to cardView; these ids match
     * the cases in onClick.
     */
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback4;

    static {
        sViewsWithIds.put(R.id.imagehome, 10);
    }
    
    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 the card, 2 to 7 the text views kept here, 8 and 9 views
        // handed to the superclass, and 10 the image looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 9, 8 and 1 ahead of the binding component; this class
        // reads them back as iconView, nameView and cardView.
        super(root, (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[8], (CardView) bindings[1], bindingComponent);
        // ignored view
        AppCompatImageView imageHome = (AppCompatImageView) bindings[10];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.fileSubjectText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.fileSubjectText.setTag(null);
        this.fileNumberText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.fileNumberText.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.lyingWithText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.lyingWithText.setTag(null);
        this.departmentText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.departmentText.setTag(null);
        this.creationDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.creationDateText.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
            mCallback5 = new ClickHandler(this, 2);
            mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
                }

                @Override
                public final void invalidateAll() {
                        synchronized (this) {
                                // Replaces any pending bits with 0x8, which both the 0xa and the
                                // 0x8 masks include, so the next pass rebuilds every text and
                                // attaches both handlers.
                                mDirtyFlags = 8L;
                        }
                                requestRebind();
                }

                @Override
                public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    return false;
                }

                @Override
                public final void setItem(FileListViewModel Item) {
                this.mItem = Item;

                synchronized(this) {
        
                        // The item bit 0x1 is outside both masks, so setItem changes no view; the
                        // item is read only in onClick.
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(38);
                super.requestRebind();
                }

                @Override
                public final void setPosition(Integer Position) {
                this.mPosition = Position;

                synchronized(this) {
        
                        // The position bit 0x4 is likewise tested by no mask; the position matters
                        // only when a tap is forwarded.
                        mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                }

                @Override
                public final void setResultSet(ModelMyFiles.ResultSet ResultSet) {

        this.mResultSet = ResultSet;

        synchronized(this) {
        
                // Bit 0x2 is the one that makes executeBindings rebuild all seven texts from the
                // new result set.
                mDirtyFlags |= 0x2L;
        }
                notifyPropertyChanged(17);
                super.requestRebind();
                }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        
        com.cytalia.iwdms.model.filemodel.ModelMyFiles.ResultSet resultSet = this.mResultSet;
        java.lang.String resultSetFileSubject = null;
        // These locals have no initializer; each branch of the following if assigns them, which
        // Java requires before the later reads.
        java.lang.String creationDateLine;
        java.lang.String iwdms1Line;
        java.lang.String statusLine;
        java.lang.String lyingWithLine;
        java.lang.String descriptionLine;
        java.lang.String resultSetFileNumber;
            
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String resultSetDepartment;
            java.lang.String resultSetLyingWith;
            java.lang.String resultSetHOD;
            java.lang.String resultSetAction;
            java.lang.String resultSetCreationDate;
            java.lang.String resultSetIWDMS1FileStatus;
            java.lang.String resultSetIWDMS1CreationDate;
            java.lang.String resultSetSection;
            java.lang.String resultSetDescription;

                        // A null result set sets every field to null, and the assembly below still
                        // runs on those nulls.
                        if (resultSet != null) {
                                    // read resultSet.description
                                    resultSetDescription = resultSet.getDescription();
                                    // read resultSet.department
                                    resultSetDepartment = resultSet.getDepartment();
                                    // read resultSet.lyingWith
                                    resultSetLyingWith = resultSet.getLyingWith();
                                    // read resultSet.HOD
                                    resultSetHOD = resultSet.getHOD();
                                    // read resultSet.fileNumber
                                    resultSetFileNumber = resultSet.getFileNumber();
                                    // read resultSet.fileSubject
                                    resultSetFileSubject = resultSet.getFileSubject();
                                    // read resultSet.action
                                    resultSetAction = resultSet.getAction();
                                    // read resultSet.creationDate
                                    resultSetCreationDate = resultSet.getCreationDate();
                                    // read resultSet.IWDMS1FileStatus
                                    resultSetIWDMS1FileStatus = resultSet.getIWDMS1FileStatus();
                                    // read resultSet.IWDMS1CreationDate
                                    resultSetIWDMS1CreationDate = resultSet.getIWDMS1CreationDate();
                                    // read resultSet.Section
                                    resultSetSection = resultSet.getSection();
                            }
                        else {
                                    resultSetDescription = null;
                                    resultSetDepartment = null;
                                    resultSetLyingWith = null;
                                    resultSetHOD = null;
                                    resultSetSection = null;
                                    resultSetFileNumber = null;
                                    resultSetAction = null;
                                    resultSetCreationDate = null;
                                    resultSetIWDMS1FileStatus = null;
                                    resultSetIWDMS1CreationDate = null;
                        }

            // each line is "<label> : <value>", joined with " | "
            StringBuilder builder = new StringBuilder();
            // Each label is resolved together with a text view: the description line uses
            // descriptionText; department, section, HOD and status use departmentText; and the
            // IWDMS1 pieces use nameView.
            descriptionLine = androidx.activity.b_2.e(descriptionText, R.string.description, builder, " : ", resultSetDescription);
            StringBuilder builder1 = new StringBuilder();
            java.lang.String departmentLine = androidx.activity.b_2.e(departmentText, R.string.department, builder1, " : ", resultSetDepartment);
            StringBuilder builder2 = new StringBuilder();
            lyingWithLine = androidx.activity.b_2.e(lyingWithText, R.string.lying_with, builder2, " : ", resultSetLyingWith);
            // a missing HOD or the text "null" is shown as empty
            java.lang.String hodValue = resultSetHOD == null || kotlin.text.StringsKt.equals(resultSetHOD, "null", true) ? "" : resultSetHOD;
            // Both creation dates are passed from the pattern yyyy-MM-dd HH:mm:ss to dd-MM-yyyy
            // hh:mm a, that is day first with a 12-hour clock and an am/pm marker; what a null or
            // unparsable input yields is up to convertDateFormat.
            java.lang.String formattedCreationDate = AppUtilsKt.convertDateFormat(resultSetCreationDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            java.lang.String formattedIwdms1CreationDate = AppUtilsKt.convertDateFormat(resultSetIWDMS1CreationDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            // departmentLine is never set on a view by itself; it only starts the chain that ends
            // in statusLine.
            java.lang.String departmentWithSeparator = androidx.activity.b_2.g(departmentLine, " | ");
            StringBuilder builder3 = new StringBuilder();
            creationDateLine = androidx.activity.b_2.e(creationDateText, R.string.creation_date, builder3, " : ", formattedCreationDate);
            StringBuilder builder4 = new StringBuilder();
            java.lang.String iwdms1CreationDateLine = androidx.activity.b_2.e(nameView, R.string.iwdms_1_creation_date, builder4, " : ", formattedIwdms1CreationDate);
            StringBuilder builder5 = android.support.v4.media.b_2.j(departmentWithSeparator);
            // Each step feeds its result into the next call, threading the pieces in this order:
            // department line, section label, section value, HOD label, HOD value, status label,
            // action.
            java.lang.String sectionLabel = StringFormatter.appendString(departmentText, R.string.section, builder5);
            // A second chain starts from the IWDMS1 creation-date line and adds the file-status
            // label and the IWDMS1FileStatus value, giving iwdms1Line.
            java.lang.String iwdms1CreationDateWithSeparator = androidx.activity.b_2.g(iwdms1CreationDateLine, " | ");
            java.lang.String sectionLabelWithSeparator = androidx.activity.b_2.g(sectionLabel, " : ");
            StringBuilder builder6 = android.support.v4.media.b_2.j(iwdms1CreationDateWithSeparator);
            java.lang.String iwdms1StatusLabel = StringFormatter.appendString(nameView, R.string.iwdms_1_file_status, builder6);
            java.lang.String departmentSection = androidx.activity.b_2.g(sectionLabelWithSeparator, resultSetSection);
            java.lang.String iwdms1StatusLabelWithSeparator = androidx.activity.b_2.g(iwdms1StatusLabel, " : ");
            java.lang.String departmentSectionWithSeparator = androidx.activity.b_2.g(departmentSection, " | ");
            iwdms1Line = androidx.activity.b_2.g(iwdms1StatusLabelWithSeparator, resultSetIWDMS1FileStatus);
            StringBuilder builder7 = android.support.v4.media.b_2.j(departmentSectionWithSeparator);
            StringBuilder builder8 = android.support.v4.media.b_2.j(androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendString(departmentText,
                    R.string.hod, builder7), " : "), hodValue), " | "));
            // The value after the status label is the result's action field.
            statusLine = androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendString(departmentText, R.string.status, builder8), " : "), resultSetAction);
        }
        else {
            // These nulls exist only to satisfy definite assignment; the text block below uses the
            // same 0xa mask, so they are never shown.
            resultSetFileNumber = null;
            descriptionLine = null;
            lyingWithLine = null;
            statusLine = null;
            creationDateLine = null;
            iwdms1Line = null;
        }
        // Both listeners are attached only on a full rebind; later result-set changes leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.mCallback4);
            this.iconView.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fileSubjectText, resultSetFileSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fileNumberText, resultSetFileNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descriptionText, descriptionLine);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.lyingWithText, lyingWithLine);
            // departmentText receives statusLine, the combined department, section, HOD and status
            // text, not the department line alone.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentText, statusLine);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.creationDateText, creationDateLine);
            // nameView shows the IWDMS1 creation date and file status together.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameView, iwdms1Line);
        }
    }

                    @Override
                    public final void onClick(android.view.View v, int id) {
                                    // Case 1 is the card and case 2 the icon; both call
                                    // onCardClicked with the tapped view's id, so the view model
                                    // tells them apart by view id. Any other id does nothing.
                                    switch (id) {
                                            case 1: {
                                                    // localize variables for thread safety
                                                    // viewModel
                                                    FileListViewModel viewModel = this.mItem;
                                                    // position
                                                    java.lang.Integer position = this.mPosition;
                                                    // viewModel != null
                                                    boolean viewModelJavaLangObjectNull = false;
    
                                                    viewModelJavaLangObjectNull = (viewModel) != (null);
                                                    // A tap is dropped when no view model is bound or
                                                    // the view is null.
                                                    if (viewModelJavaLangObjectNull) {
                                                                if(v != null){
                                                                    v.getId();
                                                                    viewModel.onCardClicked(v.getId(), position);
                                                                }
                                                    }
                                            }
                                            break;
                                            case 2: {
                                                    // localize variables for thread safety
                                                    // viewModel
                                                    FileListViewModel viewModel = this.mItem;
                                                    // position
                                                    java.lang.Integer position = this.mPosition;
                                                    // viewModel != null
                                                    boolean viewModelJavaLangObjectNull = false;
    
                                                    viewModelJavaLangObjectNull = (viewModel) != (null);
                                                    if (viewModelJavaLangObjectNull) {
                                                                if(v != null){
                                                                    v.getId();
                                                                    viewModel.onCardClicked(v.getId(), position);
                                                                }
                                                    }
                                            }
                                            break;
                                                }
                                            }
}
