/*
 * Declares the binding for a desk detail row: a root layout and four text views fixed at
 * construction, and six variables that a concrete subclass assigns through the abstract setters.
 * The variables are the shared and favourite flags, an annotation, a position, a
 * DeskDetailViewModel2 and a folder name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.DeskDetailViewModel2;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

public abstract class ActivityDeskDetailBinding2 extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final AppCompatTextView tvOne;

  public final AppCompatTextView tvTwo;

  public final AppCompatTextView tvThree;

  public final AppCompatTextView tvFour;

  /**
   * Boxed Booleans, so each flag has a third state, null, until it is assigned.
   */
  public Boolean mIsShared;

  public Boolean mIsFavorite;

  public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation mAnnotation;

  public Integer mPosition;

  public DeskDetailViewModel2 mViewModel;

  public String mFolderName;

  public ActivityDeskDetailBinding2(Object _bindingComponent, View _root,
      LinearLayout layoutRoot, AppCompatTextView tvOne, AppCompatTextView tvTwo,
      AppCompatTextView tvThree, AppCompatTextView tvFour) {
    // 0 reserves no observable-field slots for this layout's expressions.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
  }

  public abstract void setIsShared(Boolean isShared);

  public abstract void setIsFavorite(Boolean isFavorite);

  public abstract void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(DeskDetailViewModel2 viewModel);

  public abstract void setFolderName(String folderName);
}
