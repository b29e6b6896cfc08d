/*
 * Copies the recent filter at the chosen spinner position into the view model's file-plan filter.
 * Position 0 means no filter and stores an empty string.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableField;
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;
import app.viewmodel.FileListViewModel;

public final class SecondFilterSelectionListener implements AdapterView.OnItemSelectedListener {

  public final ActivityMyFilesFilter activity;

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  public SecondFilterSelectionListener(ActivityMyFilesFilter activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The branch below sets the same field again. For position 0 the field briefly holds the
    // list's first entry before it becomes empty, and an observer of the ObservableField is
    // notified of both values.
    activity.getViewModel().getFilePlanFilter().set(activity.getViewModel().getRecentFilters().get(position));
    FileListViewModel viewModel = activity.getViewModel();
    ObservableField field;
    Object value;
    if (position == 0) {
      field = viewModel.getFilePlanFilter();
      value = "";
    } else {
      field = viewModel.getFilePlanFilter();
      value = activity.getViewModel().getRecentFilters().get(position);
    }
    field.set(value);
  }

}
