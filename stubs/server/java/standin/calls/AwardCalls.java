// Stands in for the server's award calls: published awards, award tracking and the winners of an award.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Awards are data/awards.json, one record per published award with its tracking file fields and its
 * winners. A filter value that is empty or "All" matches every award.
 */
public final class AwardCalls {
    private static final String[] PUBLISHED = {"awardtype", "awardpublishedby", "awardcategory", "lastdateofnomination", "awardsubcategory",
            "awardindex", "awardperiod", "applicableFor", "deptAddressGu", "awardpublisherdepartment", "deptAddress", "awardname",
            "publishstatus", "publishedbyuser"};

    private AwardCalls() {
    }

    /** CallName GetPublishAward: published awards by AwardNameGet, PublishedByGet (department) and AwardPeriodGet. */
    public static JsonObject getPublishAward(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (matches(call.str("AwardNameGet"), a, "awardname") && matches(call.str("PublishedByGet"), a, "awardpublisherdepartment")
                    && matches(call.str("AwardPeriodGet"), a, "awardperiod")) {
                JsonObject row = new JsonObject();
                for (String f : PUBLISHED) row.add(f, a.get(f));
                rows.add(row);
            }
        }
        return Call.obj("NGO_GETPublishAward", Call.obj("Status", 0, "Total Count", String.valueOf(rows.size()), "ResultSet", rows));
    }

    /** CallName GetTrackingData: award files by AwardName, AwardYear, AwardStatus and AwardDepartment. */
    public static JsonObject fetchAwardTracking(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (matches(call.str("AwardName"), a, "awardname") && matches(call.str("AwardYear"), a, "awardperiod")
                    && matches(call.str("AwardStatus"), a, "FileStatus") && matches(call.str("AwardDepartment"), a, "Department")) {
                rows.add(Call.obj("awardNameField", a.get("awardname"), "awardNameFieldGu", "", "awardCategoryField", a.get("awardcategory"),
                        "awardCategoryFieldGu", "", "awardDepartmentField", a.get("Department"), "awardDepartmentFieldGu", "",
                        "AwardFileStatusField", a.get("FileStatus"), "awardRegistrationDateField", a.get("RegistrationDate"),
                        "awardReferenceNumberField", a.get("ReferenceNumber"), "awardFileNumberField", a.get("FileNumber"),
                        "AwardFileOwnerField", a.get("FileOwner")));
            }
        }
        return Call.obj("NGO_GETTracking", Call.obj("Status", rows.isEmpty() ? 1 : 0, "ResultSet", rows));
    }

    /** The winners of the award named by AwardName (with AwardCategory and AwardPeriod when sent). */
    public static JsonObject fetchAwardWinnerDetail(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (!a.get("awardname").getAsString().equalsIgnoreCase(call.str("AwardName")) || !matches(call.str("AwardCategory"), a, "awardcategory")
                    || !matches(call.str("AwardPeriod"), a, "awardperiod")) continue;
            for (JsonElement w : a.getAsJsonArray("Winners")) {
                JsonObject row = w.getAsJsonObject().deepCopy();
                row.add("awardName", a.get("awardname"));
                row.add("awardCategory", a.get("awardcategory"));
                row.add("awardSubCategory", a.get("awardsubcategory"));
                row.add("awardtype", a.get("awardtype"));
                row.add("awardperiod", a.get("awardperiod"));
                rows.add(row);
            }
        }
        return Call.obj("Status", rows.isEmpty() ? 1 : 0, "ResultSet", rows);
    }

    private static boolean matches(String filter, JsonObject award, String field) {
        return filter == null || filter.isEmpty() || filter.equalsIgnoreCase("All") || award.get(field).getAsString().equalsIgnoreCase(filter);
    }

    private static List<JsonObject> awards() {
        List<JsonObject> list = new ArrayList<>();
        JsonArray table = Data.table("awards");
        for (JsonElement e : table) list.add(e.getAsJsonObject());
        return list;
    }
}
