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

    /** The meetings the signed-in user takes part in, of the given status ("" or "All": every status). */
    private static List<JsonObject> myMeetings(Call call, String status) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("cosmeeting")) {
            JsonObject m = e.getAsJsonObject();
            boolean statusMatches = status.isEmpty() || status.equalsIgnoreCase("All") || m.get("Status").getAsString().equalsIgnoreCase(status);
            if (statusMatches && m.getAsJsonArray("Participants").toString().contains("\"" + me + "\"")) rows.add(m);
        }
        return rows;
    }

    /** Home: MeetingFlag pending gives the upcoming meetings, otherwise the completed ones, each with its agenda (its action points). */
    public static JsonObject getGalvoRiaHome(Call call) {
        String status = call.str("MeetingFlag").equalsIgnoreCase("pending") ? "Pending" : "Completed";
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : myMeetings(call, status)) {
            java.time.LocalDateTime when = java.time.LocalDateTime.parse(m.get("MeetingDate").getAsString().replace(' ', 'T'));
            JsonArray agenda = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("Actions")) {
                JsonObject a = e.getAsJsonObject();
                agenda.add(Call.obj("Reference_No", m.get("ReferenceNo"), "Department", a.get("Department"), "UserDesignation", "",
                        "UserName", a.get("AssignedUser"), "AgendaUserDepartment", a.get("Department"), "Id", a.get("MeetingActionId"),
                        "GalvoriaRefNo", m.get("ReferenceNo"), "Discussion", a.get("Action"), "Subject", a.get("Subject"), "Remark", a.get("ActionTaken")));
            }
            rows.add(Call.obj("AgendaDetail", agenda, "Date", String.valueOf(when.getDayOfMonth()), "ReceivedOn", m.get("ReceivedOn"),
                    "Day", when.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
                    "Month", when.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
                    "HeldDateTime", m.get("MeetingDate"), "EndTime", "", "RefrenceFileNo", m.get("FolderIndex"), "ReferenceNo", m.get("ReferenceNo"),
                    "NotePara", "", "SignPara", "", "VenueName", m.get("Office"), "Subject", m.get("Subject"),
                    "StartTime", when.toLocalTime().toString(), "UserDepartment", m.get("Office")));
        }
        return Call.obj("Status", 0, "ResultSet", rows);
    }

    /** Inbox: the user's meetings of MeetingFlag (All, pending, completed), a page (PageNo) of ten. */
    public static JsonObject getGalvoRiaInbox(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : myMeetings(call, call.str("MeetingFlag"))) {
            rows.add(Call.obj("Office", m.get("Office"), "Status", m.get("Status"), "Type", m.get("Type"), "MeetingDate", m.get("MeetingDate"),
                    "ReferenceNo", m.get("ReferenceNo"), "ReceivedOn", m.get("ReceivedOn"), "Subject", m.get("Subject"),
                    "FromUser", m.get("FromUser"), "FolderIndex", m.get("FolderIndex")));
        }
        return Call.obj("Status", 0, "TotalPage", Math.max(1, (rows.size() + 9) / 10), "ResultSet", call.page(rows));
    }

    /**
     * Action points of the user's meetings: ActionType 1 all, 2 pending, 3 completed; ProfileId "All" or one assigned user;
     * SearchKeyword filters; a page (PageNo) of ten. ProfileUser lists the assigned users. Status 18: nothing found.
     */
    public static JsonObject getCosActions(Call call) {
        String type = call.str("ActionType"), profile = call.str("ProfileId");
        JsonArray all = new JsonArray();
        JsonArray users = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject m : myMeetings(call, "All")) {
            for (JsonElement e : m.getAsJsonArray("Actions")) {
                JsonObject a = e.getAsJsonObject();
                String user = a.get("AssignedUser").getAsString();
                boolean done = !a.get("ActionTaken").getAsString().isEmpty();
                if (!seen.contains(user)) {
                    seen.add(user);
                    JsonObject u = Data.find("users", "UserName", user);
                    users.add(Call.obj("ProfileId", user, "UserFullName", u == null ? user : u.get("PersonalName").getAsString() + " " + u.get("FamilyName").getAsString()));
                }
                if (type.equals("2") && done || type.equals("3") && !done) continue;
                if (!profile.isEmpty() && !profile.equalsIgnoreCase("All") && !profile.equals(user)) continue;
                String status = done ? "Completed" : a.get("PartiallyAction").getAsString().isEmpty() ? "Pending" : "Partially Completed";
                all.add(Call.obj("Status", status, "Action", a.get("Action"), "Completedby", a.get("SubmittedBy"), "FilterStatus", status,
                        "Userdepartment", a.get("Department"), "ReceivedOn", m.get("ReceivedOn"), "ActionStatus", status,
                        "ActionDueDate", a.get("StartTime"), "MeetingSubject", m.get("Subject"), "MeetingDate", m.get("MeetingDate"),
                        "MeetingReference", m.get("ReferenceNo"), "UserProfileId", user, "MeetingActionId", a.get("MeetingActionId")));
            }
        }
        List<JsonElement> rows = Call.search(all, call.str("SearchKeyword"));
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "TotalCount", rows.size(), "ResultSet", call.page(rows), "ProfileUser", users);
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
        JsonObject resultSet = Call.obj("ActionDetail", actions, "DocumentDetail", m.get("Documents"));
        // The detail tabs also show the subject and who was invited (special invitees, where the data has them).
        resultSet.add("Subject", m.get("Subject"));
        resultSet.add("Invites", m.get("Participants"));
        resultSet.add("SpecialInvites", m.has("SpecialInvitees") ? m.get("SpecialInvitees") : new JsonArray());
        return Call.obj("Status", 0, "ResultSet", resultSet);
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
        return Call.obj("NGOGetActionView", Call.obj("Status", result.size() == 0 ? 1 : 0, "MeetingCreator", m != null && m.get("MeetingCreator").getAsString().equals(call.user().get("UserName").getAsString()),
                "DocumentDetail", m == null ? new JsonArray() : m.get("Documents"), "ResultSet", result));
    }

    /**
     * Highlights of the PS and CS for the week (Monday to Sunday) of SelectedDate (yyyy-MM-dd; blank: the week of the
     * user's latest meeting). MeetingSecretary: one entry per action point of that week's meetings on which something
     * was done (what, by which department); GalvoRiaSecretary: one entry per meeting of the week (how many of its
     * action points are completed). DateSpan: "dd MMM yyyy - dd MMM yyyy"; CurrentLevel 1.
     */
    public static JsonObject getCosHighlights(Call call) {
        List<JsonObject> mine = myMeetings(call, "All");
        java.time.LocalDate day = null;
        if (!call.str("SelectedDate").isEmpty()) {
            day = java.time.LocalDate.parse(call.str("SelectedDate"));
        } else {
            for (JsonObject m : mine) {
                java.time.LocalDate held = meetingDay(m);
                if (day == null || held.isAfter(day)) day = held;
            }
            if (day == null) day = java.time.LocalDate.now();
        }
        java.time.LocalDate from = day.with(java.time.DayOfWeek.MONDAY), to = from.plusDays(6);
        JsonArray secretaries = new JsonArray(), cos = new JsonArray(), departments = new JsonArray();
        for (JsonObject m : mine) {
            java.time.LocalDate held = meetingDay(m);
            if (held.isBefore(from) || held.isAfter(to)) continue;
            int done = 0, total = 0;
            for (JsonElement e : m.getAsJsonArray("Actions")) {
                JsonObject a = e.getAsJsonObject();
                total++;
                String taken = a.get("ActionTaken").getAsString(), partly = a.get("PartiallyAction").getAsString();
                if (!taken.isEmpty()) done++;
                if (!taken.isEmpty() || !partly.isEmpty()) {
                    secretaries.add(Call.obj("Title", a.get("Subject"), "Description", taken.isEmpty() ? partly : taken, "Department", a.get("Department")));
                    if (!departments.contains(a.get("Department"))) departments.add(a.get("Department"));
                }
            }
            cos.add(Call.obj("Title", m.get("Subject"), "Description", done + " of " + total + " action points completed (meeting of "
                    + m.get("MeetingDate").getAsString() + ")", "Department", m.get("Office")));
        }
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
        return Call.obj("Status", 0, "ResultSet", Call.obj("MeetingSecretary", secretaries, "GalvoRiaSecretary", cos,
                "DepartmentLists", departments, "DateSpan", f.format(from) + " - " + f.format(to), "CurrentLevel", 1));
    }

    private static java.time.LocalDate meetingDay(JsonObject m) {
        return java.time.LocalDate.parse(m.get("MeetingDate").getAsString().substring(0, 10));
    }
}
