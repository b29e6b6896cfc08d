// Stands in for the server's public grievance calls: home counts, a grievance's data and track sheet, forward/reply, profiles, search.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/** Grievances are data/grievance.json: Owner is the user name holding it, Track its track sheet, Replies its replies, PertainsTo the level it concerns (State, District, Taluka, Village). */
public final class GrievanceCalls {
    private GrievanceCalls() {
    }

    /** CallName PGHome: the user's registered, closed and pending counts. */
    public static JsonObject getPgHome(Call call) {
        String me = call.user().get("UserName").getAsString();
        int all = 0, closed = 0;
        for (JsonElement e : Data.table("grievance")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("Owner").getAsString().equalsIgnoreCase(me)) continue;
            all++;
            if (g.get("Status").getAsString().equals("Closed")) closed++;
        }
        JsonArray rows = new JsonArray();
        rows.add(Call.obj("TotalRegistered", String.valueOf(all), "completed", String.valueOf(closed), "Pending", String.valueOf(all - closed)));
        return Call.obj("Status", 0, "ResultSet", rows);
    }

    /** CallName PGDataView: one grievance (ProcessInstanceId) as citizen detail, grievance detail, replies and action buttons. */
    public static JsonObject getPgDataView(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject g = Data.find("grievance", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (g == null) return Call.obj("Status", 18, "Error", "Grievance not found.");
        JsonArray citizen = new JsonArray();
        citizen.add(Call.obj("ReferenceNumber", g.get("ReferenceNumber"), "CitizenName", g.get("CitizenName"), "MobileNumber", g.get("MobileNumber"),
                "Email", g.get("Email"), "ApplicationMode", g.get("ApplicationMode"), "Gender", g.get("Gender"), "District", g.get("District"), "Taluka", g.get("Taluka"),
                "Village", g.get("Village"), "State", "Maharashtra", "Country", "India", "GrievanceDesc", g.get("GrievanceDesc"),
                "GrievanceRelief", g.get("GrievanceRelief")));
        JsonArray detail = new JsonArray();
        detail.add(Call.obj("Subject", g.get("Subject"), "GrievanceCategory", g.get("GrievanceCategory"), "GrievanceNumber", g.get("ReferenceNumber"),
                "GrievancePertainsTo", g.get("PertainsTo"), "DepartmentId", g.get("Department"), "FiledsOffices", g.get("OfficeName")));
        boolean mine = g.get("Owner").getAsString().equalsIgnoreCase(me) && !g.get("Status").getAsString().equals("Closed");
        return Call.obj("Status", 0, "CitizenDetail", citizen, "DocumentList", new JsonArray(), "GrievanceReply", g.get("Replies"),
                "GrievanceDetail", detail, "ActionButton", Call.obj("ForwardBtnShow", mine, "ReplyBtnShow", mine,
                        "ReplyToCitizenEnable", mine, "ReplyToDeptEnable", mine));
    }

    /** CallName GetTrackSheet: the grievance's track sheet (ProcessInstanceId). */
    public static JsonObject fetchPgTrackSheet(Call call) {
        call.user();
        JsonObject g = Data.find("grievance", "ProcessInstanceId", call.str("ProcessInstanceId"));
        JsonArray track = g == null ? new JsonArray() : g.getAsJsonArray("Track");
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", track.size() == 0 ? 18 : 0, "ResultSet", track));
    }

    /** CallName PGForward: forwards (to the department's user) or replies to (closes) a grievance; both go on its track sheet. */
    public static JsonObject forwardGrievance(Call call) {
        JsonObject user = call.user();
        JsonObject g = Data.find("grievance", "ReferenceNumber", call.str("ReferenceNumber"));
        if (g == null) g = Data.find("grievance", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (g == null) return Call.obj("Status", 18, "Success", false, "error", "Grievance not found.");
        String comments = call.str("Comments");
        if (comments.isBlank()) return Call.obj("Status", 1, "Success", false, "error", "Comments are required.");
        boolean reply = call.str("Operation").equalsIgnoreCase("Reply");
        String name = user.get("UserName").getAsString();
        if (reply) {
            g.getAsJsonArray("Replies").add(Call.obj("Reply", comments, "UserDisplayName", name));
            g.addProperty("Status", "Closed");
        } else if (!call.str("ToUserName").isBlank()) {
            g.addProperty("Owner", call.str("ToUserName"));
            // The grievance leaves the sender's desk for the receiver's, and shows among the sender's sent items.
            for (JsonElement e : Data.table("workdesk")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("ProcessInstanceId").getAsString().equals(g.get("ProcessInstanceId").getAsString())) continue;
                r.addProperty("Owner", call.str("ToUserName"));
                r.addProperty("SentBy", name);
            }
        }
        g.getAsJsonArray("Track").add(Call.obj("SentOn", "2026-12-17 10:00", "ActionType", reply ? "Reply" : "Forward", "Priority", "Normal",
                "SentBy", name, "DateTime", "2026-12-17 10:00:00", "Remarks", comments));
        return Call.obj("Status", 0, "Success", true, "error", "");
    }

    /** The forward screen's profiles: every user holding the grievance module; for an appointment (the appointment
     *  forward screen asks the same call with its ProcessInstanceId), every user but the caller. */
    public static JsonObject fetchGrievanceProfile(Call call) {
        String me = call.user().get("UserName").getAsString();
        boolean appointment = Data.find("appointments", "ProcessInstanceId", call.str("ProcessInstanceId")) != null;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject p = u.getAsJsonObject("Profile");
            if (appointment ? u.get("UserName").getAsString().equalsIgnoreCase(me)
                    : p == null || !p.has("pgenable") || !p.get("pgenable").getAsString().equalsIgnoreCase("Yes")) continue;
            rows.add(Call.obj("ProfileId", String.valueOf(rows.size() + 1), "UserDisplayName", u.get("UserName"), "UserIndex", String.valueOf(rows.size() + 1),
                    "UserName", u.get("UserName")));
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "ResultSet", rows);
    }

    /** CallName PGDraftData, CalledFrom Search: grievances matching the reference, subject, office (or department), status and
     *  filing dates given, page BatchNo. */
    public static JsonObject searchGrievances(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("grievance")) {
            JsonObject g = e.getAsJsonObject();
            if (!has(g, "ReferenceNumber", call.str("ReferenceNumber")) || !has(g, "Subject", call.str("Subject"))
                    || !(has(g, "OfficeName", call.str("OfficeName")) || has(g, "Department", call.str("OfficeName")))
                    || !has(g, "Status", status(call.str("Status")))) continue;
            // FromDate and ToDate (yyyy-MM-dd) bound the day the grievance was filed.
            String day = g.get("CreationDate").getAsString().substring(0, 10);
            if (day.compareTo(call.str("FromDate")) < 0 || (!call.str("ToDate").isBlank() && day.compareTo(call.str("ToDate")) > 0)) continue;
            rows.add(row(g));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No grievances found." : "", "ResultSet", page,
                "NextBatch", Math.max(1, call.num("BatchNo")) * 10 < rows.size());
    }

    /** CallName GetSearchInboxData: the user's grievances on the desk (the inbox's rows) from the Department given,
     *  entered on or after fromDate (dd-MM-yyyy) and sent to filterProfileID; a blank value does not filter. */
    public static JsonObject fetchGrievanceInboxFilter(Call call) {
        String from = call.str("fromDate");
        String day = from.matches("\\d{2}-\\d{2}-\\d{4}") ? from.substring(6) + "-" + from.substring(3, 5) + "-" + from.substring(0, 2) : "";
        JsonObject reply = WorkDeskCalls.fetchPritaRenInbox(call);
        JsonArray rows = new JsonArray();
        for (JsonElement e : reply.getAsJsonArray("ResultSet")) {
            JsonObject r = e.getAsJsonObject();
            if ((call.str("filterProfileID").isBlank() || r.get("ToProfileId").getAsString().equals(call.str("filterProfileID")))
                    && r.get("EntryDateTime").getAsString().compareTo(day) >= 0) rows.add(r);
        }
        reply.add("ResultSet", rows);
        reply.addProperty("Status", rows.size() == 0 ? 18 : 0);
        return reply;
    }

    /** CallName DepartmentList (CalledFrom Search): the departments of the grievances, for the grievance screens' department spinners. */
    public static JsonObject fetchGrievanceOfficeNames(Call call) {
        call.user();
        JsonArray names = new JsonArray();
        for (JsonElement e : Data.table("grievance")) {
            JsonElement d = e.getAsJsonObject().get("Department");
            if (!names.contains(d)) names.add(d);
        }
        return Call.obj("Status", names.size() == 0 ? 18 : 0, "ResultSet", names);
    }

    /** The search screen's status labels: InProgress are the pending grievances, Completed the closed ones. */
    private static String status(String label) {
        return label.equalsIgnoreCase("InProgress") ? "Pending" : label.equalsIgnoreCase("Completed") ? "Closed" : label;
    }

    private static boolean has(JsonObject g, String field, String term) {
        return term.isBlank() || g.get(field).getAsString().toLowerCase().contains(term.toLowerCase());
    }

    private static JsonObject row(JsonObject g) {
        // Who sent it to the desk (the desk item's FromProfileId), which the detail request names as ProcessedBy.
        JsonObject desk = Data.find("workdesk", "ProcessInstanceId", g.get("ProcessInstanceId").getAsString());
        // Whom it lies with, which the search row shows under ProfileId: its holder's name.
        JsonObject holder = Data.find("users", "UserName", g.get("Owner").getAsString());
        String lyingWith = holder == null ? g.get("Owner").getAsString() : holder.getAsJsonObject("Profile").get("FullName").getAsString();
        return Call.obj("FromProfileID", desk == null ? "" : desk.get("FromProfileId").getAsString(), "ProcessInstanceId", g.get("ProcessInstanceId"), "ReferenceNumber", g.get("ReferenceNumber"), "Subject", g.get("Subject"),
                "Department", g.get("Department"), "OfficeName", g.get("OfficeName"), "Status", g.get("Status"), "CreationDate", g.get("CreationDate"),
                "FolderIndex", g.get("FolderIndex"), "Owner", g.get("Owner"), "District", g.get("District"), "Taluka", g.get("Taluka"),
                "ProfileId", lyingWith, "LyingWith", lyingWith);
    }
}
