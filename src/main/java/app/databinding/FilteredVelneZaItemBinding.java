/*
 * Binds one filtered VelneZa entry into a clickable card showing subject, a date line, letter
 * subject, comment, sender name and a to-department title line. setModel marks the model bit and
 * schedules executeBindings. That pass snapshots and clears the bits, derives every text and
 * visibility from the model in one block, and picks which sender name to show from the model's
 * mpType. The view model and count are read only when the card is tapped, and they go to
 * handleItemClick together with the view id.
 */
package app.databinding;

import app.util.StringFormatter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp;
import app.callback.ClickHandler;
import app.velneza.VelneZaViewModel;

/**
 * Binds one filtered VelneZa row. Its dirty bits differ from the other item bindings: 0x1 view
 * model, 0x2 model, 0x4 count, 0x8 full rebind. Bits 0x10 to 0x200 are only set on the local copy
 * inside executeBindings.
 */
public final class FilteredVelneZaItemBinding extends FilteredVelneZaBinding implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings to also record the view with id imagehome, placing it at slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8. After that,
     * only the setters and invalidateAll write it.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView letterSubjectView;
    public final AppCompatTextView commentView;
    public final AppCompatTextView senderNameView;
    public final ClickHandler clickListener;

    public FilteredVelneZaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1 the card, 2 to 6 the subject, date, letter subject,
        // comment and sender views, 7 the title view and 8 the imagehome view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FilteredVelneZaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The card and title view are superclass fields, so they are passed to its constructor
        // rather than assigned here.
        super(root, (AppCompatTextView) bindings[7], (CardView) bindings[1], bindingComponent);

        this.card.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.subjectView = (AppCompatTextView) bindings[2];
        this.subjectView.setTag(null);

        this.dateView = (AppCompatTextView) bindings[3];
        this.dateView.setTag(null);

        this.letterSubjectView = (AppCompatTextView) bindings[4];
        this.letterSubjectView.setTag(null);

        this.commentView = (AppCompatTextView) bindings[5];
        this.commentView.setTag(null);

        this.senderNameView = (AppCompatTextView) bindings[6];
        this.senderNameView.setTag(null);

        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // One handler id is enough, because only the card gets a click listener.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int id) {
        // The view model and count are read at tap time, so the latest setter values apply. A null
        // view model or view makes the tap do nothing.
        final VelneZaViewModel viewModel = this.viewModel;
        final Integer count = this.count;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if(view!=null) {
                view.getId();
                viewModel.handleItemClick(view.getId(),count);
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every read below goes through this local copy, so one pass sees a single model even if
        // setModel runs meanwhile.
        com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp item = model;
        java.lang.String itemComment = null;
        java.lang.String itemVelneZaRefrenceNumber = null;
        java.lang.String itemObdatixReceivedFrom = null;
        boolean itemMpTypeEqualsRajyaSabha = false;
        java.lang.String itemSubject = null;
        java.lang.String itemDateofLetter = null;
        java.lang.String itemToDepartment = null;
        java.lang.String itemLetterSubject = null;
        java.lang.String itemMpType = null;
        java.lang.String formatDateofLetter = null;
        java.lang.String formatComment = null;
        java.lang.String formatLetterSubject = null;
        java.lang.String formatToDepartment = null;
        java.lang.String formatSenderName = null;
        java.lang.String formatRajyaSabhaSenderName = null;
        boolean textUtilsIsEmptyItemComment = false;
        boolean textUtilsIsEmptyItemLetterSubject = false;
        int commentVisibility = 0;
        int letterSubjectVisibility = 0;

        // 0xa is the model bit or full rebind, and every text and visibility depends on it. With a
        // null model all fields stay null, mpType counts as not Rajya Sabha, and both optional
        // rows are hidden.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.mpType
                    itemMpType = item.getMpType();
                    // read item.obdatixReceivedFrom
                    itemObdatixReceivedFrom = item.getObdatixReceivedFrom();
                    // read item.dateofLetter
                    itemDateofLetter = item.getDateofLetter();
                    // read item.toDepartment
                    itemToDepartment = item.getToDepartment();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.VelneZaRefrenceNumber
                    itemVelneZaRefrenceNumber = item.getVelneZaRefrenceNumber();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.letterSubject
                    itemLetterSubject = item.getLetterSubject();
                }

                // Because equalsIgnoreCase is used, "RAJYA SABHA" and "rajya sabha" both match. A
                // null mpType leaves the flag false.
                if (itemMpType != null) {
                    // read item.mpType.equalsIgnoreCase("Rajya Sabha")
                    itemMpTypeEqualsRajyaSabha = itemMpType.equalsIgnoreCase("Rajya Sabha");
                }
                // 0x20 selects the Rajya Sabha sender block below and 0x10 the ordinary one. Both
                // bits are set only on the local copy, so exactly one sender block runs in a model
                // pass and neither runs outside one.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemMpTypeEqualsRajyaSabha) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // titleView serves only as the source of the received-from label. The resulting
                // text becomes the start of the title line.
                java.lang.String formatObdatixReceivedFrom = androidx.activity.b_2.e(this.titleView, R.string.obdatix_received_from, new StringBuilder(),  " : ",itemObdatixReceivedFrom);
                // read app.ui.AppUtilsKt.convertDateFormat(item.dateofLetter,"yyyy-MM-dd HH:mm:ss.S","dd-MM-yyyy")
                java.lang.String convertedDateofLetter = app.ui.AppUtilsKt.convertDateFormat(itemDateofLetter, "yyyy-MM-dd HH:mm:ss.S", "dd-MM-yyyy");
                formatComment = androidx.activity.b_2.e(this.commentView, R.string.type, new StringBuilder(),  " : ",itemComment);
                // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the
                // comment row; letter subject is handled the same way.
                textUtilsIsEmptyItemComment = TextUtils.isEmpty(itemComment);
                java.lang.String referenceNumberPrefix = androidx.activity.b_2.g(itemVelneZaRefrenceNumber, " | ");
                textUtilsIsEmptyItemLetterSubject = TextUtils.isEmpty(itemLetterSubject);
                formatLetterSubject = androidx.activity.b_2.e(this.letterSubjectView, R.string.letter_subject, new StringBuilder(),  " : ",itemLetterSubject);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= textUtilsIsEmptyItemComment ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= textUtilsIsEmptyItemLetterSubject ? 0x80L : 0x40L;
                }
                java.lang.String obdatixReceivedFromPrefix = androidx.activity.b_2.g(formatObdatixReceivedFrom, " | ");
                commentVisibility = textUtilsIsEmptyItemComment ? View.GONE : View.VISIBLE;
                // The date line is assembled, in this order, from the reference number, " | ", the
                // date-of-letter label, " : " and the converted date.
                java.lang.String dateofLetterLabel = StringFormatter.appendString(this.dateView, R.string.date_of_letter, android.support.v4.media.b_2.j(referenceNumberPrefix));
                letterSubjectVisibility = textUtilsIsEmptyItemLetterSubject ? View.GONE : View.VISIBLE;
                // The title line is assembled the same way from the received-from text, " | ", the
                // to-office label, " : " and the department.
                java.lang.String toDepartmentLabel = StringFormatter.appendString(this.titleView, R.string.to_office, android.support.v4.media.b_2.j(obdatixReceivedFromPrefix));
                java.lang.String dateofLetterSeparated = androidx.activity.b_2.g(dateofLetterLabel, " : ");
                java.lang.String toDepartmentSeparated = androidx.activity.b_2.g(toDepartmentLabel, " : ");
                formatDateofLetter = androidx.activity.b_2.g(dateofLetterSeparated, convertedDateofLetter);
                formatToDepartment = androidx.activity.b_2.g(toDepartmentSeparated, itemToDepartment);
        }
        // Ordinary sender name, used when mpType is not Rajya Sabha. The model is null-checked
        // again because this block also runs for a null model.
        if ((dirtyFlags & 0x10L) != 0) {

                // read item.senderName
                java.lang.String itemSenderName = item != null ? item.getSenderName() : null;
                formatSenderName = androidx.activity.b_2.e(this.senderNameView, R.string.sender_name, new StringBuilder(),  " : ",itemSenderName);
        }
        // Rajya Sabha sender name, with the same label and the same null handling.
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.rajyaSabhaSenderName
                java.lang.String itemRajyaSabhaSenderName = item != null ? item.getRajyaSabhaSenderName() : null;
                formatRajyaSabhaSenderName = androidx.activity.b_2.e(this.senderNameView, R.string.sender_name, new StringBuilder(),  " : ",itemRajyaSabhaSenderName);
        }
        // Rajya Sabha items show their own sender name
        if ((dirtyFlags & 0xaL) != 0) {
            if (itemMpTypeEqualsRajyaSabha) {
                formatSenderName = formatRajyaSabhaSenderName;
            }
        } else {
            // Without a model pass the sender text is never written anyway, because the setters
            // below also require 0xa.
            formatSenderName = null;
        }
        // The card listener is attached only on a full rebind, because the handler never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
        // Each optional row's visibility is applied right after its text, so an empty comment or
        // letter subject is both cleared and hidden in the same pass.
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, itemSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, formatDateofLetter);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.letterSubjectView, formatLetterSubject);
            this.letterSubjectView.setVisibility(letterSubjectVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.commentView, formatComment);
            this.commentView.setVisibility(commentVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.senderNameView, formatSenderName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, formatToDepartment);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final void setViewModel(VelneZaViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit drives no view update; onClick is the only place that reads the
            // view model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCount(Integer Count) {

        this.count = Count;
        synchronized (this) {
            // The count bit likewise only marks the binding dirty; onClick is the only reader of
            // the count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setModel(ModelFilterdVelneZaKwp Model) {

        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 8);
    }
}
