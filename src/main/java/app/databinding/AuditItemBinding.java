/*
 * Abstract binding for an audit tracking item layout. It holds two text views and two image views,
 * plus result, position and viewModel slots whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.auditmodel.ModelSearchAuditTracking;

import app.audit.AuditTrackingViewModel;

public abstract class AuditItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public ModelSearchAuditTracking.ResultSet result;
    public Integer position;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;
    public AuditTrackingViewModel viewModel;

    /**
     * Arguments arrive as text, image, image, text and are stored as tvFirst, ivFirst, ivSecond
     * and tvSecond, so callers must keep that order. The 0 tells the base there are no observable
     * fields to track.
     */
    public AuditItemBinding(Object obj,View view,AppCompatTextView appCompatTextView,AppCompatImageView appCompatImageView,AppCompatImageView appCompatImageView2,AppCompatTextView appCompatTextView2){ super(obj, view, 0);
        this.tvFirst = appCompatTextView;
        this.ivFirst = appCompatImageView;
        this.ivSecond = appCompatImageView2;
        this.tvSecond = appCompatTextView2;
    }

    public abstract void setPosition(Integer num);

    public abstract void setResult(ModelSearchAuditTracking.ResultSet resultSet);

    public abstract void setViewModel(AuditTrackingViewModel auditTrackingViewModel);
}
