/*
 * Binds one inbox row. executeBindings copies the item's type, priority, reference number, case
 * number, subject, sender, department and entry date into the text views, and picks the priority
 * icon for imgOne. Clicks on the card or on imgTwo go to the view model's onItemClick together
 * with the row position. Setters mark their dirty bit under the lock and request a rebind. Only
 * the item bit (4) and the full-rebind bit (8) change views, and listeners are set only on a full
 * pass. The icon is chosen through a chain of condition bits: Immediate first, then Normal, then
 * Very Urgent, with a default icon for anything else.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;
import app.ui.AppUtilsKt;

public final class InboxItemBinding7 extends PritaRenItemBinding3 implements ClickHandler.ClickCallback {
   /**
    * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with the full-rebind
    * bit 8.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView tvType;
   public final AppCompatTextView tvPriority;
   public final AppCompatTextView tvReferenceNo;
   public final AppCompatTextView tvCaseNumber;
   public final AppCompatTextView tvSubject;
   public final AppCompatTextView tvFromUser;
   public final AppCompatTextView tvFromDepartment;
   public final AppCompatTextView tvEntryDate;
   /**
    * Id 2 is passed to onClick for imgTwo, and id 1 for the card.
    */
   public final ClickHandler actionClickListener;
   public final ClickHandler cardClickListener;

   public InboxItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings fills 12 slots from the layout's binding tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
   }

   private InboxItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
      this.cardContainer.setTag(null);
      this.imgOne.setTag(null);
      this.imgTwo.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.tvType = (AppCompatTextView) bindings[10];
      this.tvType.setTag(null);
      this.tvPriority = (AppCompatTextView) bindings[11];
      this.tvPriority.setTag(null);
      this.tvReferenceNo = (AppCompatTextView) bindings[4];
      this.tvReferenceNo.setTag(null);
      this.tvCaseNumber = (AppCompatTextView) bindings[5];
      this.tvCaseNumber.setTag(null);
      this.tvSubject = (AppCompatTextView) bindings[6];
      this.tvSubject.setTag(null);
      this.tvFromUser = (AppCompatTextView) bindings[7];
      this.tvFromUser.setTag(null);
      this.tvFromDepartment = (AppCompatTextView) bindings[8];
      this.tvFromDepartment.setTag(null);
      this.tvEntryDate = (AppCompatTextView) bindings[9];
      this.tvEntryDate.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.actionClickListener = new ClickHandler(this, 2);
      this.cardClickListener = new ClickHandler(this, 1);
      // This must stay last, so that the first full pass with bit 8 starts only after every view
      // field is assigned.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter for
      // the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bits 1, 2 and 4 track position, view model and item, bit 8 a full rebind;
      // the higher bits record which priority icon applies.
      ModelPritaRenInbox.ResultSet item = this.mItem;
      // 0xc is bits 4 and 8. After setItem alone flags is 4, so every text and the icon are
      // recomputed. setPosition (1) or setViewModel (2) alone skip this block, and the views keep
      // their values.
      long itemFlags = 0xcL & flags;
      String priorityLevelName;
      String caseNumberText;
      String fromDepartmentText;
      String subjectText;
      String fromUserText;
      String referenceNoText;
      String typeText;
      boolean isImmediate;
      String priorityText;
      String entryDateText;
      if (itemFlags != 0L) {
         String caseNumber;
         String fromDepartment;
         String subject;
         String fromUser;
         String entryDateTime;
         String referenceNo;
         String type;
         // A null item leaves every field null, so each text is built from a null value and the
         // icon falls to the default one.
         if (item != null) {
            caseNumber = item.getCaseNumber();
            fromDepartment = item.getFromDepartment();
            subject = item.getSubject();
            priorityLevelName = item.getPriorityLevelName();
            fromUser = item.getFromUser();
            entryDateTime = item.getEntryDateTime();
            referenceNo = item.getReference_No();
            type = item.getType();
         } else {
            type = null;
            entryDateTime = null;
            referenceNo = null;
            priorityLevelName = null;
            fromUser = null;
            caseNumber = null;
            fromDepartment = null;
            subject = null;
         }
         caseNumberText = androidx.activity.b_2.g(": ", caseNumber);
         fromDepartmentText = androidx.activity.b_2.g(": ", fromDepartment);
         subjectText = androidx.activity.b_2.g(": ", subject);
         // The localized urgency label is only displayed. The icon below is chosen from the raw
         // priorityLevelName, compared case-sensitively.
         String localizedPriority = AppUtilsKt.getUrgencyLabel(mRoot.getContext(), priorityLevelName);
         fromUserText = androidx.activity.b_2.g(": ", fromUser);
         // This parses with milliseconds, unlike the annotation date; the output pattern is the
         // same.
         String entryDate = AppUtilsKt.convertDateFormat(entryDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
         referenceNoText = androidx.activity.b_2.g(": ", referenceNo);
         typeText = androidx.activity.b_2.g(": ", type);
         // Immediate is tested first. Its result sets bit 512 or bit 256, and only bit 256 lets
         // the Normal and Very Urgent checks run.
         isImmediate = priorityLevelName != null && priorityLevelName.equals("Immediate");
         if (itemFlags != 0L) {
            flags |= isImmediate ? 512L : 256L;
         }
         priorityText = androidx.activity.b_2.g(": ", localizedPriority);
         entryDateText = androidx.activity.b_2.g(": ", entryDate);
      } else {
         typeText = null;
         caseNumberText = null;
         entryDateText = null;
         referenceNoText = null;
         priorityText = null;
         fromDepartmentText = null;
         subjectText = null;
         priorityLevelName = null;
         fromUserText = null;
         isImmediate = false;
      }
      // Bit 256 means the priority was not Immediate. For example, "Normal" sets 0x80 and later
      // picks ic_vector_normal_file, while any other value sets 0x40 and goes on to the Very
      // Urgent test.
      long normalFlags = 0x100L & flags;
      boolean isNormal;
      if (normalFlags != 0L) {
         if (item != null) {
            priorityLevelName = item.getPriorityLevelName();
         }
         if (priorityLevelName != null) {
            isNormal = priorityLevelName.equals("Normal");
         } else {
            isNormal = false;
         }
         if (normalFlags != 0L) {
            if (isNormal) {
               flags |= 0x80L;
            } else {
               flags |= 0x40L;
            }
         }
      } else {
         isNormal = false;
      }
      // Bit 64 is set only when the Normal test fails. "Very Urgent" gives
      // ic_vector_veyurgent_file, and anything else, including null, gives ic_vector_other_file.
      long urgentFlags = 0x40L & flags;
      Drawable drawable;
      if (urgentFlags != 0L) {
         boolean isVeryUrgent;
         if (priorityLevelName != null) {
            isVeryUrgent = priorityLevelName.equals("Very Urgent");
         } else {
            isVeryUrgent = false;
         }
         if (urgentFlags != 0L) {
            flags |= isVeryUrgent ? 32L : 16L;
         }
         Context context;
         int drawableRes;
         if (isVeryUrgent) {
            context = this.imgOne.getContext();
            drawableRes = R.drawable.ic_vector_veyurgent_file;
         } else {
            context = this.imgOne.getContext();
            drawableRes = R.drawable.ic_vector_other_file;
         }
         drawable = AppCompatResources.getDrawable(context, drawableRes);
      } else {
         drawable = null;
      }
      // The three icon steps do not overlap, because Normal and the urgency test run only when the
      // name is not Immediate. A missing bit resets drawable to null rather than keeping an icon
      // from another branch.
      if ((0x100L & flags) != 0L) {
         if (isNormal) {
            drawable = AppCompatResources.getDrawable(this.imgOne.getContext(), R.drawable.ic_vector_normal_file);
         }
      } else {
         drawable = null;
      }
      // When the item block ran and the priority is Immediate, ic_vector_immediate_file replaces
      // whatever was chosen. Without bit 4 or bit 8, imgOne is not touched at all.
      long bindFlags = 0xcL & flags;
      if (bindFlags != 0L) {
         if (isImmediate) {
            drawable = AppCompatResources.getDrawable(this.imgOne.getContext(), R.drawable.ic_vector_immediate_file);
         }
      } else {
         drawable = null;
      }
      // Listeners are attached once per full pass, and they read the view model and position only
      // when clicked.
      if ((flags & 8L) != 0L) {
         this.cardContainer.setOnClickListener(this.cardClickListener);
         this.imgTwo.setOnClickListener(this.actionClickListener);
      }
      if (bindFlags != 0L) {
         this.imgOne.setImageDrawable(drawable);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvType, typeText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvPriority, priorityText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvReferenceNo, referenceNoText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvCaseNumber, caseNumberText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvSubject, subjectText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromUser, fromUserText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromDepartment, fromDepartmentText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvEntryDate, entryDateText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts, even bits 1 and 2, which change no view.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      // This replaces the pending bits with 8 rather than adding to them. Both view masks include
      // 8, so the next pass redraws everything.
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onClick(View _view, int _viewModelPosition) {
      switch(_viewModelPosition) {
      case 1:
         MidaVikViewModel viewModel = this.mViewModel;
         Integer position = this.mPosition;
         if (viewModel != null && _view != null) {
            _view.getId();
            viewModel.onItemClick(_view.getId(), position);
            return;
         }
      case 2:
         viewModel = this.mViewModel;
         position = this.mPosition;
         if (viewModel != null && _view != null) {
            _view.getId();
            viewModel.onItemClick(_view.getId(), position);
            return;
         }
      default:
      }
   }

   @Override
   public final void setItem(ModelPritaRenInbox.ResultSet item) {
      this.mItem = item;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position) {
      this.mPosition = position;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(MidaVikViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(38);
      this.requestRebind();
   }
}
