/*
 * Declares the binding for one MOMUploadedDocument row: two text views, a position, the document,
 * an index and a MomInboxDetailViewModel. Values go in through abstract setters and are read back
 * through plain getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MomInboxDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

public abstract class MomInboxItemBinding extends ViewDataBinding {
  public final AppCompatTextView tvOne;

  public final AppCompatTextView tvTwo;

  public Integer mPosition;

  public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument mMomDocument;

  public MomInboxDetailViewModel mViewModel;

  public MomInboxItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvOne, AppCompatTextView tvTwo) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  public abstract void setPosition(Integer position);

  public abstract void setMomDocument(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument momDocument);

  public abstract void setIndex(Integer index);

  public abstract void setViewModel(MomInboxDetailViewModel viewModel);

  // Getters, so that Kotlin callers set the variables as properties through the setters.
  public Integer mIndex;

  /**
   * Each getter returns its field as is, so it reads null until the field is assigned. Assigning a
   * field directly skips the setter and whatever the subclass does there.
   */
  public MomInboxDetailViewModel getViewModel() {
    return mViewModel;
  }

  public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument getMomDocument() {
    return mMomDocument;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public Integer getIndex() {
    return mIndex;
  }
}
