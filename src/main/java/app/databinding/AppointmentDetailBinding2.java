/*
 * Keeps an appointment form in step with a JalvaNorViewModel. Ten ObservableFields on the model
 * are each registered as an observable slot, and a change in one of them sets that slot's dirty
 * bit and requests a rebind. executeBindings takes the pending bits and re-reads only the slots
 * that need it. It passes four date fields through convertDateFormat with yyyy-MM-dd and
 * dd-MM-yyyy patterns and writes every result into its text view. Edits in inputText flow back
 * through the inverse listener into viewModel.comment, and the six click handlers each send the
 * clicked view's id to viewModel.onViewClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;

/**
 * Binds the appointment form to a JalvaNorViewModel. dirtyFlags bits 0x1 to 0x200 belong to
 * observable slots 0 to 9. Bit 0x400 means the view model was replaced, and bit 0x800 means a full
 * invalidation.
 */
public final class AppointmentDetailBinding2 extends RelativeFormBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of views found by id rather than by binding tag to indices 17 to 25 of the
     * array built by mapBindings. These indices lie above the 0 to 16 that the constructor reads
     * as tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView calendarDateView;
    public final AppCompatTextView endDateView;
    public final AppCompatTextView messageView;
    /**
     * Each of the six ClickHandlers carries a source id from 1 to 6 that comes back to onClick as
     * sourceId; which view gets which handler is decided in executeBindings.
     */
    public final ClickHandler clickListenerOne;
    public final ClickHandler clickListenerThree;
    public final ClickHandler clickListenerTwo;
    public final ClickHandler clickListenerSix;
    public final AppCompatTextView priorityView;
    public final ClickHandler clickListenerFive;
    public final ClickHandler clickListenerFour;
    public final AppCompatTextView startDateView;
    public final AppCompatTextView toUsersView;
    // Two-way binding: copies the edited text back into the view model
    public InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is read first and then dropped if no view model or no comment field is
            // bound yet, so edits made before setViewModel are not stored anywhere.
            String temp = TextViewBindingAdapter.getTextString(inputText);
            JalvaNorViewModel viewModel = AppointmentDetailBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> comment = viewModel.comment;
                if (comment != null) {
                    // Once executeBindings has registered comment as slot 4, this set reaches
                    // Observable_4, which marks bit 0x10 and leads to a pass that writes the value
                    // back into inputText.
                    comment.set(temp);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with
     * exactly 0x800. After construction every read and write of this field happens inside
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // Built once per class load; the indices here must stay in step with the 26 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.selectStartDateicon, 18);
        sViewsWithIds.put(R.id.selectVBMEndDateicon, 19);
        sViewsWithIds.put(R.id.ic_selectAppiontmentFromTime, 20);
        sViewsWithIds.put(R.id.ic_selectAppiontmentToTime, 21);
        sViewsWithIds.put(R.id.Dateicon, 22);
        sViewsWithIds.put(R.id.VBMEndDateicon, 23);
        sViewsWithIds.put(R.id.FromTime, 24);
        sViewsWithIds.put(R.id.ic_ToTime, 25);
    }

    public AppointmentDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 26 slots, enough for indices 0 to 25, so that both the tagged views
        // and the id-only views listed in sViewsWithIds get a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private AppointmentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten of the found views go to the parent's fields. Java matches them by position, so this
        // order decides which index becomes titleText, subtitleText, inputText, the four layouts
        // and the three labels.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatEditText) bindings[14],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[9],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);

        // Index 17 holds the toolbar id from sViewsWithIds; the check skips ViewUtils.bind when
        // the layout did not yield that view.
        if (bindings[17] != null) ViewUtils.bind((View) bindings[17]);
        // These views have already been located, so their binding tags are cleared; the same is
        // done for every view this class keeps.
        titleText.setTag(null);
        subtitleText.setTag(null);
        inputText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        calendarDateView = (AppCompatTextView) bindings[1];
        calendarDateView.setTag(null);

        toUsersView = (AppCompatTextView) bindings[10];
        toUsersView.setTag(null);

        priorityView = (AppCompatTextView) bindings[12];
        priorityView.setTag(null);

        startDateView = (AppCompatTextView) bindings[2];
        startDateView.setTag(null);

        messageView = (AppCompatTextView) bindings[6];
        messageView.setTag(null);

        endDateView = (AppCompatTextView) bindings[8];
        endDateView.setTag(null);

        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        fourthLayout.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can get back to the binding.
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickHandler is the sourceId that onClick later receives for
        // clicks routed through it.
        clickListenerFive = new ClickHandler(this, 5);
        clickListenerOne = new ClickHandler(this, 1);
        clickListenerSix = new ClickHandler(this, 6);
        clickListenerTwo = new ClickHandler(this, 2);
        clickListenerThree = new ClickHandler(this, 3);
        clickListenerFour = new ClickHandler(this, 4);
        // Sets bit 0x800 and asks for a pass, so the first pass fills every view and attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }


    /**
     * Runs one binding pass. Every slot block is guarded by 0xc00 plus that slot's bit, so it runs
     * when the field changed, the view model was replaced (0x400) or everything was invalidated
     * (0x800). For example, a change to comment leaves only 0x10 set; 0x10 & 0xc10 is non-zero but
     * 0x10 & 0xc01 is zero, so only the comment block and the inputText write run. A skipped block
     * leaves its local null, and its view write is skipped by the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalvaNorViewModel viewModel = this.viewModel;
        String name = null;
        String startTime = null;
        String endTime = null;
        String date = null;
        String strComment = null;
        String priority = null;
        String endDate = null;
        String startDate = null;
        String intendedFor = null;
        String remainingCharacterCount = null;

        // 0xfff covers every bit in use, so this holds whenever anything at all is pending.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                // With no view model the field stays null, and passing null to updateRegistration
                // drops whatever listener slot 0 had; the view then receives null text.
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.fromTime;
                }
                // Registers this field as local slot 0, replacing any field held in that slot
                // before. Later sets on it reach onFieldChange with localFieldId 0.
                updateRegistration(0, field);
                if (field != null) {
                    // The fromTime value is kept in intendedFor and written to toUsersView.
                    intendedFor = field.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    // currentToTime is kept in endTime and written to thirdLabel.
                    field = viewModel.currentToTime;
                }
                updateRegistration(1, field);
                if (field != null) {
                    endTime = field.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.currentEndDate;
                }
                updateRegistration(2, field);

                // A missing field hands null to convertDateFormat. The result is kept in startDate
                // and shown in startDateView.
                startDate = AppUtilsKt.convertDateFormat(field != null ? field.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Integer> field = null;
                if (viewModel != null) {
                    field = viewModel.remainingCharacters;
                }
                updateRegistration(3, field);

                // The count is joined to the characters_remaining string with one space between
                // them; for 42 the label reads "42 " followed by that string's text. The resources
                // are taken from firstLabel, the label that shows the result.
                remainingCharacterCount = String.valueOf(field != null ? field.get() : null) + " "
                        + firstLabel.getResources().getString(R.string.characters_remaining);
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.comment;
                }
                // comment is kept in strComment and written to inputText; it is also the field the
                // inverse listener sets.
                updateRegistration(4, field);
                if (field != null)
                    strComment = field.get();
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.currentStartDate;
                }
                updateRegistration(5, field);
                // currentStartDate is converted the same way, kept in endDate and shown in
                // calendarDateView.
                endDate = AppUtilsKt.convertDateFormat(field != null ? field.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.currentFromTime;
                }
                // currentFromTime is kept in startTime and written to secondLabel.
                updateRegistration(6, field);
                if (field != null) {
                    startTime = field.get();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.endDate;
                }
                updateRegistration(7, field);
                // The endDate field is converted, kept in date and shown in endDateView.
                date = AppUtilsKt.convertDateFormat(field != null ? field.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");

            }
            // Slot 8's mask 0xd00 is 0xc00 plus its bit 0x100; toTime is kept in priority and
            // written to priorityView.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.toTime;
                }
                updateRegistration(8, field);
                if (field != null) {
                    priority = field.get();
                }

            }
            // Slot 9's mask 0xe00 is 0xc00 plus 0x200. startDate is converted even when the read
            // leaves name null, and the result is shown in messageView.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.startDate;
                }
                updateRegistration(9, field);
                if (field != null) {
                    name = field.get();
                }
                name = AppUtilsKt.convertDateFormat(name, "yyyy-MM-dd", "dd-MM-yyyy");
            }
        }


        // Listeners are attached only on a full invalidation. setViewModel sets only 0x400, so a
        // new view model keeps the listeners attached earlier. thirdLayout gets handler four and
        // fourthLayout handler three; onClick treats all six alike.
        if ((dirtyFlags & 0x800L) != 0) {
            titleText.setOnClickListener(clickListenerFive);
            subtitleText.setOnClickListener(clickListenerSix);
            TextViewBindingAdapter.setTextWatcher(inputText, callback);
            firstLayout.setOnClickListener(clickListenerOne);
            secondLayout.setOnClickListener(clickListenerTwo);
            thirdLayout.setOnClickListener(clickListenerFour);
            fourthLayout.setOnClickListener(clickListenerThree);
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(inputText, strComment);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(calendarDateView, endDate);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(toUsersView, intendedFor);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(priorityView, priority);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(startDateView, startDate);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(messageView, name);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(endDateView, date);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(firstLabel, remainingCharacterCount);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(secondLabel, startTime);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(thirdLabel, endTime);
        }
    }

    /**
     * Called when a registered field reports a change; localFieldId is the slot number given to
     * updateRegistration. Returning true marks the binding dirty and leads to a rebind. Any slot
     * outside 0 to 9 returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret;
        switch (localFieldId) {
            case 0: {
                ret = Observable_0((ObservableField) object, fieldId);
            }
            break;
            case 1: {
                ret = Observable_1((ObservableField) object, fieldId);
            }
            break;
            case 2: {
                ret = Observable_2((ObservableField) object, fieldId);
            }
            break;
            case 3: {
                ret = Observable_3((ObservableField) object, fieldId);
            }
            break;
            case 4: {
                ret = Observable_4((ObservableField) object, fieldId);
            }
            break;
            case 5: {
                ret = Observable_5((ObservableField) object, fieldId);
            }
            break;
            case 6: {
                ret = Observable_6((ObservableField) object, fieldId);
            }
            break;
            case 7: {
                ret = Observable_7((ObservableField) object, fieldId);
            }
            break;
            case 8: {
                ret = Observable_8((ObservableField) object, fieldId);
            }
            break;
            case 9: {
                ret = Observable_9((ObservableField) object, fieldId);
            }
            break;
            default: {
                ret = false;
            }
            break;
        }
        return ret;
    }

    /**
     * Only fieldId 0, the id ObservableField.set reports for a whole-value change, marks slot 0;
     * any other id returns false. Observable_1 to Observable_9 work the same way for bits 0x2
     * through 0x200.
     */
    private boolean Observable_0(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                // Shares its lock with executeBindings. A bit set here either lands before a pass
                // reads the flags and is handled there, or lands after and waits for the next
                // pass.
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }


    private boolean Observable_1(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_2(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_3(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_4(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_5(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_6(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_7(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_8(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    private boolean Observable_9(ObservableField ObservableField, int fieldId) {
        boolean ret;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200;
                }
                ret = true;
            }
            break;
            default:
                ret = false;
        }
        return ret;
    }

    /**
     * All six source ids do the same thing: the clicked view's own id goes to
     * viewModel.onViewClicked, so the view model tells clicks apart by view id and not by
     * sourceId. Nothing happens with no view model, a null view, or a sourceId outside 1 to 6.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        JalvaNorViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }

                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }

                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (view != null) {
                        int v = view.getId();
                        viewModel.onViewClicked(v);
                    }
                }
                break;
        }
    }

    /**
     * True while any bit is waiting for a pass, including the 0x800 left by the constructor.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites instead of adding, which drops pending slot bits. Nothing is lost, because 0x800
     * is part of every mask, so the next pass re-reads all ten fields and attaches the listeners
     * again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800;
        }
        requestRebind();
    }

    /**
     * The model is stored before the bit and the rebind request, so the pass reads the new model.
     * Bit 0x400 makes every slot re-register against the new model's fields, which moves each
     * listener off the old model's fields.
     */
    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
