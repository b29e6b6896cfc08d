/*
 * Puts the recent search at the chosen spinner position into the view model's description filter.
 * The position indexes getRecentSearches directly, so the spinner's items must follow that list's
 * order, with no placeholder in front.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;

public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {

  public final ActivityMyFilesFilter activity;

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  public FilterSelectionListener(ActivityMyFilesFilter activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.getViewModel().getDescriptionFilter().set(activity.getViewModel().getRecentSearches().get(position));
  }

}
