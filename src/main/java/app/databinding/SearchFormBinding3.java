/*
 * Binds a search form layout to a MasterDataViewModel. Thirteen observable fields drive the
 * visibility of nine rows, a container, a title view and a list, along with the enabled state and
 * alpha of two labels and the text of etInput. etInput is two-way: districtName is pushed into it,
 * and SearchTextListener writes edits back. Both labels route clicks through ClickHandler into
 * onClick, which hands the clicked view's id to postStatus. Field callbacks and setViewModel set
 * bits in dirtyFlags, and executeBindings copies and clears that mask and updates only the
 * affected views.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.viewmodel2.MasterDataViewModel;
import app.binding.adapters.TextViewBindingAdapter;

public final class SearchFormBinding3 extends FormBinding4 implements ClickHandler.ClickCallback {

  /**
   * Maps view ids to their slots, 16 to 36, in the 37-entry array built by mapBindings. The static
   * block fills the map once per class load.
   */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
  public final ClickHandler firstClickHandler;
  public final ClickHandler secondClickHandler;

  /**
   * Inverse-binding listener for etInput; executeBindings attaches it only in a full-rebind pass.
   */
  public SearchTextListener searchTextListener  = new SearchTextListener();

  /**
   * Starts at -1, so hasPendingBindings is true until invalidateAll sets 0x4000. For n from 0 to
   * 12, bit 1<<n means observer slot n changed, from 0x1 for subSectionEnabled up to 0x1000 for
   * districtVisible. Bit 0x2000 means setViewModel ran, and 0x4000 means a full rebind.
   */
  public long dirtyFlags = -1;
  public final LinearLayout containerLayout;

  public final AppCompatTextView titleView;

  static {
    VIEW_INDICES.put(R.id.toolbar, 16);
    VIEW_INDICES.put(R.id.rgTypeOfSearch, 17);
    VIEW_INDICES.put(R.id.rbtnUserName, 18);
    VIEW_INDICES.put(R.id.rbtnAdvanceSearch, 19);
    VIEW_INDICES.put(R.id.llSelectType, 20);
    VIEW_INDICES.put(R.id.tvSelectType, 21);
    VIEW_INDICES.put(R.id.spSelectedType, 22);
    VIEW_INDICES.put(R.id.tvSelectDistrictTalukaType, 23);
    VIEW_INDICES.put(R.id.spSelectedDistrictTalukaType, 24);
    VIEW_INDICES.put(R.id.tvSelectDistrict, 25);
    VIEW_INDICES.put(R.id.spSelectedDistrict, 26);
    VIEW_INDICES.put(R.id.tvSelectTaluka, 27);
    VIEW_INDICES.put(R.id.spSelectedtaluka, 28);
    VIEW_INDICES.put(R.id.tvSelectDepartment, 29);
    VIEW_INDICES.put(R.id.spSelectedDepartment, 30);
    VIEW_INDICES.put(R.id.tvSelectHod, 31);
    VIEW_INDICES.put(R.id.spSelectedHod, 32);
    VIEW_INDICES.put(R.id.tvSelectSection, 33);
    VIEW_INDICES.put(R.id.spSelectedSection, 34);
    VIEW_INDICES.put(R.id.tvSelectDesignation, 35);
    VIEW_INDICES.put(R.id.spSelectedDesignation, 36);
  }

  public SearchFormBinding3(DataBindingComponent bindingComponent, View root) {
    // Slots 16 to 36 of the array are placed through VIEW_INDICES; the rest are filled by
    // mapBindings from the layout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, VIEW_INDICES));
  }

  private SearchFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must line up with the parent constructor's parameter order. A slot whose view has
    // a different type fails here with a ClassCastException.
    super(bindingComponent, root,
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[3],
        (AppCompatEditText) bindings[2],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[10],
        (LinearLayout) bindings[8],
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[1],
        (RadioGroup) bindings[17],
        (RecyclerView) bindings[15],
        (SmartMaterialSpinner) bindings[30],
        (AppCompatSpinner) bindings[36],
        (AppCompatSpinner) bindings[26],
        (AppCompatSpinner) bindings[24],
        (AppCompatSpinner) bindings[32],
        (AppCompatSpinner) bindings[34],
        (AppCompatSpinner) bindings[22],
        (AppCompatSpinner) bindings[28]);
    // bind the included toolbar layout
    if (bindings[16] != null) {
      // Slot 16 is the toolbar view; it may be absent from the layout, hence the null check before
      // binding it.
      ViewUtils.bind((View) bindings[16]);
    }
    this.tvLabelStart.setTag(null);
    this.tvLabelEnd.setTag(null);
    this.etInput.setTag(null);
    this.llRowOne.setTag(null);
    this.llRowTwo.setTag(null);
    this.llRowThree.setTag(null);
    this.llRowFour.setTag(null);
    this.llRowFive.setTag(null);
    this.llRowSix.setTag(null);
    this.llRowSeven.setTag(null);
    this.llRowEight.setTag(null);
    this.llRowNine.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 13 is the container that submitEnabled shows or hides.
    this.containerLayout = (LinearLayout) bindings[13];
    this.containerLayout.setTag(null);
    // Slot 14 is the title view that districtEnabled swaps with rvList.
    this.titleView = (AppCompatTextView) bindings[14];
    this.titleView.setTag(null);
    this.rvList.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be recovered from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    firstClickHandler = new ClickHandler(this, 1);
    secondClickHandler = new ClickHandler(this, 2);
    // Comes last so the first pass sees both handlers assigned. It sets bit 0x4000, which is part
    // of every mask tested in executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so changes that arrive during the pass set new bits for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String districtNameGet = null;
    ObservableField<Boolean> errorVisible = null;
    ObservableField<Boolean> progressVisible = null;
    boolean progressVisibleGet = false;
    float tvLabelEndAlpha = 0.0f;
    boolean errorVisibleGet = false;
    float tvLabelStartAlpha = 0.0f;
    int llRowOneVisibility = 0;
    int llRowTwoVisibility = 0;
    int llRowThreeVisibility = 0;
    int llRowFourVisibility = 0;
    int llRowFiveVisibility = 0;
    int llRowSixVisibility = 0;
    int llRowSevenVisibility = 0;
    int llRowEightVisibility = 0;
    int llRowNineVisibility = 0;
    int containerLayoutVisibility = 0;
    int titleViewVisibility = 0;
    int rvListVisibility = 0;
    ObservableField<String> districtName = null;
    ObservableField<Boolean> userListEnabled = null;
    ObservableField<Boolean> sectionVisible = null;
    ObservableField<Boolean> wardEnabled = null;
    ObservableField<Boolean> districtEnabled = null;
    MasterDataViewModel viewModel = this.mViewModel;
    ObservableField<Boolean> subSectionEnabled = null;
    ObservableField<Boolean> designationEnabled = null;
    ObservableField<Boolean> departmentEnabled = null;
    ObservableField<Boolean> submitEnabled = null;
    ObservableField<Boolean> cityEnabled = null;
    ObservableField<Boolean> districtVisible = null;

    // 0x7fff covers bits 0x1 through 0x4000; if none is set, nothing is read. Each block below
    // tests its own field bit plus 0x2000 and 0x4000; for example, 0x6001 is subSectionEnabled's
    // 0x1 with the view-model and full-rebind bits.
    if ((dirtyFlags & 0x7fffL) != 0) {

      if ((dirtyFlags & 0x6001L) != 0) {

        if (viewModel != null) {
          // read viewModel.subSectionEnabled
          subSectionEnabled = viewModel.getSubSectionEnabled();
        }
        // Registers the field in observer slot 0, matching case 0 in onFieldChange, so later
        // changes set bit 0x1.
        updateRegistration(0, subSectionEnabled);

        // read viewModel.subSectionEnabled.get()
        boolean subSectionEnabledGet = safeUnbox(subSectionEnabled != null ? subSectionEnabled.get() : null);

        if((dirtyFlags & 0x6001L) != 0) {
          if(subSectionEnabledGet) {
              dirtyFlags |= 0x10000000L;
          } else {
              dirtyFlags |= 0x8000000L;
          }
        }
        // Row two shows only when subSectionEnabled is true. A missing view model or a null value
        // unboxes to false and hides it.
        llRowTwoVisibility = subSectionEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6002L) != 0) {

        if (viewModel != null) {
          // read viewModel.wardEnabled
          wardEnabled = viewModel.getWardEnabled();
        }
        // wardEnabled uses slot 1 and bit 0x2, so the mask is 0x6002.
        updateRegistration(1, wardEnabled);

        // read viewModel.wardEnabled.get()
        boolean wardEnabledGet = safeUnbox(wardEnabled != null ? wardEnabled.get() : null);

        if((dirtyFlags & 0x6002L) != 0) {
          if(wardEnabledGet) {
              dirtyFlags |= 0x4000000000L;
          } else {
              dirtyFlags |= 0x2000000000L;
          }
        }
        // Row eight shows only when wardEnabled is true.
        llRowEightVisibility = wardEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6004L) != 0) {

        if (viewModel != null) {
          // read viewModel.districtEnabled
          districtEnabled = viewModel.getDistrictEnabled();
        }
        // districtEnabled uses slot 2 and bit 0x4.
        updateRegistration(2, districtEnabled);

        // read viewModel.districtEnabled.get()
        boolean districtEnabledGet = safeUnbox(districtEnabled != null ? districtEnabled.get() : null);

        if((dirtyFlags & 0x6004L) != 0) {
          if(districtEnabledGet) {
              dirtyFlags |= 0x40000000L;
              dirtyFlags |= 0x10000000000L;
          } else {
              dirtyFlags |= 0x20000000L;
              dirtyFlags |= 0x8000000000L;
          }
        }
        // districtEnabled swaps titleView and rvList. True shows the list and hides the title, and
        // false does the reverse.
        rvListVisibility = districtEnabledGet ? View.VISIBLE : View.GONE;
        titleViewVisibility = districtEnabledGet ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x6008L) != 0) {

        if (viewModel != null) {
          // read viewModel.userListEnabled
          userListEnabled = viewModel.getUserListEnabled();
        }
        // userListEnabled uses slot 3 and bit 0x8.
        updateRegistration(3, userListEnabled);

        // read viewModel.userListEnabled.get()
        boolean userListEnabledGet = safeUnbox(userListEnabled != null ? userListEnabled.get() : null);

        if((dirtyFlags & 0x6008L) != 0) {
          if(userListEnabledGet) {
              dirtyFlags |= 0x10000L;
          } else {
              dirtyFlags |= 0x8000L;
          }
        }
        // Row six shows only when userListEnabled is true.
        llRowSixVisibility = userListEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6010L) != 0) {

        if (viewModel != null) {
          // read viewModel.progressVisible
          progressVisible = viewModel.getProgressVisible();
        }
        // progressVisible uses slot 4 and bit 0x10.
        updateRegistration(4, progressVisible);

        // read viewModel.progressVisible.get()
        progressVisibleGet = safeUnbox(progressVisible != null ? progressVisible.get() : null);

        if((dirtyFlags & 0x6010L) != 0) {
          if(progressVisibleGet) {
              dirtyFlags |= 0x40000L;
          } else {
              dirtyFlags |= 0x20000L;
          }
        }
        // progressVisible sets the look of tvLabelEnd: true gives full alpha 1.0, and false dims
        // it to 0.5. The same boolean later enables or disables that label, so it is dimmed
        // exactly when it cannot be clicked.
        tvLabelEndAlpha = progressVisibleGet ? 1.0f : 0.5f;
      }
      if ((dirtyFlags & 0x6020L) != 0) {

        if (viewModel != null) {
          // read viewModel.errorVisible
          errorVisible = viewModel.getErrorVisible();
        }
        // errorVisible uses slot 5 and bit 0x20.
        updateRegistration(5, errorVisible);

        // read viewModel.errorVisible.get()
        errorVisibleGet = safeUnbox(errorVisible != null ? errorVisible.get() : null);

        if((dirtyFlags & 0x6020L) != 0) {
          if(errorVisibleGet) {
              dirtyFlags |= 0x400000000L;
          } else {
              dirtyFlags |= 0x200000000L;
          }
        }
        // errorVisible does the same for tvLabelStart: 1.0 and enabled when true, 0.5 and disabled
        // when false.
        tvLabelStartAlpha = errorVisibleGet ? 1.0f : 0.5f;
      }
      if ((dirtyFlags & 0x6040L) != 0) {

        if (viewModel != null) {
          // read viewModel.departmentEnabled
          departmentEnabled = viewModel.getDepartmentEnabled();
        }
        // departmentEnabled uses slot 6 and bit 0x40.
        updateRegistration(6, departmentEnabled);

        // read viewModel.departmentEnabled.get()
        boolean departmentEnabledGet = safeUnbox(departmentEnabled != null ? departmentEnabled.get() : null);

        if((dirtyFlags & 0x6040L) != 0) {
          if(departmentEnabledGet) {
              dirtyFlags |= 0x100000000L;
          } else {
              dirtyFlags |= 0x80000000L;
          }
        }
        // Row four shows only when departmentEnabled is true.
        llRowFourVisibility = departmentEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6080L) != 0) {

        if (viewModel != null) {
          // read viewModel.sectionVisible
          sectionVisible = viewModel.getSectionVisible();
        }
        // sectionVisible uses slot 7 and bit 0x80.
        updateRegistration(7, sectionVisible);

        // read viewModel.sectionVisible.get()
        boolean sectionVisibleGet = safeUnbox(sectionVisible != null ? sectionVisible.get() : null);

        if((dirtyFlags & 0x6080L) != 0) {
          if(sectionVisibleGet) {
              dirtyFlags |= 0x1000000L;
          } else {
              dirtyFlags |= 0x800000L;
          }
        }
        // Row three shows only when sectionVisible is true.
        llRowThreeVisibility = sectionVisibleGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6100L) != 0) {

        if (viewModel != null) {
          // read viewModel.designationEnabled
          designationEnabled = viewModel.getDesignationEnabled();
        }
        // designationEnabled uses slot 8 and bit 0x100.
        updateRegistration(8, designationEnabled);

        // read viewModel.designationEnabled.get()
        boolean designationEnabledGet = safeUnbox(designationEnabled != null ? designationEnabled.get() : null);

        if((dirtyFlags & 0x6100L) != 0) {
          if(designationEnabledGet) {
              dirtyFlags |= 0x100000L;
          } else {
              dirtyFlags |= 0x80000L;
          }
        }
        // Row seven shows only when designationEnabled is true.
        llRowSevenVisibility = designationEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6200L) != 0) {

        if (viewModel != null) {
          // read viewModel.submitEnabled
          submitEnabled = viewModel.getSubmitEnabled();
        }
        // submitEnabled uses slot 9 and bit 0x200.
        updateRegistration(9, submitEnabled);

        // read viewModel.submitEnabled.get()
        boolean submitEnabledGet = safeUnbox(submitEnabled != null ? submitEnabled.get() : null);

        if((dirtyFlags & 0x6200L) != 0) {
          if(submitEnabledGet) {
              dirtyFlags |= 0x4000000L;
          } else {
              dirtyFlags |= 0x2000000L;
          }
        }
        // submitEnabled shows or hides the whole containerLayout rather than a single row.
        containerLayoutVisibility = submitEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x6400L) != 0) {

        if (viewModel != null) {
          // read viewModel.districtName
          districtName = viewModel.getDistrictName();
        }
        // Slot 10 holds the only String field, whose value is written into etInput further down.
        updateRegistration(10, districtName);


        // districtName is not unboxed: a missing view model or field leaves districtNameGet null,
        // and that null is still handed to TextViewBindingAdapter.b when the block runs.
        if (districtName != null) {
          // read viewModel.districtName.get()
          districtNameGet = districtName.get();
        }
      }
      if ((dirtyFlags & 0x6800L) != 0) {

        if (viewModel != null) {
          // read viewModel.cityEnabled
          cityEnabled = viewModel.getCityEnabled();
        }
        // cityEnabled uses slot 11 and bit 0x800.
        updateRegistration(11, cityEnabled);

        // read viewModel.cityEnabled.get()
        boolean cityEnabledGet = safeUnbox(cityEnabled != null ? cityEnabled.get() : null);

        if((dirtyFlags & 0x6800L) != 0) {
          if(cityEnabledGet) {
              dirtyFlags |= 0x400000L;
          } else {
              dirtyFlags |= 0x200000L;
          }
        }
        // Row five shows only when cityEnabled is true.
        llRowFiveVisibility = cityEnabledGet ? View.VISIBLE : View.GONE;
      }
      // 0x7000 is districtVisible's 0x1000 plus 0x2000 and 0x4000.
      if ((dirtyFlags & 0x7000L) != 0) {

        if (viewModel != null) {
          // read viewModel.districtVisible
          districtVisible = viewModel.getDistrictVisible();
        }
        updateRegistration(12, districtVisible);

        // read viewModel.districtVisible.get()
        boolean districtVisibleGet = safeUnbox(districtVisible != null ? districtVisible.get() : null);

        if((dirtyFlags & 0x7000L) != 0) {
          if(districtVisibleGet) {
              dirtyFlags |= 0x1000000000L;
              dirtyFlags |= 0x40000000000L;
          } else {
              dirtyFlags |= 0x800000000L;
              dirtyFlags |= 0x20000000000L;
          }
        }
        // Rows one and nine are exclusive. When districtVisible is true, row one is hidden and row
        // nine shown; when it is false, row one is shown and row nine hidden.
        llRowOneVisibility = districtVisibleGet ? View.GONE : View.VISIBLE;
        llRowNineVisibility = districtVisibleGet ? View.VISIBLE : View.GONE;
      }
    }
    // batch finished

    if ((dirtyFlags & 0x6020L) != 0) {
      // setAlpha is called only from API 11 on; below that, only the enabled state is applied.
      if(SDK_INT >= 11) {
          // api target 11
          this.tvLabelStart.setAlpha(tvLabelStartAlpha);
      }
      this.tvLabelStart.setEnabled(errorVisibleGet);
    }
    // Listeners are attached only on a full rebind. They need no reattaching after setViewModel
    // because the handlers read mViewModel at the moment of the click or edit.
    if ((dirtyFlags & 0x4000L) != 0) {
      this.tvLabelStart.setOnClickListener(this.secondClickHandler);
      this.tvLabelEnd.setOnClickListener(this.firstClickHandler);
      TextViewBindingAdapter.setTextWatcher(this.etInput, this.searchTextListener);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
      if(SDK_INT >= 11) {
          // api target 11
          this.tvLabelEnd.setAlpha(tvLabelEndAlpha);
      }
      this.tvLabelEnd.setEnabled(progressVisibleGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
      // Pushes districtName into etInput. Edits typed by the user flow back through
      // SearchTextListener.
      TextViewBindingAdapter.setTextIfChanged(this.etInput, districtNameGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
      // Both rows are set together, so their exclusive states never diverge.
      this.llRowOne.setVisibility(llRowOneVisibility);

      this.llRowNine.setVisibility(llRowNineVisibility);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
      this.llRowTwo.setVisibility(llRowTwoVisibility);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
      this.llRowThree.setVisibility(llRowThreeVisibility);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
      this.llRowFour.setVisibility(llRowFourVisibility);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
      this.llRowFive.setVisibility(llRowFiveVisibility);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
      this.llRowSix.setVisibility(llRowSixVisibility);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
      this.llRowSeven.setVisibility(llRowSevenVisibility);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
      this.llRowEight.setVisibility(llRowEightVisibility);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
      this.containerLayout.setVisibility(containerLayoutVisibility);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
      // titleView and rvList are set in the same step, keeping their swapped visibility
      // consistent.
      this.titleView.setVisibility(titleViewVisibility);

      this.rvList.setVisibility(rvListVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true while any bit is still set, including the initial -1.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, since 0x4000 alone is in every block mask and already makes
        // every block rerun.
        dirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  private boolean onChangeViewModelSubSectionEnabled0a(ObservableField<Boolean> change, int fieldId) {
    // Only fieldId 0 counts. The thirteen handlers here differ only in the bit they set, which is
    // 1 shifted left by their slot number.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelWardEnabled1a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrictEnabled2a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserListEnabled3a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisible4a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorVisible5a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDepartmentEnabled6a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelSectionVisible7a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDesignationEnabled8a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnabled9a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrictName10a(ObservableField<String> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelCityEnabled11a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x800L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrictVisible12a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1000L;
      }
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration. Unknown slots return false and
    // mark nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubSectionEnabled0a((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelWardEnabled1a((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDistrictEnabled2a((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelUserListEnabled3a((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelProgressVisible4a((ObservableField<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelErrorVisible5a((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelDepartmentEnabled6a((ObservableField<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelSectionVisible7a((ObservableField<Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelDesignationEnabled8a((ObservableField<Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelSubmitEnabled9a((ObservableField<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelDistrictName10a((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelCityEnabled11a((ObservableField<Boolean>) object, fieldId);
      case 12 :
        return onChangeViewModelDistrictVisible12a((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setViewModel(MasterDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2000 reruns every value block, so all thirteen fields are reread from the new model and
      // their registrations move over. Listener wiring under 0x4000 is not redone.
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void onClick(View view, int handlerId) {
    // Both handler ids act the same way: each passes the clicked view's id to postStatus, so the
    // two labels are told apart by view id rather than by handler id.
    switch(handlerId) {
    case 1: {
      MasterDataViewModel viewModel = this.mViewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MasterDataViewModel viewModel_1 = null;
      // viewModel != null
      boolean viewModel1JavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);

      // A click with no view model set, or with a null view, is dropped without effect.
      if (viewModelJavaLangObjectNull) {

          if (view != null) {
              viewModel_1 = viewModel;

            viewModel1JavaLangObjectNull = (viewModel_1) != (null);
            if (viewModel1JavaLangObjectNull) {
              viewModel.postStatus(view.getId());
            }
          }
      }
      break;
    }
    case 2: {
      MasterDataViewModel viewModel = this.mViewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MasterDataViewModel viewModel_1 = null;
      // viewModel != null
      boolean viewModel1JavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);

      // Same guard as case 1: no view model or a null view means the click is dropped.
      if (viewModelJavaLangObjectNull) {

          if (view != null) {
              viewModel_1 = viewModel;

            viewModel1JavaLangObjectNull = (viewModel_1) != (null);
            if (viewModel1JavaLangObjectNull) {
              viewModel.postStatus(view.getId());
            }
          }
      }
      break;
    }
    }
  }
  /**
   * Inverse side of the etInput binding. On each text change it reads the field's current text and
   * stores it into the view model's districtName.
   */
  private class SearchTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.districtName.get()
            String districtNameGet = TextViewBindingAdapter.getTextString(etInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MasterDataViewModel viewModel = SearchFormBinding3.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);

          // With no view model, or with a null districtName field, the edit is not stored
          // anywhere.
          if (viewModelJavaLangObjectNull) {
              ObservableField<String> districtName = viewModel.getDistrictName();
              // viewModel.districtName != null
              boolean viewModelDistrictNameJavaLangObjectNull = false;


              viewModelDistrictNameJavaLangObjectNull = (districtName) != (null);
              if (viewModelDistrictNameJavaLangObjectNull) {
                      // viewModel.districtName.set(districtNameGet)
                      districtName.set(districtNameGet);
              }
          }
        }
    }
}
