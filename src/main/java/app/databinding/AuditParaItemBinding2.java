/*
 * Declares the binding for one sent audit para row, keeping its card view and two image views. A
 * concrete subclass supplies the setters for the row's ResultSet, its list position and the
 * AuditParaViewModel, each paired with a public field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditParaViewModel;

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;

public abstract class AuditParaItemBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView primaryImage;

    public final AppCompatImageView secondaryImage;

    public AuditParaItemBinding2(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView primaryImage, AppCompatImageView secondaryImage) {
        // The 0 is the count of observable fields this row registers.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public abstract void setResultSet(ModelAuditParaSentItem.ResultSet resultSet);

    public ModelAuditParaSentItem.ResultSet resultSet;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(AuditParaViewModel model);

    public AuditParaViewModel model;

}
