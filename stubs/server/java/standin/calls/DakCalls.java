// Stands in for the server's e-Dak calls: unfiled and KWP e-Dak, bookmarked e-Dak, and the filter's profile and office lists.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * e-Dak documents are data/dak.json: Owner is the user name whose Dak it is, Kind "Unfiled" or "KWP",
 * Bookmarked marks the special watch list. Lists are newest first.
 */
public final class DakCalls {
    private DakCalls() {
    }

    /** CallName GetUnfiledTappals: the user's unfiled Dak; GetKWPTappals: the user's KWP Dak. Page BatchNo of BatchSize. */
    public static JsonObject fetchObdatixKwp(Call call) {
        String kind = call.str("CallName").equals("GetKWPTappals") ? "KWP" : "Unfiled";
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject d : mine(call)) {
            if (!d.get("Kind").getAsString().equals(kind)) continue;
            JsonArray fields = new JsonArray();
            String[][] names = {{"eObdatixNumber", "eObdatixNumber"}, {"Subject", "Subject"}, {"Description", "Description"},
                    {"Obdatix Received From", "ReceivedFrom"}, {"To Office", "ToOffice"}, {"From Department", "FromDepartment"},
                    {"Date of Obdatix", "DateOfDak"}, {"Reference Number", "ReferenceNumber"}, {"ToUserProfileID", "ToUserProfileID"}};
            for (String[] n : names) fields.add(Call.obj("IndexName", n[0], "IndexValue", d.get(n[1]), "IndexType", "S"));
            rows.add(Call.obj("DocumentIndex", d.get("DocumentIndex"), "Comment", d.get("Comment"), "DataDefFields", fields,
                    "DataDefName", "Dak", "DocumentName", d.get("Subject"), "DocumentType", "N", "Owner", d.get("Owner"),
                    "ParentFolderIndex", "0"));
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No e-Dak found." : "", "ResultSet", page,
                "PageNo", String.valueOf(no), "NextBatch", String.valueOf(no * 10 < rows.size()), "PrevBatch", String.valueOf(no > 1),
                "TotalRecords", String.valueOf(rows.size()));
    }

    /** The user's bookmarked Dak, page BatchNo. */
    public static JsonObject fetchObdatixSpecialWatch(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject d : mine(call)) {
            if (!d.get("Bookmarked").getAsBoolean()) continue;
            rows.add(Call.obj("DocumentIndex", d.get("DocumentIndex"), "LetterSubject", d.get("Description"),
                    "ProcessInstanceId", d.get("ProcessInstanceId"), "ReferenceNumber", d.get("ReferenceNumber"),
                    "DakStatus", d.get("DakStatus"), "FileNumber", d.get("FileNumber"), "Subject", d.get("Subject")));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No bookmarked e-Dak." : "", "ResultSet", page,
                "PageNo", String.valueOf(Math.max(1, call.num("BatchNo"))),
                "TotalPages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)), "TotalRecords", String.valueOf(rows.size()));
    }

    /** The signed-in user's profiles, for the inbox filter. */
    public static JsonObject getInboxProfileList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement p : call.user().getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
            JsonObject o = p.getAsJsonObject();
            rows.add(Call.obj("ProfileId", o.get("ProfileId").getAsInt(), "UserDisplayName", o.get("UserDisplayName")));
        }
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", rows));
    }

    /** The departments of all users' profiles, for the inbox filter. */
    public static JsonObject getOfficeName(Call call) {
        call.user();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement u : Data.table("users")) {
            for (JsonElement p : u.getAsJsonObject().getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
                names.add(p.getAsJsonObject().get("UserDepartment").getAsString());
            }
        }
        JsonArray rows = new JsonArray();
        for (String n : names) rows.add(Call.obj("UserDepartment", n));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", rows));
    }

    /** The user's Dak documents, newest first. */
    private static List<JsonObject> mine(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        JsonArray table = Data.table("dak");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject d = table.get(i).getAsJsonObject();
            if (d.get("Owner").getAsString().equalsIgnoreCase(me)) rows.add(d);
        }
        return rows;
    }
}
