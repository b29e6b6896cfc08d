/*
 * Declares the three variables of a tracking row binding, a view model, a position and a tracking
 * record, which subclasses store through the abstract setters; no child views are passed in, so
 * subclasses map their own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaTrackingDetail;

import app.audit.AuditParaViewModel;

/** One row of an audit para's tracking history. */
public abstract class AuditTrackingBinding extends ViewDataBinding {
  public AuditParaViewModel mAuditItem;
  public Integer mPosition;
  public ModelAuditParaTrackingDetail.ResultSet mAuditDetail;

  public AuditTrackingBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, so changes inside the record do not trigger a rebind.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setAuditItem(AuditParaViewModel auditItem);

  public abstract void setPosition(Integer position);

  public abstract void setAuditDetail(ModelAuditParaTrackingDetail.ResultSet auditDetail);
}
