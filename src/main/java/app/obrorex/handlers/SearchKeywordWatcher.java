/*
 * Mirrors a search input's trimmed text into the view model's searchFromDate field after every
 * edit. The other two callbacks convert their input to a string and discard it.
 */
package app.obrorex.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import kotlin.text.StringsKt;

public final class SearchKeywordWatcher implements TextWatcher {
    public SearchKeywordWatcher(ActivityObroRexAdvanceSearch searchActivity) {
        super();
        this.searchActivity = searchActivity;
    }

    public final ActivityObroRexAdvanceSearch searchActivity;

    @Override public final void afterTextChanged(Editable s) {
        // Trimming stores "  ab  " as "ab"; a null Editable becomes the text "null" through
        // String.valueOf.
        this.searchActivity.getViewModel().searchFromDate.set(StringsKt.trim(String.valueOf(s)).toString());
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String.valueOf(s);
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String.valueOf(s);
    }
}
