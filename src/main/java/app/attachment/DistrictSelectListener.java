/*
 * Reacts to a selection in an office-type spinner of the advanced user search. Every selection
 * first clears four visibility and enable flags in the activity's view model. Then, depending on
 * whether talukaName equals District in any letter case, the position maps to a fixed
 * userNameFilter string and the district list is reloaded. Position 0 turns the city choice off
 * and clears the filter and the search text.
 */
package app.attachment;

import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class DistrictSelectListener implements AdapterView.OnItemSelectedListener {
    public final ActivityAdvanceUserSearch activity;

    public DistrictSelectListener(ActivityAdvanceUserSearch activityAdvanceUserSearch) {
        this.activity = activityAdvanceUserSearch;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.getViewModel().getErrorVisible().set(false);
        this.activity.getViewModel().getSectionVisible().set(false);
        this.activity.getViewModel().getSubSectionEnabled().set(false);
        this.activity.getViewModel().getWardEnabled().set(false);
        // A null talukaName compares unequal here, so it takes the non-District mapping.
        if (!StringsKt.equals(this.activity.getViewModel().getTalukaName().get(), "District", true)) {
            // Positions above 3 still enable the city and reload the districts, but they keep
            // whatever filter was set before.
            if (position > 0) {
                this.activity.getViewModel().getCityEnabled().set(true);
                if (position == 1) {
                    this.activity.getViewModel().getUserNameFilter().set("District office");
                } else if (position == 2) {
                    this.activity.getViewModel().getUserNameFilter().set("SP Office");
                } else if (position == 3) {
                    this.activity.getViewModel().getUserNameFilter().set("Collectorate");
                }
                // The district list is replaced with an empty list before loadDistricts runs.
                this.activity.getViewModel().setDistrictList(new ArrayList<>());
                this.activity.getViewModel().loadDistricts();
                return;
            }
            this.activity.getViewModel().getCityEnabled().set(false);
            this.activity.getViewModel().getUserNameFilter().set("");
            this.activity.getViewModel().getUserSearchText().set("");
        } else if (position > 0) {
            this.activity.getViewModel().getCityEnabled().set(true);
            if (position == 1) {
                this.activity.getViewModel().getUserNameFilter().set("Collectorate");
            } else if (position == 2) {
                this.activity.getViewModel().getUserNameFilter().set("SP Office");
            } else if (position == 3) {
                this.activity.getViewModel().getUserNameFilter().set("CP Office");
            } else if (position == 4) {
                this.activity.getViewModel().getUserNameFilter().set("District Office");
            }
            this.activity.getViewModel().setDistrictList(new ArrayList<>());
            this.activity.getViewModel().loadDistricts();
        } else {
            this.activity.getViewModel().getCityEnabled().set(false);
            this.activity.getViewModel().getUserNameFilter().set("");
            this.activity.getViewModel().getUserSearchText().set("");
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
