package com.cytalia.iwdms.view.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;

import standin.Data;
import standin.StandInServer;

/** Assets (drawer position 14), each job from the app's start against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's assigned assets of one kind in the stand-in's data. */
    static int assigned(String user, String kind) {
        int n = 0;
        for (JsonElement e : Data.table("assets")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("OwnerUser").getAsString().equals(user) && a.get("Status").getAsString().equals("Assigned")
                    && a.get("Movable").getAsString().equals(kind)) n++;
        }
        return n;
    }

    /** The card of the list's row at the position (a row's card, not the row, takes the tap). */
    static View card(RecyclerView list, int position) {
        return find(list.findViewHolderForAdapterPosition(position).itemView, CardView.class);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeCountsTheUsersAssetsAndListsTheMovableOnesWithTheirDetail() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 14, 0, "com.cytalia.iwdms.view.asset.ActivityAssetManagementHome");
        TextView movable = home.findViewById(R.id.llMovableAssigned);
        int count = assigned("asharma", "Movable");
        CoreJobsTest.waitFor(() -> movable.getText().toString().contains(String.valueOf(count)));
        movable.performClick();
        Activity mine = CoreJobsTest.next(home, ActivityMyAssetList.class);
        RecyclerView list = CoreJobsTest.firstList(mine.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        CoreJobsTest.tap(list, 0);
        card(list, 0).performClick();
        Activity detail = CoreJobsTest.next(mine, ActivityMyAssetDetail.class);
        assertTrue(detail != null);
    }

    @Test
    public void returningAnAssetFromItsDetailMarksItReturned() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 14, 0, "com.cytalia.iwdms.view.asset.ActivityAssetManagementHome");
        TextView movable = home.findViewById(R.id.llMovableAssigned);
        CoreJobsTest.waitFor(() -> !movable.getText().toString().isEmpty());
        movable.performClick();
        ActivityMyAssetList mine = (ActivityMyAssetList) CoreJobsTest.next(home, ActivityMyAssetList.class);
        RecyclerView list = CoreJobsTest.firstList(mine.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        CoreJobsTest.tap(list, 0);
        String number = mine.getViewModel().myAssets.get(0).getAssetNumber();
        card(list, 0).performClick();
        ActivityMyAssetDetail detail = (ActivityMyAssetDetail) CoreJobsTest.next(mine, ActivityMyAssetDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().getMyAssetDetail() != null
                && !detail.getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty());
        detail.findViewById(R.id.returnAssetAction).performClick();
        ActivityAssetActionReturn form = (ActivityAssetActionReturn) CoreJobsTest.next(detail, ActivityAssetActionReturn.class);
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.etSearch.setText("Handed back to the store");
        form.binding.tvTitle.performClick();
        CoreJobsTest.waitFor(() -> Data.find("assets", "AssetNumber", number).get("Status").getAsString().equals("Returned"));
    }

    /** The assets' classifications (category, group, sub-group, type) in the stand-in's data, of the status if given. */
    static int classifications(String status) {
        java.util.Set<String> kinds = new java.util.HashSet<>();
        for (JsonElement e : Data.table("assets")) {
            JsonObject a = e.getAsJsonObject();
            if (status != null && !a.get("Status").getAsString().equals(status)) continue;
            kinds.add(a.get("AssetCategory").getAsString() + "|" + a.get("AssetGroup").getAsString() + "|"
                    + a.get("AssetSubGroup").getAsString() + "|" + a.get("AssetType").getAsString());
        }
        return kinds.size();
    }

    @Test
    public void departmentInventoryListsTheDepartmentsAssets() throws Exception {
        Activity inventory = CoreJobsTest.fromDashboard("asharma", 14, 3, "com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList");
        RecyclerView list = CoreJobsTest.firstList(inventory.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, Data.table("assets").size()));
    }

    @Test
    public void managedAndReturnedAssetsAreListedByClassification() throws Exception {
        Activity managed = CoreJobsTest.fromDashboard("asharma", 14, 1, "com.cytalia.iwdms.view.asset.ActivityManageAssetsList");
        RecyclerView list = CoreJobsTest.firstList(managed.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, classifications(null)));
        Activity returned = CoreJobsTest.fromDashboard("asharma", 14, 2, "com.cytalia.iwdms.view.asset.ActivityReturnAssetList");
        RecyclerView rows = CoreJobsTest.firstList(returned.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == Math.min(10, classifications("Returned")));
    }

    @Test
    public void deadStockListsEachClassification() throws Exception {
        Activity deadStock = CoreJobsTest.fromDashboard("asharma", 14, 5, "com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList");
        RecyclerView list = CoreJobsTest.firstList(deadStock.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, classifications(null)));
    }

    @Test
    public void assetsAreRefusedToAUserWithoutTheModule() throws Exception {
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("asenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 14);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }
}
