// Stands in for the server's venue booking calls: home, tabs, inbox, my and given bookings, drafts, a booking's detail and track sheet, and its actions.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Bookings are data/venue.json: Owner is the user who asked for the venue, With the user who holds it for a
 * decision (blank once decided), GivenBy the user who approved it, Draft marks unsent requests, Track its moves.
 * Venue names are data/venues.json.
 */
public final class VenueCalls {
    private VenueCalls() {
    }

    /** CallName VenueHome: the bookings held on CalendarDate (all upcoming when blank), not drafts or cancelled. */
    public static JsonObject getVenueHome(Call call) {
        call.user();
        String date = call.str("CalendarDate");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject b : rows(r -> !bool(r, "Draft") && !text(r, "Status").matches("Cancelled|Rejected")
                && (date.isBlank() || date.equals(text(r, "FromDate"))))) {
            rows.add(Call.obj("ChairedBy", text(b, "ChairedBy"), "FromDate", text(b, "FromDate"), "FromTime", text(b, "FromTime"),
                    "ReferenceNumberval", text(b, "ReferenceNumber"), "FolderId", text(b, "FolderIndex"),
                    "ProcessinstanceId", text(b, "ProcessInstanceId"), "ToDate", text(b, "ToDate"), "ToTime", text(b, "ToTime"),
                    "VBMPriority", text(b, "Priority"), "VenueCategory", text(b, "VenueCategory"), "VenueName", text(b, "VenueName")));
        }
        return Call.obj("Status", 0, "ResultSet", rows);
    }

    /** CallName ShowVBMTabs: the inbox and given-bookings tabs show for users who decide on bookings. */
    public static JsonObject fetchVenueTabMenu(Call call) {
        String me = me(call);
        boolean decides = !rows(r -> me.equalsIgnoreCase(text(r, "With")) || me.equalsIgnoreCase(text(r, "GivenBy"))).isEmpty();
        return Call.obj("Status", 0, "ShowMyInboxTab", String.valueOf(decides), "ShowMyGivenBookingTab", String.valueOf(decides));
    }

    /** CallName VBMMyBooking: CalledFrom VBMDraft the user's drafts, else the user's sent bookings; filters and page BatchCount. */
    public static JsonObject getMyBookings(Call call) {
        String me = me(call);
        boolean drafts = call.str("CalledFrom").equalsIgnoreCase("VBMDraft");
        String status = call.str("StatusFilter"), category = call.str("VenueCategory"), date = call.str("FilterDate");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject b : rows(r -> me.equalsIgnoreCase(text(r, "Owner")) && bool(r, "Draft") == drafts
                && (status.isBlank() || status.equalsIgnoreCase("All") || status.equalsIgnoreCase(text(r, "Status")))
                && (category.isBlank() || category.equalsIgnoreCase(text(r, "VenueName")) || category.equalsIgnoreCase(text(r, "VenueCategory")))
                && (date.isBlank() || date.equals(text(r, "FromDate"))))) {
            JsonObject row = booking(b);
            if (!drafts) {
                // The sent-bookings list reads the dates with their time of day, and when the request was made.
                row.addProperty("FromDate", text(b, "FromDate") + " 00:00:00");
                row.addProperty("ToDate", text(b, "ToDate") + " 00:00:00");
                JsonArray t = b.getAsJsonArray("Track");
                row.addProperty("CreationDate", t.isEmpty() ? "" : text(t.get(0).getAsJsonObject(), "SentOn"));
            }
            rows.add(row);
        }
        int no = Math.max(1, call.num("BatchCount"));
        List<JsonElement> page = rows.subList(Math.min(rows.size(), (no - 1) * 10), Math.min(rows.size(), no * 10));
        return Call.obj("Status", 0, "ResultSet", page, "NextBatch", no * 10 < rows.size(), "PrevBatch", no > 1);
    }

    /** Drafts share the my-bookings call (CalledFrom VBMDraft). */
    public static JsonObject getVbmDrafts(Call call) {
        return getMyBookings(call);
    }

    /** CallName VenueInbox: the bookings waiting for the user's decision, FilterDate and page PageNo. */
    public static JsonObject getVenueInbox(Call call) {
        String me = me(call);
        return list(call, r -> me.equalsIgnoreCase(text(r, "With")));
    }

    /** CallName VenueInbox, calledFrom given: the bookings the user approved (their rows read the end date with its time of day). */
    public static JsonObject getMyGivenBookings(Call call) {
        String me = me(call);
        JsonObject reply = list(call, r -> me.equalsIgnoreCase(text(r, "GivenBy")));
        for (JsonElement row : reply.getAsJsonArray("ResultSet")) {
            row.getAsJsonObject().addProperty("EndDate", text(row.getAsJsonObject(), "EndDate") + " 00:00:00");
        }
        return reply;
    }

    /** CallName OpenInboxData: one booking by FolderId (else ReferenceNo) with the actions open to the user. */
    public static JsonObject getOpenBookingDetails(Call call) {
        String me = me(call);
        JsonObject b = Data.find("venue", "FolderIndex", call.str("FolderId"));
        if (b == null) b = Data.find("venue", "ReferenceNumber", call.str("ReferenceNo"));
        if (b == null) return Call.obj("Status", 18, "Error", "The booking is not found.");
        List<String> actions = new ArrayList<>();
        if (me.equalsIgnoreCase(text(b, "With"))) actions.addAll(List.of("Approve", "Reject", "Forward"));
        else if (me.equalsIgnoreCase(text(b, "Owner")) && !text(b, "Status").matches("Cancelled|Rejected")) actions.addAll(List.of("Reschedule", "Cancel"));
        JsonObject d = Call.obj("Action", text(b, "Status"), "ActionButton", actions, "ApplicationFor", text(b, "Subject"),
                "ChairedBy", text(b, "ChairedBy"), "ContactNumber", text(b, "ContactNumber"), "Description", text(b, "Description"),
                "Designation", text(b, "Designation"), "District", text(b, "District"), "FromDate", text(b, "FromDate"),
                "FromDepartment", text(b, "FromDepartment"), "FromTime", text(b, "FromTime"), "NoOfPerson", text(b, "NoOfPerson"),
                "Priority", text(b, "Priority"), "ReferenceNumber", text(b, "ReferenceNumber"), "Status", text(b, "Status"),
                "Subject", text(b, "Subject"), "ToDate", text(b, "ToDate"), "ToTime", text(b, "ToTime"),
                "VBMDocuments", b.getAsJsonArray("Documents"), "VenueCategory", text(b, "VenueCategory"), "VenueName", text(b, "VenueName"),
                "ViewRemarks", remarks(b));
        return Call.obj("Status", 0, "ResultSet", d);
    }

    /** CallName GetVenueDetail: the venue names for the location filter. */
    public static JsonObject getVenueDetail(Call call) {
        call.user();
        List<String> names = new ArrayList<>();
        for (JsonElement v : Data.table("venues")) names.add(v.getAsJsonObject().get("Name").getAsString());
        return Call.obj("Status", 0, "ResultSet", names);
    }

    /** CallName GetTrackSheet: the moves of the booking ProcessInstanceId. */
    public static JsonObject getVbmTrackSheet(Call call) {
        call.user();
        JsonObject b = Data.find("venue", "ProcessInstanceId", call.str("ProcessInstanceId"));
        JsonArray track = b == null ? new JsonArray() : b.getAsJsonArray("Track");
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", b == null ? 18 : 0, "ResultSet", track));
    }

    /** CallName GetForwardUserList: every other user, to forward a booking to. */
    public static JsonObject fetchForwardUserList(Call call) {
        String me = me(call);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("UserName").getAsString().equalsIgnoreCase(me)) continue;
            rows.add(Call.obj("UserFullName", text(u, "PersonalName") + " " + text(u, "FamilyName"), "UserIndex", text(u, "LoginUserIndex"),
                    "UserName", text(u, "UserName"), "UserProfileId", text(u, "LoginUserIndex")));
        }
        return Call.obj("Status", 0, "ResultSet", rows);
    }

    /**
     * CallName VBMWorkFlow with Operation Approve, Reject, Forward (to ToUser) or Cancel; CallName VBMReschedule moves
     * the booking (FolderId) to FromDate..ToDate, FromTime..ToTime. Each adds a track row with Message and the dates sent.
     */
    public static JsonObject submitVbmWorkFlow(Call call) {
        JsonObject user = call.user();
        String me = user.get("UserName").getAsString();
        JsonObject b = call.str("ProcessInstanceId").isBlank() ? null : Data.find("venue", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (b == null) b = Data.find("venue", "FolderIndex", call.str("FolderId"));
        if (b == null) return Call.obj("Status", 18, "Error", "The booking is not found.");
        String op = call.str("CallName").equalsIgnoreCase("VBMReschedule") ? "Reschedule" : call.str("Operation");
        boolean holder = me.equalsIgnoreCase(text(b, "With")), owner = me.equalsIgnoreCase(text(b, "Owner"));
        switch (op) {
            case "Approve": case "Reject": case "Forward":
                if (!holder) return Call.obj("Status", 18, "Error", "The booking is not with you.");
                if (op.equals("Forward")) {
                    JsonObject to = Data.find("users", "UserName", call.str("ToUser"));
                    if (to == null) to = Data.find("users", "LoginUserIndex", call.str("ToUsersIndex"));
                    if (to == null) return Call.obj("Status", 18, "Error", "Select a user to forward to.");
                    b.addProperty("With", to.get("UserName").getAsString());
                    b.addProperty("Status", "Forwarded");
                } else {
                    b.addProperty("With", "");
                    b.addProperty("Status", op.equals("Approve") ? "Approved" : "Rejected");
                    if (op.equals("Approve")) b.addProperty("GivenBy", me);
                }
                break;
            case "Cancel": case "Reschedule":
                if (!owner) return Call.obj("Status", 18, "Error", "Only the requester can change the booking.");
                if (op.equals("Cancel")) {
                    b.addProperty("Status", "Cancelled");
                    b.addProperty("With", "");
                } else {
                    for (String k : new String[]{"FromDate", "ToDate", "FromTime", "ToTime"}) {
                        if (!call.str(k).isBlank()) b.addProperty(k, call.str(k));
                    }
                }
                break;
            default:
                return Call.obj("Status", 18, "Error", "Unknown operation " + op + ".");
        }
        String now = new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date());
        b.getAsJsonArray("Track").add(Call.obj("ActionType", op, "SentBy", text(user, "PersonalName") + " " + text(user, "FamilyName"),
                "SentOn", now, "DateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "Priority", text(b, "Priority"), "Remarks", call.str("Message"),
                "FromDate", call.str("FromDate"), "ToDate", call.str("ToDate")));
        return Call.obj("Status", 0, "ResultSet", text(b, "ReferenceNumber"), "Success", "Booking " + text(b, "ReferenceNumber") + ": " + op + " done.");
    }

    private static JsonObject list(Call call, Predicate<JsonObject> which) {
        String date = call.str("FilterDate");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject b : rows(r -> which.test(r) && (date.isBlank() || date.equals(text(r, "FromDate"))))) {
            rows.add(Call.obj("Action", text(b, "Status"), "category", text(b, "VenueCategory"), "chairedBy", text(b, "ChairedBy"),
                    "EndDate", text(b, "ToDate"), "FolderIndex", text(b, "FolderIndex"), "fromDepartment", text(b, "FromDepartment"),
                    "FromTime", text(b, "FromTime"), "Priority", text(b, "Priority"), "ProcessInstanceId", text(b, "ProcessInstanceId"),
                    "ReferenceNumber", text(b, "ReferenceNumber"), "startDate", text(b, "FromDate"), "ToTime", text(b, "ToTime"),
                    "Total_records", rows.size()));
        }
        return Call.obj("Status", 0, "ResultSet", call.page(rows), "Total_records", rows.size(), "TotalRecords", rows.size());
    }

    private static JsonObject booking(JsonObject b) {
        JsonObject r = Call.obj("Action", text(b, "Status"), "ApplicationFor", text(b, "Subject"), "AssignedUser", text(b, "With"),
                "LyingWith", text(b, "With"), "Owner", text(b, "Owner"), "priorityValue", text(b, "Priority"), "FolderName", text(b, "ReferenceNumber"));
        for (String k : new String[]{"ChairedBy", "ContactNumber", "Description", "Designation", "District", "FolderIndex", "FromDate",
                "FromDepartment", "FromTime", "NoOfPerson", "ProcessInstanceId", "ReferenceNumber", "Status", "Subject", "ToDate", "ToTime",
                "VenueCategory", "VenueName"}) {
            r.addProperty(k, text(b, k));
        }
        return r;
    }

    private static String remarks(JsonObject b) {
        JsonArray t = b.getAsJsonArray("Track");
        return t.isEmpty() ? "" : text(t.get(t.size() - 1).getAsJsonObject(), "Remarks");
    }

    private static List<JsonObject> rows(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.table("venue")) {
            if (which.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String me(Call call) {
        return call.user().get("UserName").getAsString();
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
