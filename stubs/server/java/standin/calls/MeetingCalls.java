// Stands in for the server's e-Meeting calls: meeting lists, invites and status, details, minutes, actionables, inbox and committees.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Meetings are data/meetings.json (Members with their AcceptanceStatus, Agenda, Documents, Actionables,
 * TrackSheet, UserComments), committees data/committees.json, inbox work items data/meetinginbox.json
 * (Owner is the user whose inbox it is). A meeting whose EndDate has passed is old.
 */
public final class MeetingCalls {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** How the meeting lists and invites send a meeting's start and end: the app reads them as dd/MM/yyyy hh:mm a. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    /** How a meeting detail's rows (actionables, comments) send their times: dd-MM-yyyy HH:mm. */
    private static final DateTimeFormatter DAY_FIRST = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private MeetingCalls() {
    }

    /** CallName MyMeetings with MeetingType MyMeetings, MyOldMeetings or MyCreatedMeetings (paged); TodayMeetings; MonthlyMeetings of DateRange (yyyy-MM). */
    public static JsonObject fetchMyMeetings(Call call) {
        String user = call.user().get("UserName").getAsString();
        String kind = call.str("CallName").equals("MyMeetings") ? call.str("MeetingType") : call.str("CallName");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject me = member(m, user);
            boolean old = LocalDateTime.parse(m.get("EndDate").getAsString(), TIME).isBefore(LocalDateTime.now());
            String start = m.get("StartDate").getAsString();
            boolean in = switch (kind) {
                case "MyCreatedMeetings" -> m.get("CreatedBy").getAsString().equals(user);
                case "MyOldMeetings" -> me != null && old;
                case "TodayMeetings" -> me != null && start.startsWith(LocalDate.now().toString());
                case "MonthlyMeetings" -> me != null && start.startsWith(call.str("DateRange"));
                default -> me != null && !old;
            };
            if (in) rows.add(meetingRow(m, me));
        }
        List<JsonElement> page = kind.equals("TodayMeetings") || kind.equals("MonthlyMeetings") ? rows : call.page(rows);
        return committeeReply(page.isEmpty() ? "No meetings found." : "", page, call);
    }

    /** Upcoming meetings where the user's acceptance is still pending. */
    public static JsonObject fetchMeetingInvites(Call call) {
        String user = call.user().get("UserName").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject me = member(m, user);
            if (me == null || !me.get("AcceptanceStatus").getAsString().equals("Pending")
                    || LocalDateTime.parse(m.get("EndDate").getAsString(), TIME).isBefore(LocalDateTime.now())) continue;
            rows.add(Call.obj("AgendaId", m.getAsJsonArray("Agenda").get(0).getAsJsonObject().get("AgendaId"), "EndDate", shown(m.get("EndDate")),
                    "MeetingId", m.get("MeetingId"), "Priority", m.get("Priority"), "StartDate", shown(m.get("StartDate")),
                    "Subject", m.get("Subject"), "Venue", m.get("Venue")));
        }
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", rows.isEmpty() ? "No invites." : "", "ResultSet", rows));
    }

    /** ApprovedFlag "true" when the user has already accepted a meeting overlapping StartDate..EndDate (as the invites send them). */
    public static JsonObject checkMeetingStatus(Call call) {
        String user = call.user().get("UserName").getAsString();
        String from = LocalDateTime.parse(call.str("StartDate"), SHOWN).format(TIME);
        String to = LocalDateTime.parse(call.str("EndDate"), SHOWN).format(TIME);
        boolean taken = false;
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject me = member(m, user);
            taken |= me != null && me.get("AcceptanceStatus").getAsString().equals("Accepted")
                    && m.get("StartDate").getAsString().compareTo(to) < 0 && m.get("EndDate").getAsString().compareTo(from) > 0;
        }
        return Call.obj("CheckMeetingStatus_Output", Call.obj("Status", 0, "Error", "", "Resultset", Call.obj("ApprovedFlag", String.valueOf(taken))));
    }

    /** Sets the user's acceptance of MeetingId to MeetingStatus (Accepted, Rejected, Tentative) and records the Comment. */
    public static JsonObject updateMeetingStatus(Call call) {
        JsonObject user = call.user();
        JsonObject m = Data.find("meetings", "MeetingId", call.str("MeetingId"));
        JsonObject me = m == null ? null : member(m, user.get("UserName").getAsString());
        if (me == null) return Call.obj("UpdateMeetingStatus_Output", Call.obj("Status", 1, "Error", "The meeting is not known."));
        me.addProperty("AcceptanceStatus", call.str("MeetingStatus"));
        me.addProperty("MemberComment", call.str("Comment"));
        m.getAsJsonArray("UserComments").add(comment(user, call.str("MeetingStatus"), call.str("Comment")));
        return Call.obj("UpdateMeetingStatus_Output", Call.obj("Status", 0, "Error", "", "Resultset",
                Call.obj("MeetingId", m.get("MeetingId"), "MeetingStatus", call.str("MeetingStatus"), "UpdateStatus", "Updated")));
    }

    /** ObjectId is the meeting: its detail with agenda, minutes, documents, members, actionables and comments. */
    public static JsonObject fetchMeetingDetail(Call call) {
        String user = call.user().get("UserName").getAsString();
        JsonObject m = Data.find("meetings", "MeetingId", call.str("ObjectId"));
        if (m == null) return Call.obj("CommitteeAPI_Output", Call.obj("Status", 1, "Error", "The meeting is not known."));
        JsonObject me = member(m, user);
        JsonArray actionables = new JsonArray();
        JsonArray actionablesList = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("Actionables")) {
            JsonObject a = e.getAsJsonObject();
            actionables.add(Call.obj("ActionableStatus", a.get("ActionableStatus"), "AgendaId", a.get("AgendaId"),
                    "CreatedOn", LocalDateTime.parse(m.get("StartDate").getAsString(), TIME).format(DAY_FIRST),
                    "MOMDocumentIndex", "0", "MOMSubject", a.get("ActionItem"), "ActionableCreated", "Y"));
            // An action point's document, where the seed gives one (ImageIndex, DocumentIndex, DocumentName).
            actionablesList.add(Call.obj("ActionItem", a.get("ActionItem"), "ActionableStatus", a.get("ActionableStatus"),
                    "ActionableSubject", m.get("Subject"), "DeadLine", a.get("DeadLine"), "DocumentIndex", a.has("ImageIndex") ? a.get("DocumentIndex") : 0,
                    "DocumentName", a.has("ImageIndex") ? a.get("DocumentName") : "", "UserName", a.get("AssignedTo"), "UserStatus", a.get("ActionableStatus"),
                    "UserComment", a.get("UserComment"), "ImageIndex", a.has("ImageIndex") ? a.get("ImageIndex") : 0));
        }
        String start = m.get("StartDate").getAsString();
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                "AcceptanceStatus", me == null ? "" : me.get("AcceptanceStatus"), "Actionables", actionables, "ActionablesList", actionablesList,
                "Agenda", agendaShown(m), "ApprovalStatus", m.get("ApprovalStatus"), "CabinetMeetingCheckList", "",
                "CommitteeName", m.get("CommitteeName"), "CreatedByUserIndex", Data.find("users", "UserName", m.get("CreatedBy").getAsString()).get("LoginUserIndex"), "Documents", m.get("Documents"),
                "FromTime", start.substring(11), "IsConfidential", m.get("IsConfidential"), "MOM", agendaShown(m),
                "MeetingCategory", m.get("MeetingCategory"), "ReferenceFileNo", m.get("ReferenceFileNo"), "MeetingDate", start.substring(0, 10),
                "MeetingInviteDocumentIndex", "0", "MeetingInviteImageIndex", "0", "MeetingName", m.get("Subject"),
                "MeetingStatus", m.get("MeetingStatus"), "MeetingType", m.get("MeetingType"), "Members", m.get("Members"), "OtherVenue", "",
                "Priority", m.get("Priority"), "Role", me == null ? "" : me.get("MemberRole"), "Subject", m.get("Subject"),
                "ToTime", m.get("EndDate").getAsString().substring(11), "UserComments", m.get("UserComments"), "Venue", m.get("Venue"), "VenueId", "")));
    }

    /** ObjectId is the minutes (MOMId) or their meeting: the track sheet of the minutes. */
    public static JsonObject fetchMomTrackSheet(Call call) {
        call.user();
        JsonObject m = byAgenda("MOMId", call.str("ObjectId"));
        if (m == null) m = Data.find("meetings", "MeetingId", call.str("ObjectId"));
        return Call.obj("MOMTracksheet", Call.obj("Status", m == null ? 1 : 0, "ResultSet", m == null ? new JsonArray() : m.get("TrackSheet")));
    }

    /** ObjectId is a MOMId: the minutes with the agenda's documents, attendance and comments. */
    public static JsonObject getMomDetails(Call call) {
        call.user();
        JsonObject m = byAgenda("MOMId", call.str("ObjectId"));
        if (m == null) return Call.obj("CommitteeAPI_Output", Call.obj("Status", 1, "Error", "The minutes are not known."));
        JsonObject agenda = m.getAsJsonArray("Agenda").get(0).getAsJsonObject();
        JsonArray attendance = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("Members")) {
            JsonObject p = e.getAsJsonObject();
            attendance.add(Call.obj("Attendance", p.get("AcceptanceStatus").getAsString().equals("Accepted") ? "Present" : "Absent",
                    "Department", p.get("MemberDepartment"), "Designation", p.get("MemberDesignation"), "FullName", p.get("MemberFullName"), "Role", p.get("MemberRole")));
        }
        JsonObject doc = m.getAsJsonArray("Documents").get(0).getAsJsonObject();
        JsonArray versions = new JsonArray();
        versions.add(Call.obj("CreatedBy", m.get("CreatedBy"), "CreationDateTime", m.get("EndDate"), "DocumentIndex", doc.get("DocumentIndex").getAsString(),
                "ImageIndex", doc.get("ImageIndex"), "VersionNo", "1.0"));
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                "ActualStartDate", m.get("StartDate"), "AgendaDocumentIndex", doc.get("DocumentIndex"), "AgendaDocuments", m.get("Documents"),
                "AgendaImageIndex", doc.get("ImageIndex"), "AgendaSubject", agenda.get("Subject"), "AttendanceArray", attendance,
                "FromTime", m.get("StartDate").getAsString().substring(11), "MOMDocumentsVersions", versions, "MOMUploadedDocuments", new JsonArray(),
                "MOMUserComments", m.get("UserComments"), "MeetingSubject", m.get("Subject"), "ToTime", m.get("EndDate").getAsString().substring(11))));
    }

    /** ObjectType Agenda, ObjectId an AgendaId: the agenda with its documents. */
    public static JsonObject getObjectDetails(Call call) {
        call.user();
        JsonObject m = byAgenda("AgendaId", call.str("ObjectId"));
        if (m == null) return Call.obj("CommitteeAPI_Output", Call.obj("Status", 1, "Error", "The agenda is not known."));
        JsonObject agenda = m.getAsJsonArray("Agenda").get(0).getAsJsonObject();
        JsonObject doc = m.getAsJsonArray("Documents").get(0).getAsJsonObject();
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                "ApprovalStatus", agenda.get("MOMApprovalStatus"), "AssignedUser", m.get("CreatedBy"), "CommitteeName", m.get("CommitteeName"),
                "CreatedOn", agenda.get("CreatedOn"), "DocumentIndex", doc.get("DocumentIndex"), "Documents", m.get("Documents"),
                "ExpiryDate", m.get("EndDate"), "ImageIndex", doc.get("ImageIndex"), "SubAgendaDetails", new JsonArray(), "Subject", agenda.get("Subject"))));
    }

    /** Type MyActionables (assigned to the user) or MyAssignedActionables (assigned by the user), page PageNo. */
    public static JsonObject fetchMyActionables(Call call) {
        String user = call.user().get("UserName").getAsString();
        String side = call.str("Type").equals("MyAssignedActionables") ? "AssignedBy" : "AssignedTo";
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement x : m.getAsJsonArray("Actionables")) {
                JsonObject a = x.getAsJsonObject();
                if (!a.get(side).getAsString().equals(user)) continue;
                rows.add(Call.obj("ActionItem", a.get("ActionItem"), "actionableID", a.get("ActionableId"), "ActionablesApprovalStatus", a.get("ActionableStatus"),
                        "AgendaID", a.get("AgendaId"), "DeadLine", a.get("DeadLine"), "MeetingId", m.get("MeetingId"), "momId", a.get("MOMId"),
                        "Subject", m.get("Subject"), "UserComments", a.get("UserComment")));
            }
        }
        return committeeReply(rows.isEmpty() ? "No actionables found." : "", call.page(rows), call);
    }

    /** ObjectId is an ActionableId: the actionable with its meeting's agenda documents and its own document, where the seed gives one. */
    public static JsonObject fetchInboxActionableDetail(Call call) {
        call.user();
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement x : m.getAsJsonArray("Actionables")) {
                JsonObject a = x.getAsJsonObject();
                if (!a.get("ActionableId").getAsString().equals(call.str("ObjectId"))) continue;
                JsonObject agenda = m.getAsJsonArray("Agenda").get(0).getAsJsonObject();
                JsonObject doc = m.getAsJsonArray("Documents").get(0).getAsJsonObject();
                JsonObject reply = Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                        "ActionItem", a.get("ActionItem"), "ActualStartDate", m.get("StartDate"), "AgendaDocumentIndex", doc.get("DocumentIndex"),
                        "AgendaDocuments", m.get("Documents"), "AgendaImageIndex", doc.get("ImageIndex"), "AgendaSubject", agenda.get("Subject"),
                        "ExpiryDate", a.get("DeadLine"), "DeadLine", a.get("DeadLine"), "FromTime", m.get("StartDate").getAsString().substring(11),
                        "MOMDocumentIndex", 0, "MOMImageIndex", 0, "MOMUploadedDocuments", new JsonArray(), "MeetingSubject", m.get("Subject"),
                        "ToTime", m.get("EndDate").getAsString().substring(11), "UserName", a.get("AssignedTo"), "UserStatus", a.get("ActionableStatus"),
                        "usercomment", a.get("UserComment"), "documentName", a.has("ImageIndex") ? a.get("DocumentName") : "",
                        "documentIndex", a.has("ImageIndex") ? a.get("DocumentIndex") : "", "documentImageIndex", a.has("ImageIndex") ? a.get("ImageIndex") : "")));
                // The summary form the actionable detail screen reads: counts and both document lists.
                JsonArray summary = new JsonArray();
                summary.add(Call.obj("AgendaDocumentCount", m.getAsJsonArray("Documents").size(), "MOMDocumentLabel", "MOM Document(s) 0"));
                JsonArray result = new JsonArray();
                result.add(Call.obj("MessageType", "Actionable", "CommitteeSummaryList", summary,
                        "AgendaDocumentList", m.get("Documents"), "MOMUploadedDocumentList", new JsonArray()));
                reply.add("Result", result);
                return reply;
            }
        }
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 1, "Error", "The actionable is not known."));
    }

    /** CallName MyInbox: the user's work items of ObjectType (All for every type), newest first, ten after LastWorkitem. */
    public static JsonObject fetchMeetingInbox(Call call) {
        String user = call.user().get("UserName").getAsString();
        String type = call.str("ObjectType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("meetinginbox")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("Owner").getAsString().equals(user) && (type.isBlank() || type.equals("All") || w.get("ObjectType").getAsString().equals(type))) rows.add(w);
        }
        rows.sort((a, b) -> b.get("WorkItemId").getAsString().compareTo(a.get("WorkItemId").getAsString()));
        int from = 0;
        while (!call.str("LastWorkitem").isBlank() && from < rows.size()
                && rows.get(from).get("WorkItemId").getAsString().compareTo(call.str("LastWorkitem")) >= 0) from++;
        List<JsonObject> page = rows.subList(from, Math.min(rows.size(), from + 10));
        String first = page.isEmpty() ? "" : page.get(0).get("WorkItemId").getAsString();
        String last = page.isEmpty() ? "" : page.get(page.size() - 1).get("WorkItemId").getAsString();
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No items in the inbox." : "", "ResultSet", page,
                "FirstWorkItem", first, "LastWorkItem", last, "LastValue1", first, "LastValue2", last,
                "NextButtonToggle", String.valueOf(from + 10 < rows.size()), "PrevButtonToggle", String.valueOf(from > 0));
    }

    /** CommitteeType MyCommittee (member, approved), MyCreatedCommittee (created by the user) or MyPendingCommittee (awaiting approval), page PageNo. */
    public static JsonObject getCommitteeList(Call call) {
        JsonObject user = call.user();
        String name = user.get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("committees")) {
            JsonObject c = e.getAsJsonObject();
            boolean mine = c.getAsJsonArray("Members").toString().contains("\"" + name + "\"");
            boolean pending = c.get("ApprovalStatus").getAsString().equals("Pending");
            boolean in = switch (call.str("CommitteeType")) {
                case "MyCreatedCommittee" -> c.get("CreatedBy").getAsString().equals(name);
                case "MyPendingCommittee" -> pending && (mine || c.get("CreatedBy").getAsString().equals(name));
                default -> mine && !pending;
            };
            if (in) rows.add(Call.obj("ApprovalStatus", c.get("ApprovalStatus"), "CommiteeCreationDate", c.get("CommiteeCreationDate"),
                    "CommitteeDescription", c.get("CommitteeDescription"), "CommitteeId", c.get("CommitteeId"), "CommitteeName", c.get("CommitteeName"),
                    "CommitteeSubject", c.get("CommitteeSubject"), "TenureFinish", c.get("TenureFinish"), "TenureStart", c.get("TenureStart"),
                    "UserDesignation", designation(user), "UserFullName", user.get("PersonalName").getAsString() + " " + user.get("FamilyName").getAsString()));
        }
        return committeeReply(rows.isEmpty() ? "No committees found." : "", call.page(rows), call);
    }

    /** ObjectId is the committee: its detail with members, documents, and its upcoming and completed meetings. */
    public static JsonObject fetchCommitteeDetail(Call call) {
        call.user();
        JsonObject c = Data.find("committees", "CommitteeId", call.str("ObjectId"));
        if (c == null) return Call.obj("CommitteeAPI_Output", Call.obj("Status", 1, "Error", "The committee is not known."));
        JsonArray members = new JsonArray();
        for (JsonElement u : c.getAsJsonArray("Members")) {
            JsonObject p = Data.find("users", "UserName", u.getAsString());
            members.add(Call.obj("MemberDesignation", designation(p),
                    "MemberFullName", p.get("PersonalName").getAsString() + " " + p.get("FamilyName").getAsString(),
                    "MemberDepartment", c.get("Department"), "MemberIndex", p.get("LoginUserIndex").getAsString(), "MemberRole", "Member", "MemberStatus", "Active"));
        }
        JsonArray upcoming = new JsonArray();
        JsonArray completed = new JsonArray();
        JsonArray agendas = new JsonArray();
        for (JsonElement e : Data.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("CommitteeId").getAsString().equals(c.get("CommitteeId").getAsString())) continue;
            JsonObject agenda = m.getAsJsonArray("Agenda").get(0).getAsJsonObject();
            boolean old = LocalDateTime.parse(m.get("EndDate").getAsString(), TIME).isBefore(LocalDateTime.now());
            (old ? completed : upcoming).add(Call.obj("AgendaId", agenda.get("AgendaId"), "EndDateTime", m.get("EndDate"), "MeetingId", m.get("MeetingId"),
                    "StartDateTime", m.get("StartDate"), "Subject", m.get("Subject")));
            agendas.add(Call.obj("AgendaId", agenda.get("AgendaId"), "ApprovalStatus", agenda.get("MOMApprovalStatus"), "CreatedOn", agenda.get("CreatedOn"), "Subject", agenda.get("Subject")));
        }
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                "ApprovalStatus", c.get("ApprovalStatus"), "Section", c.get("Section"), "TenurePeriod", c.get("TenureStart").getAsString() + " - " + c.get("TenureFinish").getAsString(),
                "CommitteeDescription", c.get("CommitteeDescription"), "CommitteeDocuments", c.get("Documents"), "CommitteeName", c.get("CommitteeName"),
                "CommitteeSubject", c.get("CommitteeSubject"), "CompletedAgenda", agendas, "CompletedMeetings", completed, "CreatedByUserIndex", c.get("CreatedBy"),
                "Department", c.get("Department"), "DetailsDocumentIndex", "0", "DetailsImageIndex", "0", "HeaderDocumentIndex", "0", "HeaderImageIndex", "0",
                "Members", members, "MyApprovedAgenda", agendas, "NodalDepartment", c.get("NodalDepartment"), "OtherNodalDepartment", "",
                "ReferenceFileNo", c.get("ReferenceFileNo"), "TenureFinish", c.get("TenureFinish"), "TenureStart", c.get("TenureStart"),
                "UpcomingMeetings", upcoming, "UserComments", new JsonArray())));
    }

    /** The meeting's agenda as its detail shows it: CreatedOn as dd-MM-yyyy HH:mm. */
    private static JsonArray agendaShown(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("Agenda")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String on = a.get("CreatedOn").getAsString();
            a.addProperty("CreatedOn", on.substring(8, 10) + "-" + on.substring(5, 7) + "-" + on.substring(0, 4) + " " + m.get("StartDate").getAsString().substring(11));
            out.add(a);
        }
        return out;
    }

    private static JsonObject committeeReply(String error, List<JsonElement> page, Call call) {
        // PageNo answers the page to ask for next: the app sends it back unchanged for its next page.
        return Call.obj("CommitteeAPI_Output", Call.obj("Status", 0, "Error", error, "ResultSet", page,
                "PageNo", String.valueOf(Math.max(1, call.num("PageNo")) + 1), "BatchSize", "10"));
    }

    private static JsonObject meetingRow(JsonObject m, JsonObject me) {
        return Call.obj("AcceptanceStatus", me == null ? "" : me.get("AcceptanceStatus"),
                "AgendaId", m.getAsJsonArray("Agenda").get(0).getAsJsonObject().get("AgendaId"), "ApprovalStatus", m.get("ApprovalStatus"),
                "Comment", me == null ? "" : me.get("MemberComment"), "Department", m.get("Department"), "MeetingTypeflag", m.get("MeetingType"),
                "EndDate", shown(m.get("EndDate")), "IsAdHocMeeting", "N", "MeetingId", m.get("MeetingId"), "MeetingStatus", m.get("MeetingStatus"),
                "Priority", m.get("Priority"), "StartDate", shown(m.get("StartDate")), "Subject", m.get("Subject"),
                "UserRole", me == null ? "Creator" : me.get("MemberRole"), "Venue", m.get("Venue"));
    }

    private static String shown(JsonElement time) {
        return LocalDateTime.parse(time.getAsString(), TIME).format(SHOWN);
    }

    private static JsonObject member(JsonObject meeting, String user) {
        for (JsonElement e : meeting.getAsJsonArray("Members")) {
            if (e.getAsJsonObject().get("UserName").getAsString().equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byAgenda(String key, String value) {
        for (JsonElement e : Data.table("meetings")) {
            JsonObject agenda = e.getAsJsonObject().getAsJsonArray("Agenda").get(0).getAsJsonObject();
            if (agenda.get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement designation(JsonObject user) {
        return user.getAsJsonObject("Profile").getAsJsonArray("UserProfiles").get(0).getAsJsonObject().get("UserDesignation");
    }

    private static JsonObject comment(JsonObject user, String action, String text) {
        String name = user.get("PersonalName").getAsString() + " " + user.get("FamilyName").getAsString();
        return Call.obj("Action", action, "CommentedBy", user.get("UserName"), "CommentedByUserDesignation", designation(user),
                "CommentedByUserFullName", name, "CommentedByUserFullNameDetails", name, "CommentedDateTime", LocalDateTime.now().format(DAY_FIRST),
                "SentToUserDesignation", "", "SentToUserFullName", "", "SentToUserFullNameDetails", "", "SentToUserIndex", "", "UserComments", text);
    }
}
