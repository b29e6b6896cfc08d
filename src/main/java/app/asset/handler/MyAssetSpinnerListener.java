package app.asset.handler;

import android.view.View;
import android.widget.AdapterView;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.view.asset.ActivityMyAssetList;

/**
 * The profile spinner of the My Assets filter dialog: filterValues are the names shown, filterNames
 * the profile ids at the same positions (position 0 is "Select Profile"). A chosen profile closes
 * the dialog and loads the list again from page 1 for that profile.
 */
public final class MyAssetSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActivityMyAssetList activity;

    public MyAssetSpinnerListener(ActivityMyAssetList activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            return;
        }
        AssetViewModel viewModel = this.activity.getViewModel();
        viewModel.myAssets.clear();
        viewModel.pageIndex = 1;
        viewModel.loadMyAssets(this.activity, viewModel.officeNameText.get(), "1", this.activity.filterNames.get(position));
        if (this.activity.filterDialog != null) {
            this.activity.filterDialog.dismiss();
        }
        this.activity.searchClearText.setVisibility(View.VISIBLE);
        this.activity.filterIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
