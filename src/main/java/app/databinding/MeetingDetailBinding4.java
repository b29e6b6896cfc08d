/*
 * Concrete data binding for a meeting detail screen backed by an InboxActionableViewModel
 * presenter. Each of sixteen observable presenter fields owns one bit of mDirtyFlags, which its
 * onChange method sets when the field changes. Bit 0x10000 marks a new presenter and 0x20000 a
 * full invalidation. executeBindings snapshots the bits, then re-reads and re-registers only the
 * fields whose own bit, the presenter bit or the full bit is set, and pushes text or visibility
 * into the views. Clicks on the four inherited views come back through onClick, which hands the
 * clicked view's id to the presenter.
 */
package app.databinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;

/**
 * Acting as the ClickCallback lets the four ClickHandler fields route clicks back to onClick, each
 * with its own source id.
 */
public final class MeetingDetailBinding4 extends app.databinding.IconListBinding implements ClickHandler.ClickCallback {

    /**
     * Untagged views get fixed slots: toolbar 18, rvMeetingActionable 20 and
     * rvMeetingActionableDocument 19. Tagged views fill slots 1 to 17 and the root takes 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cytalia.iwdms.R.id.toolbar, 18);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rvMeetingActionableDocument, 19);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rvMeetingActionable, 20);
    }
    // views
    public final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Each mboundView field holds the view from the bindings slot of the same number, so
     * mboundView10 is bindings[10]. Slots 8, 11, 16 and 17 go to the superclass instead.
     */
    public final android.widget.LinearLayout mboundView10;
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    public final androidx.appcompat.widget.AppCompatTextView mboundView13;
    public final androidx.appcompat.widget.AppCompatTextView mboundView14;
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    public final androidx.appcompat.widget.AppCompatEditText mboundView2;
    public final androidx.appcompat.widget.AppCompatEditText mboundView3;
    public final androidx.appcompat.widget.AppCompatEditText mboundView4;
    public final androidx.appcompat.widget.AppCompatEditText mboundView5;
    public final androidx.appcompat.widget.AppCompatEditText mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    public final ClickHandler mCallback84;
    /**
     * The handlers are created once in the constructor and attached only on a full invalidation,
     * so they survive presenter changes. They read the presenter only at click time.
     */
    public final ClickHandler mCallback85;
    public final ClickHandler mCallback86;
    public final ClickHandler mCallback87;

