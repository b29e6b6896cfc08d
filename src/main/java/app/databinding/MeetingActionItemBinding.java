/*
 * Declares the binding for one meeting actionable row, keeping its card, image, container and text
 * views. A concrete subclass implements the setters for a count, the ActionablesList item, its
 * list position and the MeetingDetailViewModel, each paired with a public field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public abstract class MeetingActionItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final LinearLayout container;

    public final AppCompatTextView textView;

    public MeetingActionItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, LinearLayout container, AppCompatTextView textView) {
        // The 0 is the count of observable fields this row registers, so this base class watches
        // none.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setCount(Integer count);

    public Integer count;

    public abstract void setActionable(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList actionable);

    public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.ActionablesList actionable;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(MeetingDetailViewModel model);

    public MeetingDetailViewModel model;

}
