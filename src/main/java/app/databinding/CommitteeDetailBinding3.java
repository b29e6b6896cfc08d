/*
 * Declares the shape of a committee document row binding: one text view, four bound values with
 * plain getters, and abstract setters that a concrete subclass implements to store the value, mark
 * its dirty bit and ask for a rebind. The getters read the public fields directly, so writing a
 * field without its setter changes what the getter and the click handler see but schedules no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * The views and values of one committee document row (item_committee_document) that
 * CommitteeDetailBinding4 binds. The screen passes the adapter position as index and the holder
 * count as count.
 */
public abstract class CommitteeDetailBinding3 extends ViewDataBinding {
    public final AppCompatTextView tvDocumentName;

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument mDocument;

    public CommitteeDetailViewModel mViewModel;

    public Integer mIndex;

    public Integer mCount;

    public CommitteeDetailBinding3(Object bindingComponent, View root, AppCompatTextView tvDocumentName) {
        // The 0 is the count of observable local fields; none are tracked, so rebinding is driven
        // only by the setters.
        super(bindingComponent, root, 0);
        this.tvDocumentName = tvDocumentName;
    }

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument getDocument() {
        return mDocument;
    }

    public CommitteeDetailViewModel getViewModel() {
        return mViewModel;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public Integer getCount() {
        return mCount;
    }

    public abstract void setDocument(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CommitteeDocument document);

    public abstract void setViewModel(CommitteeDetailViewModel viewModel);

    public abstract void setIndex(Integer index);

    public abstract void setCount(Integer count);
}
