/*
 * Copies the item picked in a spinner into the view model's sub-section name, treating the first
 * position as no choice and storing an empty string for it.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableField;
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;
import app.viewmodel2.MasterDataViewModel;

public final class DetailSpinnerListener implements AdapterView.OnItemSelectedListener {

  public final ActivityAdvanceUserSearch activity;

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    MasterDataViewModel viewModel = activity.getViewModel();
    ObservableField field;
    Object value;
    // Position 0 stands for nothing chosen. Any other position indexes designationList directly,
    // so the spinner must show that list in the same order, including whatever occupies slot 0.
    if (i == 0) {
      field = viewModel.getSubSectionName();
      value = "";
    } else {
      field = viewModel.getSubSectionName();
      value = activity.getViewModel().designationList.get(i);
    }
    field.set(value);
  }

  public DetailSpinnerListener(ActivityAdvanceUserSearch activity) {
    super();
    this.activity = activity;
  }
}
