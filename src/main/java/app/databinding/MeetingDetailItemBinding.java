/*
 * Declares the binding for one meeting document row: two text views plus a position, a committee
 * Document and a MeetingDetailViewModel. All four setters, setIndex among them, are abstract, so a
 * concrete subclass decides where each value goes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public abstract class MeetingDetailItemBinding extends ViewDataBinding {
  public final AppCompatTextView tvOne;

  public final AppCompatTextView tvTwo;

  public Integer mPosition;

  public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document mDocument;

  public MeetingDetailViewModel mViewModel;

  public MeetingDetailItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvOne, AppCompatTextView tvTwo) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  public abstract void setPosition(Integer position);

  public abstract void setDocument(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Document document);

  public abstract void setIndex(Integer index);

  public abstract void setViewModel(MeetingDetailViewModel viewModel);
}
