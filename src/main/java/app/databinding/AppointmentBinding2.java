/*
 * Keeps an edit form in step with a view model through a bit set of dirty flags. Six observed
 * fields, setViewModel and invalidateAll each set their own bit, and requestRebind schedules
 * executeBindings. That method then re-reads only the values whose masks meet a snapshot of the
 * flags. Bits 0x1 to 0x20 belong to local field ids 0 to 5, 0x40 to setViewModel and 0x80 to
 * invalidateAll, and only 0x80 attaches the click handlers and the text watcher. The handlers and
 * the watcher read viewModel when they fire, so they follow later setViewModel calls without being
 * reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.R;

/**
 * Binds six ObservableField values of a JalvaNorViewModel into the form, writes edits of
 * inputEdit back to folderIdText, and forwards title and subtitle clicks to the view model.
 */
public final class AppointmentBinding2 extends EditFormBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray viewIndexes;

    public AppointmentBinding2(DataBindingComponent bindingComponent, View root_) {
        // The array is built in a static helper because it must exist before the superclass
        // constructor call, which has to come first.
        this(bindingComponent, root_, mapViews(bindingComponent, root_));
    }

    private AppointmentBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 3 to 8 feed the superclass in the order its constructor takes them. Slots 1 and 2
        // are kept in this class as startDateText and endDateText.
        super(bindingComponent, root_, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatEditText) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        // Clears the tags that mapBindings used to locate these views.
        titleText.setTag(null);
        subtitleText.setTag(null);
        inputEdit.setTag(null);
        final LinearLayout linearLayout=(LinearLayout)bindings[0];
        linearLayout.setTag(null);
        startDateText=(AppCompatTextView)bindings[1];
        startDateText.setTag(null);
        endDateText=(AppCompatTextView)bindings[2];
        endDateText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);

        countText.setTag(null);
        root_.setTag(R.id.dataBinding, this);

        // The integer given to each ClickHandler comes back as the id argument of onClick: 1 marks
        // the title, 2 the subtitle. Both handlers must exist before invalidateAll leads to
        // executeBindings attaching them.
        subtitleClickHandler = new ClickHandler(this, 2);
        titleClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root_) {
        // The array has 18 slots: 0 is the root, 1 to 8 are the views the constructor uses, and 9
        // to 17 are the ids listed in viewIndexes.
        final Object[] bindings=ViewDataBinding.mapBindings(bindingComponent, root_, 18,
                null, viewIndexes);
        AppCompatImageView ic_selectAppiontmentFromTime = (AppCompatImageView) bindings[15];
        AppCompatImageView ic_selectAppiontmentToTime = (AppCompatImageView) bindings[17];
        RelativeLayout selectStartDate = (RelativeLayout) bindings[10];
        AppCompatImageView selectStartDateicon = (AppCompatImageView) bindings[11];
        RelativeLayout selectVBMEndDate = (RelativeLayout) bindings[12];
        AppCompatImageView selectVBMEndDateicon = (AppCompatImageView) bindings[13];
        RelativeLayout selectVBMEndTime = (RelativeLayout) bindings[16];
        RelativeLayout selectVBMStartTime = (RelativeLayout) bindings[14];
        // The toolbar slot is null when the layout has no view with that id, so it is passed to
        // ViewUtils.hideView only when present.
        Object oToolbar = bindings[9];
        if (oToolbar != null) {
            ViewUtils.hideView((View) oToolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags=0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        String folderId = null;
        String priority = null;
        String status = null;
        String toUsersIndex = null;
        String date = null;
        String message= null;

        JalvaNorViewModel itemModel=viewModel;

        // 0xff matches any of the eight bits. Each inner mask adds 0x40 and 0x80 to one field's
        // bit, so a field is re-read when it changed, when the view model was replaced, or on full
        // invalidation. For example, after setViewModel the snapshot is 0x40, which meets all six
        // masks.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> field=itemModel!=null?itemModel.toUsersIndexText:null;
                // updateRegistration ties local id 0 to the current field, or removes the old
                // listener when the field is null. Later changes to the field then arrive in
                // onFieldChange with localFieldId 0.
                updateRegistration(0,field);
                toUsersIndex=field!=null?field.get():null;
            }if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> pageCountState=itemModel!=null?itemModel.pageCountState:null;
                updateRegistration(1,pageCountState);
                // When the field or its value is null, an empty string is used. A count of 42
                // therefore yields "42 " and a missing count yields " " before the text is passed
                // on and formatted with the characters_remaining resource.
                status = StringFormatter.format(statusText, R.string.characters_remaining, android.support.v4.media.b_2.j((pageCountState!=null&&pageCountState.get()!=null?String.valueOf(pageCountState.get()):"") + " "));
            }if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> field=itemModel!=null?itemModel.endDateText:null;
                updateRegistration(2,field);
                // Converts the stored value from the yyyy-MM-dd pattern to dd-MM-yyyy before
                // display. A null field hands null to the converter.
                date=AppUtilsKt.convertDateFormat(field!=null?field.get():null, "yyyy-MM-dd", "dd-MM-yyyy");
            }if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> field=itemModel!=null?itemModel.priorityText:null;
                updateRegistration(3,field);
                priority=field!=null?field.get():null;
            }if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> field=itemModel!=null?itemModel.folderIdText:null;
                updateRegistration(4,field);
                folderId=field!=null?field.get():null;
            }if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> field=itemModel!=null?itemModel.messageText:null;
                updateRegistration(5,field);
                // messageText goes through the same pattern conversion and is shown in
                // startDateText below.
                message=AppUtilsKt.convertDateFormat(field!=null?field.get():null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
        }

        // Only full invalidation attaches the listeners. A new view model needs no reattachment,
        // because the handlers and the watcher look up viewModel each time they run.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleText.setOnClickListener(this.titleClickHandler);
            this.subtitleText.setOnClickListener(this.subtitleClickHandler);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, this.textListener);
        }
        // This is the forward half of the two-way link whose reverse half is textListener. Typing
        // sets folderIdText, its change sets bit 0x10, and the new value comes back through this
        // call.
        if ((dirtyFlags & 0xd0L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputEdit, folderId);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.startDateText, message);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.endDateText, date);
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(statusText, status);
        }
        // toUsersIndexText is shown in dateText, and priorityText in countText below. Each pairing
        // uses its own field's mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(dateText, toUsersIndex);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(countText, priority);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80 alone, which meets every mask in executeBindings. The next pass
            // therefore re-reads all six fields and attaches the listeners.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case turns a change into
        // that field's dirty bit. Ids outside 0 to 5 are declined.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToUsersIndexText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPageCountState((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelEndDateText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPriorityText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelFolderIdText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelToUsersIndexText(ObservableField<String> ViewModelToUsersIndexText, int fieldId) {
        // ObservableField reports its changes with field id 0. Any other id leaves the flags
        // untouched and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageCountState(ObservableField<Integer> ViewModelPageCountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDateText(ObservableField<String> ViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriorityText(ObservableField<String> ViewModelPriorityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFolderIdText(ObservableField<String> ViewModelFolderIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageText(ObservableField<String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(JalvaNorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every field mask match on the next pass, so values are re-read from
            // the new model and registrations move to its fields. With a null model, each field
            // reads as null.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        JalvaNorViewModel itemModel;
        // Both cases forward the clicked view's id rather than the handler id, so the view model
        // tells title and subtitle apart by view id. Nothing happens without a view model or a
        // view.
        switch (id) {
            case 1:
                itemModel = viewModel;
                if (itemModel != null) {
                    if (view != null) {
                        view.getId();
                        itemModel.onItemSelected(view.getId());

                    }
                }
                break;
            case 2:
                itemModel = viewModel;
                if (itemModel != null) {
                    if (view != null) {
                        view.getId();
                        itemModel.onItemSelected(view.getId());

                    }
                }
                break;
        }
    }
    /**
     * Runs on text changes in inputEdit once setTextWatcher has attached it. It copies the text
     * into folderIdText of the current view model; the text is not stored when the model or the
     * field is missing.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String inputEditTextString = app.binding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            JalvaNorViewModel itemModel = viewModel;
            boolean itemModelIsNotNull = itemModel != null;
            if (itemModelIsNotNull) {
                ObservableField<String> folderIdText = itemModel.folderIdText;
                boolean folderIdTextIsNotNull = folderIdText != null;
                if (folderIdTextIsNotNull) {
                    folderIdText.set(inputEditTextString);
                }
            }
        }

    };
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    public long dirtyFlags = -1;
    /**
     * Assigned from slots 1 and 2 in the constructor rather than passed to the superclass.
     */
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;

    public final ClickHandler subtitleClickHandler;
    public final ClickHandler titleClickHandler;
    static {

        // Slots 9 to 17 must stay below the count of 18 passed to mapBindings. The views listed
        // here are only located; no values are bound to them.
        viewIndexes=new SparseIntArray();
        viewIndexes.put(R.id.toolbar,9);
        viewIndexes.put(R.id.selectStartDate,10);
        viewIndexes.put(R.id.selectStartDateicon,11);
        viewIndexes.put(R.id.selectVBMEndDate,12);
        viewIndexes.put(R.id.selectVBMEndDateicon,13);
        viewIndexes.put(R.id.selectVBMStartTime,14);
        viewIndexes.put(R.id.ic_selectAppiontmentFromTime,15);
        viewIndexes.put(R.id.selectVBMEndTime,16);
        viewIndexes.put(R.id.ic_selectAppiontmentToTime,17);
    }
}
