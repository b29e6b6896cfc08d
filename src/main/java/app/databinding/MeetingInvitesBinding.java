/*
 * Declares the binding for a meeting invite row. It has three image views (avatar, status and
 * action) and a LinearLayout, all fixed at construction, plus public slots for position, the
 * invite ResultSet and a MeetingInvitesViewModel. A subclass fills these slots through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingInvitesViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInvites;

public abstract class MeetingInvitesBinding extends ViewDataBinding {

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView statusImage;

  public final AppCompatImageView actionImage;

  public final LinearLayout inviteLayout;

  public Integer position;

  public ModelMeetingInvites.CommitteeAPIOutput.ResultSet invite;

  public MeetingInvitesViewModel inviteModel;

  public MeetingInvitesBinding(Object bindingComponent, View root, AppCompatImageView avatarImage,
      AppCompatImageView statusImage, AppCompatImageView actionImage, LinearLayout inviteLayout) {
    // Passes zero local fields, so ViewDataBinding sets up no observed-field slots here.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.actionImage = actionImage;
    this.inviteLayout = inviteLayout;
  }

  public abstract void setPosition(Integer position);

  public abstract void setInvite(ModelMeetingInvites.CommitteeAPIOutput.ResultSet invite
      );

  public abstract void setInviteModel(MeetingInvitesViewModel inviteModel);
}
