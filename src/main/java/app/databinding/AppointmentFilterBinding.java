/*
 * Keeps the appointment filter form in step with a JalvaNorViewModel. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits in one step, recomputes each text whose bits are set and pushes it into the
 * views. Clicks on the two date labels go through ClickHandler into onClick, which forwards the
 * clicked view id to the view model. Edits in etInput flow back into folderIdText through
 * titleCallback. The constructor must end with invalidateAll so that the first pass also installs
 * the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;
import app.jalvanor.JalvaNorViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binds the appointment filter layout to a JalvaNorViewModel. Each of the six observable
 * fields has local id 0–5 and dirty bit 1 << id. Bit 0x40 marks a new view model, and 0x80 marks
 * the one-time listener setup done after invalidateAll.
 */
public final class AppointmentFilterBinding extends EditFormBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to binding slots 9–17 for views that carry no binding expression, so
     * mapBindings can place them in the array after the tagged views in slots 0–8.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.toolbar, 9);
        VIEW_ID_INDEX.put(R.id.selectStartDate, 10);
        VIEW_ID_INDEX.put(R.id.selectStartDateicon, 11);
        VIEW_ID_INDEX.put(R.id.selectVBMEndDate, 12);
        VIEW_ID_INDEX.put(R.id.selectVBMEndDateicon, 13);
        VIEW_ID_INDEX.put(R.id.selectVBMStartTime, 14);
        VIEW_ID_INDEX.put(R.id.ic_selectAppiontmentFromTime, 15);
        VIEW_ID_INDEX.put(R.id.selectVBMEndTime, 16);
        VIEW_ID_INDEX.put(R.id.ic_selectAppiontmentToTime, 17);
    }

    public final AppCompatTextView endDateText;

    public final AppCompatTextView startDateText;

    public final ClickHandler startDateClickListener;

    public final ClickHandler endDateClickListener;

    public AppointmentFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index 0–17 used by the private
        // constructor and VIEW_ID_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_ID_INDEX));
    }
    private AppointmentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3–8 go to the base class constructor; the fields it stores are the ones whose tags
        // are cleared below.
        super(bindingComponent, root, (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatEditText) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
        );
        // mapBindings leaves a slot null when that view is absent from the inflated layout, so the
        // toolbar is checked before it is handed to ViewUtils.unbindView.
        Object toolbar = bindings[9];
        if (toolbar != null) {
            ViewUtils.unbindView((View) toolbar);
        }
        // Clearing each mapped view's tag drops the marker the layout used to locate it, so the
        // tag is free once the view is held in a field.
        tvLabelOne.setTag(null);
        tvLabelTwo.setTag(null);
        etInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        endDateText = (AppCompatTextView) bindings[1];
        endDateText.setTag(null);
        startDateText = (AppCompatTextView) bindings[2];
        startDateText.setTag(null);
        tvLabelThree.setTag(null);
        tvLabelFour.setTag(null);
        tvLabelFive.setTag(null);
        // Storing this binding under R.id.dataBinding lets data binding utilities find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on: 1 for the listener set on
        // tvLabelOne, 2 for the one set on tvLabelTwo.
        startDateClickListener = new ClickHandler(this, 1);
        endDateClickListener = new ClickHandler(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // pass. Because 0x80 is part of every mask in executeBindings, that pass computes every
        // text and also installs the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change reported during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below sees the same instance
        // even if setSelectionListener runs meanwhile.
        JalvaNorViewModel selectionListener = AppointmentFilterBinding.this.selectionListener;
        java.lang.String toUsersIndexValue = null;
        java.lang.String characterCountText = null;
        java.lang.String startDateValue = null;
        java.lang.String priorityValue = null;
        java.lang.String folderIdValue = null;
        java.lang.String endDateValue = null;

        // 0xff covers the six field bits, the view-model bit 0x40 and the setup bit 0x80; when
        // none is set, no value is recomputed.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80, e.g. 0xc1 = 0x80 | 0x40 | 0x1.
            // A field is therefore re-read when it changes, when the view model is replaced, or
            // after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField toUsersIndexState = null;

                    if (selectionListener != null) {
                        // read selectionListener.toUsersIndexText
                        toUsersIndexState = selectionListener.toUsersIndexText;
                    }
                // Re-registering under local id 0 moves the change listener to the current view
                // model's field, or drops it when the field or the view model is null, so
                // callbacks from a replaced view model stop setting bit 0x1.
                updateRegistration(0, toUsersIndexState);


                if (toUsersIndexState != null) {
                    // read the value of selectionListener.toUsersIndexText
                    toUsersIndexValue = (java.lang.String) toUsersIndexState.get();
                }
            }
            // The page count becomes text with a trailing space, e.g. 5 gives "5 ", and that text
            // is formatted with the characters_remaining string resource for tvLabelThree.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField pageCountState = null;

                    if (selectionListener != null) {
                        // read selectionListener.pageCountState
                        pageCountState = selectionListener.pageCountState;
                    }
                updateRegistration(1, pageCountState);


                // read String.valueOf(value of selectionListener.pageCountState) + " "
                StringBuilder characterCountBuilder = android.support.v4.media.b_2.j(java.lang.String.valueOf(pageCountState != null ? (Integer) pageCountState.get() : null) + " ");


                // read StringFormatter.format(tvLabelThree, R.string.characters_remaining, ...)
                characterCountText = StringFormatter.format(tvLabelThree, R.string.characters_remaining, characterCountBuilder);
            }
            // The local names do not match what is read: this block reads toDateText and feeds
            // startDateText, and the 0xe0 block reads messageText and feeds endDateText. Both
            // convert from yyyy-MM-dd order to dd-MM-yyyy order.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField startDateState = null;

                    if (selectionListener != null) {
                        // read selectionListener.toDateText
                        startDateState = selectionListener.toDateText;
                    }
                updateRegistration(2, startDateState);


                // read AppUtilsKt.convertDateFormat(value of selectionListener.toDateText, "yyyy-MM-dd", "dd-MM-yyyy")
                startDateValue = AppUtilsKt.convertDateFormat(startDateState != null ? (java.lang.String) startDateState.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField priorityState = null;

                    if (selectionListener != null) {
                        // read selectionListener.priorityText
                        priorityState = selectionListener.priorityText;
                    }
                updateRegistration(3, priorityState);


                if (priorityState != null) {
                    // read the value of selectionListener.priorityText
                    priorityValue = (java.lang.String) priorityState.get();
                }
            }
            // folderIdText feeds etInput and is the same field titleCallback writes to, which
            // makes etInput two-way bound.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField folderIdState = null;

                    if (selectionListener != null) {
                        // read selectionListener.folderIdText
                        folderIdState = selectionListener.folderIdText;
                    }
                updateRegistration(4, folderIdState);


                if (folderIdState != null) {
                    // read the value of selectionListener.folderIdText
                    folderIdValue = (java.lang.String) folderIdState.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField messageState = null;

                    if (selectionListener != null) {
                        // read selectionListener.messageText
                        messageState = selectionListener.messageText;
                    }
                updateRegistration(5, messageState);


                // read AppUtilsKt.convertDateFormat(value of selectionListener.messageText, "yyyy-MM-dd", "dd-MM-yyyy")
                endDateValue = AppUtilsKt.convertDateFormat(messageState != null ? (java.lang.String) messageState.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
        }
        // Listeners are attached only on 0x80, after invalidateAll, and not on a view model swap.
        // onClick and titleCallback read the current view model when they fire, so the attached
        // objects never need replacing.
        if ((dirtyFlags & 0x80L) != 0) {

            tvLabelOne.setOnClickListener(startDateClickListener);
            tvLabelTwo.setOnClickListener(endDateClickListener);

            TextViewBindingAdapter.setTextWatcher(etInput, titleCallback);
        }
        // View writes run only after every value is computed, each under the same mask that
        // produced its value. A view is touched only when its source was recomputed, so the null
        // defaults of skipped blocks never reach a view.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(etInput, folderIdValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(endDateText, endDateValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(startDateText, startDateValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(tvLabelThree, characterCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(tvLabelFour, toUsersIndexValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(tvLabelFive, priorityValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 or 0x80 alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped because 0x80 already
                // selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–5 match the updateRegistration calls in executeBindings; an unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionListenerToUsersIndexText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSelectionListenerPageCountState((ObservableField) object, fieldId);
            case 2 :
                return onChangeSelectionListenerStartDateText((ObservableField) object, fieldId);
            case 3 :
                return onChangeSelectionListenerPriorityText((ObservableField) object, fieldId);
            case 4 :
                return onChangeSelectionListenerFolderIdText((ObservableField) object, fieldId);
            case 5 :
                return onChangeSelectionListenerMessageText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionListenerToUsersIndexText(ObservableField SelectionListenerToUsersIndexText, int fieldId) {
        // Field id 0 is what a whole-value change such as ObservableField.set reports. Any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListenerPageCountState(ObservableField SelectionListenerPageCountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListenerStartDateText(ObservableField SelectionListenerStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListenerPriorityText(ObservableField SelectionListenerPriorityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListenerFolderIdText(ObservableField SelectionListenerFolderIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListenerMessageText(ObservableField SelectionListenerMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectionListener(@Nullable JalvaNorViewModel SelectionListener) {
        // The new view model is stored before bit 0x40 is set, so the scheduled pass reads it and
        // re-registers all six fields against it.
        this.selectionListener = SelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }


    // two-way binding: writes the edited text back into selectionListener.folderIdText
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        // Runs when etInput's text changes, through the watcher attached at setup. The text is
        // read first, then written into folderIdText only when both the view model and the field
        // are non-null; otherwise the edit is dropped. The write itself sets bit 0x10 through
        // onFieldChange, so the next pass passes the same text back to etInput through
        // setTextIfChanged.
        @Override
        public void onChange() {
            // InverseMethod: TextViewBindingAdapter.getTextString(etInput)
            java.lang.String titleValue = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // selectionListener != null
            boolean selectionListenerJavaLangObjectNull = false;
            // selectionListener
            JalvaNorViewModel selectionListener = AppointmentFilterBinding.this.selectionListener;
            // selectionListener.folderIdText
            ObservableField<java.lang.String> selectionListenerTitleText = null;
            // selectionListener.folderIdText != null
            boolean selectionListenerTitleTextJavaLangObjectNull = false;



            selectionListenerJavaLangObjectNull = (selectionListener) != (null);
            if (selectionListenerJavaLangObjectNull) {


                selectionListenerTitleText = selectionListener.folderIdText;

                selectionListenerTitleTextJavaLangObjectNull = (selectionListenerTitleText) != (null);
                if (selectionListenerTitleTextJavaLangObjectNull) {




                    selectionListenerTitleText.set(titleValue);
                }
            }
        }
    };
    @Override
    public final void onClick(android.view.View view, int sourceId) {
        // Both source ids forward view.getId() to onItemClick, so the view model tells the two
        // labels apart by view id rather than by sourceId. A null view or a null view model makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                // The view model is copied to a local, so the null check and the call see the same
                // instance.
                JalvaNorViewModel instance = selectionListener;

                boolean javaLangObjectNull = false;
                if (view != null) {

                    boolean selectionListenerJavaLangObjectNull = false;



                    selectionListenerJavaLangObjectNull = (instance) != (null);
                    javaLangObjectNull = selectionListenerJavaLangObjectNull;





                    if (javaLangObjectNull) {
                        instance.onItemClick(view.getId());
                    }
                }
                break;
            }
            case 2: {
                JalvaNorViewModel instance = selectionListener;

                boolean javaLangObjectNull = false;
                if (view != null) {

                    boolean selectionListenerJavaLangObjectNull = false;



                    selectionListenerJavaLangObjectNull = (instance) != (null);
                    javaLangObjectNull = selectionListenerJavaLangObjectNull;





                    if (javaLangObjectNull) {
                        instance.onItemClick(view.getId());
                    }
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set. Field initializers run before the constructor body, so
     * invalidateAll there replaces this value before any pass runs.
     */
    public long mDirtyFlags = -1L;
}
