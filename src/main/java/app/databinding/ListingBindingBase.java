/*
 * Abstract binding base for a meeting listing with one RecyclerView; it keeps the
 * MeetingDetailViewModel in listingModel, set by subclasses through setListingModel, and reserves
 * one observable local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MeetingDetailViewModel;

public abstract class ListingBindingBase extends ViewDataBinding {
  public final RecyclerView rvListings;
  public MeetingDetailViewModel listingModel;

  public ListingBindingBase(View _root, RecyclerView rvListings, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.rvListings = rvListings;
  }

  public abstract void setListingModel(MeetingDetailViewModel listingModel);
}
