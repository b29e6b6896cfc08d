/*
 * Abstract binding for an agenda row: it keeps a container and a title view, plus fields for the
 * view model, position and agenda, and declares setters, including a second position, that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

import app.committee.MeetingDetailViewModel;

public abstract class MeetingAgendaBinding2 extends ViewDataBinding {
  public MeetingDetailViewModel mItem;

  public Integer mPosition;

  public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda mAgenda;

  public final LinearLayout layoutContainer;

  public final AppCompatTextView titleView;

  /**
   * The root comes first here and the binding component last; both are passed to ViewDataBinding
   * in its own order.
   */
  public MeetingAgendaBinding2(View _root, LinearLayout layoutContainer,
      AppCompatTextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.titleView = titleView;
  }

  public abstract void setPosition(Integer position);

  public abstract void setAgenda(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda agenda);

  public abstract void setPosition2(Integer position2);

  public abstract void setItem(MeetingDetailViewModel item);
}
