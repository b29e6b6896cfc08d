/*
 * Binds one annotation row. executeBindings turns the annotation, folder name, shared flag and
 * favorite flag into note text, writer and date lines, and the visibility of each view. Taps on
 * the row, tvOne and tvTwo go to the view model together with the row position. Each setter stores
 * its value, sets its own dirty bit under the lock and asks for a rebind. executeBindings then
 * takes and clears all bits at once and updates only the views whose mask matches. The view model
 * and the position are read only when a click arrives, so a tap is forwarded only once a view
 * model has been set.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;
import app.viewmodel2.DeskDetailViewModel2;

public final class AnnotationItemBinding extends ActivityDeskDetailBinding2 implements ClickHandler.ClickCallback {
   /**
    * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with the full-rebind
    * bit 64.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout layoutFile;
   public final AppCompatTextView tvNoteContent;
   public final AppCompatTextView tvCreationDate;
   public final LinearLayout layoutDak;
   public final AppCompatTextView tvWroteOn;
   public final AppCompatTextView tvDakNoteContent;
   /**
    * Ids 1 to 3 are the values onClick switches on: 1 for the row root, 2 for tvOne and 3 for
    * tvTwo, matching the listener each view gets in executeBindings.
    */
   public final ClickHandler tvOneClickListener;
   public final ClickHandler tvTwoClickListener;
   public final ClickHandler rootClickListener;

   public AnnotationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings collects the 11 tagged views of the layout into an array indexed by binding
      // slot, and the private constructor casts each slot to its view type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
   }

   private AnnotationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2]);
      // The tags were needed only so mapBindings could find the views, so each one is cleared once
      // its view is held in a field.
      this.layoutRoot.setTag(null);
      this.layoutFile = (LinearLayout) bindings[1];
      this.layoutFile.setTag(null);
      this.tvNoteContent = (AppCompatTextView) bindings[3];
      this.tvNoteContent.setTag(null);
      this.tvCreationDate = (AppCompatTextView) bindings[5];
      this.tvCreationDate.setTag(null);
      this.layoutDak = (LinearLayout) bindings[6];
      this.layoutDak.setTag(null);
      this.tvWroteOn = (AppCompatTextView) bindings[7];
      this.tvWroteOn.setTag(null);
      this.tvDakNoteContent = (AppCompatTextView) bindings[8];
      this.tvDakNoteContent.setTag(null);
      this.tvOne.setTag(null);
      this.tvThree.setTag(null);
      this.tvTwo.setTag(null);
      this.tvFour.setTag(null);
      // Storing the binding on the root under R.id.dataBinding is how the data binding library
      // finds the existing binding for a view.
      root.setTag(R.id.dataBinding, this);
      this.tvOneClickListener = new ClickHandler(this, 2);
      this.tvTwoClickListener = new ClickHandler(this, 3);
      this.rootClickListener = new ClickHandler(this, 1);
      // This must stay last, so that bit 64 is set and the first full pass is requested only after
      // every field is assigned.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Copying and clearing the bits under the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bits 1 to 32 track view model, annotation, folder name, shared flag, position
      // and favorite flag, bit 64 a full rebind; higher bits record the evaluated conditions.
      ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation = this.mAnnotation;
      String folderName = this.mFolderName;
      Boolean isShared = this.mIsShared;
      Boolean isFavorite = this.mIsFavorite;
      // This mask covers bit 2 or bit 64. For example, after setAnnotation alone flags is 2, so
      // 0x42 & 2 = 2 and every annotation view is recomputed, while the folder, shared and
      // favorite blocks are skipped.
      long annotationFlags = 0x42L & flags;
      // Holds the group name for the empty check first, then the note content.
      CharSequence noteText = null;
      String creationDateText;
      int noteNumberVisibility;
      String wroteOnText;
      int creationDateVisibility;
      int userDetailVisibility;
      String noteNumberText;
      String userDetailText;
      if (annotationFlags != 0L) {
         String designation;
         String userDisplayName;
         String noteContent;
         String writerName;
         String section;
         String creationDateTime;
         int noteNo;
         String department;
         // A null annotation leaves every text input null and noteNo at 0. The empty checks below
         // then hide the note number, the user detail and the creation date.
         if (annotation != null) {
            department = annotation.getDepartment();
            designation = annotation.getDesignation();
            String annotGroupName = annotation.getAnnotGroupName();
            userDisplayName = annotation.getUserDisplayName();
            noteContent = annotation.getNoteContent();
            // The same display name feeds both the bracketed user detail and the wrote-on line.
            writerName = annotation.getUserDisplayName();
            section = annotation.getSection();
            creationDateTime = annotation.getCreationDateTime();
            noteNo = annotation.getNoteNo();
            noteText = annotGroupName;
         } else {
            noteNo = 0;
            designation = null;
            department = null;
            userDisplayName = null;
            noteContent = null;
            writerName = null;
            section = null;
            creationDateTime = null;
         }
         boolean groupNameEmpty = TextUtils.isEmpty(noteText);
         String userPrefix = androidx.activity.b_2.g(userDisplayName, " (");
         boolean userNameEmpty = TextUtils.isEmpty(userDisplayName);
         // The note content is read as HTML. Null content leaves both note views with null text.
         Spanned spanned = noteContent == null ? null : Html.fromHtml(noteContent);
         String writerPrefix = androidx.activity.b_2.g(writerName, " ");
         boolean creationDateEmpty = TextUtils.isEmpty(creationDateTime);
         // Parses "yyyy-MM-dd HH:mm:ss" without milliseconds, unlike the inbox format, and renders
         // the day first with AM/PM.
         creationDateText = AppUtilsKt.convertDateFormat(creationDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
         // noteNo is 0 when there is no annotation, but tvFour is hidden in that case because the
         // group name is empty too.
         noteNumberText = androidx.activity.b_2.f("Note : ", noteNo);
         if (annotationFlags != 0L) {
            flags |= groupNameEmpty ? 1048576L : 524288L;
         }
         if ((flags & 0x42L) != 0L) {
            flags |= userNameEmpty ? 1024L : 512L;
         }
         if ((flags & 0x42L) != 0L) {
            flags |= creationDateEmpty ? 16384L : 8192L;
         }
         // This visibility follows the group name, not the note number: an annotation with no
         // group name hides tvFour even when noteNo is set.
         noteNumberVisibility = groupNameEmpty ? View.GONE : View.VISIBLE;
         String userWithDesignation = androidx.activity.b_2.g(userPrefix, designation);
         userDetailVisibility = userNameEmpty ? View.GONE : View.VISIBLE;
         StringBuilder builder = android.support.v4.media.b_2.j(writerPrefix);
         // wroteOnText is built in steps from the writer name, the wrote_on resource and the
         // reformatted creation date, in that order.
         String wroteOnLabel = StringFormatter.appendText(this.tvWroteOn, R.string.wrote_on, builder);
         creationDateVisibility = creationDateEmpty ? View.GONE : View.VISIBLE;
         String designationPart = androidx.activity.b_2.g(userWithDesignation, " ");
         String wroteOnPart = androidx.activity.b_2.g(wroteOnLabel, " ");
         String sectionPart = androidx.activity.b_2.g(designationPart, section);
         wroteOnText = androidx.activity.b_2.g(wroteOnPart, creationDateText);
         // The parts are passed in this order: name, " (", designation, " ", section, " ",
         // department, ")".
         userDetailText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(sectionPart, " "), department), ")");
         // From this point noteText is the HTML note, which both tvNoteContent and
         // tvDakNoteContent receive.
         noteText = spanned;
      } else {
         // These defaults never reach a view, because each view they feed is updated only under
         // the same 0x42 mask that skipped this block.
         noteNumberVisibility = 0;
         userDetailText = null;
         creationDateText = null;
         wroteOnText = null;
         creationDateVisibility = 0;
         userDetailVisibility = 0;
         noteNumberText = null;
      }
      // Folder name changes (bit 4) or a full pass decide which of layoutFile and layoutDak is
      // shown.
      long folderFlags = 0x44L & flags;
      int fileVisibility;
      int dakVisibility;
      if (folderFlags != 0L) {
         boolean isFile;
         boolean isDak;
         // The match ignores case, so "File" shows layoutFile and "dak" shows layoutDak. A null or
         // any other name hides both.
         if (folderName != null) {
            isFile = folderName.equalsIgnoreCase("file");
            isDak = folderName.equalsIgnoreCase("DAK");
         } else {
            isDak = false;
            isFile = false;
         }
         if (folderFlags != 0L) {
            flags |= isFile ? 256L : 128L;
         }
         if ((0x44L & flags) != 0L) {
            flags |= isDak ? 262144L : 131072L;
         }
         fileVisibility = isFile ? View.VISIBLE : View.GONE;
         dakVisibility = isDak ? View.VISIBLE : View.GONE;
      } else {
         dakVisibility = 0;
         fileVisibility = 0;
      }
      long sharedFlags = 0x48L & flags;
      int sharedVisibility;
      if (sharedFlags != 0L) {
         // safeUnbox turns a null Boolean into false, so a shared flag that was never set hides
         // tvTwo.
         boolean shared = ViewDataBinding.safeUnbox(isShared);
         if (sharedFlags != 0L) {
            flags |= shared ? 65536L : 32768L;
         }
         // 8 and 0 are View.GONE and View.VISIBLE.
         if (!shared) {
            sharedVisibility = 8;
         } else {
            sharedVisibility = 0;
         }
      } else {
         sharedVisibility = 0;
      }
      long favoriteFlags = flags & 0x60L;
      int favoriteVisibility;
      if (favoriteFlags != 0L) {
         // As with the shared flag, a null favorite flag counts as false and hides tvOne.
         boolean favorite = ViewDataBinding.safeUnbox(isFavorite);
         if (favoriteFlags != 0L) {
            flags |= favorite ? 4096L : 2048L;
         }
         if (!favorite) {
            favoriteVisibility = 8;
         } else {
            favoriteVisibility = 0;
         }
      } else {
         favoriteVisibility = 0;
      }
      // Listeners are attached only on a full pass. They read the view model and position at click
      // time, so later setters do not need to attach them again.
      if ((flags & 0x40L) != 0L) {
         this.layoutRoot.setOnClickListener(this.rootClickListener);
         this.tvOne.setOnClickListener(this.tvOneClickListener);
         this.tvTwo.setOnClickListener(this.tvTwoClickListener);
      }
      if ((0x44L & flags) != 0L) {
         this.layoutFile.setVisibility(fileVisibility);
         this.layoutDak.setVisibility(dakVisibility);
      }
      if ((0x42L & flags) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvNoteContent, noteText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvCreationDate, creationDateText);
         // Only tvCreationDate hides on an empty date; tvWroteOn stays visible with whatever text
         // results.
         this.tvCreationDate.setVisibility(creationDateVisibility);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvWroteOn, wroteOnText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDakNoteContent, noteText);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvThree, userDetailText);
         this.tvThree.setVisibility(userDetailVisibility);
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFour, noteNumberText);
         this.tvFour.setVisibility(noteNumberVisibility);
      }
      if ((0x60L & flags) != 0L) {
         this.tvOne.setVisibility(favoriteVisibility);
      }
      if ((flags & 0x48L) != 0L) {
         this.tvTwo.setVisibility(sharedVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts, including bits such as position and view model that change no view.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Replaces pending bits with 64, and every mask in executeBindings() includes 64.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onClick(View _view, int _viewModelPosition) {
      Integer position;
      DeskDetailViewModel2 viewModel;
      switch(_viewModelPosition) {
      case 1:
         viewModel = this.mViewModel;
         position = this.mPosition;
         if (viewModel != null && _view != null) {
            _view.getId();
            viewModel.onNoteActionClick(_view.getId(), position);
            return;
         }
      case 2:
         viewModel = this.mViewModel;
         position = this.mPosition;
         if (viewModel != null && _view != null) {
            _view.getId();
            viewModel.onNoteActionClick(_view.getId(), position);
            return;
         }
      case 3:
         viewModel = this.mViewModel;
         position = this.mPosition;
         if (viewModel != null && _view != null) {
            _view.getId();
            viewModel.onNoteActionClick(_view.getId(), position);
            return;
         }
      default:
      }
   }

   @Override
   public final void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation) {
      this.mAnnotation = annotation;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setFolderName(String folderName) {
      this.mFolderName = folderName;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void setIsFavorite(Boolean isFavorite) {
      this.mIsFavorite = isFavorite;
      synchronized (this) {
         this.dirtyFlags |= 0x20L;
      }
      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setIsShared(Boolean isShared) {
      this.mIsShared = isShared;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(15);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position) {
      // Bit 16 is in no mask in executeBindings(), so it changes no view, and only the next click uses the new
      // position.
      this.mPosition = position;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(DeskDetailViewModel2 viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(38);
      this.requestRebind();
   }
}
