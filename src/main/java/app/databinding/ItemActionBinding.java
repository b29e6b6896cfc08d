/*
 * Abstract binding for an action document row: it keeps one title view and fields for the view
 * model, document detail and position, with their setters left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail;

import app.galvoria.GalvoRiaViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {
  public GalvoRiaViewModel mItem;

  public ModelActionDetail.NGOGetActionView.DocumentDetail mDocumentDetail;

  public Integer mPosition;

  public final AppCompatTextView titleView;

  public ItemActionBinding(Object _bindingComponent, View _root, AppCompatTextView titleView) {
    // Passes 0 local field ids, so this base observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setDocumentDetail(
      ModelActionDetail.NGOGetActionView.DocumentDetail documentDetail);

  public abstract void setPosition(Integer position);

  public abstract void setItem(GalvoRiaViewModel item);
}
