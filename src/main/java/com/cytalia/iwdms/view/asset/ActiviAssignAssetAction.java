/*
 * Displays the activity_activi_assign_asset_action layout and does nothing else: no binding, view
 * model, toolbar or extras.
 */
package com.cytalia.iwdms.view.asset;

import android.os.Bundle;

import com.cytalia.iwdms.R;

import androidx.appcompat.app.AppCompatActivity;

public final class ActiviAssignAssetAction extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_activi_assign_asset_action);
    }
}
