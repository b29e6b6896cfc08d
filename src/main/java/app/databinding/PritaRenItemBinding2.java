/*
 * Holds the card view and two image views of a row bound to an ObroRexViewModel and a list
 * position, alongside the two row types and title named in the class comment. Every setter is
 * abstract, paired with a public field of the same name, and left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.obrorex.ObroRexViewModel;

import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Abstract row binding that accepts both a ModelPritaRenInbox row and a ModelAuditParaSentItem
 * row, plus a title; which of them a caller sets is not fixed here.
 */
public abstract class PritaRenItemBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView secondaryImageView;

    public PritaRenItemBinding2(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, AppCompatImageView secondaryImageView) {
        // The 0 is the count of observable fields registered at this level.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
    }

    public abstract void setTitle(String title);

    public String title;

    public abstract void setPritaRenItem(ModelPritaRenInbox.ResultSet pritaRenItem);

    public ModelPritaRenInbox.ResultSet pritaRenItem;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setAuditItem(ModelAuditParaSentItem.ResultSet auditItem);

    public ModelAuditParaSentItem.ResultSet auditItem;

    public abstract void setModel(ObroRexViewModel model);

    public ObroRexViewModel model;

}