    /**
     * 21 slots cover indexes 0 to 20, matching the highest index used.
     */
    public MeetingDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Slots 16, 20, 19, 17, 8 and 11 are passed to the superclass by position in this order, so a
     * change to the layout's indexes must be mirrored here.
     */
    private MeetingDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The toolbar may be absent from the layout, leaving slot 18 null.
        if (bindings[18] != null) {
            ViewUtils.bind((android.view.View) bindings[18]);
        }
        // Each tagged view's binding tag is cleared once it has been mapped, freeing the tag for
        // other uses.
        this.iconView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        // Registers this binding on the root so lookups from the root find this instance.
        root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
        // listeners
        mCallback84 = new ClickHandler(this, 2);
        // Source ids do not follow field order: mCallback84 gets 2, mCallback85 gets 3,
        // mCallback86 gets 4 and mCallback87 gets 1. onClick switches on these ids.
        mCallback85 = new ClickHandler(this, 3);
        mCallback86 = new ClickHandler(this, 4);
        mCallback87 = new ClickHandler(this, 1);
        // Overwrites the all-ones starting value with the full-invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20000 lies inside every block mask and is the only bit that reattaches the
                // click listeners, so one full pass refreshes everything.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set. No child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPresenter(app.committee.InboxActionableViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 15 name the presenter fields in the order executeBindings registers them,
        // and id n maps to bit 1 << n. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterToTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterAgendaSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterExpiryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterUserStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterDeadLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresenterFromTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePresenterUserComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePresenterUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePresenterMeetingSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePresenterIsDataReady((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                // Example: a documentName change arrives as local id 12 and sets 0x1000. The next
                // pass then runs only the 0x31000 block and updates titleView's text.
                return onChangePresenterDocumentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePresenterActualStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePresenterIsLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePresenterActionItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, the whole-value change an ObservableField
     * reports, and ignores any other id. toTime uses id 0 and bit 0x1 and fills mboundView4.
     */
    private boolean onChangePresenterToTime(androidx.databinding.ObservableField<java.lang.String> Presenter_ToTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * agendaSubject uses local id 1 and bit 0x2, and its value fills mboundView5.
     */
    private boolean onChangePresenterAgendaSubject(androidx.databinding.ObservableField<java.lang.String> Presenter_AgendaSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(androidx.databinding.ObservableField<java.lang.String> Presenter_Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * expiryDate uses id 3 and bit 0x8, and fills mboundView6.
     */
    private boolean onChangePresenterExpiryDate(androidx.databinding.ObservableField<java.lang.String> Presenter_ExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubtitle(androidx.databinding.ObservableField<java.lang.String> Presenter_Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * userStatus uses id 5 and bit 0x20, and fills mboundView15.
     */
    private boolean onChangePresenterUserStatus(androidx.databinding.ObservableField<java.lang.String> Presenter_UserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * deadLine uses id 6 and bit 0x40, and fills mboundView14.
     */
    private boolean onChangePresenterDeadLine(androidx.databinding.ObservableField<java.lang.String> Presenter_DeadLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fromTime uses id 7 and bit 0x80, and fills mboundView3.
     */
    private boolean onChangePresenterFromTime(androidx.databinding.ObservableField<java.lang.String> Presenter_FromTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * userComment uses id 8 and bit 0x100. It changes iconView's visibility rather than any text.
     */
    private boolean onChangePresenterUserComment(androidx.databinding.ObservableField<java.lang.String> Presenter_UserComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * userName uses id 9 and bit 0x200, and fills mboundView12.
     */
    private boolean onChangePresenterUserName(androidx.databinding.ObservableField<java.lang.String> Presenter_UserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * meetingSubject uses id 10 and bit 0x400, and is written into the edit field mboundView1.
     */
    private boolean onChangePresenterMeetingSubject(androidx.databinding.ObservableField<java.lang.String> Presenter_MeetingSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDataReady holds a Boolean, but its change is handled the same way. Bit 0x800 is set and
     * the visibility of two views is recomputed in the next pass.
     */
    private boolean onChangePresenterIsDataReady(androidx.databinding.ObservableField<java.lang.Boolean> Presenter_IsDataReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDocumentName(androidx.databinding.ObservableField<java.lang.String> Presenter_DocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * actualStartDate uses id 13 and bit 0x2000, and fills the edit field mboundView2.
     */
    private boolean onChangePresenterActualStartDate(androidx.databinding.ObservableField<java.lang.String> Presenter_ActualStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoaded uses id 14 and bit 0x4000, which later drives mboundView7's visibility.
     */
    private boolean onChangePresenterIsLoaded(androidx.databinding.ObservableField<java.lang.Boolean> Presenter_IsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * actionItem uses id 15 and takes the last field bit, 0x8000. The presenter and
     * full-invalidate bits sit just above it, and it fills mboundView13.
     */
    private boolean onChangePresenterActionItem(androidx.databinding.ObservableField<java.lang.String> Presenter_ActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and reset under the lock, so bits raised by changes during this pass schedule
        // another pass rather than vanishing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterToTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterToTime = null;
        java.lang.String presenterAgendaSubjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterAgendaSubject = null;
        java.lang.String presenterTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterTitle = null;
        java.lang.String presenterExpiryDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterExpiryDate = null;
        java.lang.String presenterSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterSubtitle = null;
        java.lang.String presenterUserStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterUserStatus = null;
        java.lang.String presenterDeadLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterDeadLine = null;
        java.lang.String presenterFromTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterFromTime = null;
        java.lang.String presenterUserCommentGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterUserComment = null;
        java.lang.String presenterUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterUserName = null;
        // The presenter is read once, so every block in this pass works from the same instance
        // even if setPresenter runs meanwhile.
        app.committee.InboxActionableViewModel presenter = this.presenter;
        java.lang.String presenterMeetingSubjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMeetingSubject = null;
        java.lang.Boolean presenterIsDataReadyGet = null;
        boolean presenterIsDataReady_Get = false;
        // These defaults of 0 equal View.VISIBLE, but each visibility is applied only after its
        // own block has assigned it under the same mask.
        int presenterIsDataReadyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterIsDataReady = null;
        java.lang.String presenterDocumentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterDocumentName = null;
        java.lang.String presenterActualStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterActualStartDate = null;
        java.lang.Boolean presenterIsLoadedGet = null;
        boolean presenterIsLoaded_Get = false;
        int presenterIsLoadedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterIsLoaded = null;
        int presenterUserCommentGetEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean presenterUserCommentPresenterUserCommentGetEmpty = false;
        java.lang.String presenterActionItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterActionItem = null;

        // 0x3ffff covers bits 0 to 17, the only bits that can be set from outside this method. The
        // higher bits are set only on the local copy below.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block's mask is its field bit plus 0x30000, the presenter and full-invalidate
            // bits. Here 0x30001 selects toTime.
            if ((dirtyFlags & 0x30001L) != 0) {


                    if (presenter != null) {
                        // read presenter.toTime
                        presenterToTime = presenter.toTime;
                    }
                // Re-registering under local id 0 moves the listener to the current toTime field,
                // or drops it when the presenter or field is null. This keeps the ids in
                // onFieldChange aligned.
                updateRegistration(0, presenterToTime);


                    // With a null field the value stays null, and that null is what mboundView4
                    // receives.
                    if (presenterToTime != null) {
                        // read presenter.toTime.get()
                        presenterToTimeGet = presenterToTime.get();
                    }
            }
            // The same read, register and get shape repeats for each text field, each with its own
            // id and mask.
            if ((dirtyFlags & 0x30002L) != 0) {


                    if (presenter != null) {
                        // read presenter.agendaSubject
                        presenterAgendaSubject = presenter.agendaSubject;
                    }
                updateRegistration(1, presenterAgendaSubject);


                    if (presenterAgendaSubject != null) {
                        // read presenter.agendaSubject.get()
                        presenterAgendaSubjectGet = presenterAgendaSubject.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {


                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.title;
                    }
                updateRegistration(2, presenterTitle);


                    if (presenterTitle != null) {
                        // read presenter.title.get()
                        presenterTitleGet = presenterTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {


                    if (presenter != null) {
                        // read presenter.expiryDate
                        presenterExpiryDate = presenter.expiryDate;
                    }
                updateRegistration(3, presenterExpiryDate);


                    if (presenterExpiryDate != null) {
                        // read presenter.expiryDate.get()
                        presenterExpiryDateGet = presenterExpiryDate.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {


                    if (presenter != null) {
                        // read presenter.subtitle
                        presenterSubtitle = presenter.subtitle;
                    }
                updateRegistration(4, presenterSubtitle);


                    if (presenterSubtitle != null) {
                        // read presenter.subtitle.get()
                        presenterSubtitleGet = presenterSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {


                    if (presenter != null) {
                        // read presenter.userStatus
                        presenterUserStatus = presenter.userStatus;
                    }
                updateRegistration(5, presenterUserStatus);


                    if (presenterUserStatus != null) {
                        // read presenter.userStatus.get()
                        presenterUserStatusGet = presenterUserStatus.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {


                    if (presenter != null) {
                        // read presenter.deadLine
                        presenterDeadLine = presenter.deadLine;
                    }
                updateRegistration(6, presenterDeadLine);


                    if (presenterDeadLine != null) {
                        // read presenter.deadLine.get()
                        presenterDeadLineGet = presenterDeadLine.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {


                    if (presenter != null) {
                        // read presenter.fromTime
                        presenterFromTime = presenter.fromTime;
                    }
                updateRegistration(7, presenterFromTime);


                    if (presenterFromTime != null) {
                        // read presenter.fromTime.get()
                        presenterFromTimeGet = presenterFromTime.get();
                    }
            }
            // userComment drives iconView's visibility. Null or empty text makes it INVISIBLE,
            // which keeps its space in the layout, unlike the GONE used for the Boolean fields.
            if ((dirtyFlags & 0x30100L) != 0) {


                    if (presenter != null) {
                        // read presenter.userComment
                        presenterUserComment = presenter.userComment;
                    }
                updateRegistration(8, presenterUserComment);


                    // Example: null or an empty string gives INVISIBLE. Any other text, even a
                    // single space, gives VISIBLE, because TextUtils.isEmpty does not trim.
                    if (presenterUserComment != null) {
                        // read presenter.userComment.get()
                        presenterUserCommentGet = presenterUserComment.get();
                    }


                    // read TextUtils.isEmpty(presenter.userComment.get())
                    presenterUserCommentPresenterUserCommentGetEmpty = android.text.TextUtils.isEmpty(presenterUserCommentGet);
                if((dirtyFlags & 0x30100L) != 0) {
                    if(presenterUserCommentPresenterUserCommentGetEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read TextUtils.isEmpty(presenter.userComment.get()) ? View.INVISIBLE : View.VISIBLE
                    presenterUserCommentGetEmptyViewINVISIBLEViewVISIBLE = ((presenterUserCommentPresenterUserCommentGetEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30200L) != 0) {


                    if (presenter != null) {
                        // read presenter.userName
                        presenterUserName = presenter.userName;
                    }
                updateRegistration(9, presenterUserName);


                    if (presenterUserName != null) {
                        // read presenter.userName.get()
                        presenterUserNameGet = presenterUserName.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {


                    if (presenter != null) {
                        // read presenter.meetingSubject
                        presenterMeetingSubject = presenter.meetingSubject;
                    }
                updateRegistration(10, presenterMeetingSubject);


                    if (presenterMeetingSubject != null) {
                        // read presenter.meetingSubject.get()
                        presenterMeetingSubjectGet = presenterMeetingSubject.get();
                    }
            }
            // True makes the views VISIBLE. A null value or a missing presenter unboxes to false
            // and gives GONE.
            if ((dirtyFlags & 0x30800L) != 0) {


                    if (presenter != null) {
                        // read presenter.isDataReady
                        presenterIsDataReady = presenter.isDataReady;
                    }
                updateRegistration(11, presenterIsDataReady);


                    if (presenterIsDataReady != null) {
                        // read presenter.isDataReady.get()
                        presenterIsDataReadyGet = presenterIsDataReady.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isDataReady.get())
                    presenterIsDataReady_Get = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsDataReadyGet);
                if((dirtyFlags & 0x30800L) != 0) {
                    if(presenterIsDataReady_Get) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isDataReady.get()) ? View.VISIBLE : View.GONE
                    presenterIsDataReadyViewVISIBLEViewGONE = ((presenterIsDataReady_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {


                    if (presenter != null) {
                        // read presenter.documentName
                        presenterDocumentName = presenter.documentName;
                    }
                updateRegistration(12, presenterDocumentName);


                    if (presenterDocumentName != null) {
                        // read presenter.documentName.get()
                        presenterDocumentNameGet = presenterDocumentName.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {


                    if (presenter != null) {
                        // read presenter.actualStartDate
                        presenterActualStartDate = presenter.actualStartDate;
                    }
                updateRegistration(13, presenterActualStartDate);


                    if (presenterActualStartDate != null) {
                        // read presenter.actualStartDate.get()
                        presenterActualStartDateGet = presenterActualStartDate.get();
                    }
            }
            // isLoaded follows the same rule for mboundView7: true shows it, while false or null
            // gives GONE.
            if ((dirtyFlags & 0x34000L) != 0) {


                    if (presenter != null) {
                        // read presenter.isLoaded
                        presenterIsLoaded = presenter.isLoaded;
                    }
                updateRegistration(14, presenterIsLoaded);


                    if (presenterIsLoaded != null) {
                        // read presenter.isLoaded.get()
                        presenterIsLoadedGet = presenterIsLoaded.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isLoaded.get())
                    presenterIsLoaded_Get = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsLoadedGet);
                if((dirtyFlags & 0x34000L) != 0) {
                    if(presenterIsLoaded_Get) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isLoaded.get()) ? View.VISIBLE : View.GONE
                    presenterIsLoadedViewVISIBLEViewGONE = ((presenterIsLoaded_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38000L) != 0) {


                    if (presenter != null) {
                        // read presenter.actionItem
                        presenterActionItem = presenter.actionItem;
                    }
                updateRegistration(15, presenterActionItem);


                    if (presenterActionItem != null) {
                        // read presenter.actionItem.get()
                        presenterActionItemGet = presenterActionItem.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only on the full-invalidate bit. The handlers are final and
            // fetch the presenter when clicked, so a presenter change needs no reattachment.
            this.iconView.setOnClickListener(mCallback85);
            this.titleView.setOnClickListener(mCallback86);
            this.subtitleView.setOnClickListener(mCallback87);
            this.countView.setOnClickListener(mCallback84);
        }
        // Uses the INVISIBLE or VISIBLE value from the userComment block, which ran because the
        // same mask passed there.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.iconView.setVisibility(presenterUserCommentGetEmptyViewINVISIBLEViewVISIBLE);
        }
        // Each view is written only when its field's mask passed. An unchanged field leaves the
        // view's current content, including anything typed into the edit fields, as it is.
        if ((dirtyFlags & 0x30400L) != 0) {
            // TextViewBindingAdapter.setText receives null here when the presenter or the field is missing.
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, presenterMeetingSubjectGet);
        }
        // One isDataReady value controls both mboundView10 and mboundView9.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.mboundView10.setVisibility(presenterIsDataReadyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(presenterIsDataReadyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView12, presenterUserNameGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView13, presenterActionItemGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView14, presenterDeadLineGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView15, presenterUserStatusGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, presenterActualStartDateGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, presenterFromTimeGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, presenterToTimeGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, presenterAgendaSubjectGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView6, presenterExpiryDateGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.mboundView7.setVisibility(presenterIsLoadedViewVISIBLEViewGONE);
        }
        // Field and view names differ here: documentName fills titleView, title fills subtitleView
        // and subtitle fills countView.
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, presenterDocumentNameGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleView, presenterTitleGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.countView, presenterSubtitleGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // All four source ids run the same steps. The presenter therefore tells clicks apart only
        // by the clicked view's id, not by which handler fired.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                app.committee.InboxActionableViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is copied into a local, so a concurrent setPresenter cannot swap
                // it between the null check and the call. With no presenter the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    // A null view is dropped as well, because its id is what gets forwarded.
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getId()
                        callbackArg_0.getId();


                        // Source id 2 belongs to the handler attached to countView, so this
                        // forwards countView's id.
                        presenter.onViewClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source id 3 comes from the handler attached to iconView.
            case 3: {
                // localize variables for thread safety
                // presenter
                app.committee.InboxActionableViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getId()
                        callbackArg_0.getId();


                        presenter.onViewClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source id 4 comes from the handler attached to titleView.
            case 4: {
                // localize variables for thread safety
                // presenter
                app.committee.InboxActionableViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getId()
                        callbackArg_0.getId();


                        presenter.onViewClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source id 1 comes from the handler attached to subtitleView.
            case 1: {
                // localize variables for thread safety
                // presenter
                app.committee.InboxActionableViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getId()
                        callbackArg_0.getId();


                        presenter.onViewClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.toTime
        flag 1 (0x2L): presenter.agendaSubject
        flag 2 (0x4L): presenter.title
        flag 3 (0x8L): presenter.expiryDate
        flag 4 (0x10L): presenter.subtitle
        flag 5 (0x20L): presenter.userStatus
        flag 6 (0x40L): presenter.deadLine
        flag 7 (0x80L): presenter.fromTime
        flag 8 (0x100L): presenter.userComment
        flag 9 (0x200L): presenter.userName
        flag 10 (0x400L): presenter.meetingSubject
        flag 11 (0x800L): presenter.isDataReady
        flag 12 (0x1000L): presenter.documentName
        flag 13 (0x2000L): presenter.actualStartDate
        flag 14 (0x4000L): presenter.isLoaded
        flag 15 (0x8000L): presenter.actionItem
        flag 16 (0x10000L): presenter
        flag 17 (0x20000L): null
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.isDataReady.get()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.isDataReady.get()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): TextUtils.isEmpty(presenter.userComment.get()) ? View.INVISIBLE : View.VISIBLE
        flag 21 (0x200000L): TextUtils.isEmpty(presenter.userComment.get()) ? View.INVISIBLE : View.VISIBLE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.isLoaded.get()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.isLoaded.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
