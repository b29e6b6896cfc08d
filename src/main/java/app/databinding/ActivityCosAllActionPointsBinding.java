/*
 * Renders one meeting's action-point summary from a ModelCosActionPoints.ResultSet into six text
 * views. setResultSet and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the result set's getters once and builds the heading, file number and date
 * strings. It also turns three paragraph fields into styled text with Html.fromHtml. Nothing is
 * observed for changes, so edits inside the same result set appear only after setResultSet or
 * invalidateAll runs again.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCosActionPoints;

public final class ActivityCosAllActionPointsBinding extends ActionPointsListBinding {

    // Bits 0x2: result set, 0x4: invalidate all; higher bits record the chosen branches.
    public long mDirtyFlags = -1L;
    /**
     * Slots 1 to 6 hold, in order, the heading, file number, date, copy-sent-to, action-sign and
     * others-present text.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.rvActions, 8);
        VIEWS_WITH_IDS.put(R.id.tvDepartment, 9);
    }

    public ActivityCosAllActionPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityCosAllActionPointsBinding(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Slot 9 (tvDepartment) and slot 8 (rvActions) go to the superclass along with the root
        // and the component.
        super(root, ((AppCompatTextView) bindings[9]),
                ((RecyclerView) bindings[8]),
                bindingComponent
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((AppCompatTextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((AppCompatTextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((AppCompatTextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((AppCompatTextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((AppCompatTextView) bindings[6]);
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds the 10-slot array and passes slot 7 (toolbar) to ViewUtils.bind only if that view was
     * found.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS);
        final Object currentViewuncasted = bindings[7];
        if (currentViewuncasted != null) {
            final View currentView = (View) currentViewuncasted;
            ViewUtils.bind(currentView);
        }

        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works from one result set.
        ModelCosActionPoints.ResultSet resultSet = this.resultSet;
        String resultSetCopySentToPara = null;
        String resultSetActionSignPara = null;
        String resultSetOthersPresentPara = null;
        String mboundView3AndroidStringDate = null;
        String fileNoText = null;
        String meetingDetailsText = null;
        boolean resultSetCopySentToParaJavaLangObjectNull = false;
        boolean resultSetActionSignParaJavaLangObjectNull = false;
        boolean resultSetOthersPresentParaJavaLangObjectNull = false;

        // Either bit, 0x2 or 0x4, triggers a full rebuild, and all six views are recomputed
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            String resultSetMeetingCompletedate = null;
            String resultSetMeetingPlaceDetails = null;
            String resultSetMeetingTimeDetails = null;
            String resultSetMeetingRefFileNo = null;
            // With no result set, every getter value stays null.
            if (resultSet != null) {
                resultSetMeetingCompletedate = resultSet.getMeetingCompletedate();
                resultSetMeetingPlaceDetails = resultSet.getMeetingPlaceDetails();
                resultSetMeetingTimeDetails = resultSet.getMeetingTimeDetails();
                resultSetCopySentToPara = resultSet.getCopySentToPara();
                resultSetActionSignPara = resultSet.getActionSignPara();
                resultSetOthersPresentPara = resultSet.getOthersPresentPara();
                resultSetMeetingRefFileNo = resultSet.getMeetingRefFileNo();
            }
            // The date line prefixes the completion date with the R.string.date resource, read
            // through mboundView3's resources.
            mboundView3AndroidStringDate = mboundView3.getResources().getString(R.string.date) + (resultSetMeetingCompletedate);
            // Java string concatenation writes a null value as the text null. For example, with no
            // result set the heading reads "Here are proceedings of the meeting held on null hours
            // at null".
            String meetingHeldText = "Here are proceedings of the meeting held on " + (resultSetMeetingTimeDetails);
            resultSetCopySentToParaJavaLangObjectNull = (resultSetCopySentToPara) != (null);
            resultSetActionSignParaJavaLangObjectNull = (resultSetActionSignPara) != (null);
            resultSetOthersPresentParaJavaLangObjectNull = (resultSetOthersPresentPara) != (null);
            // For example, a reference file number of 12/3 gives "File No: 12/3".
            fileNoText = "File No: " + (resultSetMeetingRefFileNo);
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultSetCopySentToParaJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultSetActionSignParaJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultSetOthersPresentParaJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For a time of 10:30 and a place of Hall A, the heading reads "Here are proceedings
            // of the meeting held on 10:30 hours at Hall A".
            meetingDetailsText = (meetingHeldText + " hours at ") + (resultSetMeetingPlaceDetails);
        }
        Spanned androidTextHtmlFromHtmlResultSetActionSignPara = null;
        Spanned androidTextHtmlFromHtmlResultSetCopySentToPara = null;
        Spanned androidTextHtmlFromHtmlResultSetOthersPresentPara = null;
        // The strings and null checks used here come from the block above, which runs under the
        // same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // Missing paragraphs are shown as empty text.
            String resultSetCopySentToParaJavaLangObjectNullResultSetCopySentToParaEmpty = ((resultSetCopySentToParaJavaLangObjectNull) ? (resultSetCopySentToPara) : "");
            String resultSetOthersPresentParaJavaLangObjectNullResultSetOthersPresentParaEmpty = ((resultSetOthersPresentParaJavaLangObjectNull) ? (resultSetOthersPresentPara) : "");
            // Each paragraph is parsed as HTML, so markup in the stored text becomes styling
            // rather than appearing literally.
            androidTextHtmlFromHtmlResultSetActionSignPara = Html.fromHtml((resultSetActionSignParaJavaLangObjectNull) ? (resultSetActionSignPara) : "");
            androidTextHtmlFromHtmlResultSetCopySentToPara = Html.fromHtml(resultSetCopySentToParaJavaLangObjectNullResultSetCopySentToParaEmpty);
            androidTextHtmlFromHtmlResultSetOthersPresentPara = Html.fromHtml(resultSetOthersPresentParaJavaLangObjectNullResultSetOthersPresentParaEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, meetingDetailsText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, fileNoText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, mboundView3AndroidStringDate);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, androidTextHtmlFromHtmlResultSetCopySentToPara);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, androidTextHtmlFromHtmlResultSetActionSignPara);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView6, androidTextHtmlFromHtmlResultSetOthersPresentPara);
        }
    }

    @Override
    public final void setResultSet(ModelCosActionPoints.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(GalvoRiaViewModel viewModel) {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int listenerId) {
        return false;
    }
}
