/*
 * Binds a query detail layout to a QueryViewModel and a ModelQueryData.ResultSet. The model's
 * isDataLoaded flag switches between a header label and a reply container. The result set fills
 * office name, status, description, comments and a reply rendered from HTML. onFieldChange,
 * setItemModel, setResultSet and invalidateAll set bits 0, 1, 2 and 3 and lead to a rebind.
 * executeBindings clears the bits and updates only the views those bits cover.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelQueryData;
import app.office.QueryViewModel;
import app.util.ViewUtils;

public final class QueryDetailBinding extends ResultSetBinding {

    /**
     * Only the toolbar is mapped by id, to slot 8, which is why mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatTextView headerLabel;
    public final LinearLayout replyContainer;
    public final AppCompatTextView officeNameText;
    public final AppCompatTextView queryStatusText;
    public final AppCompatTextView queryDescText;
    public final AppCompatTextView commentsText;
    public final AppCompatTextView replyText;

    static {
        viewsWithIds.put(R.id.toolbar, 8);
    }

    public QueryDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    private QueryDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // The toolbar slot may be empty, so ViewUtils.bind runs only when it exists.
        Object toolbar = bindings[8];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerLabel = (AppCompatTextView) bindings[1];
        this.headerLabel.setTag(null);
        this.replyContainer = (LinearLayout) bindings[2];
        this.replyContainer.setTag(null);
        this.officeNameText = (AppCompatTextView) bindings[3];
        this.officeNameText.setTag(null);
        this.queryStatusText = (AppCompatTextView) bindings[4];
        this.queryStatusText.setTag(null);
        this.queryDescText = (AppCompatTextView) bindings[5];
        this.queryDescText.setTag(null);
        this.commentsText = (AppCompatTextView) bindings[6];
        this.commentsText.setTag(null);
        this.replyText = (AppCompatTextView) bindings[7];
        this.replyText.setTag(null);
        // Stores this binding on the root so it can be found from the view; invalidateAll comes
        // last so the first pass sees every view field set.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QueryViewModel model = this.model;
        ModelQueryData.ResultSet resultSet = this.resultSet;
        // Mask 0xb is bits 0, 1 and 3: the isDataLoaded field, the model and the initial binding.
        long replyModeDirty = dirty & 0xbL;
        boolean hasReply = false;
        int replyContainerVisibility;
        int headerVisibility;
        if (replyModeDirty != 0L) {
            ObservableField replyModeField = model != null ? model.isDataLoaded : null;
            updateRegistration(0, replyModeField);
            // safeUnbox maps null to false, so with no model or no value the header label shows
            // and the reply container is hidden; true swaps the two.
            boolean replyMode = ViewDataBinding.safeUnbox(replyModeField != null ? (Boolean) replyModeField.get() : null);
            if (replyModeDirty != 0L) {
                dirty = replyMode ? dirty | 32L | 128L : dirty | 16L | 64L;
            }
            headerVisibility = replyMode ? View.GONE : View.VISIBLE;
            replyContainerVisibility = replyMode ? View.VISIBLE : View.GONE;
        } else {
            replyContainerVisibility = 0;
            headerVisibility = 0;
        }
        // Mask 0xc is bits 2 and 3, the result set and the initial binding; a null result set
        // clears all five texts.
        long resultSetDirty = dirty & 0xcL;
        String queryStatus;
        String reply;
        String querydesc;
        String officeName;
        String comments;
        if (resultSetDirty != 0L) {
            if (resultSet != null) {
                queryStatus = resultSet.getQueryStatus();
                officeName = resultSet.getOfficeName();
                reply = resultSet.getReply();
                comments = resultSet.getComments();
                querydesc = resultSet.getQuerydesc();
            } else {
                querydesc = null;
                queryStatus = null;
                officeName = null;
                reply = null;
                comments = null;
            }
            // A reply counts only if something is left after trim, e.g. "  " gives length 0 and
            // hasReply stays false, while " ok " gives length 2.
            String trimmedReply = reply != null ? reply.trim() : null;
            if ((trimmedReply != null ? trimmedReply.length() : 0) > 0) {
                hasReply = true;
            }
            if (resultSetDirty != 0L) {
                dirty |= hasReply ? 512L : 256L;
            }
        } else {
            officeName = null;
            querydesc = null;
            comments = null;
            queryStatus = null;
            reply = null;
        }
        long textDirty = 0xcL & dirty;
        // Html.fromHtml gets the untrimmed reply only when hasReply is true and an empty string
        // otherwise, so a blank reply shows as empty text. When bits 2 and 3 are clear the value
        // is null and is not written.
        Spanned replySpanned = textDirty != 0L ? Html.fromHtml(hasReply ? reply : "") : null;
        if ((dirty & 0xbL) != 0L) {
            this.headerLabel.setVisibility(headerVisibility);
            this.replyContainer.setVisibility(replyContainerVisibility);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.officeNameText, officeName);
            TextViewBindingAdapter.setTextIfChanged(this.queryStatusText, queryStatus);
            TextViewBindingAdapter.setTextIfChanged(this.queryDescText, querydesc);
            TextViewBindingAdapter.setTextIfChanged(this.commentsText, comments);
            TextViewBindingAdapter.setTextIfChanged(this.replyText, replySpanned);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 3 is enough because both masks, 0xb and 0xc, include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setResultSet(ModelQueryData.ResultSet resultSet) {
        // The result set is stored before its bit is set, so the rebind re-reads all five texts
        // from it and recomputes hasReply.
        this.resultSet = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setItemModel(QueryViewModel model) {
        // Bit 1 reruns the isDataLoaded branch, which re-registers slot 0 on the new model's
        // field.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
