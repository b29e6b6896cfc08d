/*
 * Declares the binding for a minutes-of-meeting document row. Name and size texts are fixed at
 * construction, and public slots hold position, the uploaded document, an InboxActionableViewModel
 * and a count. A subclass implements the four setters that fill these slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.InboxActionableViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail;

public abstract class MomDocumentBinding extends ViewDataBinding {

  public final AppCompatTextView nameText;

  public final AppCompatTextView sizeText;

  public Integer position;

  public ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument momDocument;

  public InboxActionableViewModel detailModel;

  // The row index the screen passes along with the document (see setCount).
  public Integer count;

  public MomDocumentBinding(Object bindingComponent, View root, AppCompatTextView nameText,
      AppCompatTextView sizeText) {
    // Zero local fields, so no observable values are watched through this binding's registration
    // slots.
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setMomDocument(
      ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument momDocument);

  public abstract void setCount(Integer count);

  public abstract void setDetailModel(InboxActionableViewModel detailModel);
}
