/*
 * Binds one court-hearing list row: a hearing record fills six detail text views and a link label,
 * and taps on that label go to a view model along with the row position. Each setter marks its own
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The position and view-model bits drive
 * no view updates, because onClick reads both fields at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing;

import java.util.List;

public final class CourtHearingItemBinding extends CourtHearingBinding implements ClickHandler.ClickCallback {

   /**
    * Bit 1 is position, 2 the view model, 4 the hearing record and 8 a full invalidation.
    * executeBindings also ORs in 16 or 32 to record which branch of the documents check it took.
    */
   public long dirtyFlags;
   public final AppCompatTextView caseNoText;
   public final AppCompatTextView hearingDateText;
   public final AppCompatTextView hearingDoneText;
   public final AppCompatTextView caseStatusText;
   public final AppCompatTextView remarksText;
   public final AppCompatTextView nextHearingDateText;
   public final ClickHandler clickListener;
   public CourtHearingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private CourtHearingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[7] );
      // There are eight tagged slots. Slot 0 is the root layout, slots 1 to 6 are the detail text
      // views, and slot 7 goes to the superclass.
      // This all-ones value does not last, because invalidateAll below replaces it with bit 8
      // alone.
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.caseNoText = (AppCompatTextView)bindings[1];
      this.caseNoText.setTag((Object)null);
      this.hearingDateText = (AppCompatTextView)bindings[2];
      this.hearingDateText.setTag((Object)null);
      this.hearingDoneText = (AppCompatTextView)bindings[3];
      this.hearingDoneText.setTag((Object)null);
      this.caseStatusText = (AppCompatTextView)bindings[4];
      this.caseStatusText.setTag((Object)null);
      this.remarksText = (AppCompatTextView)bindings[5];
      this.remarksText.setTag((Object)null);
      this.nextHearingDateText = (AppCompatTextView)bindings[6];
      this.nextHearingDateText.setTag((Object)null);
      this.hearingText.setTag((Object)null);
      // Stores this binding on the root view, so data-binding lookups that start from the row view
      // can return it.
      root.setTag(R.id.dataBinding, this);
      // This binding is passed in as the callback. The handler is attached to hearingText only
      // during a full rebind.
      this.clickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(View view, int sourceId)
   {
      MidaVikViewModel midaVikViewModel = this.paymentItem;
      Integer position = this.position;
      // Does nothing until a view model is set, so taps on a fresh row are dropped; sourceId is
      // not consulted.
      if ((midaVikViewModel != null ? 1 : 0) != 0 && view != null) {
         view.getId();
         midaVikViewModel.onItemClick(view.getId(), position);
      }
   }

   @Override
   public final void executeBindings()
   {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ModelMidaVikDetailHearing.Output.HearingData data = this.hearingData;

      // Masks bits 4 and 8, so the text views are recomputed only when the hearing record changed
      // or everything was invalidated.
      long dataFlags = flags & 12L;
      List<ModelMidaVikDetailHearing.Output.Document> documents = null;
      String midaVikNo = null;
      String hearingDone;
      String remarks;
      String hearingDate;
      String caseStatus;
      String nextHearingDate;
      String viewText;
      if (dataFlags != 0L) {
         if (data != null) {
            nextHearingDate = data.getNextHearingDate();
            hearingDone = data.getHearingDone();
            remarks = data.getRemarks();
            documents = data.getCaseDocument();
            hearingDate = data.getHearingDate();
            midaVikNo = data.getMidaVikNo();
            caseStatus = data.getCaseStatus();
         } else {
            nextHearingDate = null;
            hearingDone = null;
            remarks = null;
            caseStatus = null;
            hearingDate = null;
            midaVikNo = null;
         }

         // A null or empty document list counts as none. For example, two documents give size 2
         // and the label reads View, while zero documents give an empty label.
         boolean hasDocuments = (documents != null ? documents.size() : 0) != 0;
         if (dataFlags != 0L) {
            flags |= hasDocuments ? 32L : 16L;
         }

         // the "View" link is only offered when the hearing has documents
         viewText = hasDocuments ? "View" : "";
      } else {
         nextHearingDate = null;
         viewText = null;
         hearingDone = null;
         remarks = null;
         caseStatus = null;
         hearingDate = null;
      }

      if ((flags & 12L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.caseNoText, midaVikNo);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.hearingDateText, hearingDate);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.hearingDoneText, hearingDone);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.caseStatusText, caseStatus);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.remarksText, remarks);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nextHearingDateText, nextHearingDate);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.hearingText, viewText);
      }

      // Only a full invalidation attaches the listener again, so setting a new record does not
      // reattach it.
      if ((flags & 8L) != 0L) {
         this.hearingText.setOnClickListener(this.clickListener);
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
         // Assigns rather than ORs, replacing any pending bits with bit 8, which covers both the
         // text block and the listener block in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
   {
      // This row registers no observable fields, so field notifications never mark it dirty.
      return false;
   }

   @Override
   public final void setHearingData(ModelMidaVikDetailHearing.Output.HearingData hearingData)
   {
      this.hearingData = hearingData;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // Each setter follows the same order: store the value, set its bit under the lock, notify
      // observers of the property id, then schedule the rebind that consumes the bit.
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position)
   {
      this.position = position;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setPaymentItem(MidaVikViewModel paymentItem)
   {
      this.paymentItem = paymentItem;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }

}
