/*
 * Binds one row of a filtered obdatix list to a card. executeBindings copies the kwp model's
 * strings into the row's text views, converts the letter date to day-month-year and hides optional
 * sections whose source string is empty. Position and the view model are not read while binding;
 * onClick reads them at tap time and forwards the tapped view's id and the row position to
 * postCardEvent. The row registers no observables, so it refreshes only through its three setters
 * or invalidateAll.
 */
package app.databinding;

import app.ui.AppUtilsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.rti.callback.ObdatixInboxViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.tappalmodel.ModelFilterdObdatixKwp;

/**
 * Binds one obdatix row. Text and visibility come from the kwp model, and clicks go to the view
 * model with the row position. Dirty bits: 0x1 position, 0x2 view model, 0x4 kwp, 0x8 full rebind.
 */
public final class ObdatixKwpItemBinding extends ObdatixKwpBinding implements ClickHandler.ClickCallback {

    /**
     * Starts at -1 so all bits are set and hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView senderNameInternalView;
    @NonNull
    public final LinearLayout senderNameExternalLayout;
    @NonNull
    public final AppCompatTextView senderNameExternalView;
    @NonNull
    public final AppCompatTextView typeLabel;
    @NonNull
    public final AppCompatTextView typeView;
    @NonNull
    public final AppCompatTextView subjectView;
    @NonNull
    public final LinearLayout toOfficeLayout;
    @NonNull
    public final AppCompatTextView toOfficeView;
    @NonNull
    public final AppCompatTextView receivedFromView;
    @NonNull
    public final AppCompatTextView fromOfficeView;
    @NonNull
    public final LinearLayout dateLayout;
    // listeners
    @NonNull
    public final ClickHandler clickHandler;

    public ObdatixKwpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots and no id map, so every view is found through the binding tags in the
        // layout. Slot 0 is the root LinearLayout and slot 1 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private ObdatixKwpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and three text views live in the superclass, which receives them here; the
        // remaining views are kept as fields of this class.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.senderNameInternalView = (AppCompatTextView) bindings[10];
        this.senderNameInternalView.setTag(null);
        this.senderNameExternalLayout = (LinearLayout) bindings[11];
        this.senderNameExternalLayout.setTag(null);
        this.senderNameExternalView = (AppCompatTextView) bindings[12];
        this.senderNameExternalView.setTag(null);
        this.typeLabel = (AppCompatTextView) bindings[14];
        this.typeLabel.setTag(null);
        this.typeView = (AppCompatTextView) bindings[15];
        this.typeView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag(null);
        this.toOfficeLayout = (LinearLayout) bindings[5];
        this.toOfficeLayout.setTag(null);
        this.toOfficeView = (AppCompatTextView) bindings[6];
        this.toOfficeView.setTag(null);
        this.receivedFromView = (AppCompatTextView) bindings[7];
        this.receivedFromView.setTag(null);
        this.fromOfficeView = (AppCompatTextView) bindings[8];
        this.fromOfficeView.setTag(null);
        this.dateLayout = (LinearLayout) bindings[9];
        this.dateLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickHandler = new ClickHandler(this, 0x1);

        // The handler, built with source id 0x1 and calling back into onClick, must exist before
        // this first full rebind, which sets it on the card.
        invalidateAll();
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
                // Assigns 0x8 alone. Since 0x8 lies inside mask 0xc, the next pass rereads every
                // kwp field as well as wiring the click listener and type label.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so there is never an observable
        // change to react to.
        return false;
    }

    @Override
    public final void setKwpModel(@Nullable ObdatixInboxViewModel kwpModel) {
        this.kwpModel = kwpModel;
        // Bit 0x2 is outside every mask executeBindings tests, so a new view model triggers a
        // rebind that changes no view; onClick picks up the new value on the next tap.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer position) {
        // Like the view model, the position is read only in onClick, so bit 0x1 causes no view
        // update.
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setKwp(@Nullable ModelFilterdObdatixKwp kwp) {
        this.kwp = kwp;
        // Bit 0x4 lies inside mask 0xc, so a new kwp rereads all its fields and resets every text
        // and visibility of the row.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass lead to
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // kwp
        ModelFilterdObdatixKwp obdatix = this.kwp;
        // kwp.senderNameInternal
        String kwpSenderNameInternal = null;
        // kwp.eObdatixNumber
        String kwpEObdatixNumber = null;
        // kwp.comment
        String kwpComment = null;
        // kwp.senderNameExternal
        String kwpSenderNameExternal = null;
        // kwp.subject
        String kwpSubject = null;
        // kwp.letterSubject
        String kwpLetterSubject = null;
        // kwp.obdatixReceivedFrom
        String kwpObdatixReceivedFrom = null;
        // kwp.toOfficeName
        String kwpToOfficeName = null;
        // kwp.fromOfficeName
        String kwpFromOfficeName = null;
        // kwp.dateOfLetter
        String kwpDateOfLetter = null;
        // kwp.dateOfLetter in display format
        String kwpDateOfLetterFormatted = null;
        // TextUtils.isEmpty(kwp.senderNameInternal)
        boolean kwpSenderNameInternalFieldIsEmpty = false;
        // TextUtils.isEmpty(kwp.comment)
        boolean kwpCommentFieldIsEmpty = false;
        // TextUtils.isEmpty(kwp.senderNameExternal)
        boolean kwpSenderNameExternalFieldIsEmpty = false;
        // TextUtils.isEmpty(kwp.toOfficeName)
        boolean kwpToOfficeNameFieldIsEmpty = false;
        int kwpSenderNameInternalViewAndroidViewViewGONEViewVISIBLE = 0;
        int kwpCommentFieldIsEmptyAndroidViewViewGONEViewVISIBLE = 0;
        int kwpSenderNameExternalViewAndroidViewViewGONEViewVISIBLE = 0;
        int kwpToOfficeNameFieldIsEmptyAndroidViewViewGONEViewVISIBLE = 0;

        // Runs for a new kwp (0x4) or a full rebind (0x8). With a null kwp every string stays
        // null, all four emptiness checks are true, and every section they drive ends up GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (obdatix != null) {
                // read kwp.senderNameInternal
                kwpSenderNameInternal = obdatix.getSenderNameInternal();
                // read kwp.eObdatixNumber
                kwpEObdatixNumber = obdatix.getEObdatixNumber();
                // read kwp.comment
                kwpComment = obdatix.getComment();
                // read kwp.senderNameExternal
                kwpSenderNameExternal = obdatix.getSenderNameExternal();
                // read kwp.subject
                kwpSubject = obdatix.getSubject();
                // read kwp.letterSubject
                kwpLetterSubject = obdatix.getLetterSubject();
                // read kwp.obdatixReceivedFrom
                kwpObdatixReceivedFrom = obdatix.getObdatixReceivedFrom();
                // read kwp.toOfficeName
                kwpToOfficeName = obdatix.getToOfficeName();
                // read kwp.fromOfficeName
                kwpFromOfficeName = obdatix.getFromOfficeName();
                // read kwp.dateOfLetter
                kwpDateOfLetter = obdatix.getDateOfLetter();
            }

            // read TextUtils.isEmpty(kwp.senderNameInternal)
            kwpSenderNameInternalFieldIsEmpty = TextUtils.isEmpty(kwpSenderNameInternal);
            // read TextUtils.isEmpty(kwp.comment)
            kwpCommentFieldIsEmpty = TextUtils.isEmpty(kwpComment);
            // read TextUtils.isEmpty(kwp.senderNameExternal)
            kwpSenderNameExternalFieldIsEmpty = TextUtils.isEmpty(kwpSenderNameExternal);
            // read TextUtils.isEmpty(kwp.toOfficeName)
            kwpToOfficeNameFieldIsEmpty = TextUtils.isEmpty(kwpToOfficeName);
            // Reformats the letter date from yyyy-MM-dd HH:mm:ss.S to dd-MM-yyyy, keeping day,
            // month and year and dropping the time. The call is made even when kwp is null, with a
            // null input.
            kwpDateOfLetterFormatted = AppUtilsKt.convertDateFormat(kwpDateOfLetter, "yyyy-MM-dd HH:mm:ss.S", "dd-MM-yyyy");
            if((dirtyFlags & 0xcL) != 0) {
                if(kwpSenderNameInternalFieldIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(kwpCommentFieldIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(kwpSenderNameExternalFieldIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(kwpToOfficeNameFieldIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(kwp.senderNameInternal) ? View.GONE : View.VISIBLE
            kwpSenderNameInternalViewAndroidViewViewGONEViewVISIBLE = ((kwpSenderNameInternalFieldIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(kwp.comment) ? View.GONE : View.VISIBLE
            kwpCommentFieldIsEmptyAndroidViewViewGONEViewVISIBLE = ((kwpCommentFieldIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(kwp.senderNameExternal) ? View.GONE : View.VISIBLE
            kwpSenderNameExternalViewAndroidViewViewGONEViewVISIBLE = ((kwpSenderNameExternalFieldIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(kwp.toOfficeName) ? View.GONE : View.VISIBLE
            kwpToOfficeNameFieldIsEmptyAndroidViewViewGONEViewVISIBLE = ((kwpToOfficeNameFieldIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The click listener and the type label are set only on a full rebind, since neither
        // depends on kwp.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(clickHandler);
            // fill the type label text from R.string.type
            AppCompatTextView view = this.typeLabel;
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.b_2.n(this.typeLabel, R.string.type, builder, " : ", view);
        }
        // TextUtils.isEmpty treats null and the empty string alike. For example, a comment of ""
        // hides both typeLabel and typeView, and an empty toOfficeName hides toOfficeLayout while
        // toOfficeView still receives the empty text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.senderNameInternalView, kwpSenderNameInternal);
            this.senderNameExternalLayout.setVisibility(kwpSenderNameExternalViewAndroidViewViewGONEViewVISIBLE);
            TextViewBindingAdapter.setTextIfChanged(this.senderNameExternalView, kwpSenderNameExternal);
            this.typeLabel.setVisibility(kwpCommentFieldIsEmptyAndroidViewViewGONEViewVISIBLE);
            this.typeView.setVisibility(kwpCommentFieldIsEmptyAndroidViewViewGONEViewVISIBLE);
            TextViewBindingAdapter.setTextIfChanged(this.typeView, kwpComment);
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, kwpSubject);
            this.toOfficeLayout.setVisibility(kwpToOfficeNameFieldIsEmptyAndroidViewViewGONEViewVISIBLE);
            TextViewBindingAdapter.setTextIfChanged(this.toOfficeView, kwpToOfficeName);
            TextViewBindingAdapter.setTextIfChanged(this.receivedFromView, kwpObdatixReceivedFrom);
            TextViewBindingAdapter.setTextIfChanged(this.fromOfficeView, kwpFromOfficeName);
            this.dateLayout.setVisibility(kwpSenderNameInternalViewAndroidViewViewGONEViewVISIBLE);
            // statusText shows letterSubject, while subject goes to subjectView and the card title
            // shows the eObdatixNumber.
            TextViewBindingAdapter.setTextIfChanged(this.statusText, kwpLetterSubject);
            TextViewBindingAdapter.setTextIfChanged(this.titleText, kwpEObdatixNumber);
            TextViewBindingAdapter.setTextIfChanged(this.dateText, kwpDateOfLetterFormatted);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(final View view, final int sourceId) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        ObdatixInboxViewModel listener = this.kwpModel;
        // view.id
        int viewId = 0;
        // position
        Integer position = this.position;

        // Both values are read from the fields at tap time, so the latest setKwpModel and
        // setPosition calls win. With no view model the tap is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // A null view is also ignored; position may be null and is passed on as it is.
            if((view) != (null)) {

                viewId = view.getId();
                listener.postCardEvent(view.getId(), position);
            }
        }
    }
}
