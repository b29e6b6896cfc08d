/*
 * Finds the open-RTI form's 46 views through one id map, hands them to FormLargeBinding, then
 * wires two click listeners. Setting the view model only records it and marks bit 0x1.
 * executeBindings acts on bit 0x2 alone, which invalidateAll and the initial flags set, and
 * attaches the listeners at that point. A click reaches onClick, which forwards the clicked view's
 * id to the current view model, so a view model set after binding is still used without another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.zues.searchable_spinner.SearchableSpinner;

import app.callback.ClickHandler;
import app.office.OpenRtiViewModel;

/**
 * Binds activity_open_rti, the open-RTI form. Every view is found by its id; the screen fills the
 * texts and spinners itself. The add-cost and save buttons report their ids to
 * OpenRtiViewModel.onSaveOrAddClick.
 */
public final class RfaFormBinding extends FormLargeBinding implements ClickHandler.ClickCallback {

    /**
     * Each id maps to the slot whose cast below takes it. Slot 0 is the root layout, slots 1 to 43
     * go to the superclass constructor in this order, and slots 44 and 45 are set as fields.
     * Inserting or reordering an entry here without matching the casts hands a view to the wrong
     * parameter or fails the cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnAddCost, 1);
        sViewsWithIds.put(R.id.btnReturn, 2);
        sViewsWithIds.put(R.id.btnSaveQuery, 3);
        sViewsWithIds.put(R.id.cardCost, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.edtOther, 6);
        sViewsWithIds.put(R.id.etReply, 7);
        sViewsWithIds.put(R.id.etStoppedTimer, 8);
        sViewsWithIds.put(R.id.txtOwner, 9);
        sViewsWithIds.put(R.id.llAaCommentsGroup, 10);
        sViewsWithIds.put(R.id.llAaComments, 11);
        sViewsWithIds.put(R.id.llApio, 12);
        sViewsWithIds.put(R.id.llCost, 13);
        sViewsWithIds.put(R.id.llOffice, 14);
        sViewsWithIds.put(R.id.llPio, 15);
        sViewsWithIds.put(R.id.llRfa, 16);
        sViewsWithIds.put(R.id.llSubject, 17);
        sViewsWithIds.put(R.id.llUser, 18);
        sViewsWithIds.put(R.id.tvCommentLabel, 19);
        sViewsWithIds.put(R.id.rvCost, 20);
        sViewsWithIds.put(R.id.rvDocuments, 21);
        sViewsWithIds.put(R.id.spDepartment, 22);
        sViewsWithIds.put(R.id.spOffice, 23);
        sViewsWithIds.put(R.id.spStatus, 24);
        sViewsWithIds.put(R.id.spSubjects, 25);
        sViewsWithIds.put(R.id.spTimer, 26);
        sViewsWithIds.put(R.id.spUser, 27);
        sViewsWithIds.put(R.id.tvAaComments, 28);
        sViewsWithIds.put(R.id.tvAaFileNumber, 29);
        sViewsWithIds.put(R.id.tvComments, 30);
        sViewsWithIds.put(R.id.tvCurrentComments, 31);
        sViewsWithIds.put(R.id.tvCurrentReply, 32);
        sViewsWithIds.put(R.id.tvOfficeName, 33);
        sViewsWithIds.put(R.id.tvQueryDesc, 34);
        sViewsWithIds.put(R.id.tvQueryId, 35);
        sViewsWithIds.put(R.id.tvQuery, 36);
        sViewsWithIds.put(R.id.tvReceivedDate, 37);
        sViewsWithIds.put(R.id.tvReply, 38);
        sViewsWithIds.put(R.id.tvRequestNo, 39);
        sViewsWithIds.put(R.id.tvRtiRequestNo, 40);
        sViewsWithIds.put(R.id.tvStatus, 41);
        sViewsWithIds.put(R.id.tvTimer, 42);
        sViewsWithIds.put(R.id.tvTotalCost, 43);
        sViewsWithIds.put(R.id.tvInformationLabel, 44);
        sViewsWithIds.put(R.id.tvTotalPayable, 45);
    }

    /**
     * Built once in the constructor and reused on every pass.
     */
    private final View.OnClickListener addCostClick;
    private final View.OnClickListener saveClick;
    /**
     * Starts with all bits set, so the first pass attaches the listeners; 0x1 marks a new view
     * model and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public RfaFormBinding(DataBindingComponent bindingComponent, View root) {
        // 46 slots: the root plus the 45 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private RfaFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, so bindings[1] (btnAddCost) is the first view and
        // bindings[43] (tvTotalCost) the last.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (CardView) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (AppCompatTextView) bindings[19],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[21],
                (AppCompatSpinner) bindings[22],
                (AppCompatSpinner) bindings[23],
                (AppCompatSpinner) bindings[24],
                (SearchableSpinner) bindings[25],
                (AppCompatSpinner) bindings[26],
                (AppCompatSpinner) bindings[27],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[43]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 44 and 45 are assigned directly instead of through the superclass constructor.
        informationLabel = (AppCompatTextView) bindings[44];
        totalPayableView = (AppCompatTextView) bindings[45];
        // Each handler is built with this binding as its callback and its own number: 1 for
        // add-cost and 2 for save.
        addCostClick = new ClickHandler(this, 1);
        saveClick = new ClickHandler(this, 2);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(OpenRtiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers that viewModel changed, then schedules a
        // pass. That pass changes no view, because bit 0x1 is never read.
        notifyPropertyChanged(com.cytalia.iwdms.BR.viewModel);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listeners never change, so they are set on the full rebind only.
        if ((flags & 0x2L) != 0) {
            // addCostClick and saveClick go to labelOne and labelThree; a later full rebind sets
            // the same objects again.
            labelOne.setOnClickListener(addCostClick);
            labelThree.setOnClickListener(saveClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        OpenRtiViewModel viewModel = this.viewModel;
        // A click before setViewModel, or with a null view, is dropped.
        if (viewModel != null && view != null) {
            // sourceId is ignored; the view model tells the buttons apart by view id, e.g.
            // R.id.btnAddCost or R.id.btnSaveQuery.
            viewModel.onSaveOrAddClick(view.getId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. Dropping 0x1 loses nothing, because
            // no pass reads it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** No observable fields are bound. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
