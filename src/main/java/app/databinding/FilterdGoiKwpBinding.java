/*
 * Data-binding class that fills one card from a ModelFilterdGOIKwp record and sends clicks on the
 * card to a GoiViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings() takes and clears those bits under the object's lock, builds label
 * texts and two row visibilities from the record, and writes them to six text views. Bit 0x2 marks
 * a new record and 0x8 a full rebind; the click listener is attached only on a full rebind, which
 * the constructor starts through invalidateAll(). onClick() reads viewModel and position when the
 * click happens and passes the clicked view's id with that position to onViewClicked().
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.filemodel.action.GoiViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp;

public final class FilterdGoiKwpBinding extends GoiKwpBinding implements ClickHandler.ClickCallback {

    /**
     * Maps a view id to its slot in the array that mapBindings() fills: R.id.imagehome goes to
     * slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 8);
    }
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    /**
     * Built with this binding as its ClickHandler.ClickCallback; onClick() below ignores sourceId,
     * so the 1 passed here does not change what happens.
     */
    public final ClickHandler mCallback18;

    public FilterdGoiKwpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() returns 9 slots, and the private constructor casts slots 0 to 7 to fixed
        // view types, so the layout must supply matching views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterdGoiKwpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes titleText and slot 1 cardView in the superclass; each mboundViewN below
        // is taken from slot N+1, so mboundView1 is slot 2.
        super(root, (AppCompatTextView) bindings[7], (CardView) bindings[1], bindingComponent);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new ClickHandler(this, 1);
        // Runs after every view field is assigned, because the pass it schedules,
        // executeBindings(), dereferences all of them.
        invalidateAll();
    }

    /**
     * Requests a full rebind. It replaces all pending bits with 0x8, which every mask in executeBindings()
     * includes. Because it runs last in the constructor, it also overwrites the all-ones starting
     * value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still pending, that is, while a executeBindings() pass has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setters only mark their bit, and the views change on the next executeBindings() pass. Setting viewModel
     * (0x1) or position (0x4) alone repaints nothing, because no view mask in executeBindings() contains those
     * bits.
     */
    @Override
    public final void setGoiItem(GoiViewModel GoiItem) {
        this.viewModel = GoiItem;
        // The bit is set under the same lock executeBindings() uses to read and clear the flags,
        // so it cannot be lost between those two steps.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter passes its own property id to notifyPropertyChanged(): 38 for the view
        // model, 17 for kwpDetail and 25 for position.
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setKwpDetail(ModelFilterdGOIKwp KwpDetail) {
        this.kwpDetail = KwpDetail;
        synchronized(this) {
            // 0x2 is the only setter bit inside the 0xa mask of executeBindings(), so this is the
            // one setter that leads to new texts and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() registers no observables, so every field change is reported as
        // unhandled and no bit is set.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter that runs during this pass sets a fresh
        // bit that the next pass handles instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelFilterdGOIKwp kwpDetail = this.kwpDetail;
        // 0xa is 0x2 (new kwpDetail) or 0x8 (full rebind). Example: after setKwpDetail() alone
        // dirtyFlags is 0x2, 0x2 & 0xa = 0x2, so all texts are rebuilt, while 0x2 & 0x8 = 0 leaves
        // the click listener as it is.
        long kwpDetailFlags = dirtyFlags & 0xaL;
        String kwpDetailObdatixReceivedFrom = null;
        String subjectText;
        String typeText;
        String letterSubjectText;
        int typeVisibility;
        String dateOfLetterText;
        String toOfficeText;
        int letterSubjectVisibility;
        String senderNameText;
        if (kwpDetailFlags != 0) {
            String kwpDetailDateofLetter;
            String kwpDetailToDepartment;
            String kwpDetailSenderName;
            String kwpDetailComment;
            String kwpDetailLetterSubject;
            String kwpDetailGoiPmoRefrenceNumber;
            String kwpDetailSubject;
            if (kwpDetail != null) {
                // read kwpDetail.obdatixReceivedFrom
                kwpDetailObdatixReceivedFrom = kwpDetail.getObdatixReceivedFrom();
                // read kwpDetail.dateofLetter
                kwpDetailDateofLetter = kwpDetail.getDateofLetter();
                // read kwpDetail.toDepartment
                kwpDetailToDepartment = kwpDetail.getToDepartment();
                // read kwpDetail.senderName
                kwpDetailSenderName = kwpDetail.getSenderName();
                // read kwpDetail.comment
                kwpDetailComment = kwpDetail.getComment();
                // read kwpDetail.subject
                kwpDetailSubject = kwpDetail.getSubject();
                // read kwpDetail.letterSubject
                kwpDetailLetterSubject = kwpDetail.getLetterSubject();
                // read kwpDetail.goiPmoRefrenceNumber
                kwpDetailGoiPmoRefrenceNumber = kwpDetail.getGoiPmoRefrenceNumber();
            } else {
                // With no record every field is null; the texts are still assembled, and both
                // optional rows end up GONE because TextUtils.isEmpty(null) is true.
                kwpDetailGoiPmoRefrenceNumber = null;
                kwpDetailDateofLetter = null;
                kwpDetailToDepartment = null;
                kwpDetailSenderName = null;
                kwpDetailComment = null;
                kwpDetailSubject = null;
                kwpDetailLetterSubject = null;
            }

            String obdatixReceivedFromText = androidx.activity.b_2.e(this.titleText, R.string.obdatix_received_from, new StringBuilder(), " : ", kwpDetailObdatixReceivedFrom);
            String formattedDateofLetter = AppUtilsKt.convertDateFormat(kwpDetailDateofLetter, "yyyy-MM-dd HH:mm:ss.S", "dd-MM-yyyy");
            senderNameText = androidx.activity.b_2.e(this.mboundView5, R.string.sender_name, new StringBuilder(), " : ", kwpDetailSenderName);
            typeText = androidx.activity.b_2.e(this.mboundView4, R.string.type, new StringBuilder(), " : ", kwpDetailComment);
            boolean kwpDetailCommentIsEmpty = TextUtils.isEmpty(kwpDetailComment);
            boolean kwpDetailLetterSubjectIsEmpty = TextUtils.isEmpty(kwpDetailLetterSubject);
            letterSubjectText = androidx.activity.b_2.e(this.mboundView3, R.string.letter_subject, new StringBuilder(), " : ", kwpDetailLetterSubject);
            String refrenceNumberPrefix = androidx.activity.b_2.g(kwpDetailGoiPmoRefrenceNumber, " | ");
            if (kwpDetailFlags != 0) {
                dirtyFlags |= kwpDetailCommentIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= kwpDetailLetterSubjectIsEmpty ? 0x20L : 0x10L;
            }
            String obdatixReceivedFromPrefix = androidx.activity.b_2.g(obdatixReceivedFromText, " | ");
            // An empty or null comment hides mboundView4 with View.GONE and an empty letter
            // subject hides mboundView3; a comment such as "Urgent" makes the row VISIBLE.
            typeVisibility = kwpDetailCommentIsEmpty ? View.GONE : View.VISIBLE;
            letterSubjectVisibility = kwpDetailLetterSubjectIsEmpty ? View.GONE : View.VISIBLE;
            // dateOfLetterText is built in steps from the reference number, the date_of_letter
            // resource, " : " and the result of convertDateFormat(); toOfficeText is built the
            // same way from the received-from text, the to_office resource and toDepartment, and
            // is the text titleText finally shows.
            String dateOfLetterLabel = StringFormatter.appendLabel(this.mboundView2, R.string.date_of_letter, android.support.v4.media.b_2.j(refrenceNumberPrefix));
            String toOfficeLabel = StringFormatter.appendLabel(this.titleText, R.string.to_office, android.support.v4.media.b_2.j(obdatixReceivedFromPrefix));
            String dateOfLetterLabelSeparated = androidx.activity.b_2.g(dateOfLetterLabel, " : ");
            String toOfficeLabelSeparated = androidx.activity.b_2.g(toOfficeLabel, " : ");
            dateOfLetterText = androidx.activity.b_2.g(dateOfLetterLabelSeparated, formattedDateofLetter);
            toOfficeText = androidx.activity.b_2.g(toOfficeLabelSeparated, kwpDetailToDepartment);
            subjectText = kwpDetailSubject;
        } else {
            // These defaults are never written to a view, because the view block below checks the
            // same 0xa mask that chose this branch.
            subjectText = null;
            typeVisibility = 0;
            letterSubjectVisibility = 0;
            dateOfLetterText = null;
            senderNameText = null;
            toOfficeText = null;
            letterSubjectText = null;
            typeText = null;
        }
        // Only invalidateAll() sets 0x8, so the listener is attached once per full rebind, not on
        // each record change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback18);
        }
        // Visibility is written in the same pass as the text, so a row hidden for an earlier
        // record shows again once a new record has content for it.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, subjectText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, dateOfLetterText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, letterSubjectText);
            this.mboundView3.setVisibility(letterSubjectVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, typeText);
            this.mboundView4.setVisibility(typeVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, senderNameText);
            TextViewBindingAdapter.setTextIfChanged(this.titleText, toOfficeText);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // viewModel and position are read at click time, so values set since the last rebind are
        // already used; nothing happens while viewModel is null.
        GoiViewModel goiItem = viewModel;
        Integer position = this.position;
        if (goiItem != null && callbackArg_0 != null) {
            goiItem.onViewClicked(callbackArg_0.getId(), position);
        }
    }
    // dirty flag: every bit is set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
