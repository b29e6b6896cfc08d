// Stands in for the server's asset calls: the asset home and tabs, my assets, asset detail and history, the
// supervisor's assigned/returned/dead-stock summaries, the department inventory, the searches and their
// filter choices, and returning an asset.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Assets are data/assets.json, one record per asset: its number and reference, classification (category,
 * group, sub-group, type, Movable/Immovable), department and section, the owner (user name, profile id,
 * name) and Status (Assigned, Available, Returned, Scrapped), its History and Documents. A filter value
 * that is empty, "null", "All" or "--Select--" matches every asset. Lists page by PageNumber (BatchSize 10).
 */
public final class AssetCalls {
    private AssetCalls() {
    }

    /** The signed-in user's assigned assets, counted as movable and immovable. */
    public static JsonObject getAssetManagementHome(Call call) {
        JsonObject user = call.user();
        int movable = 0, immovable = 0;
        for (JsonObject a : mine(user)) {
            if (text(a, "Movable").equals("Immovable")) immovable++; else movable++;
        }
        return Call.obj("Status", 0, "ResultSet", List.of(Call.obj("MovableAssigned", String.valueOf(movable), "ImmovableAssigned", String.valueOf(immovable))));
    }

    /** The asset dashboard's tabs: supervisors (users with every module) also manage and take back assets. */
    public static JsonObject showAssetTabs(Call call) {
        JsonObject user = call.user();
        boolean supervisor = "Yes".equalsIgnoreCase(text(user.getAsJsonObject("Profile"), "amenable"))
                && "Yes".equalsIgnoreCase(text(user.getAsJsonObject("Profile"), "CCEnable"));
        return Call.obj("Status", 0, "HasSupervisorRights", String.valueOf(supervisor), "Error", "");
    }

