package app.attachment;

import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;
import com.zues.searchable_spinner.SearchableSpinner;

public final class FilterSpinnerListener implements SearchableSpinner.a_2 {

  public final ActivityMyFilesFilter activity;

  @Override public void b() {
  }

  public FilterSpinnerListener(ActivityMyFilesFilter activity) {
    this.activity = activity;
  }

  /**
   * position indexes selectedSearchIds, and the filters are reapplied at once.
   */
  @Override public void a(int position) {
    activity.getViewModel().subjectFilter.set(activity.getViewModel().selectedSearchIds.get(position));
    activity.applyFilters();
  }

}
