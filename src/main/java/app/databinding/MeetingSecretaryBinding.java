/*
 * Declares the binding for a meeting secretary entry. It holds its LinearLayout and a public
 * secretary slot, and declares abstract setters for secretary, position and a GalvoRiaViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSHighlights;

public abstract class MeetingSecretaryBinding extends ViewDataBinding {

  public final LinearLayout secretaryLayout;

  public ModelCOSHighlights.ResultSet.MeetingSecretary secretary;

  public MeetingSecretaryBinding(Object bindingComponent, View root, LinearLayout secretaryLayout) {
    super(bindingComponent, root, 0);
    this.secretaryLayout = secretaryLayout;
  }

  public abstract void setSecretary(ModelCOSHighlights.ResultSet.MeetingSecretary secretary
      );

  /**
   * There is no position field in this class, so any value set here is kept by the subclass.
   */
  public abstract void setPosition(Integer position);

  public abstract void setModel(GalvoRiaViewModel model);
}
