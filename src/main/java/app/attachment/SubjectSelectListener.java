/*
 * Handles a selection in the city spinner of the advanced user search. cityName is cleared on
 * every selection. A real row stores the city, shows and enables the section controls and loads
 * sections and designations for it, while position 0 hides those controls again.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import app.viewmodel2.MasterDataViewModel;
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubjectSelectListener implements AdapterView.OnItemSelectedListener {
    public final ActivityAdvanceUserSearch activity;

    public SubjectSelectListener(ActivityAdvanceUserSearch activityAdvanceUserSearch) {
        this.activity = activityAdvanceUserSearch;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Cleared first so that position 0 leaves no stale city behind.
        this.activity.getViewModel().getCityName().set("");
        MasterDataViewModel viewModel = this.activity.getViewModel();
        if (position == 0) {
            viewModel.getErrorVisible().set(false);
            this.activity.getViewModel().getSectionVisible().set(false);
            this.activity.getViewModel().getSubSectionEnabled().set(false);
        } else if (position > 0) {
            // The position indexes cityList directly; for example, position 2 reads
            // cityList.get(2).
            this.activity.getViewModel().getCityName().set(this.activity.getViewModel().getCityList().get(position));
            this.activity.getViewModel().getSectionVisible().set(true);
            this.activity.getViewModel().getSubSectionEnabled().set(true);
            MasterDataViewModel viewModel2 = this.activity.getViewModel();
            Object obj = this.activity.getViewModel().getCityName().get();
            Intrinsics.checkNotNull(obj);
            // Both loads use the city just stored, and checkNotNull throws if that list element
            // was null.
            viewModel2.loadSections((String) obj);
            MasterDataViewModel viewModel3 = this.activity.getViewModel();
            Object obj2 = this.activity.getViewModel().getCityName().get();
            Intrinsics.checkNotNull(obj2);
            viewModel3.loadDesignations((String) obj2);
            // errorVisible becomes true only when none of userNameFilter, userSearchText and
            // cityName equals the empty string. A null value is not equal to it, so null counts as
            // filled.
            if (StringsKt.equals(this.activity.getViewModel().getUserNameFilter().get(), "", true) || StringsKt.equals(this.activity.getViewModel().getUserSearchText().get(), "", true) || StringsKt.equals(this.activity.getViewModel().getCityName().get(), "", true)) {
                this.activity.getViewModel().getErrorVisible().set(false);
                return;
            } else {
                this.activity.getViewModel().getErrorVisible().set(true);
                return;
            }
        } else {
            // Negative positions get the same handling as position 0.
            viewModel.getErrorVisible().set(false);
            this.activity.getViewModel().getSectionVisible().set(false);
            this.activity.getViewModel().getSubSectionEnabled().set(false);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
