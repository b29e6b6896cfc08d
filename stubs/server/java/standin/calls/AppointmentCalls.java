// Stands in for the server's appointment scheduler calls: home counts, inbox, my appointments, search, detail, track sheet and the workflow actions.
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

/**
 * Appointments are data/appointments.json: Owner is the user name whose inbox holds it, RequestedBy the user who asked
 * for it, AppDate dd-MM-yyyy (TODAY stands for the day the server runs), Track its actions in order.
 */
public final class AppointmentCalls {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private AppointmentCalls() {
    }

    private static String text(JsonObject r, String k) {
        JsonElement e = r.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String date(JsonObject r) {
        String d = text(r, "AppDate");
        return d.equals("TODAY") ? LocalDate.now().format(DAY) : d;
    }

    /** The date as the inbox rows carry it (yyyy-MM-dd). */
    private static String iso(JsonObject r) {
        return LocalDate.parse(date(r), DAY).toString();
    }

    private static List<JsonObject> rows(String field, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.table("appointments")) {
            if (text(e.getAsJsonObject(), field).equalsIgnoreCase(user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject row(JsonObject a) {
        return Call.obj("ReferenceNumber", text(a, "ReferenceNumber"), "ProcessInstanceId", text(a, "ProcessInstanceId"),
                "FolderIndex", text(a, "FolderIndex"), "Type", text(a, "Type"), "Subject", text(a, "Subject"), "Purpose", text(a, "Purpose"),
                "VisitorName", text(a, "VisitorName"), "VisitorDepartment", text(a, "VisitorDepartment"), "AppDate", iso(a),
                "AppointmentDate", date(a), "AppointmentType", text(a, "Type"), "FromTime", text(a, "FromTime"), "ToTime", text(a, "ToTime"),
                "Status", text(a, "Status"), "Priority", text(a, "Priority"), "MeetingMode", text(a, "MeetingMode"),
                "Department", text(a, "Department"), "ToDepartment", text(a, "Department"), "Owner", text(a, "Owner"),
                "LyingWith", text(a, "Owner"), "ReadStatus", "N", "citizenAppNo", text(a, "ReferenceNumber"),
                // The inbox shows a citizen's (external) appointment number, and hides the line for a blank one.
                "CitizenAppointmentNumber", text(a, "Type").equals("External") ? text(a, "ReferenceNumber") : "",
                "ActionButton", text(a, "Status").equals("Pending") ? List.of("Approve", "Reject", "Reschedule", "Forward", "Cancel") : List.of(),
                "FromProfileID", profile(text(a, "RequestedBy")), "InitiatedByProfileId", profile(text(a, "RequestedBy")),
                "ToProfileId", profile(text(a, "Owner")));
    }

    /** The active profile id of the user (empty for one not seeded). */
    private static String profile(String userName) {
        JsonObject u = Data.find("users", "UserName", userName);
        if (u == null) return "";
        for (JsonElement p : u.getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
            if (text(p.getAsJsonObject(), "CurrentActive").equals("Y")) return text(p.getAsJsonObject(), "ProfileId");
        }
        return "";
    }

    /** CallName AppointmentHome: the counts by meeting mode (all and today's) and today's appointments of the user's inbox. */
    public static JsonObject fetchAppointmentHome(Call call) {
        String me = call.user().get("UserName").getAsString(), today = LocalDate.now().format(DAY);
        int[] all = new int[4], now = new int[4];
        List<JsonElement> details = new ArrayList<>();
        for (JsonObject a : rows("Owner", me)) {
            int mode = List.of("In Person", "Phone Call", "Web").indexOf(text(a, "MeetingMode")) + 1;
            all[0]++; all[mode]++;
            if (date(a).equals(today)) { now[0]++; now[mode]++; details.add(row(a)); }
        }
        JsonObject counts = Call.obj("AppointmentDate", today, "CalledFrom", "Home", "MeetingMode", "", "TotalAppointments", all[0],
                "TotalInPerson", all[1], "TotalPhonecall", all[2], "TotalWeb", all[3], "TotalAppointmentsToday", now[0],
                "TotalInPersonToday", now[1], "TotalPhonecallToday", now[2], "TotalWebToday", now[3]);
        return Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj("Appointment", List.of(counts), "DetailData", details,
                "TotalRecords", all[0]));
    }

    /** The user's inbox, filtered by AppointmentType, Department and SelectedDate when given, page PageNo. */
    public static JsonObject appointmentInbox(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : rows("Owner", me)) {
            if (!call.str("AppointmentType").isBlank() && !text(a, "Type").equalsIgnoreCase(call.str("AppointmentType"))) continue;
            if (!call.str("Department").isBlank() && !text(a, "Department").equalsIgnoreCase(call.str("Department"))) continue;
            if (!call.str("SelectedDate").isBlank() && !date(a).equals(call.str("SelectedDate"))) continue;
            rows.add(row(a));
        }
        return Call.obj("Status", 0, "Error", rows.isEmpty() ? "No appointments found." : "", "ResultSet", call.page(rows),
                "TotalRecords", String.valueOf(rows.size()));
    }

    /** CallName MyRequestedAppointment: the appointments the user asked for, page BatchNo. */
    public static JsonObject myRequestedAppointment(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : rows("RequestedBy", call.user().get("UserName").getAsString())) {
            // My requests carry the date with a time (yyyy-MM-dd hh:mm:ss).
            JsonObject r = row(a);
            r.addProperty("AppointmentDate", iso(a) + " 12:00:00");
            rows.add(r);
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No appointments found." : "", "ResultSet", page,
                "NextBatch", no * 10 < rows.size(), "PrevBatch", no > 1);
    }

    /** CallName SearchAppointment: the user's appointments (either side) whose text holds ApplicationNumber, page BatchNo. */
    public static JsonObject searchAppointment(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Call.search(Data.table("appointments"), call.str("ApplicationNumber"))) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "Owner").equalsIgnoreCase(me) || text(a, "RequestedBy").equalsIgnoreCase(me)) rows.add(row(a));
        }
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", rows.isEmpty() ? "No appointments found." : "", "ResultSet", call.page(rows),
                "NextBatch", no * 10 < rows.size(), "PrevBatch", no > 1);
    }

    /** CallName GetAppointmentData: one appointment by ProcessInstanceId. */
    public static JsonObject getAppointmentData(Call call) {
        call.user();
        JsonObject a = Data.find("appointments", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (a == null) return Call.obj("ExecuteAPI_Output", Call.obj("Status", 1, "Error", "No such appointment."));
        JsonObject who = row(a);
        who.addProperty("ToWhom", text(a, "Owner"));
        who.addProperty("anyDate", date(a));
        who.addProperty("anyTime", text(a, "FromTime"));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "AppointmentData", Call.obj("Subject", text(a, "Subject"),
                "Message", text(a, "Purpose"), "StartTime", text(a, "FromTime"), "EndTime", text(a, "ToTime"), "AppointmentDate", date(a),
                "AppointmentType", text(a, "Type"), "ToDepartment", text(a, "Department"), "ToName", text(a, "Owner"),
                "FromDeparment", text(a, "VisitorDepartment"), "Comments", "", "TOWhomData", List.of(who), "ExternallMember", List.of(),
                "DocumentData", List.of(), "InternalMember", List.of(), "VisitorDetail", List.of(Call.obj("VisitorName", text(a, "VisitorName"), "VisitorBy", text(a, "VisitorDepartment"),
                        "ReferenceNumber", text(a, "ReferenceNumber"))), "OtherMemberData", List.of())));
    }

    /** CallName GetTrackSheet: the actions taken on ProcessInstanceId. */
    public static JsonObject getTrackSheet(Call call) {
        call.user();
        JsonObject a = Data.find("appointments", "ProcessInstanceId", call.str("ProcessInstanceId"));
        JsonArray track = a == null ? new JsonArray() : a.getAsJsonArray("Track");
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", track.size() == 0 ? 1 : 0, "ResultSet", track, "TrackingDetails", ""));
    }

    /** CallName ASWorkFlow: Approve, Reject, Cancel, Reschedule (new date and times) or Forward (to ToUserName) an appointment. */
    public static JsonObject actionAppointment(Call call) {
        String me = call.user().get("UserName").getAsString(), op = call.str("Operation");
        JsonObject a = Data.find("appointments", "ProcessInstanceId", call.str("ProcessInstanceId"));
        // The reschedule screen sends CallName ASReschedule with the appointment's FolderId and no Operation.
        if (call.str("CallName").equals("ASReschedule")) {
            op = "Reschedule";
            a = Data.find("appointments", "FolderIndex", call.str("FolderId"));
        }
        if (a == null) return Call.obj("Status", 1, "Error", "No such appointment.");
        switch (op) {
            case "Approve": a.addProperty("Status", "Approved"); break;
            case "Reject": a.addProperty("Status", "Rejected"); break;
            case "Cancel": a.addProperty("Status", "Cancelled"); break;
            case "Reschedule":
                String day = call.str("AppointmentDate");
                // The app sends the new date as yyyy-MM-dd; the data keeps dd-MM-yyyy.
                if (day.matches("\\d{4}-\\d{2}-\\d{2}")) day = LocalDate.parse(day).format(DAY);
                a.addProperty("AppDate", day);
                a.addProperty("FromTime", call.str("FromTime"));
                a.addProperty("ToTime", call.str("ToTime"));
                break;
            case "Forward":
                if (call.str("ToUserName").isBlank()) return Call.obj("Status", 1, "Error", "Select the user to forward to.");
                a.addProperty("Owner", call.str("ToUserName"));
                break;
            default: return Call.obj("Status", 1, "Error", "Unknown operation " + op + ".");
        }
        a.getAsJsonArray("Track").add(Call.obj("ActionType", op, "DateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")),
                "Priority", text(a, "Priority"), "Remarks", !call.str("Comments").isBlank() ? call.str("Comments") : !call.str("Message").isBlank() ? call.str("Message") : call.str("RescheduleRemarks"),
                "SentBy", me, "SentOn", LocalDate.now().format(DAY)));
        return Call.obj("Status", 0, "Error", "", "Success", "Appointment " + op.toLowerCase() + " done.", "ResultSet", op);
    }

    /** CallName OfficeData: the departments appointments are kept for (the forward screen's office names). */
    public static JsonObject fetchAppointmentOfficeNames(Call call) {
        call.user();
        List<String> names = new ArrayList<>();
        for (JsonElement e : Data.table("appointments")) {
            String d = text(e.getAsJsonObject(), "Department");
            if (!d.isBlank() && !names.contains(d)) names.add(d);
        }
        return Call.obj("Status", names.isEmpty() ? 18 : 0, "Error", names.isEmpty() ? "No offices found." : "", "ResultSet", names);
    }

    /** CallName CancelReason: the reasons offered when cancelling (data/appointment_cancel_reasons.json, the first is the prompt). */
    public static JsonObject getCancelReasons(Call call) {
        call.user();
        List<String> reasons = new ArrayList<>();
        for (JsonElement e : Data.table("appointment_cancel_reasons")) reasons.add(e.getAsString());
        return Call.obj("Status", 0, "ResultSet", reasons);
    }
}
