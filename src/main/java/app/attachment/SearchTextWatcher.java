/*
 * Shows the progress indicator on the advanced user search screen while the search box holds
 * non-blank text, and hides it when the text is blank. Of the three callbacks, only onTextChanged
 * does any work.
 */
package app.attachment;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

  public final ActivityAdvanceUserSearch activity;

  @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  /**
   * A null text leaves the progress flag unchanged. Otherwise it follows whether StringsKt.c1 returns
   * non-empty text.
   */
  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
    if (text != null) {
      // Trimming first means that text made only of spaces, such as "   ", counts as empty and
      // hides the indicator.
      if (StringsKt.trim(text)
          .length() > 0) {
        activity.getViewModel().getProgressVisible().set(true);
      } else {
        activity.getViewModel().getProgressVisible().set(false);
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }

  public SearchTextWatcher(ActivityAdvanceUserSearch activity) {
    this.activity = activity;
  }
}
