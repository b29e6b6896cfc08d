/*
 * Handles a selection in the section spinner of the advanced user search. The placeholder at
 * position 0 only clears sectionName. Any other row stores that row's section name and reloads the
 * designations.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import app.viewmodel2.MasterDataViewModel;
import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;

import kotlin.jvm.internal.Intrinsics;

public final class OfficeSelectListener implements AdapterView.OnItemSelectedListener {
    public final ActivityAdvanceUserSearch activity;

    public OfficeSelectListener(ActivityAdvanceUserSearch activityAdvanceUserSearch) {
        this.activity = activityAdvanceUserSearch;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.activity.getViewModel().getSectionName().set("");
            return;
        }
        // A new section clears the sub-section choice first.
        this.activity.getViewModel().getSubSectionName().set("");
        // Spinner positions index sectionList directly, so element 0 of the list lines up with the
        // placeholder row.
        this.activity.getViewModel().getSectionName().set(this.activity.getViewModel().getSectionList().get(position));
        MasterDataViewModel viewModel = this.activity.getViewModel();
        Object obj = this.activity.getViewModel().getDepartmentName().get();
        Intrinsics.checkNotNull(obj);
        // Designations load by the department name, which must already be set or checkNotNull
        // throws.
        viewModel.loadDesignations((String) obj);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
