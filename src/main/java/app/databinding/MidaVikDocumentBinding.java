/*
 * Abstract binding for a document row: it stores one title view and holds the view model, position
 * and document in public fields, whose abstract setters a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail;

import app.eldaria.MidaVikViewModel;

public abstract class MidaVikDocumentBinding extends ViewDataBinding {
  public MidaVikViewModel mItem;

  public Integer mPosition;

  public ModelMidaVikDetail.Output.Document mDocument;

  public final AppCompatTextView titleView;

  public MidaVikDocumentBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView) {
    // No observable fields are tracked by this base.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setDocument(ModelMidaVikDetail.Output.Document document);

  public abstract void setPosition(Integer position);

  public abstract void setItem(MidaVikViewModel item);
}