    /** The user's assets of one kind (OfficeName: Movable or Immovable), optionally of one profile (SearchProfileId). */
    public static JsonObject getMyAssetList(Call call) {
        JsonObject user = call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : mine(user)) {
            if (!matches(call.str("OfficeName"), a, "Movable") || !matches(call.str("SearchProfileId"), a, "OwnerProfileId")) continue;
            rows.add(Call.obj("AssetNumber", text(a, "AssetNumber"), "ReferNumber", text(a, "ReferenceNo"), "Reference", text(a, "ReferenceNo"),
                    "Serialno", text(a, "SerialNo"), "AssetCategeory", text(a, "AssetCategory"), "AssetGroup", text(a, "AssetGroup"),
                    "AssetSubGroup", text(a, "AssetSubGroup"), "AssetType", text(a, "AssetType"), "Department", text(a, "Department"),
                    "Usersection", text(a, "Section"), "AssignTo", text(a, "OwnerProfileId"), "Fullname", text(a, "OwnerName"),
                    "AssignDate", text(a, "AssignDate"), "WarrantyDate", text(a, "WarrantyDate"), "Reqfrom", ""));
        }
        return Call.obj("Status", 0, "TotalCount", rows.size(), "MyAsset", page(call, rows), "UserList", profiles(user));
    }

    /** One asset (AssetNumber, or ReferenceNo) with its documents. */
    public static JsonObject getMyAssetDetail(Call call) {
        call.user();
        JsonObject a = find(call.str("AssetNumber"), call.str("ReferenceNo"));
        if (a == null) return Call.obj("Status", 1, "MyAssetDetail", List.of(), "DocumentDetail", List.of());
        JsonObject d = Call.obj("AssetNo", text(a, "AssetNumber"), "ReferNum", text(a, "ReferenceNo"), "AssetName", text(a, "AssetName"),
                "AssetDesc", text(a, "AssetDesc"), "Department", text(a, "Department"), "Section", text(a, "Section"),
                "AssetCateg", text(a, "AssetCategory"), "AssetGroup", text(a, "AssetGroup"), "AssetSubgroup", text(a, "AssetSubGroup"),
                "AssetType", text(a, "AssetType"), "SerialNo", text(a, "SerialNo"), "PurchaseDate", text(a, "PurchaseDate"),
                "WarrantyDate", text(a, "WarrantyDate"), "AssignDate", text(a, "AssignDate"), "AssetCurrentOwner", text(a, "OwnerName"),
                "AssetOwner", text(a, "OwnerName"), "AssetRemarks", text(a, "Status"), "SupportPhone", text(a, "SupportPhone"),
                "SupportEmail", text(a, "SupportEmail"), "SupportAddress", text(a, "SupportAddress"), "vendorName", text(a, "VendorName"),
                "tendorNumber", text(a, "TenderNumber"), "workPurchaseOrder", text(a, "WorkOrder"), "HOD", "", "ReturnDate", returnDate(a));
        return Call.obj("Status", 0, "MyAssetDetail", List.of(d), "DocumentDetail", a.get("Documents"));
    }

    /** The day a returned asset came back: its last Returned history line's (blank while it is not returned). */
    private static String returnDate(JsonObject a) {
        String date = "";
        if (!text(a, "Status").equals("Returned")) return date;
        for (JsonElement h : a.getAsJsonArray("History")) {
            if (text(h.getAsJsonObject(), "Status").equals("Returned")) date = text(h.getAsJsonObject(), "DateTime");
        }
        return date;
    }

    /** The history sheet of the asset with ReferenceNo. */
    public static JsonObject getAssetHistory(Call call) {
        call.user();
        JsonObject a = find("", call.str("ReferenceNo"));
        List<JsonElement> rows = new ArrayList<>();
        if (a != null) {
            for (JsonElement h : a.getAsJsonArray("History")) {
                JsonObject row = h.getAsJsonObject().deepCopy();
                row.addProperty("AssetNo", text(a, "AssetNumber"));
                rows.add(row);
            }
        }
        return Call.obj("Status", 0, "ResultSet", page(call, rows));
    }

    /** The supervisor's assets by classification: purchased, assigned and available counts. */
    public static JsonObject getAssignedAssets(Call call) {
        JsonObject user = call.user();
        List<JsonElement> rows = summary(all(), "AssignedAsset");
        return Call.obj("Status", 0, "TotalCount", rows.size(), "AssignAsset", page(call, rows), "UserList", profiles(user));
    }

    /** The assets of one classification (Assettype, AssetCategory, AssetGroup, AssetSubGroup); the advance search
     *  narrows them by purchase date (FilterType), work order (FilterCategory) and warranty expiry (FilterGroup). */
    public static JsonObject getAssignedAssetDetail(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : all()) {
            if (!classified(call, a) || !matches(call.str("FilterType"), a, "PurchaseDate")
                    || !contains(call.str("FilterCategory"), a, "WorkOrder") || !matches(call.str("FilterGroup"), a, "WarrantyDate")) continue;
            rows.add(Call.obj("AssetNumber", text(a, "AssetNumber"), "ReferenceNo", text(a, "ReferenceNo"), "BatchNo", text(a, "BatchNo"),
                    "SerialNo", text(a, "SerialNo"), "Category", text(a, "AssetCategory"), "Group", text(a, "AssetGroup"),
                    "SubGroup", text(a, "AssetSubGroup"), "Type", text(a, "AssetType"), "Depart", text(a, "Department"),
                    "AssignTo", text(a, "OwnerName"), "purchaseDate", text(a, "PurchaseDate"), "PurchasePrice", text(a, "PurchasePrice"),
                    "status", text(a, "Status")));
        }
        return Call.obj("Status", 0, "MyAsset", page(call, rows), "TotalCount", rows.size());
    }

    /** Returned assets by classification. */
    public static JsonObject getReturnAssetList(Call call) {
        JsonObject user = call.user();
        List<JsonObject> returned = new ArrayList<>();
        for (JsonObject a : all()) if (text(a, "Status").equals("Returned")) returned.add(a);
        List<JsonElement> rows = summary(returned, "AssignedAsset");
        return Call.obj("Status", 0, "TotalCount", rows.size(), "AssignAsset", page(call, rows), "UserList", profiles(user));
    }

    /** The returned assets of one classification; CurrentOwner, Section and SerialNo narrow them. */
    public static JsonObject getReturnAssetDetail(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : all()) {
            if (!text(a, "Status").equals("Returned") || !classified(call, a) || !contains(call.str("CurrentOwner"), a, "OwnerName")
                    || !contains(call.str("Section"), a, "Section") || !contains(call.str("SerialNo"), a, "SerialNo")) continue;
            rows.add(Call.obj("AssetNum", text(a, "AssetNumber"), "Referenceno", text(a, "ReferenceNo"), "serialno", text(a, "SerialNo"),
                    "AssetCateg", text(a, "AssetCategory"), "AssetGroup", text(a, "AssetGroup"), "AssetSubgroup", text(a, "AssetSubGroup"),
                    "AssetType", text(a, "AssetType"), "Department", text(a, "Department"), "Usersection", text(a, "Section"),
                    "AssignTo", text(a, "OwnerName"), "AssignToUser", text(a, "OwnerProfileId"), "assignDate", text(a, "AssignDate"),
                    "PurchasePrice", text(a, "PurchasePrice")));
        }
        List<JsonElement> page = page(call, rows);
        // The screen reads one document: the first listed asset's first.
        JsonObject document = Call.obj("DocExt", "", "DocVersion", "", "DocumentName", "", "ImageIndex", "");
        JsonObject first = page.isEmpty() ? null : Data.find("assets", "AssetNumber", text(page.get(0).getAsJsonObject(), "AssetNum"));
        if (first != null && first.has("Documents") && first.getAsJsonArray("Documents").size() > 0) {
            document = first.getAsJsonArray("Documents").get(0).getAsJsonObject();
        }
        return Call.obj("Status", 0, "Error", "", "MyAssetReturnDetail", page, "DocumentDetail", document);
    }

    /** Dead stock by classification: with the scrapped count. */
    public static JsonObject getDeadStockList(Call call) {
        JsonObject user = call.user();
        List<JsonElement> rows = summary(all(), "AssignedAsset");
        for (JsonElement r : rows) {
            JsonObject row = r.getAsJsonObject();
            int scrapped = 0;
            for (JsonObject a : all()) {
                if (text(a, "Status").equals("Scrapped") && text(a, "AssetType").equals(text(row, "AssetType"))) scrapped++;
            }
            row.addProperty("ScrapedAsset", String.valueOf(scrapped));
        }
        return Call.obj("Status", 0, "TotalCount", rows.size(), "AssignAsset", page(call, rows), "UserList", profiles(user));
    }

    /** The department inventory, by office, classification and owner (CurrentOwner or SearchProfileId: a profile id). */
    public static JsonObject getDepartmentInventory(Call call) {
        JsonObject user = call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : all()) {
            String owner = call.str("SearchProfileId").matches("\\d+") ? call.str("SearchProfileId") : call.str("CurrentOwner");
            if (!matches(call.str("OfficeName"), a, "Department") || !classified(call, a) || !matches(owner, a, "OwnerProfileId")) continue;
            rows.add(Call.obj("AssetNum", text(a, "AssetNumber"), "referenceno", text(a, "ReferenceNo"), "AssetCategeory", text(a, "AssetCategory"),
                    "AssetGroup", text(a, "AssetGroup"), "AssetSubGroup", text(a, "AssetSubGroup"), "AssetType", text(a, "AssetType"),
                    "CurrentProfileId", text(a, "OwnerProfileId"), "Currentowner", text(a, "OwnerName"), "hod", "",
                    "OwnerDepartment", text(a, "Department"), "PurchasePrice", text(a, "PurchasePrice"), "Status", text(a, "Status")));
        }
        return Call.obj("Status", 0, "TotalCount", rows.size(), "ResultSet", page(call, rows), "UserArray", owners());
    }

    /** The department inventory search's paging (same filters). */
    public static JsonObject searchAssets(Call call) {
        return getDepartmentInventory(call);
    }

    /** The advance search of all assets. */
    public static JsonObject searchAllAssets(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : all()) {
            if (!matches(call.str("OfficeName"), a, "Department") || !classified(call, a) || !matches(call.str("CurrentOwner"), a, "OwnerProfileId")
                    || !matches(call.str("PurchaseDate"), a, "PurchaseDate")) continue;
            rows.add(Call.obj("AssetNumber", text(a, "AssetNumber"), "Referenceno", text(a, "ReferenceNo"), "Batchno", text(a, "BatchNo"),
                    "AssetCateg", text(a, "AssetCategory"), "AssetGroup", text(a, "AssetGroup"), "AssetSubgroup", text(a, "AssetSubGroup"),
                    "AssetType", text(a, "AssetType"), "AssignTo", text(a, "OwnerName"), "Department", text(a, "Department"), "hod", "",
                    "PreviousOwner", "", "PurchaseDate", text(a, "PurchaseDate"), "PurchasePrice", text(a, "PurchasePrice"), "Status", text(a, "Status")));
        }
        return Call.obj("Status", 0, "TotalCount", rows.size(), "MyAsset", page(call, rows));
    }

    /** Filter choices: the offices (departments) that hold assets. */
    public static JsonObject getAssetOfficeNames(Call call) {
        call.user();
        return choices(call, "Department");
    }

    /** Filter choices: the categories of an office. */
    public static JsonObject getAssetCategories(Call call) {
        call.user();
        return choices(call, "AssetCategory");
    }

    /** Filter choices: the groups of a category (Level Group) or the sub-groups of a group (Level SubGroup). */
    public static JsonObject getAssetGroups(Call call) {
        call.user();
        return choices(call, "SubGroup".equals(call.str("Level")) ? "AssetSubGroup" : "AssetGroup");
    }

    /** Filter choices: the asset types of a sub-group. */
    public static JsonObject getAssetTypes(Call call) {
        call.user();
        return choices(call, "AssetType");
    }

    /** Filter choices: the owners of the chosen assets. */
    public static JsonObject getAssetOwners(Call call) {
        call.user();
        Map<String, JsonElement> owners = new LinkedHashMap<>();
        for (JsonObject a : chosen(call)) {
            if (!text(a, "OwnerProfileId").isEmpty()) {
                owners.put(text(a, "OwnerProfileId"), Call.obj("ProfileId", text(a, "OwnerProfileId"), "UserDisplayName", text(a, "OwnerName")));
            }
        }
        return Call.obj("Status", 0, "ResultSet", new ArrayList<>(owners.values()));
    }

    /** Returns the asset (AssetNumber) to the store: it becomes Returned, with a history line. */
    public static JsonObject assetReturnAction(Call call) {
        JsonObject user = call.user();
        JsonObject a = find(call.str("AssetNumber"), call.str("ReferenceNo"));
        if (a == null) return Call.obj("Status", 1, "Message", "");
        a.addProperty("Status", "Returned");
        String date = call.str("ReturnDate").isBlank() || "null".equals(call.str("ReturnDate")) ? java.time.LocalDate.now().toString() : call.str("ReturnDate");
        a.getAsJsonArray("History").add(Call.obj("Status", "Returned", "Condition", "Good", "Remarks",
                call.str("Remarks").isBlank() ? "Returned by " + text(user, "UserName") : call.str("Remarks"),
                "UserDisplayName", text(a, "OwnerName"), "DateTime", date));
        return Call.obj("Status", 0, "Message", "Asset " + text(a, "AssetNumber") + " returned.");
    }

    // ---- helpers ----

    private static List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Data.table("assets")) list.add(e.getAsJsonObject());
        return list;
    }

    /** The user's assets that are assigned to them. */
    private static List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : all()) {
            if (text(a, "OwnerUser").equals(text(user, "UserName")) && text(a, "Status").equals("Assigned")) list.add(a);
        }
        return list;
    }

    private static JsonObject find(String assetNumber, String referenceNo) {
        for (JsonObject a : all()) {
            if ((!assetNumber.isBlank() && text(a, "AssetNumber").equals(assetNumber)) || (!referenceNo.isBlank() && text(a, "ReferenceNo").equals(referenceNo))) return a;
        }
        return null;
    }

    /** The assets matching the body's office and classification filters. */
    private static List<JsonObject> chosen(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : all()) {
            if (matches(call.str("OfficeName"), a, "Department") && classified(call, a)) list.add(a);
        }
        return list;
    }

    private static JsonObject choices(Call call, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject a : chosen(call)) values.add(text(a, field));
        return Call.obj("Status", 0, "ResultSet", new ArrayList<>(values));
    }

    private static boolean classified(Call call, JsonObject a) {
        return matches(call.str("AssetCategory"), a, "AssetCategory") && matches(call.str("AssetGroup"), a, "AssetGroup")
                && matches(call.str("AssetSubGroup"), a, "AssetSubGroup") && matches(call.str("Assettype"), a, "AssetType");
    }

    /** One row per classification, with the total, the count in countField's sense (assigned) and the available count. */
    private static List<JsonElement> summary(List<JsonObject> assets, String countField) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, JsonObject> first = new LinkedHashMap<>();
        for (JsonObject a : assets) {
            String key = text(a, "AssetCategory") + "|" + text(a, "AssetGroup") + "|" + text(a, "AssetSubGroup") + "|" + text(a, "AssetType");
            int[] c = counts.computeIfAbsent(key, k -> new int[2]);
            first.putIfAbsent(key, a);
            c[0]++;
            if (text(a, "Status").equals("Assigned")) c[1]++;
        }
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            JsonObject a = first.get(e.getKey());
            rows.add(Call.obj("AssetCategeory", text(a, "AssetCategory"), "AssetGroup", text(a, "AssetGroup"), "AssetSubGroup", text(a, "AssetSubGroup"),
                    "AssetType", text(a, "AssetType"), "TotalAssetPurchase", String.valueOf(e.getValue()[0]), countField, String.valueOf(e.getValue()[1]),
                    "AvailableAsset", String.valueOf(e.getValue()[0] - e.getValue()[1]), "Alt", ""));
        }
        return rows;
    }

    private static List<JsonElement> profiles(JsonObject user) {
        List<JsonElement> list = new ArrayList<>();
        JsonArray ps = user.getAsJsonObject("Profile").getAsJsonArray("UserProfiles");
        if (ps != null) {
            for (JsonElement p : ps) {
                list.add(Call.obj("ProfileId", text(p.getAsJsonObject(), "ProfileId"), "UserDisplayName",
                        text(user.getAsJsonObject("Profile"), "FullName") + " (" + text(p.getAsJsonObject(), "UserDepartment") + ")"));
            }
        }
        return list;
    }

    private static List<JsonElement> owners() {
        Map<String, JsonElement> owners = new LinkedHashMap<>();
        for (JsonObject a : all()) {
            if (!text(a, "OwnerProfileId").isEmpty()) {
                owners.put(text(a, "OwnerProfileId"), Call.obj("ProfileId", text(a, "OwnerProfileId"), "UserDisplayName", text(a, "OwnerName")));
            }
        }
        return new ArrayList<>(owners.values());
    }

    private static List<JsonElement> page(Call call, List<JsonElement> rows) {
        int size = call.num("BatchSize") > 0 ? call.num("BatchSize") : 10;
        int no = Math.max(1, call.str("PageNumber").matches("\\d+") ? call.num("PageNumber") : 1);
        return new ArrayList<>(rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size)));
    }

    private static boolean matches(String filter, JsonObject a, String field) {
        return filter == null || filter.isBlank() || filter.equals("null") || filter.equalsIgnoreCase("All") || filter.equals("--Select--")
                || filter.equals("fromSearching") || text(a, field).equalsIgnoreCase(filter);
    }

    private static boolean contains(String filter, JsonObject a, String field) {
        return filter == null || filter.isBlank() || filter.equals("null") || text(a, field).toLowerCase().contains(filter.toLowerCase());
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
