/*
 * Binds one document card. executeBindings turns the item's title, type, reference number, display
 * level, status, source, department head and section into five text lines, and a tap on the card
 * goes to the view model's onCardClick with the row position. Setters record a dirty bit under the
 * lock and request a rebind; only the item bit (4) or the full-rebind bit (8) changes views.
 * Several views show combined lines: tvDocumentNumber carries the reference number and status,
 * tvDisplayLevel the display level and source, and tvDepartment the department head and section.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmMyDocument;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;

public final class KmDocumentItemBinding2 extends KmDocumentItemBinding implements ClickHandler.ClickCallback {
   /**
    * R.id.imagehome maps to slot 7, so mapBindings finds that view by id rather than by binding
    * tag. The 8 slots are numbered 0 to 7.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts with every bit set, but invalidateAll() in the constructor replaces it with the
    * full-rebind bit 8.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView tvType;
   public final AppCompatTextView tvDocumentNumber;
   public final AppCompatTextView tvTitle;
   public final AppCompatTextView tvDisplayLevel;
   public final AppCompatTextView tvDepartment;
   /**
    * This is the only listener, so onClick ignores the id 1 it carries.
    */
   public final ClickHandler cardClickListener;

   static {
      VIEWS_WITH_IDS.put(R.id.imagehome, 7);
   }

   public KmDocumentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
   }

   private KmDocumentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1, the card, goes to the base class, which holds it as cardContainer.
      super(bindingComponent, root, (CardView) bindings[1]);
      AppCompatImageView imageHome = (AppCompatImageView) bindings[7];
      this.cardContainer.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.tvType = (AppCompatTextView) bindings[2];
      this.tvType.setTag(null);
      this.tvDocumentNumber = (AppCompatTextView) bindings[3];
      this.tvDocumentNumber.setTag(null);
      this.tvTitle = (AppCompatTextView) bindings[4];
      this.tvTitle.setTag(null);
      this.tvDisplayLevel = (AppCompatTextView) bindings[5];
      this.tvDisplayLevel.setTag(null);
      this.tvDepartment = (AppCompatTextView) bindings[6];
      this.tvDepartment.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.cardClickListener = new ClickHandler(this, 1);
      // This must stay last, so that the first full pass runs after every view field is assigned.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bits 1, 2 and 4 track position, view model and item; bit 8 a full rebind.
      ModelKmMyDocument.ResultSet item = this.mItem;
      // 0xc is bits 4 and 8, so setItem or a full pass rebuilds all five texts. Bit 1 or bit 2
      // alone skips them.
      long itemFlags = 0xcL & flags;
      // Holds the department HOD first, then the document type.
      String hodOrType = null;
      String title;
      String statusText;
      String sourceText;
      String sectionText;
      if (itemFlags != 0L) {
         String kmReferenceNumber;
         String displayLevel;
         String documentSource;
         String type;
         String section;
         String status;
         // A null item leaves hodOrType and every other field null.
         if (item != null) {
            hodOrType = item.getDepartmentHod();
            title = item.getTitle();
            kmReferenceNumber = item.getKMReferenceNumber();
            displayLevel = item.getDisplayLevel();
            documentSource = item.getDocumentSource();
            type = item.getType();
            section = item.getSection();
            status = item.getStatus();
         } else {
            status = null;
            title = null;
            kmReferenceNumber = null;
            displayLevel = null;
            documentSource = null;
            type = null;
            section = null;
         }
         String hodSeparator = androidx.activity.b_2.g(hodOrType, " | ");
         StringBuilder builder = new StringBuilder();
         // Labels come from string resources. Each call also takes the view whose line it builds:
         // tvDocumentNumber for document_number and status, and tvDisplayLevel for display_level
         // and source_of_document.
         String documentNumberLine = androidx.activity.b_2.e(this.tvDocumentNumber, R.string.document_number, builder, ": ", kmReferenceNumber);
         // getStatusLabel is used for both the display level and the status, each passed as its
         // raw value with the root context.
         String localizedDisplayLevel = AppUtilsKt.getStatusLabel(mRoot.getContext(), displayLevel);
         String localizedStatus = AppUtilsKt.getStatusLabel(mRoot.getContext(), status);
         // sectionText is built from the HOD value read above, the " | " separator and the
         // section, before hodOrType is reused for the type.
         sectionText = androidx.activity.b_2.g(hodSeparator, section);
         String documentNumberSeparator = androidx.activity.b_2.g(documentNumberLine, " |  ");
         StringBuilder displayLevelBuilder = new StringBuilder();
         String displayLevelLine = androidx.activity.b_2.e(this.tvDisplayLevel, R.string.display_level, displayLevelBuilder, ": ", localizedDisplayLevel);
         StringBuilder statusBuilder = android.support.v4.media.b_2.j(documentNumberSeparator);
         String statusLabel = StringFormatter.appendText(this.tvDocumentNumber, R.string.status, statusBuilder);
         String displayLevelSeparator = androidx.activity.b_2.g(displayLevelLine, " |  ");
         String statusPrefix = androidx.activity.b_2.g(statusLabel, ": ");
         StringBuilder sourceBuilder = android.support.v4.media.b_2.j(displayLevelSeparator);
         String sourceLabel = StringFormatter.appendText(this.tvDisplayLevel, R.string.source_of_document, sourceBuilder);
         // statusText is the final tvDocumentNumber line and sourceText the final tvDisplayLevel
         // line; each extends the line built before it.
         statusText = androidx.activity.b_2.g(statusPrefix, localizedStatus);
         sourceText = androidx.activity.b_2.g(androidx.activity.b_2.g(sourceLabel, ": "), documentSource);
         // This must stay after sectionText is built; moving it earlier would put the type into
         // tvDepartment.
         hodOrType = type;
      } else {
         // These defaults never reach a view, because the texts are written only under the same
         // itemFlags test.
         statusText = null;
         title = null;
         sourceText = null;
         sectionText = null;
      }
      // The card listener is attached only on a full pass and reads the view model and position
      // when clicked.
      if ((flags & 8L) != 0L) {
         this.cardContainer.setOnClickListener(this.cardClickListener);
      }
      if (itemFlags != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvType, hodOrType);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDocumentNumber, statusText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTitle, title);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDisplayLevel, sourceText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDepartment, sectionText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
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
      boolean canHandle = false;
      KnowledgeViewModel viewModel = this.mViewModel;
      Integer position = this.mPosition;
      int hasViewModel;
      if (viewModel != null) {
         hasViewModel = 1;
      } else {
         hasViewModel = 0;
      }

      if (hasViewModel != 0 && _view != null) {
         canHandle = true;
      }

      if (canHandle) {
         _view.getId();
         viewModel.onCardClick(_view.getId(), position);
      }

   }

   @Override
   public final void setItem(ModelKmMyDocument.ResultSet item) {
      this.mItem = item;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position) {
      // Bit 1 is in no mask in executeBindings(), so it changes no view, and only clicks use the position.
      this.mPosition = position;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(KnowledgeViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(38);
      this.requestRebind();
   }
}
