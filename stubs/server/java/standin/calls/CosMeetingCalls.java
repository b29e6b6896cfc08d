// Stands in for the server's COS meeting calls: the meeting lists, a meeting's actions and documents, one action's view.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Meetings are data/cosmeeting.json: each has its Participants (user names), its Actions (one per
 * department, with what was done) and its Documents. A user sees the meetings they take part in.
 */
public final class CosMeetingCalls {
    private CosMeetingCalls() {
    }

    /** MeetingFlag pending: the user's pending meetings; otherwise the completed ones. */
    public static JsonObject getGalvoRiaHome(Call call) {
        String me = call.user().get("UserName").getAsString();
        String status = call.str("MeetingFlag").equalsIgnoreCase("pending") ? "Pending" : "Completed";
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("cosmeeting")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("Status").getAsString().equals(status) && m.getAsJsonArray("Participants").toString().contains("\"" + me + "\"")) {
                rows.add(Call.obj("Office", m.get("Office"), "Status", m.get("Status"), "Type", m.get("Type"), "MeetingDate", m.get("MeetingDate"),
                        "ReferenceNo", m.get("ReferenceNo"), "ReceivedOn", m.get("ReceivedOn"), "Subject", m.get("Subject"),
                        "FromUser", m.get("FromUser"), "FolderIndex", m.get("FolderIndex")));
            }
        }
        return Call.obj("Status", 0, "TotalPage", Math.max(1, (rows.size() + 9) / 10), "ResultSet", call.page(rows));
    }

    /** A meeting (FolderIndex): its action points and documents. */
    public static JsonObject getCosInboxViewData(Call call) {
        call.user();
        JsonObject m = Data.find("cosmeeting", "FolderIndex", call.str("FolderIndex"));
        if (m == null) return Call.obj("Status", 1, "Error", "No such meeting.");
        JsonArray actions = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("Actions")) {
            JsonObject a = e.getAsJsonObject();
            actions.add(Call.obj("Action", a.get("Action"), "PartiallyAction", a.get("PartiallyAction"),
                    "PartiallyActionDate", a.get("PartiallyActionDate"), "StartTime", a.get("StartTime"),
                    "ActionTakenDate", a.get("ActionTakenDate"), "SubmittedBy", a.get("SubmittedBy"), "ActiontTaken", a.get("ActionTaken"),
                    "Subject", a.get("Subject"), "CompletedDate", a.get("CompletedDate")));
        }
        return Call.obj("Status", 0, "ResultSet", Call.obj("ActionDetail", actions, "DocumentDetail", m.get("Documents")));
    }

    /** One action point (MeetingReference, MeetingActionId): what was done and the meeting's documents. */
    public static JsonObject fetchActionDetail(Call call) {
        call.user();
        JsonObject m = Data.find("cosmeeting", "ReferenceNo", call.str("MeetingReference"));
        JsonArray result = new JsonArray();
        if (m != null) {
            for (JsonElement e : m.getAsJsonArray("Actions")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("MeetingActionId").getAsString().equals(call.str("MeetingActionId"))) {
                    result.add(Call.obj("PartiallyActionTaken", a.get("PartiallyAction"), "ActionTaken", a.get("ActionTaken")));
                }
            }
        }
        return Call.obj("NGOGetActionView", Call.obj("Status", result.size() == 0 ? 1 : 0, "MeetingCreator", m == null ? "" : m.get("MeetingCreator"),
                "DocumentDetail", m == null ? new JsonArray() : m.get("Documents"), "ResultSet", result));
    }
}
