/*
 * Binds one venue-document row of the OpenBookingBinding layout. The document record supplies the
 * text of documentLinkText, the booking view model's observed toTimeText supplies
 * documentNameText, and taps on titleText go to the view model together with the row position.
 * Each setter and the observed field mark their own bit in dirtyFlags, and executeBindings
 * refreshes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails;

public final class VenueDocumentItemBinding extends OpenBookingBinding implements ClickHandler.ClickCallback {

   /**
    * Bit 1 is a toTimeText change, 2 the document, 4 the view model, 16 the position and 32 a full
    * invalidation. Mask 34 selects the document work and mask 37 the time-text work.
    */
   public long dirtyFlags;
   public final AppCompatTextView documentNameText;
   public final AppCompatTextView documentLinkText;
   public final ClickHandler clickListener;
   public VenueDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private VenueDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[3] );
      this.dirtyFlags = -1L;
      this.titleText.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.documentNameText = (AppCompatTextView)bindings[1];
      this.documentNameText.setTag((Object)null);
      this.documentLinkText = (AppCompatTextView)bindings[2];
      this.documentLinkText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings()
   {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ModelOpenBookingDetails.ResultSet.VBMDocument document = this.vbmDocument;
      JalvaNorViewModel viewModel = this.bookingViewModel;
      String timeText = null;
      String documentName = null;
      // For example, calling setVbmDocument alone leaves flags at 2. Then 34 & 2 is nonzero, so
      // documentLinkText updates, while 37 & 2 is zero, so documentNameText and the field
      // registration are left alone.
      if ((34L & flags) != 0L) {
         if (document != null) {
            documentName = document.getDocumentName();
         }

         if (documentName == null) {
            documentName = null;
         }
      }

      if ((37L & flags) != 0L) {
         ObservableField timeField;
         if (viewModel != null) {
            timeField = viewModel.toTimeText;
         } else {
            timeField = null;
         }

         // Registers toTimeText as local field 0, so setting it later reaches onFieldChange and
         // sets bit 1. A null view model clears the registration.
         updateRegistration(0, timeField);
         String value = timeText;
         if (timeField != null) {
            value = (String)timeField.get();
         }

         timeText = value;
      }

      // The click listener is attached only during a full rebind.
      if ((flags & 32L) != 0L) {
         this.titleText.setOnClickListener(this.clickListener);
      }

      String text;
      if ((flags & 37L) != 0L) {
         text = timeText;
      } else {
         text = null;
      }

      if ((flags & 37L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentNameText, text);
      }

      // text is reused here. When bit 34 is clear, this value is never applied, because the setter
      // below checks the same mask.
      text = timeText;
      if ((34L & flags) != 0L) {
         text = documentName;
      }

      if ((flags & 34L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.documentLinkText, text);
      }

   }

   @Override
   public final void onClick(View view, int sourceId)
   {
      JalvaNorViewModel viewModel = this.bookingViewModel;
      Integer position = this.position;
      // Taps before a view model is set are ignored. Position is read at tap time, which is why
      // setPosition triggers no view work.
      if ((viewModel != null ? 1 : 0) != 0 && view != null) {
         view.getId();
         viewModel.onItemAction(view.getId(), position);
      }
   }

   @Override
   public final boolean hasPendingBindings()
   {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll()
   {
      synchronized(this) {
         // Assigns bit 32 alone, which satisfies all three masks, so every view and the listener
         // are refreshed.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
   {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ObservableField field = (ObservableField)object;
      // Only the whole-object notice, id 0, marks the time text dirty.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setVbmDocument(ModelOpenBookingDetails.ResultSet.VBMDocument vbmDocument)
   {
      this.vbmDocument = vbmDocument;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Store, mark, notify the property id, then request the rebind that consumes the bit; every
      // setter in this row follows this order.
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position)
   {
      this.position = position;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setBookingViewModel(JalvaNorViewModel bookingViewModel)
   {
      this.bookingViewModel = bookingViewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }

}
