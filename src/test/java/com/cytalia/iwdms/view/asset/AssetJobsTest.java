/*
 * Drives the asset screens under Robolectric, starting from the dashboard's drawer position 14,
 * then through the lists, details, searches, the return form and the template. Each check compares
 * what a screen shows with a count or field read straight from the "assets" table in Data, which
 * the local server started by StandInServer also serves and updates. The server starts once per
 * class, and each test then gets a fresh view-model factory. The static helpers count matching
 * rows (assigned, classifications, having), walk laid-out view trees (card, find, showsText) and
 * set spinner choices (choose). A first page holds at most ten rows, which is why several list
 * checks expect Math.min(10, n).
 */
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
    /**
     * Runs once for the class. The port property is set before StandInServer.start(), and the URL
     * that start returns goes into iwdms.base.url, so both properties are in place before any test
     * opens a screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /**
     * freshViewModelFactory is an instance method of CoreJobsTest, so it is called on a new
     * throwaway instance before every test.
     */
    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's assigned assets of one kind in the stand-in's data. */
    static int assigned(String user, String kind) {
        // Only rows matching all three fields count. An asset owned by the user with Status
        // "Assigned" and Movable equal to kind adds one; the same asset with Status "Returned"
        // adds nothing. Every row must hold OwnerUser, Status and Movable, because get on a
        // missing field returns null and the getAsString call then throws.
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
        // scrollToPosition only requests the scroll, and the measure and layout below carry it out
        // and bind a holder at the position. Without them, findViewHolderForAdapterPosition can
        // return null and the call on itemView throws.
        list.scrollToPosition(position);
        // Exact specs of 1000 by 3000 give the list a real size under Robolectric. Without a size,
        // no rows would be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // The result is the first CardView found depth-first inside the row, or null if the row
        // has none.
        return find(list.findViewHolderForAdapterPosition(position).itemView, CardView.class);
    }

    static <T extends View> T find(View root, Class<T> type) {
        // The search is pre-order: the root itself is tested first, then each child subtree in
        // index order, and the first match anywhere wins.
        if (type.isInstance(root)) return type.cast(root);
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup skips
        // the loop and falls through to null.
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
        // The expected count is taken from Data before the screen loads. The same number must then
        // appear in the label and match the list's row count.
        int count = assigned("asharma", "Movable");
        CoreJobsTest.waitFor(() -> movable.getText().toString().contains(String.valueOf(count)));
        movable.performClick();
        Activity mine = CoreJobsTest.next(home, ActivityMyAssetList.class);
        RecyclerView list = CoreJobsTest.firstList(mine.getWindow().getDecorView());
        // The match must be exact, so the list must hold every assigned movable asset with nothing
        // extra.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        CoreJobsTest.tap(list, 0);
        // The click goes to the row's CardView, as card's comment explains, after CoreJobsTest.tap
        // has been run on the same row.
        card(list, 0).performClick();
        ActivityMyAssetDetail detail = (ActivityMyAssetDetail) CoreJobsTest.next(mine, ActivityMyAssetDetail.class);
        // A document's name downloads it and offers the apps that open it.
        RecyclerView documents = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() > 0);
        CoreJobsTest.tap(documents, 0);
        CoreJobsTest.showsForTap(documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDocument)).performClick();
        // peekNextStartedActivity leaves the started intent in place, and any activity started
        // from the detail screen satisfies the wait.
        CoreJobsTest.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CoreJobsTest.noErrorShown();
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
        // The asset number is read from the list's view model while still on the list. It is the
        // key used to find the same asset in Data once the return is sent.
        String number = mine.getViewModel().myAssets.get(0).getAssetNumber();
        card(list, 0).performClick();
        ActivityMyAssetDetail detail = (ActivityMyAssetDetail) CoreJobsTest.next(mine, ActivityMyAssetDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().getMyAssetDetail() != null
                && !detail.getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty());
        CoreJobsTest.showsForTap(detail.findViewById(R.id.returnAssetAction)).performClick();
        ActivityAssetActionReturn form = (ActivityAssetActionReturn) CoreJobsTest.next(detail, ActivityAssetActionReturn.class);
        // Idling the main looper first lets the form's posted setup run, so the text set next is
        // not overwritten.
        shadowOf(Looper.getMainLooper()).idle();
        // The remark goes into etSearch, and the click on tvTitle is what sends the return, which
        // the wait below confirms through the row's Status.
        form.binding.etSearch.setText("Handed back to the store");
        form.binding.tvTitle.performClick();
        // The check reads Data rather than the screen, so it passes only once the server has
        // written the new status into its table.
        CoreJobsTest.waitFor(() -> Data.find("assets", "AssetNumber", number).get("Status").getAsString().equals("Returned"));
        // The form's date and status groups show what they hold, and a tap on either sends the return as well.
        for (View group : new View[] {form.binding.rlMultiSelectedContainer, form.binding.llListViewContainer}) {
            // The history size is read again on each pass. The second group's tap must therefore
            // add one line on top of the line the first group added, making each tap exactly one
            // new history entry.
            int lines = Data.find("assets", "AssetNumber", number).getAsJsonArray("History").size();
            CoreJobsTest.showsForTap(group).performClick();
            CoreJobsTest.waitFor(() -> Data.find("assets", "AssetNumber", number).getAsJsonArray("History").size() == lines + 1);
        }
    }

    /** The assets' classifications (category, group, sub-group, type) in the stand-in's data, of the status if given. */
    static int classifications(String status) {
        // Rows with equal category, group, sub-group and type collapse into one entry of the set.
        // Two laptops of the same classification count once, and a third asset of another type
        // makes the count two. A null status counts over all rows.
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
        // The list should show the first page of the department inventory. With 23 assets it
        // expects 10 rows, and with 7 assets it expects 7.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, Data.table("assets").size()));
    }

    @Test
    public void managedAndReturnedAssetsAreListedByClassification() throws Exception {
        Activity managed = CoreJobsTest.fromDashboard("asharma", 14, 1, "com.cytalia.iwdms.view.asset.ActivityManageAssetsList");
        RecyclerView list = CoreJobsTest.firstList(managed.getWindow().getDecorView());
        // The managed list has one row per classification across every status, capped at the first
        // page of ten.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, classifications(null)));
        ActivityReturnAssetList returned = (ActivityReturnAssetList) CoreJobsTest.fromDashboard("asharma", 14, 2, "com.cytalia.iwdms.view.asset.ActivityReturnAssetList");
        RecyclerView rows = CoreJobsTest.firstList(returned.getWindow().getDecorView());
        // The returned list counts only classifications that have at least one asset with Status
        // "Returned".
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == Math.min(10, classifications("Returned")));
        // The first row's detail lists the returned assets of its classification.
        com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign kind = returned.getViewModel().returnAssets.get(0);
        // All five field pairs must match, so the expected count is the returned assets of exactly
        // that classification.
        int count = having("AssetCategory", kind.getAssetCategeory(), "AssetGroup", kind.getAssetGroup(),
                "AssetSubGroup", kind.getAssetSubGroup(), "AssetType", kind.getAssetType(), "Status", "Returned");
        // The row shows its classification and counts.
        CoreJobsTest.tap(rows, 0);
        // Both texts are matched with contains anywhere under the row, so each may sit in any
        // TextView of the row.
        assertTrue(showsText(rows.findViewHolderForAdapterPosition(0).itemView, kind.getAssetCategeory())
                && showsText(rows.findViewHolderForAdapterPosition(0).itemView, kind.getAvailableAsset()));
        // CoreJobsTest.tap on the row at 0 is what leads to the detail screen here, since no card
        // click happens before this next call.
        ActivityReturnAssetListDetails detail = (ActivityReturnAssetListDetails) CoreJobsTest.next(returned, ActivityReturnAssetListDetails.class);
        CoreJobsTest.waitFor(() -> detail.bindingObj.rvReturnAsset.getAdapter() != null && detail.bindingObj.rvReturnAsset.getAdapter().getItemCount() == count);
        CoreJobsTest.noErrorShown();
        // The button keeps its load-more label after the first page arrives.
        assertEquals(detail.getString(R.string.load_more), detail.bindingObj.btnLoadMore.getText().toString());
        // A returned asset's card opens its detail.
        card(detail.bindingObj.rvReturnAsset, 0).performClick();
        ActivityMyAssetDetail asset = (ActivityMyAssetDetail) CoreJobsTest.next(detail, ActivityMyAssetDetail.class);
        // The detail screen receives the asset number through the "assetNumber" extra, and it must
        // equal the first returned asset in the details view model.
        assertEquals(detail.getViewModel().returnAssetDetailList.get(0).getAssetNum(), asset.getIntent().getStringExtra("assetNumber"));
    }

    @Test
    public void deadStockListsEachClassification() throws Exception {
        Activity deadStock = CoreJobsTest.fromDashboard("asharma", 14, 5, "com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList");
        RecyclerView list = CoreJobsTest.firstList(deadStock.getWindow().getDecorView());
        // The dead-stock list expects the same count as the managed list: distinct classifications
        // over all statuses, capped at ten.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, classifications(null)));
    }

    @Test
    public void assetsAreRefusedToAUserWithoutTheModule() throws Exception {
        // The data's own flag is asserted first, so a change in Data fails here rather than as a
        // missing dialog.
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("asenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 14);
        // The module is refused through a ConfirmDialog, and no screen of the module opens.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void assigningListsTheAssetsOfAClassificationAndOpensOne() throws Exception {
        ActivityManageAssetsList managed = (ActivityManageAssetsList) CoreJobsTest.fromDashboard("asharma", 14, 1, "com.cytalia.iwdms.view.asset.ActivityManageAssetsList");
        RecyclerView list = CoreJobsTest.firstList(managed.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!managed.getViewModel().assignedAssets.get(row).getAssetType().equals("Laptop")) row++;
        com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign kind = managed.getViewModel().assignedAssets.get(row);
        int count = having("AssetCategory", kind.getAssetCategeory(), "AssetGroup", kind.getAssetGroup(),
                "AssetSubGroup", kind.getAssetSubGroup(), "AssetType", kind.getAssetType());
        // More than one matching asset is required, so the exact-count check below compares a list
        // that has several rows.
        assertTrue(count > 1);
        CoreJobsTest.tap(list, row);
        card(list, row).performClick();
        AssignAssetListDetailActivity assets = (AssignAssetListDetailActivity) CoreJobsTest.next(managed, AssignAssetListDetailActivity.class);
        RecyclerView rows = CoreJobsTest.firstList(assets.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        CoreJobsTest.tap(rows, 0);
        card(rows, 0).performClick();
        ActivityMyAssetDetail detail = (ActivityMyAssetDetail) CoreJobsTest.next(assets, ActivityMyAssetDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().getMyAssetDetail() != null
                && !detail.getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty());
        // The detail loaded for the first asset of the list must carry that same asset number.
        assertEquals(assets.getViewModel().assignAssetList.get(0).getAssetNumber(), detail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
        // The loaded detail goes through Java serialization, as a bundle's or an intent's extra does.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // writeObject throws NotSerializableException unless the model and every object it holds
        // are Serializable.
        new java.io.ObjectOutputStream(bytes).writeObject(detail.getViewModel().getMyAssetDetail());
        // The copy read back must still carry the first asset number, which shows the item list
        // survived the round trip.
        assertEquals(assets.getViewModel().assignAssetList.get(0).getAssetNumber(), ((com.cytalia.iwdms.model.assetmodel.ModelMyAssetDetail)
                new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject()).getMyAssetDetail().get(0).getAssetNo());
        assertEquals(detail.getString(R.string.assign_assetdetaill), detail.toolbarTitle.getText().toString());
        // Its fields scroll under the toolbar: the last, the asset's status, has room too; a tap on a field opens nothing.
        String status = Data.find("assets", "AssetNumber", assets.getViewModel().assignAssetList.get(0).getAssetNumber()).get("Status").getAsString();
        CoreJobsTest.waitFor(() -> detail.binding.remarksText.getText().toString().equals(status));
        CoreJobsTest.showsForTap(detail.binding.remarksText).performClick();
        CoreJobsTest.noErrorShown();
        // getNextStartedActivity removes what it returns, and the earlier start of this screen was
        // recorded on the assets screen, not on detail. A null here therefore means the tap on the
        // field started nothing.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }

    @Test
    public void anAssetsHistoryListsItsHistorySheet() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 14, 0, "com.cytalia.iwdms.view.asset.ActivityAssetManagementHome");
        TextView movable = home.findViewById(R.id.llMovableAssigned);
        CoreJobsTest.waitFor(() -> !movable.getText().toString().isEmpty());
        movable.performClick();
        ActivityMyAssetList mine = (ActivityMyAssetList) CoreJobsTest.next(home, ActivityMyAssetList.class);
        RecyclerView list = CoreJobsTest.firstList(mine.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        CoreJobsTest.tap(list, 0);
        // This asset is found in Data by ReferenceNo, not by AssetNumber.
        int lines = Data.find("assets", "ReferenceNo", mine.getViewModel().myAssets.get(0).getReferNumber()).getAsJsonArray("History").size();
        // More than one history line is required, so the exact count below compares a sheet with
        // several rows.
        assertTrue(lines > 1);
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgTracker)).performClick();
        ActivityAssetHistory history = (ActivityAssetHistory) CoreJobsTest.next(mine, ActivityAssetHistory.class);
        RecyclerView sheet = CoreJobsTest.firstList(history.getWindow().getDecorView());
        // The history sheet must list every history entry of the asset, one row each.
        CoreJobsTest.waitFor(() -> sheet.getAdapter() != null && sheet.getAdapter().getItemCount() == lines);
        // The first row shows the first line's remarks.
        JsonObject first = Data.find("assets", "ReferenceNo", mine.getViewModel().myAssets.get(0).getReferNumber()).getAsJsonArray("History").get(0).getAsJsonObject();
        CoreJobsTest.tap(sheet, 0); // lays the sheet out; a history row takes no tap
        assertTrue(showsText(sheet.findViewHolderForAdapterPosition(0).itemView, first.get("Remarks").getAsString()));
    }

    /** The assets in the stand-in's data whose fields hold the values (field, value, field, value, ...). */
    static int having(String... fieldValues) {
        // fieldValues holds field and value pairs. An odd length throws
        // ArrayIndexOutOfBoundsException on the last value, and an empty array counts every row.
        int n = 0;
        for (JsonElement e : Data.table("assets")) {
            JsonObject a = e.getAsJsonObject();
            boolean all = true;
            // The &= operator does not short-circuit, so every named field is read on every row. A
            // row missing any of these fields makes get return null and throws.
            for (int i = 0; i < fieldValues.length; i += 2) all &= a.get(fieldValues[i]).getAsString().equals(fieldValues[i + 1]);
            if (all) n++;
        }
        return n;
    }

    /** Picks the value in the spinner once it is laid out and its choices are in. */
    static void choose(com.cytalia.iwdms.utility.MaterialSpinner spinner, java.util.List<String> choices, String value) throws Exception {
        // Requiring the adapter's count to equal the size of choices keeps choices.indexOf(value)
        // the same position in the spinner. Requiring contains means indexOf never returns -1
        // here.
        CoreJobsTest.waitFor(() -> spinner.getSpinner().isLaidOut() && spinner.getSpinner().getAdapter() != null && choices.contains(value)
                && spinner.getSpinner().getAdapter().getCount() == choices.size());
        // As a tap on a choice does: the spinner tells its listener once, on its next layout.
        spinner.getSpinner().setSelection(choices.indexOf(value), false);
        // Advancing the main looper's clock by 100 ms runs the layout that delivers the selection
        // to the listener.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    @Test
    public void searchingAssetsByOfficeAndCategoryListsTheMatchingOnes() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 14, 0, "com.cytalia.iwdms.view.asset.ActivityAssetManagementHome");
        TextView movable = home.findViewById(R.id.llMovableAssigned);
        CoreJobsTest.waitFor(() -> !movable.getText().toString().isEmpty());
        movable.performClick();
        ActivityMyAssetList mine = (ActivityMyAssetList) CoreJobsTest.next(home, ActivityMyAssetList.class);
        mine.binding.searchButton.performClick();
        ActivityAssetSearch search = (ActivityAssetSearch) CoreJobsTest.next(mine, ActivityAssetSearch.class);
        // The spinners are filled from the view model's name lists, office first and then
        // category.
        choose(search.binding.spinnerSixth, search.getViewModel().officeNames, "Revenue Department");
        choose(search.binding.spinnerFirst, search.getViewModel().categoryNames, "IT Equipment");
        search.findViewById(R.id.btnAdvSearch).performClick();
        int count = having("Department", "Revenue Department", "AssetCategory", "IT Equipment");
        // The filter must narrow the results: at least one asset matches, but not every asset in
        // the table.
        assertTrue(count > 0 && count < Data.table("assets").size());
        // The result list must hold exactly the assets of that department and category.
        CoreJobsTest.waitFor(() -> search.binding.itemList.getAdapter() != null && search.binding.itemList.getAdapter().getItemCount() == count);
        card(search.binding.itemList, 0).performClick();
        assertTrue(CoreJobsTest.next(search, ActivityMyAssetDetail.class) != null);
    }

    @Test
    public void departmentInventorySearchNarrowsTheListAndOpensAnAssetsDetail() throws Exception {
        ActivityAssetDepartmentInventoryList inventory = (ActivityAssetDepartmentInventoryList) CoreJobsTest.fromDashboard("asharma", 14, 3,
                "com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList");
        RecyclerView list = CoreJobsTest.firstList(inventory.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        inventory.searchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start request is peeked, not consumed, so CoreJobsTest.next can still pick up the
        // search screen. The intent is kept so the result can be handed back below.
        android.content.Intent asked = shadowOf(inventory).peekNextStartedActivityForResult().intent;
        ActivityDepartmentInventorySearch search = (ActivityDepartmentInventorySearch) CoreJobsTest.next(inventory, ActivityDepartmentInventorySearch.class);
        choose(search.binding.sixthSpinner, search.getViewModel().officeNames, "Home Department");
        choose(search.binding.firstSpinner, search.getViewModel().categoryNames, "IT Equipment");
        search.findViewById(R.id.btnAdvSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not pass the search screen's result back by itself. receiveResult
        // delivers the result code and intent to the inventory screen as onActivityResult would.
        shadowOf(inventory).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        int count = having("Department", "Home Department", "AssetCategory", "IT Equipment");
        assertTrue(count > 0 && count < Data.table("assets").size());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // The number is read after the filtered list has loaded, so it names the first filtered
        // asset.
        String number = inventory.getViewModel().inventoryList.get(0).getAssetNum();
        CoreJobsTest.tap(list, 0);
        card(list, 0).performClick();
        ActivityAssetDepartmentInventoryDetail detail = (ActivityAssetDepartmentInventoryDetail) CoreJobsTest.next(inventory, ActivityAssetDepartmentInventoryDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().getMyAssetDetail() != null
                && !detail.getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty());
        assertEquals(number, detail.getViewModel().getMyAssetDetail().getMyAssetDetail().get(0).getAssetNo());
        // Its fields scroll under the toolbar: the last, the asset's status, has room too; a tap on a field opens nothing.
        String status = Data.find("assets", "AssetNumber", number).get("Status").getAsString();
        // remarksView must show the asset's status from Data, the last field of the detail.
        CoreJobsTest.waitFor(() -> detail.binding.remarksView.getText().toString().equals(status));
        CoreJobsTest.showsForTap(detail.binding.remarksView).performClick();
        CoreJobsTest.noErrorShown();
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }

    /** Whether a text view under the root shows the text. */
    static boolean showsText(View root, String text) {
        // Matching uses contains, and any TextView subclass such as a Button also counts. The walk
        // returns true at the first match, depth-first.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (showsText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anAssetsTemplateOpensFromItsInventoryDetail() throws Exception {
        ActivityAssetDepartmentInventoryList inventory = (ActivityAssetDepartmentInventoryList) CoreJobsTest.fromDashboard("asharma", 14, 3,
                "com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList");
        RecyclerView list = CoreJobsTest.firstList(inventory.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A returned asset's.
        int row = 0;
        while (!Data.find("assets", "AssetNumber", inventory.getViewModel().inventoryList.get(row).getAssetNum()).get("Status").getAsString().equals("Returned")) row++;
        JsonObject asset = Data.find("assets", "AssetNumber", inventory.getViewModel().inventoryList.get(row).getAssetNum());
        card(list, row).performClick();
        ActivityAssetDepartmentInventoryDetail detail = (ActivityAssetDepartmentInventoryDetail) CoreJobsTest.next(inventory, ActivityAssetDepartmentInventoryDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().getMyAssetDetail() != null
                && !detail.getViewModel().getMyAssetDetail().getMyAssetDetail().isEmpty());
        detail.actionTemplate.performClick();
        ActivityAssetManagementTemplate template = (ActivityAssetManagementTemplate) CoreJobsTest.next(detail, ActivityAssetManagementTemplate.class);
        // The template is treated as loaded once the asset's serial number from Data appears
        // anywhere in it.
        CoreJobsTest.waitFor(() -> showsText(template.binding.getRoot(), asset.get("SerialNo").getAsString()));
        // It shows the day the asset came back.
        JsonObject returned = null;
        // The loop keeps overwriting, so the last History entry with Status "Returned" is the one
        // checked.
        for (JsonElement h : asset.getAsJsonArray("History")) if (h.getAsJsonObject().get("Status").getAsString().equals("Returned")) returned = h.getAsJsonObject();
        assertTrue(showsText(template.binding.getRoot(), returned.get("DateTime").getAsString()));
    }

    @Test
    public void advanceSearchNarrowsTheAssetsOfAClassificationByPurchaseDate() throws Exception {
        ActivityManageAssetsList managed = (ActivityManageAssetsList) CoreJobsTest.fromDashboard("asharma", 14, 1, "com.cytalia.iwdms.view.asset.ActivityManageAssetsList");
        RecyclerView list = CoreJobsTest.firstList(managed.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!managed.getViewModel().assignedAssets.get(row).getAssetType().equals("Laptop")) row++;
        CoreJobsTest.tap(list, row);
        card(list, row).performClick();
        AssignAssetListDetailActivity assets = (AssignAssetListDetailActivity) CoreJobsTest.next(managed, AssignAssetListDetailActivity.class);
        RecyclerView rows = CoreJobsTest.firstList(assets.getWindow().getDecorView());
        // The expected count filters only on AssetType "Laptop", not on the whole classification
        // of the row.
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == having("AssetType", "Laptop"));
        assets.searchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent asked = shadowOf(assets).peekNextStartedActivityForResult().intent;
        AssetReturnAdvanceSearch search = (AssetReturnAdvanceSearch) CoreJobsTest.next(assets, AssetReturnAdvanceSearch.class);
        // A tap on the purchase-date field brings up a DatePickerDialog, which is then read as the
        // latest dialog.
        search.findViewById(R.id.tvInventoryAssetWorkPurchaseDate).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is February. That matches the "-02-" in
        // the PurchaseDate value the count below uses.
        picker.updateDate(2024, 1, 14);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnAdvSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(assets).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        int count = having("AssetType", "Laptop", "PurchaseDate", "2024-02-14");
        // The date must narrow the results: some laptops match, but fewer than all laptops.
        assertTrue(count > 0 && count < having("AssetType", "Laptop"));
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
    }
}
