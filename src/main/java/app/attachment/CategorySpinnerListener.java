/*
 * Reacts to a department being picked in a spinner on the advanced user search screen. It copies
 * the chosen entry into the view model, shows the section controls and clears any designation
 * choice, then loads sections and designations for the new department.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;
import app.viewmodel2.MasterDataViewModel;

import java.util.ArrayList;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {

  public final ActivityAdvanceUserSearch activity;

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    MasterDataViewModel viewModel;
    activity.getViewModel().getErrorVisible().set(true);
    // The spinner position is used directly as an index into departmentList, so the spinner's
    // items must line up one to one with that list.
    activity.getViewModel().getDepartmentName().set(activity.getViewModel().departmentList.get(i));
    activity.getViewModel().getSectionVisible().set(true);
    activity.getViewModel().getSubSectionEnabled().set(true);
    activity.getViewModel().designationName.set("");
    // The buffer is emptied before the two loads below, and both loads read the department name
    // just stored above.
    activity.getViewModel().designationListBuffer = new ArrayList<>();
    viewModel = activity.getViewModel();
    Object obj = activity.getViewModel().getDepartmentName().get();
    viewModel.loadSections((String) obj);
    viewModel = activity.getViewModel();
    obj = activity.getViewModel().getDepartmentName().get();
    viewModel.loadDesignations((String) obj);
  }

  public CategorySpinnerListener(ActivityAdvanceUserSearch activity) {
    super();
    this.activity = activity;
  }
}
