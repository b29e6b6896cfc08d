// Stands in for the server's RTI calls: search, open RTI/RFA, details, query data, track sheet, office/subject/user lists and the actions.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * RTI requests and first appeals (RFA) are data/rti.json, one row per RequestNo: Owner is the user name
 * the request sits with, Track its moves, Messages the replies sent on it, Costs the costs intimated.
 * The inbox and the sent items are the desk's (data/workdesk.json, Type RTI or RFA).
 */
public final class RtiCalls {
    private RtiCalls() {
    }

    /** CallName RTISearchResult: requests matching Department (office), Type, RTIStatus, RequestNo, Subject, RTIRegistartionNo; page PageNo. */
    public static JsonObject searchRti(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("rti")) {
            JsonObject r = e.getAsJsonObject();
            if (!matches(r, "OfficeName", call.str("Department")) || !matches(r, "Type", call.str("Type"))
                    || !matches(r, "Status", call.str("RTIStatus")) || !contains(r, "RequestNo", call.str("RequestNo"))
                    || !contains(r, "Subject", call.str("Subject")) || !contains(r, "RTIRegistrationNo", call.str("RTIRegistartionNo"))) continue;
            rows.add(Call.obj("requestno", text(r, "RequestNo"), "pid", text(r, "ProcessInstanceId"), "type", text(r, "Type"),
                    "status", text(r, "Status"), "subject", text(r, "Subject"), "rtiRegNo", text(r, "RTIRegistrationNo"), "fileno", text(r, "FileNo"),
                    "fromOfficeName", text(r, "FromOfficeName"), "toOfficeName", text(r, "OfficeName"), "assigneduser", text(r, "AssignedUser")));
        }
        return Call.obj("Status", rows.isEmpty() ? 1 : 0, "Total_Records", String.valueOf(rows.size()), "ResultSet", call.page(rows),
                "Message", rows.isEmpty() ? "No records found." : "");
    }

    /** CallName ShowDetails: the request's RTI, applicant and query information. */
    public static JsonObject getRtiDetails(Call call) {
        call.user();
        JsonObject r = request(call);
        if (r == null) return Call.obj("Status", 1, "Total_Records", "0", "ResultSet", new JsonObject());
        JsonObject rti = Call.obj("ReceivedDate", text(r, "ReceivedDate"), "LanguageRequest", text(r, "LanguageRequest"),
                "ModeOfPayment", text(r, "ModeOfPayment"), "Cheque_DD_PONumber", "", "RTIRegistrationNo", text(r, "RTIRegistrationNo"),
                "ApplicationDate", text(r, "ApplicationDate"), "RequestNo", text(r, "RequestNo"), "RegistrationFeePaid", text(r, "RegistrationFeePaid"));
        JsonObject applicant = Call.obj("EmailId", text(r, "EmailId"), "ComplainFrom", text(r, "ApplicantDistrict"), "ApplicantName", text(r, "ApplicantName"),
                "ApplicantState", text(r, "ApplicantState"), "ApplicantDistrict", text(r, "ApplicantDistrict"), "Nationality", "Indian",
                "PhoneNo", text(r, "PhoneNo"), "ApplicantSex", "", "Pincode", "", "BelowPovertyLine", "No");
        // The applicant's other details, each as text (the screen writes an absent one as "null").
        for (String k : new String[]{"ApplicantFlatNo", "ApplicantStreet", "ApplicantLandmark", "ApplicantVillage", "ApplicantTaluka",
                "BPLCardNo", "BPLIssueYear", "BPLIssuingAuthority"}) applicant.addProperty(k, text(r, k));
        return Call.obj("Status", 0, "Total_Records", "1", "ResultSet", Call.obj("RTIInformation", List.of(rti),
                "ApplicantInformation", List.of(applicant), "QueryInformation", List.of(query(r))));
    }

    /** CallName SentItemQueryData: the request's query with its reply and comments. */
    public static JsonObject sentItemQueryData(Call call) {
        call.user();
        JsonObject r = request(call);
        return r == null ? Call.obj("Status", 1, "ResultSet", new JsonArray()) : Call.obj("Status", 0, "ResultSet", List.of(query(r)));
    }

    /** CallName RTISearchQueryData: the request's heading and its moves, oldest first. */
    public static JsonObject getTrackSheetData(Call call) {
        call.user();
        JsonObject r = request(call);
        if (r == null) return Call.obj("Status", 1, "RTIData", new JsonArray(), "RTITrackData", new JsonArray());
        return Call.obj("Status", 0, "RTIData", List.of(Call.obj("CreationDate", text(r, "ReceivedDate"), "Subject", text(r, "Subject"),
                "Department", text(r, "Department"), "RequestNo", text(r, "RequestNo"))), "RTITrackData", r.getAsJsonArray("Track"));
    }

    /** CallName OpenRTI: the request's form as the one who holds it sees it. */
    public static JsonObject openRti(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject r = request(call);
        if (r == null || !text(r, "Owner").equalsIgnoreCase(me)) return Call.obj("Status", 1, "ResultSet", new JsonArray());
        JsonObject form = query(r);
        for (String k : new String[]{"RequestNo", "RTISubject", "Department", "HOD", "ReceivedDate", "Type"}) form.addProperty(k, text(r, k.equals("RTISubject") ? "Subject" : k));
        form.addProperty("RtiRequestNo", text(r, "RequestNo"));
        form.addProperty("ApproveStatus", text(r, "Status"));
        form.addProperty("WIStatus", text(r, "Status"));
        form.addProperty("CurrentReply", "");
        form.addProperty("CurrentComments", "");
        form.add("StatusDropdownValue", Call.obj("x", List.of("ReturnToDH", "Hold", "Complete", "Reject")).get("x"));
        form.add("rtiDocuments", new JsonArray());
        form.add("CostDetails", r.getAsJsonArray("Costs"));
        form.add("UserList", new JsonArray());
        // The actions the holder may take on the request (the form's options menu).
        form.add("ActionableButton", Call.obj("x", List.of("Forward", "Return")).get("x"));
        form.addProperty("CostStatus", r.getAsJsonArray("Costs").isEmpty() ? "" : "Payment Pending");
        form.addProperty("SavedQueryStatus", 1);
        // The form's other texts, as the one who holds the request sees them (the app reads each as non-null).
        form.addProperty("RtiTimer", "");
        form.addProperty("StopRtiTimer", "");
        // The time the request reached its holder (yyyy-MM-dd HH:mm:ss): the form's timer counts from it.
        form.addProperty("QueryRtiTime", text(r, "ReceivedDate"));
        form.addProperty("PioReceivedDate", text(r, "ReceivedDate"));
        form.addProperty("PrevOfficename", text(r, "FromOfficeName"));
        form.addProperty("PrevCreatedUnderType", "");
        form.addProperty("HoldStatus", "");
        form.addProperty("AaComments", "");
        form.addProperty("AaFileNumber", text(r, "FileNo"));
        form.addProperty("TotalCost", "0");
        form.addProperty("District", text(r, "ApplicantDistrict"));
        form.addProperty("Taluka", "");
        form.addProperty("ToUserName", me);
        form.addProperty("ToProfileId", "");
        form.addProperty("FullUserName", text(r, "AssignedUser"));
        JsonObject sender = null;
        for (JsonElement t : r.getAsJsonArray("Track")) sender = t.getAsJsonObject();
        form.addProperty("FromUserName", sender == null ? "" : text(sender, "FromUser"));
        form.addProperty("FromProfileId", "");
        return Call.obj("Status", 0, "ResultSet", List.of(form));
    }

    /** CallName OpenRFA: the appeal's form with the earlier RTI's reply. */
    public static JsonObject openRfa(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject r = request(call);
        if (r == null || !text(r, "Owner").equalsIgnoreCase(me)) return Call.obj("Status", 1, "ResultSet", new JsonArray());
        return Call.obj("Status", 0, "ResultSet", List.of(Call.obj("RequestNo", text(r, "RequestNo"), "AppealNumber", text(r, "AppealNumber"),
                "AAFileNumber", text(r, "FileNo"), "AppealRegDate", text(r, "ApplicationDate"), "QueryId", text(r, "QueryId"),
                "Query", text(r, "Query"), "Querydesc", text(r, "Querydesc"), "RTISubject", text(r, "Subject"), "FinalReply", text(r, "Reply"),
                "AAComments", text(r, "Comments"), "CurrentComments", "", "ApproveStatus", text(r, "Status"), "rtiDocuments", new JsonArray(),
                "AppealLetterDate", text(r, "AppealLetterDate"), "QueryRtiTime", text(r, "ReceivedDate"))));
    }

    /** The actions on a request (ReturnPIOtoAA, HoldIntimation, CostIntimation, RTIForward, RTIReturn, ...): recorded on its track; the reply or decision kept. */
    public static JsonObject submitRtiMessage(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject r = request(call);
        if (r == null) return Call.obj("Status", 1, "Message", "No such request.");
        String action = call.str("CallName");
        String remarks = !call.str("RFAFinalDecision").isBlank() ? call.str("RFAFinalDecision")
                : !call.str("Reply").isBlank() ? call.str("Reply") : call.str("Remarks");
        if (action.equals("CostIntimation")) {
            r.getAsJsonArray("Costs").add(Call.obj("Amount", call.str("PaymentAmount"), "CostDescription", remarks, "Status", "Intimated"));
        } else if (action.equals("HoldIntimation")) {
            r.addProperty("Status", "Hold");
        } else {
            if (!remarks.isBlank()) r.addProperty("Reply", remarks);
            r.addProperty("Status", action.equals("ReturnPIOtoAA") || action.equals("RTIReturn") ? "Returned"
                    : action.equals("RTIForward") ? "Forwarded" : action.equals("SaveDetails") && !call.str("Status").isBlank() ? call.str("Status") : "Replied");
            if (!call.str("CurrentComment").isBlank()) r.addProperty("Comments", call.str("CurrentComment"));
        }
        r.getAsJsonArray("Messages").add(Call.obj("CallName", action, "Text", remarks, "By", me));
        r.getAsJsonArray("Track").add(Call.obj("FromUser", me, "ToUser", text(r, "AssignedUser"), "ActionDate",
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "Handled_Status", action,
                "Query_Description", remarks, "Department", text(r, "Department"), "Query_Number", text(r, "QueryId")));
        return Call.obj("Status", 0, "Message", "Submitted successfully.");
    }

    /** The message calls of the RTI form (CallName names the step): the step is recorded as an action. */
    public static JsonObject fetchRtiMessages(Call call) {
        return submitRtiMessage(call);
    }

    /** CallName LoadOfficeName: the offices that hold requests. */
    public static JsonObject loadOfficeName(Call call) {
        call.user();
        return Call.obj("Status", 0, "ResultSet", distinct("OfficeName", ""));
    }

    /** CallName LoadSubject (search): the subjects of the asked Department's (office's) requests. */
    public static JsonObject loadSubject(Call call) {
        call.user();
        return Call.obj("Status", 0, "ResultSet", distinct("Subject", call.str("Department")));
    }

    /** CallName LoadDeptHodSubUser (SubCallName LoadSubject / LoadUser): the department's HODs, subjects and users. */
    public static JsonObject loadDeptHodSubUser(Call call) {
        call.user();
        return Call.obj("Status", 0, "ResultSet", Call.obj("HODList", distinct("HOD", call.str("Department")),
                "Subject", distinct("Subject", call.str("Department")), "UserList", users()));
    }

    /** The offices of the office type chosen on the open-RTI form (OfficeType; every office holding requests). */
    public static JsonObject fetchRtiOfficeNames(Call call) {
        call.user();
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", distinct("OfficeName", "")));
    }

    /** CallName LoadAPIOUser: the users an RTI request can be allocated to as APIO. */
    public static JsonObject loadApioUsers(Call call) {
        call.user();
        return Call.obj("Status", 0, "ResultSet", Call.obj("UserList", users()));
    }

    private static List<JsonObject> users() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            JsonObject u = e.getAsJsonObject();
            list.add(Call.obj("ProfileId", text(u, "LoginUserIndex"), "UserDisplayName", text(u, "PersonalName") + " " + text(u, "FamilyName"),
                    "UserName", text(u, "UserName")));
        }
        return list;
    }

    private static List<String> distinct(String field, String office) {
        Set<String> found = new LinkedHashSet<>();
        for (JsonElement e : Data.table("rti")) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, "OfficeName", office) || matches(r, "Department", office)) found.add(text(r, field));
        }
        return new ArrayList<>(found);
    }

    private static JsonObject query(JsonObject r) {
        return Call.obj("QueryId", text(r, "QueryId"), "Query", text(r, "Query"), "Querydesc", text(r, "Querydesc"), "Reply", text(r, "Reply"),
                "Comments", text(r, "Comments"), "QueryStatus", text(r, "QueryStatus"), "OfficeName", text(r, "OfficeName"),
                "RTISubject", text(r, "Subject"), "HOD", text(r, "HOD"));
    }

    private static JsonObject request(Call call) {
        for (JsonElement e : Data.table("rti")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "RequestNo").equalsIgnoreCase(call.str("RequestNo")) || text(r, "ProcessInstanceId").equals(call.str("ProcessInstanceId"))) return r;
        }
        return null;
    }

    private static boolean matches(JsonObject r, String field, String wanted) {
        return wanted.isBlank() || text(r, field).equalsIgnoreCase(wanted.trim());
    }

    private static boolean contains(JsonObject r, String field, String term) {
        return term.isBlank() || text(r, field).toLowerCase().contains(term.trim().toLowerCase());
    }

    private static String text(JsonObject r, String field) {
        JsonElement e = r.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
