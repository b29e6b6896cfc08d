/*
 * Fills a tracking detail screen from PritaRenRouteViewModel: a subject line, a tracking detail
 * line, and a choice between content (detailLayout2 and rvItems) and a status text. Two
 * observables are registered, trackingDetail on slot 0 (bit 0x1) and isTrackLoaded on slot 1 (bit
 * 0x2); setDetailModel adds 0x4 and invalidateAll 0x8. executeBindings tests three masks, 0xd for
 * the detail text, 0xc for the subject and 0xe for visibility, so an observable change redraws
 * only the views that depend on it while a new model or full refresh redraws all.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;
import app.viewmodel2.PritaRenRouteViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;

public final class TrackingDetailsBinding extends DetailBindingBase {
  /**
   * The toolbar (slot 6) and tvFileandRefrenceNo (slot 7) are found by id; slots 0 to 5 come from
   * tags, hence 8 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set until the constructor's invalidateAll assigns 0x8.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView subjectView;
  public final AppCompatTextView fileRefView;
  public final LinearLayout detailLayout2;
  public final AppCompatTextView viewStatus;

  static {
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tvFileandRefrenceNo, 7);
  }

  public TrackingDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private TrackingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rvItems and detailModel, used below, are inherited from DetailBindingBase.
    super(root, (RecyclerView) bindings[5], bindingComponent);
    if (bindings[6] != null) ViewUtils.bind((View) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    subjectView = (AppCompatTextView) bindings[1];
    subjectView.setTag(null);
    fileRefView = (AppCompatTextView) bindings[2];
    fileRefView.setTag(null);
    detailLayout2 = (LinearLayout) bindings[3];
    detailLayout2.setTag(null);
    viewStatus = (AppCompatTextView) bindings[4];
    viewStatus.setTag(null);
    rvItems.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    PritaRenRouteViewModel detailModel = this.detailModel;
    String trackingDetailText = null;
    int fileRefViewViewVISIBLEViewGONE = 0;
    String subjectText = null;
    int contentVisibility = 0;
    int viewStatusVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> trackingDetail = null;
        String trackingDetailGet = null;

        // read detailModel.trackingDetail
        if ((detailModel) != (null)) {
          trackingDetail = detailModel.trackingDetail;
        }

        // Re-points slot 0 at the current trackingDetail field, or unregisters it when the model
        // is null.
        updateRegistration(0, trackingDetail);

        // A null model or field leaves trackingDetailGet null; TextUtils.isEmpty treats null and
        // "" alike, so both hide fileRefView below.
        if (trackingDetail != null) {
          // read detailModel.trackingDetail.get()
          trackingDetailGet = trackingDetail.get();
        }

        // read TextUtils.isEmpty(detailModel.trackingDetail.get())
        boolean trackingDetailStringIsEmpty = TextUtils.isEmpty(trackingDetailGet);
        StringBuilder builder = new StringBuilder();
        // Built in every pass that matches 0xd, empty detail included, and written at the end even
        // while fileRefView is GONE.
        trackingDetailText = androidx.activity.b_2.e(this.fileRefView, R.string.tracking_details, builder, " : ", trackingDetailGet);
        if ((dirtyFlags & 0xdL) != 0) {
          if (trackingDetailStringIsEmpty) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }

        // read TextUtils.isEmpty(detailModel.trackingDetail.get()) ? View.GONE : View.VISIBLE
        fileRefViewViewVISIBLEViewGONE = trackingDetailStringIsEmpty ? View.GONE : View.VISIBLE;
      }
      // 0xc has no observable bit. The subject is read once through getCommonParameter(), so a
      // later change there shows only after setDetailModel or invalidateAll().
      if ((dirtyFlags & 0xcL) != 0) {
        ModelCommonPritaRenInbox detailModelGetCommonParameter2 = null;

        // read detailModel.commonParameter
        if ((detailModel) != (null)) {
          detailModelGetCommonParameter2 = detailModel.getObjCommonParameter();
        }

        // read detailModel.commonParameter.subject
        String detailModelGetCommonParametermModelCommonPritaRenInboxGetSubject =
            detailModelGetCommonParameter2 != null ? detailModelGetCommonParameter2.getSubject() : null;
        StringBuilder builder = new StringBuilder();
        // A null model or null common parameter passes null as the subject value.
        subjectText = androidx.activity.b_2.e(this.subjectView, R.string.subject, builder, " : ",
            detailModelGetCommonParametermModelCommonPritaRenInboxGetSubject);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<Boolean> isTrackLoaded = null;
        Boolean detailModelIsTrackLoadedBoolean = null;

        // read detailModel != null
        boolean detailModelJavaLangObjectNull = (detailModel) != (null);
        // read detailModel.isTrackLoaded
        if (detailModelJavaLangObjectNull) {
          isTrackLoaded = detailModel.isTrackLoaded;
        }

        // Slot 1 tracks isTrackLoaded; with a null model it is unregistered, and safeUnbox then
        // turns the null into false.
        updateRegistration(1, isTrackLoaded);

        if (isTrackLoaded != null) {
          // read detailModel.isTrackLoaded.get()
          detailModelIsTrackLoadedBoolean = isTrackLoaded.get();
        }

        // read safe-unboxed detailModel.isTrackLoaded.get()
        boolean isTrackLoadedBoolean0 = ViewDataBinding.safeUnbox(detailModelIsTrackLoadedBoolean);
        if ((dirtyFlags & 0xeL) != 0) {
          if (isTrackLoadedBoolean0) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }

        // read detailModel.isTrackLoaded.get() ? View.GONE : View.VISIBLE
        viewStatusVisibility = isTrackLoadedBoolean0 ? View.GONE : View.VISIBLE;

        // read detailModel.isTrackLoaded.get() ? View.VISIBLE : View.GONE
        contentVisibility = isTrackLoadedBoolean0 ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setTextIfChanged(this.subjectView, subjectText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.fileRefView.setVisibility(fileRefViewViewVISIBLEViewGONE);
      TextViewBindingAdapter.setTextIfChanged(this.fileRefView, trackingDetailText);
    }
    // detailLayout2 and rvItems share contentVisibility and viewStatus takes the opposite:
    // isTrackLoaded true shows the content and hides the status text, false or null shows only the
    // status text.
    if ((dirtyFlags & 0xeL) != 0) {
      this.detailLayout2.setVisibility(contentVisibility);
      this.viewStatus.setVisibility(viewStatusVisibility);
      this.rvItems.setVisibility(contentVisibility);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is trackingDetail and slot 1 isTrackLoaded, matching the updateRegistration calls;
    // any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeDetailModelTrackingDetail((ObservableField) object, fieldId);
      case 1:
        return onChangeDetailModelIsTrackLoaded((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDetailModelTrackingDetail(
      ObservableField DetailModelTrackingDetail,
      int fieldId) {
    // fieldId 0 is the whole-object change from ObservableField.set; returning true makes
    // ViewDataBinding schedule the rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailModelIsTrackLoaded(
      ObservableField DetailModelIsTrackLoaded,
      int fieldId) {
    // Bit 0x2 only matches the 0xe mask, so a load-state change redraws visibility but not the two
    // text lines.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs; 0x8 is in all three masks, so every view is recomputed.
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void setDetailModel(PritaRenRouteViewModel DetailModel) {
    // Bit 0x4 is in all three masks, so the subject, detail text and visibility are all rebuilt
    // from the new model and both slots re-registered.
    this.detailModel = DetailModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
