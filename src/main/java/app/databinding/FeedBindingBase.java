/*
 * Abstract binding base for a feed screen with a RecyclerView and header, subtitle and footer text
 * views. It registers no observable local fields and declares no field for its model, so each
 * subclass decides where setFeedModel keeps it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class FeedBindingBase extends ViewDataBinding {
  public final RecyclerView rvFeed;
  public final AppCompatTextView tvHeader;
  public final AppCompatTextView tvSubtitle;
  public final AppCompatTextView tvFooter;

  public FeedBindingBase(Object _bindingComponent, View _root, RecyclerView rvFeed,
      AppCompatTextView tvHeader, AppCompatTextView tvSubtitle, AppCompatTextView tvFooter) {
    super(_bindingComponent, _root, 0);
    this.rvFeed = rvFeed;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
  }

  public abstract void setFeedModel(GalvoRiaViewModel feedModel);
}
