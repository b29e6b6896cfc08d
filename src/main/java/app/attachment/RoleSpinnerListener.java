/*
 * Reacts to a choice in a spinner whose entries come from designationListBuffer on the advanced
 * user search screen. Position 0 resets the dependent state: it blanks names and the user name
 * filter, replaces the section, designation and user lists with empty ones, and hides or disables
 * their controls. Any other position stores the picked designation and reloads sections and
 * designations for the current department.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;
import app.viewmodel2.MasterDataViewModel;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class RoleSpinnerListener implements AdapterView.OnItemSelectedListener {

  public final ActivityAdvanceUserSearch activity;

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    MasterDataViewModel viewModel = activity.getViewModel();
    if (i == 0) {
      // The error flag is only cleared here; the other branch sets it only for "hod", so in every
      // other case it keeps its earlier value.
      viewModel.getErrorVisible().set(false);
      activity.getViewModel().designationName.set("");
      activity.getViewModel().getSectionName().set("");
      activity.getViewModel().getSubSectionName().set("");
      activity.getViewModel().getUserNameFilter().set("");
      activity.getViewModel().setSectionList(new ArrayList<>());
      activity.getViewModel().designationList = new ArrayList<>();
      activity.getViewModel().userList = new ArrayList<>();
      activity.getViewModel().getSectionVisible().set(false);
      activity.getViewModel().getSubSectionEnabled().set(false);
      activity.getViewModel().getUserListEnabled().set(false);
    } else {
      // The comparison ignores case, so "HOD" and "Hod" also turn the error flag on.
      if (StringsKt.equals(viewModel.getTalukaName().get(), "hod", true)) {
        activity.getViewModel().getErrorVisible().set(true);
      }
      // The position indexes designationListBuffer directly, so the buffer must hold at least as
      // many entries as the spinner shows.
      activity.getViewModel().designationName.set(activity.getViewModel().designationListBuffer.get(i));
      activity.getViewModel().getSectionVisible().set(true);
      activity.getViewModel().getSubSectionEnabled().set(true);
      viewModel = activity.getViewModel();
      Object obj = activity.getViewModel().getDepartmentName().get();
      viewModel.loadSections((String) obj);
      viewModel = activity.getViewModel();
      obj = activity.getViewModel().getDepartmentName().get();
      viewModel.loadDesignations((String) obj);
    }
  }

  public RoleSpinnerListener(ActivityAdvanceUserSearch activity) {
    super();
    this.activity = activity;
  }
}
