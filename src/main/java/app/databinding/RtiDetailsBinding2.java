/*
 * Fills a details screen from a ModelOpenRFA.ResultSet and an OpenRtiViewModel. The result set
 * supplies the texts and decides whether three optional sections show, while the view model's
 * isEditable field switches between rfaSectionLabel and rfaSectionLayout. mDirtyFlags tracks 0x1
 * for isEditable, 0x2 for a new view model, 0x4 for a new result set and 0x8 for a full bind. The
 * setters and onFieldChange add their bit, and invalidateAll assigns 0x8. executeBindings takes
 * the bits under lock and runs two independent steps, mask 11 for the editable switch and mask 12
 * for the result-set texts, so a change on one side never rewrites the other side's views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.office.OpenRtiViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelOpenRFA;

public final class RtiDetailsBinding2 extends TextRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids without binding tags mapped to slots 23 to 27 of the 28-entry views array. Slots 0
        // to 22 hold the tagged views assigned in the constructor.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.rtiTimer, 24);
        sViewsWithIds.put(R.id.appealRegDate, 25);
        sViewsWithIds.put(R.id.appealLetterDate, 26);
        sViewsWithIds.put(R.id.rvDocList, 27);
    }

    public final AppCompatTextView citizenRfaCommentsText;
    public final AppCompatTextView currentCommentsText;
    public final AppCompatTextView querydescText;
    public final AppCompatTextView queryIdText;
    public final AppCompatTextView rfaFinalDecisionText;
    public final AppCompatTextView lateAppealReasonText;
    public final LinearLayout lateAppealLayout;
    public final AppCompatTextView cmntAvailText;
    public final LinearLayout cmntAvailLayout;
    public final AppCompatTextView rtiSubjectText;
    public final AppCompatTextView finalReplyText;
    public final AppCompatTextView rfaSectionLabel;
    public final LinearLayout rfaSectionLayout;
    public final AppCompatTextView approveStatusText;
    public final AppCompatTextView pioUserNameText;
    public final AppCompatTextView requestNoText;
    public final AppCompatTextView appealNumberText;
    public final AppCompatTextView aaFileNumberText;
    public final AppCompatTextView appealLetterNumText;
    public final AppCompatTextView prevAaCommentsText;
    public final LinearLayout intimateLayout;
    public final AppCompatTextView intimateCommentsText;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to the full-bind bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public RtiDetailsBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private RtiDetailsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // The base class takes appealLetterDate (slot 26), appealRegDate (25), rtiTimer (24) and
        // rvDocList (27). None of these is updated by executeBindings here.
        super(bindingComponent,
                root,
                (AppCompatTextView) views[26],
                (AppCompatTextView) views[25],
                (AppCompatTextView) views[24],
                (RecyclerView) views[27]);

        ((LinearLayout) views[0]).setTag(null);
        // Each tagged view is cast to its field and its binding tag is cleared. The slot numbers
        // must stay in step with the layout.
        rfaSectionLabel = (AppCompatTextView) views[1];
        rfaSectionLabel.setTag(null);
        cmntAvailLayout = (LinearLayout) views[10];
        cmntAvailLayout.setTag(null);
        cmntAvailText = (AppCompatTextView) views[11];
        cmntAvailText.setTag(null);
        lateAppealLayout = (LinearLayout) views[12];
        lateAppealLayout.setTag(null);
        lateAppealReasonText = (AppCompatTextView) views[13];
        lateAppealReasonText.setTag(null);
        rfaFinalDecisionText = (AppCompatTextView) views[14];
        rfaFinalDecisionText.setTag(null);
        queryIdText = (AppCompatTextView) views[15];
        queryIdText.setTag(null);
        querydescText = (AppCompatTextView) views[16];
        querydescText.setTag(null);
        currentCommentsText = (AppCompatTextView) views[17];
        currentCommentsText.setTag(null);
        rtiSubjectText = (AppCompatTextView) views[18];
        rtiSubjectText.setTag(null);
        finalReplyText = (AppCompatTextView) views[19];
        finalReplyText.setTag(null);
        rfaSectionLayout = (LinearLayout) views[2];
        rfaSectionLayout.setTag(null);
        citizenRfaCommentsText = (AppCompatTextView) views[20];
        citizenRfaCommentsText.setTag(null);
        approveStatusText = (AppCompatTextView) views[21];
        approveStatusText.setTag(null);
        pioUserNameText = (AppCompatTextView) views[22];
        pioUserNameText.setTag(null);
        requestNoText = (AppCompatTextView) views[3];
        requestNoText.setTag(null);
        appealNumberText = (AppCompatTextView) views[4];
        appealNumberText.setTag(null);
        aaFileNumberText = (AppCompatTextView) views[5];
        aaFileNumberText.setTag(null);
        appealLetterNumText = (AppCompatTextView) views[6];
        appealLetterNumText.setTag(null);
        prevAaCommentsText = (AppCompatTextView) views[7];
        prevAaCommentsText.setTag(null);
        intimateLayout = (LinearLayout) views[8];
        intimateLayout.setTag(null);
        intimateCommentsText = (AppCompatTextView) views[9];
        intimateCommentsText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Called after all fields are assigned, so the first full pass finds every view.
        this.invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs.
    private static Object[] mapViews(final DataBindingComponent bindingComponent, final View root) {
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds);
        // Slot 23 is the toolbar, which is bound only when present.
        if (views[23] != null) {
            ViewUtils.bind((View) views[23]);
        }
        return views;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final OpenRtiViewModel listViewModel = this.listViewModel;
        final ModelOpenRFA.ResultSet resultSet = this.resultSet;

        // Mask 11 is 0x1, 0x2 and 0x8. The editable switch reruns on an isEditable change, a new
        // view model or a full bind, but not when only the result set changes (0x4 & 11 = 0).
        final long compEditable = dirtyFlags & 11L;

        // Starts at GONE, so once the result-set step runs the late-appeal section stays hidden
        // unless a reason text is present.
        int compEditablelateAppealLayoutViewVisibGone = View.GONE;
        int compEditablecmntAvailLayoutVisibGone = 0;
        // Initialised to null because the null-result-set branch below does not assign it. That
        // null keeps cmntAvailText empty and hides its layout.
        String compEditablecmntAvailText = null;
        int compEditableViewGUI;
        int compEditablerfaSectionLayoutVisibile;

        if (compEditable != 0L) {

            ObservableField isEditable;
            if (listViewModel != null) {
                isEditable = listViewModel.isEditable;
            } else {
                isEditable = null;
            }
            // Points slot 0 at the current isEditable field, moving the listener off any previous
            // view model's field, or drops it when there is no view model.
            this.updateRegistration(0, isEditable);

            // A null field or value unboxes to false.
            final boolean editableVal = ViewDataBinding.safeUnbox(isEditable != null ? (Boolean) isEditable.get() : null);

            if (compEditable != 0L) {
                if (editableVal) {
                    dirtyFlags |= 32L | 128L;
                } else {
                    dirtyFlags |= 16L | 64L;
                }
            }
            // Editable hides the label and shows rfaSectionLayout, while not editable, null or no
            // view model shows the label and hides the layout. Example: isEditable true gives
            // label GONE and layout VISIBLE.
            compEditableViewGUI = editableVal ? View.GONE : View.VISIBLE;
            compEditablerfaSectionLayoutVisibile = editableVal ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders. The visibility block also checks mask 11, so they are not
            // applied.
            compEditablerfaSectionLayoutVisibile = 0;
            compEditableViewGUI = 0;
        }

        // Mask 12 is 0x4 and 0x8, so only a new result set or a full bind rereads the texts.
        // setViewModel and isEditable changes leave them untouched.
        final long compResultSet = dirtyFlags & 12L;

        String compEditableviewModelPrevRFAAppealNumber2;
        String compEditablefinalReply;
        String compEditablequeryId;
        String compEditablecurrentComments;
        String compEditablepioUserName;
        String compEditablequerydesc;
        String compEditableviewModelPrevAANumber2;
        String compEditablerSubject;
        String compEditablerfaFinalDecText;
        String compEditablecitizenRFAComments;
        String compEditableintimateCommentsText;
        String compEditableprevAAComments;
        String compEditablelateAppealReasonText;
        String compEditablerequestNo;
        String compEditableapprovalStatus;
        String compEditableviewModelAppealLetterNumber;
        int compEditableintimateLayoutViewVisibGone;

        if (compResultSet != 0L) {

            if (resultSet != null) {
                // Values are used as the getters return them, null included.
                compEditableviewModelPrevRFAAppealNumber2 = resultSet.getAppealNumber();
                compEditablefinalReply = resultSet.getFinalReply();
                compEditablequeryId = resultSet.getQueryId();
                compEditablecurrentComments = resultSet.getCurrentComments();
                compEditablecmntAvailText = resultSet.getCmntAvail();
                compEditablequerydesc = resultSet.getQuerydesc();
                compEditableviewModelPrevAANumber2 = resultSet.getAaFileNumber();
                compEditablerSubject = resultSet.getRTISubject();
                compEditablerfaFinalDecText = resultSet.getRfaFinalDecision();
                compEditablecitizenRFAComments = resultSet.getCitizenRFAComments();
                compEditableintimateCommentsText = resultSet.getIntimateComments();
                compEditableprevAAComments = resultSet.getPrevAaComments();
                compEditablelateAppealReasonText = resultSet.getRsonLateAppeal();
                compEditablerequestNo = resultSet.getRequestNo();
                compEditableapprovalStatus = resultSet.getApproveStatus();
                compEditableviewModelAppealLetterNumber = resultSet.getAppealLetternum();
                compEditablepioUserName = resultSet.getPioUserName();
            } else {
                // With no result set every text becomes null, and through the empty checks below
                // all three optional sections are hidden.
                compEditableviewModelPrevRFAAppealNumber2 = null;
                compEditablefinalReply = null;
                compEditablequeryId = null;
                compEditablecurrentComments = null;
                compEditablepioUserName = null;
                compEditablequerydesc = null;
                compEditableviewModelPrevAANumber2 = null;
                compEditablerSubject = null;
                compEditablerfaFinalDecText = null;
                compEditablecitizenRFAComments = null;
                compEditableintimateCommentsText = null;
                compEditableprevAAComments = null;
                compEditablelateAppealReasonText = null;
                compEditablerequestNo = null;
                compEditableapprovalStatus = null;
                compEditableviewModelAppealLetterNumber = null;
            }

            // TextUtils.isEmpty is true for null and for the empty string, so either one hides the
            // matching section. Example: a late-appeal reason of "" leaves lateAppealLayout at
            // GONE, while "x" makes it VISIBLE.
            final boolean compEditablecmntAvailTextEmpty = TextUtils.isEmpty(compEditablecmntAvailText);
            final boolean compEditableintimateCommentsTextEmpty = TextUtils.isEmpty(compEditableintimateCommentsText);
            final boolean compEditablelateAppealReasonTextEmpty = TextUtils.isEmpty(compEditablelateAppealReasonText);

            if (compResultSet != 0L) {
                dirtyFlags |= compEditablecmntAvailTextEmpty ? 512L : 256L;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= compEditableintimateCommentsTextEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= compEditablelateAppealReasonTextEmpty ? 8192L : 4096L;
            }

            // The cmntAvail and intimate-comments values each set their own layout directly. The
            // late-appeal layout keeps the GONE default set earlier and only flips to VISIBLE
            // here.
            compEditablecmntAvailLayoutVisibGone = compEditablecmntAvailTextEmpty ? View.GONE : View.VISIBLE;
            compEditableintimateLayoutViewVisibGone = compEditableintimateCommentsTextEmpty ? View.GONE : View.VISIBLE;
            if (!compEditablelateAppealReasonTextEmpty) {
                compEditablelateAppealLayoutViewVisibGone = View.VISIBLE;
            }
        } else {
            // When the result set is unchanged these values are placeholders. The text and
            // visibility block runs only under mask 12, the same condition, so they never
            // overwrite the views.
            compEditableintimateLayoutViewVisibGone = 0;
            compEditablelateAppealLayoutViewVisibGone = 0;
            compEditablelateAppealReasonText = null;
            compEditablerfaFinalDecText = null;
            compEditablequeryId = null;
            compEditablequerydesc = null;
            compEditablecurrentComments = null;
            compEditablerSubject = null;
            compEditablefinalReply = null;
            compEditablecitizenRFAComments = null;
            compEditableapprovalStatus = null;
            compEditablepioUserName = null;
            compEditablerequestNo = null;
            compEditableviewModelPrevRFAAppealNumber2 = null;
            compEditableviewModelPrevAANumber2 = null;
            compEditableviewModelAppealLetterNumber = null;
            compEditableprevAAComments = null;
            compEditableintimateCommentsText = null;
        }

        // Applies the editable switch only when mask 11 matched, so placeholders from a skipped
        // step are never shown.
        if ((dirtyFlags & 11L) != 0L) {
            rfaSectionLabel.setVisibility(compEditableViewGUI);
            rfaSectionLayout.setVisibility(compEditablerfaSectionLayoutVisibile);
        }

        // Applies every result-set value together under mask 12: three section visibilities and
        // all the texts, each text going through TextViewBindingAdapter.setTextIfChanged.
        if ((dirtyFlags & 12L) != 0L) {
            cmntAvailLayout.setVisibility(compEditablecmntAvailLayoutVisibGone);
            TextViewBindingAdapter.setTextIfChanged(cmntAvailText, compEditablecmntAvailText);
            lateAppealLayout.setVisibility(compEditablelateAppealLayoutViewVisibGone);
            TextViewBindingAdapter.setTextIfChanged(lateAppealReasonText, compEditablelateAppealReasonText);
            TextViewBindingAdapter.setTextIfChanged(rfaFinalDecisionText, compEditablerfaFinalDecText);
            TextViewBindingAdapter.setTextIfChanged(queryIdText, compEditablequeryId);
            TextViewBindingAdapter.setTextIfChanged(querydescText, compEditablequerydesc);
            TextViewBindingAdapter.setTextIfChanged(currentCommentsText, compEditablecurrentComments);
            TextViewBindingAdapter.setTextIfChanged(rtiSubjectText, compEditablerSubject);
            TextViewBindingAdapter.setTextIfChanged(finalReplyText, compEditablefinalReply);
            TextViewBindingAdapter.setTextIfChanged(citizenRfaCommentsText, compEditablecitizenRFAComments);
            TextViewBindingAdapter.setTextIfChanged(approveStatusText, compEditableapprovalStatus);
            TextViewBindingAdapter.setTextIfChanged(pioUserNameText, compEditablepioUserName);
            TextViewBindingAdapter.setTextIfChanged(requestNoText, compEditablerequestNo);
            TextViewBindingAdapter.setTextIfChanged(appealNumberText, compEditableviewModelPrevRFAAppealNumber2);
            TextViewBindingAdapter.setTextIfChanged(aaFileNumberText, compEditableviewModelPrevAANumber2);
            TextViewBindingAdapter.setTextIfChanged(appealLetterNumText, compEditableviewModelAppealLetterNumber);
            TextViewBindingAdapter.setTextIfChanged(prevAaCommentsText, compEditableprevAAComments);
            intimateLayout.setVisibility(compEditableintimateLayoutViewVisibGone);
            TextViewBindingAdapter.setTextIfChanged(intimateCommentsText, compEditableintimateCommentsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, reports pending work.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies in both masks 11 and 12, so a single full pass
            // covers any bits this replaces.
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0, the isEditable slot registered in executeBindings(), is handled. Any other id reports
     * no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeListViewModelDIsEditable((ObservableField) object, fieldId);
    }

    private boolean onChangeListViewModelDIsEditable(final ObservableField ListViewModelDIsEditable, final int fieldId) {

        // Only field id 0 sets bit 0x1. That bit lies in mask 11 alone, so an isEditable change
        // reruns the editable switch and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setResultSet(final ModelOpenRFA.ResultSet resultSet) {
        // The result set is stored before bit 0x4 is set, so the next pass reads it. 0x4 lies only
        // in mask 12, so the editable switch and its registration are not touched.
        this.resultSet = resultSet;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final OpenRtiViewModel listViewModel) {
        // Bit 0x2 lies only in mask 11. A new view model re-registers isEditable and redoes the
        // section switch, but the texts from the current result set stay.
        this.listViewModel = listViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
