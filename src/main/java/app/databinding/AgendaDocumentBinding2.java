/*
 * Declares the binding for an agenda document row. Two text views are fixed when the binding is
 * built, and public slots hold the row position, the agenda Document and an AgendaViewModel.
 * Concrete subclasses implement the four abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.AgendaViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail;

public abstract class AgendaDocumentBinding2 extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public Integer position;

  public ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document agendaDocument;

  public AgendaViewModel agendaModel;

  public AgendaDocumentBinding2(Object bindingComponent, View root, AppCompatTextView titleText,
      AppCompatTextView dateText) {
    // A local field count of zero means ViewDataBinding reserves no slots for watching observable
    // fields in this binding.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setAgendaDocument(
      ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document agendaDocument);

  /**
   * setCount has no matching field in this class, so any value it keeps is stored by the
   * implementing subclass.
   */
  public abstract void setCount(Integer count);

  public abstract void setAgendaModel(AgendaViewModel agendaModel);
}
