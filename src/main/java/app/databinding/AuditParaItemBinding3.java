/*
 * Declares the binding for one audit paragraph row: a paragraph text view fixed at construction,
 * and three variables a concrete subclass assigns through the setters. The variables are an audit
 * ResultSet, its position and an AuditTrackingViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditTrackingViewModel;

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaViewResponseDocument;

public abstract class AuditParaItemBinding3 extends ViewDataBinding {
  public final AppCompatTextView tvParaText;

  public ModelAuditParaViewResponseDocument.ResultSet mAuditItem;

  public Integer mPosition;

  public AuditTrackingViewModel mViewModel;

  public AuditParaItemBinding3(Object _bindingComponent, View _root,
      AppCompatTextView tvParaText) {
    // 0 reserves no observable-field slots for this layout.
    super(_bindingComponent, _root, 0);
    this.tvParaText = tvParaText;
  }

  public abstract void setAuditItem(ModelAuditParaViewResponseDocument.ResultSet auditItem);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(AuditTrackingViewModel viewModel);
}
