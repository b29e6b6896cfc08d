/*
 * Binds one row of an audit para's tracking history. mapBindings fills six slots, the root and
 * then five text views, with no id map, and the constructor clears each view's tag after taking
 * it. Only setAuditDetail raises the dirty bit and requests a rebind. The rebind copies the query,
 * type, status, reply date and updated date from the record into the five views, while
 * setAuditItem and setPosition just store their values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaTrackingDetail;

import app.audit.AuditParaViewModel;

/** Binding of item_audit_para_tracking_detail: the query, its type, status and dates. */
public final class AuditParaTrackingDetailBinding extends AuditTrackingBinding {
  /**
   * Bit 1 is the single flag; after setAuditDetail or invalidateAll, hasPendingBindings stays true
   * until executeBindings clears it.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView tvQuery;
  public final AppCompatTextView tvType;
  public final AppCompatTextView tvStatus;
  public final AppCompatTextView tvReplyDate;
  public final AppCompatTextView tvUpdatedDate;

  public AuditParaTrackingDetailBinding(DataBindingComponent _bindingComponent, View _root) {
    // No id map: each view is found by its binding tag rather than by id, and slots 1 to 5 follow
    // those tags.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, null));
  }

  private AuditParaTrackingDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root);
    ((LinearLayout) bindings[0]).setTag(null);
    tvQuery = (AppCompatTextView) bindings[1];
    tvType = (AppCompatTextView) bindings[2];
    tvStatus = (AppCompatTextView) bindings[3];
    tvReplyDate = (AppCompatTextView) bindings[4];
    tvUpdatedDate = (AppCompatTextView) bindings[5];
    tvQuery.setTag(null);
    tvType.setTag(null);
    tvStatus.setTag(null);
    tvReplyDate.setTag(null);
    tvUpdatedDate.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    ModelAuditParaTrackingDetail.ResultSet detail = mAuditDetail;
    // With a null record nothing is written and the five views keep their current text.
    if (detail != null) {
      tvQuery.setText(detail.getAuditParaQuery());
      tvType.setText(detail.getAuditParaType());
      tvStatus.setText(detail.getAuditParaQueryStatus());
      tvReplyDate.setText(detail.getAuditParaRpyDate());
      tvUpdatedDate.setText(detail.getAuditUpdatedDate());
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setAuditItem(AuditParaViewModel auditItem) {
    // Stored without a rebind request, since no view reads it.
    this.mAuditItem = auditItem;
  }

  @Override
  public final void setPosition(Integer position) {
    this.mPosition = position;
  }

  @Override
  public final void setAuditDetail(ModelAuditParaTrackingDetail.ResultSet auditDetail) {
    // This is the only setter that requests a rebind, because only the record feeds the views.
    this.mAuditDetail = auditDetail;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }
}
