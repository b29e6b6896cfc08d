/*
 * Concrete member row binding. The constructor finds the views, wires a ClickHandler and marks
 * everything dirty; each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies the member's texts, decides the comment icon's visibility and, on a
 * full rebind, attaches the click listener. A tap on the icon reaches onClick, which reports the
 * view id and the member's place in the view model's members list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

/**
 * Binds one member row; the comment icon (ivStatusUserComment) calls
 * memberModel.onViewClick(id, position). The column-title row (position 1 of the section list,
 * index 0 of members) hides the icon. Dirty bits: 1 model, 2 position, 4 member, 8 rank, 16 all.
 */
public final class MeetingMemberItemBinding extends MeetingMemberBinding implements ClickHandler.ClickCallback {
    /**
     * The comment icon has an id but no binding tag, so mapBindings finds it through this id and
     * stores it in slot 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Routes the icon's click to onClick with source id 1.
     */
    public final ClickHandler commentClick;

    static {
        VIEWS_WITH_IDS.put(R.id.ivStatusUserComment, 5);
    }

    public MeetingMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 4 are the text views in constructor order, and 5 is the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private MeetingMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        nameView.setTag(null);
        designationView.setTag(null);
        roleView.setTag(null);
        statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        commentClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member member = this.member;
        // Mask 20 is member (4) plus full rebind (16); with a null member every text view is
        // passed null.
        if ((flags & 20L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(nameView, member != null ? member.getMemberFullName() : null);
            TextViewBindingAdapter.setTextIfChanged(designationView, member != null ? member.getMemberDesignation() : null);
            TextViewBindingAdapter.setTextIfChanged(roleView, member != null ? member.getMemberRole() : null);
            TextViewBindingAdapter.setTextIfChanged(statusView, member != null ? member.getAcceptanceStatus() : null);
        }
        // Mask 22 adds position (2), since visibility depends on both values. Example: position 0
        // gives INVISIBLE; position 3 with memberIndex "2" gives VISIBLE. INVISIBLE keeps the
        // icon's space in the layout.
        if ((flags & 22L) != 0L) {
            Integer position = this.position;
            commentIcon.setVisibility(position != null && position > 0 && member != null && member.getMemberIndex() != null
                    && !"0".equals(member.getMemberIndex()) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((flags & 16L) != 0L) {
            // Only a full rebind (16) reaches this, and no setter sets 16, so the listener is
            // attached after construction or an explicit invalidateAll and then kept across row
            // updates.
            commentIcon.setOnClickListener(commentClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        MeetingDetailViewModel model = this.memberModel;
        Integer position = this.position;
        // Fields are read at click time, so the latest setter values are used; a null model, view
        // or position drops the click.
        if (model != null && view != null && position != null) {
            model.onViewClick(view.getId(), memberIndexOf(model, member));
        }
    }

    /** The 1-based place of this member in the view model's members (onViewClick reads position - 1). */
    private static int memberIndexOf(MeetingDetailViewModel model, ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member member) {
        // Example: a member at index 2 of members yields 3.
        return model.members.indexOf(member) + 1;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMemberModel(MeetingDetailViewModel memberModel) {
        this.memberModel = memberModel;
        synchronized (this) {
            // The model is read only by onClick, so no mask in executeBindings tests this bit, and
            // it changes no view.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 2 reruns only the visibility step (mask 22).
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setMember(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member member) {
        this.member = member;
        synchronized (this) {
            // Bit 4 reruns both the texts (mask 20) and the visibility step (mask 22).
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setRank(Integer rank) {
        this.rank = rank;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
