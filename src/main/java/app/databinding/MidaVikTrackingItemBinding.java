/*
 * Binds one tracking card. Six text views are filled from a result-set record, the main image is
 * chosen from four file icons by the record's priority level, and clicks on the card or the
 * secondary image go to the view model. Setters OR their own bit into mDirtyFlags under the lock
 * and request a rebind. executeBindings snapshots and clears the bits, then adds derived bits to
 * its local copy so the priority tests run as a chain. Listeners are attached only in the pass
 * that follows invalidateAll, which the constructor calls.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikTracking;

import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;

public final class MidaVikTrackingItemBinding extends MidaVikItemBinding2 implements ClickHandler.ClickCallback {

  public final AppCompatTextView aiResult;
  public final AppCompatTextView aiType;
  public final AppCompatTextView bereaveNo;
  public final AppCompatTextView cardFilter;
  public final AppCompatTextView referenceNo;
  public final AppCompatTextView senderType;
  public final ClickHandler viewCardListener;
  public final ClickHandler viewImgListener;
  /**
   * Bit layout: 0x1 position, 0x2 model, 0x4 resultSet, 0x8 full rebind. Bits used only on the
   * local copy: 0x10 and 0x20 mean not Immediate or Immediate, 0x40 and 0x80 mean not Normal or
   * Normal, and 0x100 and 0x200 mean another level or Very Urgent.
   */
  public long mDirtyFlags = -1;

  public MidaVikTrackingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
        (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
  }

  private MidaVikTrackingItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the card and slots 2 and 3 are the two images; these go to the parent constructor.
    // Slots 4 to 9 are the text views kept in this class.
    super(bindingComponent, root
        , (CardView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        );
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.secondaryImageView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.aiResult = (AppCompatTextView) bindings[4];
    this.aiResult.setTag(null);
    this.aiType = (AppCompatTextView) bindings[5];
    this.aiType.setTag(null);
    this.bereaveNo = (AppCompatTextView) bindings[6];
    this.bereaveNo.setTag(null);
    this.cardFilter = (AppCompatTextView) bindings[7];
    this.cardFilter.setTag(null);
    this.referenceNo = (AppCompatTextView) bindings[8];
    this.referenceNo.setTag(null);
    this.senderType = (AppCompatTextView) bindings[9];
    this.senderType.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    viewCardListener = new ClickHandler(this, 1);
    // Both handlers end in the same view-model call; the id of the clicked view tells them apart.
    viewImgListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int fieldIndex, Object field, int fieldId) {
    return false;
  }

  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setModel(MidaVikViewModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setResultSet(ModelMidaVikTracking.ResultSet ResultSet) {
    this.resultSet = ResultSet;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelMidaVikTracking.ResultSet resultSet = this.resultSet;
    // 0xc covers resultSet and a full rebind; a position or model change alone rewrites nothing.
    long resultSetFlags = dirtyFlags & 0xcL;
    String priorityLevel;
    String refFileNoText;
    String caseNumberText;
    String subjectText;
    String referenceNoText;
    String typeText;
    String fileStatusText;
    boolean isImmediate;
    if (resultSetFlags != 0) {
      String refFileNo;
      String caseNumber;
      String subject;
      String referenceNumber;
      String type;
      String fileStatus;
      if (resultSet != null) {
        refFileNo = resultSet.getRefFileNo();
        caseNumber = resultSet.getCaseNumber();
        priorityLevel = resultSet.getPriorityLevel();
        subject = resultSet.getSubject();
        referenceNumber = resultSet.getReference_No();
        type = resultSet.getType();
        fileStatus = resultSet.getFileStatus();
      } else {
        type = null;
        fileStatus = null;
        subject = null;
        referenceNumber = null;
        refFileNo = null;
        caseNumber = null;
        priorityLevel = null;
      }
      // Each value passes through b_2.g with ": ". A null record still goes through these calls,
      // with null parts.
      refFileNoText = androidx.activity.b_2.g(": ", refFileNo);
      caseNumberText = androidx.activity.b_2.g(": ", caseNumber);
      subjectText = androidx.activity.b_2.g(": ", subject);
      referenceNoText = androidx.activity.b_2.g(": ", referenceNumber);
      typeText = androidx.activity.b_2.g(": ", type);
      fileStatusText = androidx.activity.b_2.g(": ", fileStatus);
      if (priorityLevel != null) {
        // String.equals is case-sensitive, so a lower-case "immediate" does not match and falls
        // through to the later tests. A null level matches nothing.
        isImmediate = priorityLevel.equals("Immediate");
      } else {
        isImmediate = false;
      }
      if (resultSetFlags != 0) {
        dirtyFlags |= isImmediate ? 0x20L : 0x10L;
      }
    } else {
      refFileNoText = null;
      caseNumberText = null;
      typeText = null;
      fileStatusText = null;
      subjectText = null;
      referenceNoText = null;
      isImmediate = false;
      priorityLevel = null;
    }
    // the file icon follows the priority level
    long notImmediateFlags = dirtyFlags & 0x10L;
    boolean isNormal;
    // This test runs only when Immediate did not match.
    if (notImmediateFlags != 0) {
      if (resultSet != null) {
        priorityLevel = resultSet.getPriorityLevel();
      }
      if (priorityLevel != null) {
        isNormal = priorityLevel.equals("Normal");
      } else {
        isNormal = false;
      }
      if (notImmediateFlags != 0) {
        dirtyFlags |= isNormal ? 0x80L : 0x40L;
      }
    } else {
      isNormal = false;
    }
    long otherPriorityFlags = dirtyFlags & 0x40L;
    Drawable drawable;
    // This test runs only when neither Immediate nor Normal matched. Any level other than Very
    // Urgent, including null, gets the other-file icon.
    if (otherPriorityFlags != 0) {
      boolean isVeryUrgent;
      if (priorityLevel != null) {
        isVeryUrgent = priorityLevel.equals("Very Urgent");
      } else {
        isVeryUrgent = false;
      }
      if (otherPriorityFlags != 0) {
        dirtyFlags |= isVeryUrgent ? 0x200L : 0x100L;
      }
      drawable = AppCompatResources.getDrawable(this.imageView.getContext(),
          isVeryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
    } else {
      drawable = null;
    }
    // Each later step either replaces the drawable with a closer match or keeps the earlier one,
    // and it sets the drawable to null when its own bit is absent. Example for "Normal": 0x10 and
    // 0x80 are set and 0x40 is not, so the step above leaves null, this step loads the normal icon
    // and the Immediate step below keeps it. For "Immediate", 0x10 is absent, so this step sets
    // null and the next step loads the immediate icon.
    if ((dirtyFlags & 0x10L) != 0) {
      if (isNormal) {
        drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_normal_file);
      }
    } else {
      drawable = null;
    }
    long bindFlags = dirtyFlags & 0xcL;
    if (bindFlags != 0) {
      if (isImmediate) {
        drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_immediate_file);
      }
    } else {
      drawable = null;
    }
    // This runs only on a full rebind; the handlers are final, so nothing needs reattaching later.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cardView.setOnClickListener(viewCardListener);
      this.secondaryImageView.setOnClickListener(viewImgListener);
    }
    if (bindFlags != 0) {
      this.imageView.setImageDrawable(drawable);
      // Text mapping: reference number goes to aiResult, case number to aiType, subject to
      // bereaveNo, reference file number to cardFilter, file status to referenceNo and type to
      // senderType.
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.aiResult, referenceNoText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.aiType, caseNumberText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.bereaveNo, subjectText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.cardFilter, refFileNoText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNo, fileStatusText);
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.senderType, typeText);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    MidaVikViewModel model = this.model;
    Integer position = this.position;
    boolean modelNotNull = false;

    // position is read at click time and may be null. A null model, a null view or an id other
    // than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        modelNotNull = (model) != (null);
        if (modelNotNull && view != null) {
          model.onItemClick(view.getId(), position);
        }
        break;
      }
      case 2: {
        modelNotNull = (model) != (null);
        if (modelNotNull && view != null) {
          model.onItemClick(view.getId(), position);
        }
        break;
      }
    }
  }
}
