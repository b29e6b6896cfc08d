/*
 * Connects a searchable spinner to the my-files filter. The picked position selects an entry from
 * getSelectedSearchIds, which is stored as the subject filter before applyFilters runs, so the
 * filters are applied with the new subject already in place.
 */
package app.attachment;

import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;
import com.zues.searchable_spinner.SearchableSpinner;

public final class FilterSpinnerListener implements SearchableSpinner.OnItemSelectListener {

  public final ActivityMyFilesFilter activity;

  @Override public void onNothingSelected() {
  }

  public FilterSpinnerListener(ActivityMyFilesFilter activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position) {
    activity.getViewModel().getSubjectFilter().set(activity.getViewModel().getSelectedSearchIds().get(position));
    activity.applyFilters();
  }

}
