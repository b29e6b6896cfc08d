/*
 * Turns a meeting ResultSet into seven text views, two of them rendered from HTML, alongside an
 * agenda list held by the base class. The constructor maps ten view slots, binds the included
 * toolbar, hands the agenda RecyclerView to the base class, keeps the seven text views in its own
 * fields and calls invalidateAll. setResultSet and invalidateAll set bits in dirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, builds every
 * string in one go and writes all seven views together.
 */
package binding;

import app.util.ViewUtils;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;
import app.databinding.LastMeetingBinding;
import app.galvoria.GalvoRiaViewModel;

/**
 * Fills the last-meeting screen from a ResultSet. The result is not observed, so only setResultSet or
 * invalidateAll refreshes the text.
 */
public final class LastMeetingBindingImpl extends LastMeetingBinding {
    /**
     * Only the toolbar and the agenda list are listed by id; slots 0 to 7, the root and the seven
     * text views, are filled by mapBindings without entries here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 2 marks a new result and bit 4 a full invalidate; bit 1 is never set because
     * onFieldChange always returns false. The initial -1 lasts only until the constructor's
     * invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView fileNoText;
    public final AppCompatTextView departmentText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView scheduleText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView signText;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 8);
        VIEWS_WITH_IDS.put(R.id.rvAgenda, 9);
    }

    public LastMeetingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                bindToolbar(ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS), 8));
    }

    private LastMeetingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes only the agenda list from slot 9; the seven text views in slots 1
        // to 7 are kept in fields here.
        super(view, (RecyclerView) bindings[9], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        fileNoText = (AppCompatTextView) bindings[1];
        fileNoText.setTag(null);
        departmentText = (AppCompatTextView) bindings[2];
        departmentText.setTag(null);
        dateText = (AppCompatTextView) bindings[3];
        dateText.setTag(null);
        subjectText = (AppCompatTextView) bindings[4];
        subjectText.setTag(null);
        scheduleText = (AppCompatTextView) bindings[5];
        scheduleText.setTag(null);
        noteText = (AppCompatTextView) bindings[6];
        noteText.setTag(null);
        signText = (AppCompatTextView) bindings[7];
        signText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included toolbar before the views are handed to the base class.
    private static Object[] bindToolbar(Object[] bindings, int index) {
        Object toolbar = bindings[index];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModelCOSLastMeetingDetails.ResultSet result = this.resultSet;
        // A new result (2) or a full invalidate (4) rebuilds all seven texts; there is no
        // per-field bit, so they are always written together.
        long resultChanged = dirty & 6L;
        String fileNo = null;
        String userDepartment;
        String subjectLine;
        String dateLine;
        Spanned note;
        Spanned sign;
        String schedule;
        if (resultChanged != 0L) {
            String subject = null;
            String startTime;
            String receivedOn;
            String notePara;
            String signPara;
            String venueName;
            String refrenceFileNo;
            // When result is null every source string stays null; subject is already null from its
            // declaration.
            if (result != null) {
                refrenceFileNo = result.getRefrenceFileNo();
                startTime = result.getStartTime();
                userDepartment = result.getUserDepartment();
                subject = result.getSubject();
                receivedOn = result.getReceivedOn();
                notePara = result.getNotePara();
                signPara = result.getSignPara();
                venueName = result.getVenueName();
            } else {
                startTime = null;
                refrenceFileNo = null;
                venueName = null;
                userDepartment = null;
                receivedOn = null;
                notePara = null;
                signPara = null;
            }
            StringBuilder builder = new StringBuilder();
            // StringBuilder.append writes a null subject as "null", so a missing subject gives the
            // subject label followed by ": null"; receivedOn behaves the same way in the date
            // line.
            builder.append(subjectText.getResources().getString(R.string.subject));
            builder.append(": ");
            builder.append(subject);
            subjectLine = builder.toString();
            String heldOn = subject + " will be held on ";
            StringBuilder builder1 = new StringBuilder();
            builder1.append(dateText.getResources().getString(R.string.date));
            builder1.append(": ");
            builder1.append(receivedOn);
            dateLine = builder1.toString();
            // Html.fromHtml parses the paragraph's HTML into styled text; a null paragraph is
            // passed on as null instead of being parsed.
            note = notePara != null ? Html.fromHtml(notePara) : null;
            sign = signPara != null ? Html.fromHtml(signPara) : null;
            // String concatenation also turns nulls into "null": subject "Budget", startTime
            // "10:00" and venue "Hall A" give "Budget will be held on 10:00 at Hall A", while a
            // null result gives "null will be held on null at null".
            schedule = heldOn + startTime + " at " + venueName;
            // The file number and the department are shown as received, with no label added.
            fileNo = refrenceFileNo;
        } else {
            // These nulls are never written, since the block below runs under the same condition.
            schedule = null;
            userDepartment = null;
            dateLine = null;
            note = null;
            sign = null;
            subjectLine = null;
        }
        if (resultChanged != 0L) {
            TextViewBindingAdapter.setTextIfChanged(fileNoText, fileNo);
            TextViewBindingAdapter.setTextIfChanged(departmentText, userDepartment);
            TextViewBindingAdapter.setTextIfChanged(dateText, dateLine);
            TextViewBindingAdapter.setTextIfChanged(subjectText, subjectLine);
            TextViewBindingAdapter.setTextIfChanged(scheduleText, schedule);
            TextViewBindingAdapter.setTextIfChanged(noteText, note);
            TextViewBindingAdapter.setTextIfChanged(signText, sign);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelCOSLastMeetingDetails.ResultSet result) {
        this.resultSet = result;
        synchronized (this) {
            // Bit 2 passes the 6 mask, so the next pass rebuilds every text from the new result; a
            // null result yields the "null" strings described above.
            dirtyFlags |= 2L;
        }
        // BR id of the result variable
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setMeeting(GalvoRiaViewModel meeting) {}
}
