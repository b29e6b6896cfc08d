/*
 * Abstract binding for a minutes-version row: it stores subject, date and status text views, holds
 * the view model, position and version in public fields, and exposes getters for those three
 * alongside abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

import app.committee.MomInboxDetailViewModel;

public abstract class MomInboxBinding extends ViewDataBinding {
  public MomInboxDetailViewModel mItem;

  public Integer mPosition;

  public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion mVersion;

  public final AppCompatTextView subjectView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView statusView;

  public MomInboxBinding(Object _bindingComponent, View _root, AppCompatTextView subjectView,
      AppCompatTextView dateView, AppCompatTextView statusView) {
    // The 0 means no observable fields are registered by this base class.
    super(_bindingComponent, _root, 0);
    this.subjectView = subjectView;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  public abstract void setPosition(Integer position);

  public abstract void setVersion(
      ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion version);

  public abstract void setPosition2(Integer position2);

  public abstract void setItem(MomInboxDetailViewModel item);

  // Getters, so that Kotlin callers set the variables as properties through the setters.
  public Integer position2;

  /**
   * Each getter returns its field as is, so it yields null until that field has been assigned.
   */
  public MomInboxDetailViewModel getItem() {
    return mItem;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion getVersion() {
    return mVersion;
  }
}
