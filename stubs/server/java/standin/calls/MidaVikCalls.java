// Stands in for the server's court case calls: drafts, tracking, a case's detail and hearings, case and reference numbers, search.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Court cases are data/midavik.json: Owner is the user name that holds the case, Draft "Y" while it
 * is still a draft; each case carries its fields, documents, hearings, lawyer, legal opinion and payments.
 */
public final class MidaVikCalls {
    private MidaVikCalls() {
    }

    /** The signed-in user's cases (drafts or not). */
    private static List<JsonObject> cases(Call call, boolean drafts) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("midavik")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Owner").getAsString().equalsIgnoreCase(me) && c.get("Draft").getAsString().equals(drafts ? "Y" : "N")) rows.add(c);
        }
        return rows;
    }

    /** Page no (from 1) of 10 rows. */
    private static <T> List<T> page(List<T> rows, int no) {
        int from = (Math.max(1, no) - 1) * 10;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()));
    }

    private static String text(JsonObject c, String key) {
        return c.has(key) ? c.get(key).getAsString() : "";
    }

    /** The user's draft cases, page BatchCount. */
    public static JsonObject fetchMidaVikDrafts(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : cases(call, true)) {
            rows.add(Call.obj("caseNo", text(c, "CaseNo"), "documentIndex", text(c, "DocumentIndex"), "dueDateForReply", text(c, "DueDate"),
                    "formType", text(c, "Type"), "referenceNo", text(c, "ReferenceNo"), "status", text(c, "Status"), "subject", text(c, "Subject")));
        }
        List<JsonElement> page = page(rows, call.num("BatchCount"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No drafts found." : "", "ResultSet", page,
                "TotalCount", rows.size(), "BatchCount", call.num("BatchCount"));
    }

    /**
     * The user's cases of the tracking kind TypeValue, page BatchCount, as tracking rows: All (or blank) and MidaVik every
     * case, LegalOpinion those with an opinion, Lawyer those with a lawyer, LawyerPayment those with payments; any other
     * value the cases of that case type.
     */
    public static JsonObject fetchMidaVikTracking(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        String kind = call.str("TypeValue");
        for (JsonObject c : cases(call, false)) {
            boolean match;
            switch (kind) {
                case "": case "All": case "MidaVik": match = true; break;
                case "LegalOpinion": match = c.has("LegalOpinion"); break;
                case "Lawyer": match = c.has("Lawyer"); break;
                case "LawyerPayment": match = c.has("Payments") && c.getAsJsonArray("Payments").size() > 0; break;
                default: match = text(c, "Type").equalsIgnoreCase(kind);
            }
            if (!match) continue;
            rows.add(Call.obj("workitemId", text(c, "DocumentIndex"), "Status", text(c, "Status"), "Docid", text(c, "DocumentIndex"),
                    "processInstanceId", text(c, "ProcessInstanceId"),
                    "Type", kind.isEmpty() || kind.equals("All") ? "MidaVik" : kind, "Reference_No", text(c, "ReferenceNo"),
                    "priorityLevel", text(c, "Priority"), "fileStatus", text(c, "Status"), "caseNumber", text(c, "CaseNo"),
                    "subject", text(c, "Subject"), "refFileNo", text(c, "ReferenceFileNo")));
        }
        return Call.obj("Status", 0, "ResultSet", page(rows, call.num("BatchCount")), "TotalCount", rows.size(), "BatchCount", call.num("BatchCount"));
    }

    /** The case of ProcessInstanceId (or DocumentIndex), with its fields, documents, lawyer, opinion and payments. */
    public static JsonObject fetchMidaVikDetail(Call call) {
        call.user();
        JsonObject c = find(call.str("ProcessInstanceId"), "ProcessInstanceId");
        if (c == null) c = find(call.str("DocumentIndex"), "DocumentIndex");
        if (c == null) return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 1, "Fields", new JsonArray()));
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "DocumentIndex", c.get("DocumentIndex").getAsInt(),
                "ImageIndex", c.get("DocumentIndex").getAsInt(), "Fields", fields(c), "UploadedDocumentList", c.get("Documents"),
                "LawyerData", c.get("Lawyer"), "LegalOpinionData", c.get("LegalOpinion"),
                "LawyerPaymentData", Call.obj("paymentinfoArray", c.get("Payments"))));
    }

    /** The case of MidaVikNumber, ReferenceNumber or DocumentIndex, with its hearings. */
    public static JsonObject fetchMidaVikHearing(Call call) {
        call.user();
        JsonObject c = find(call.str("MidaVikNumber"), "CaseNo");
        if (c == null) c = find(call.str("ReferenceNumber"), "ReferenceNo");
        if (c == null) c = find(call.str("DocumentIndex"), "DocumentIndex");
        if (c == null) return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 1, "CaseData", new JsonArray()));
        JsonArray lawyers = new JsonArray();
        if (c.has("Lawyer")) lawyers.add(c.get("Lawyer"));
        JsonArray opinions = new JsonArray();
        if (c.has("LegalOpinion")) opinions.add(c.get("LegalOpinion"));
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "CaseData", fields(c), "DocumentData", new JsonArray(),
                "HearingData", c.get("Hearings"), "LawyerData", lawyers, "LegalData", opinions,
                "LawyerPaymentData", Call.obj("paymentinfoArray", c.get("Payments"))));
    }

    /** GetMidaVikNo: the case numbers of the user's cases; GetReferenceData: their reference numbers. */
    public static JsonObject getMidaVikData(Call call) {
        String key = call.str("CallName").equals("GetReferenceData") ? "ReferenceNo" : "CaseNo";
        List<String> values = new ArrayList<>();
        for (JsonObject c : cases(call, false)) values.add(text(c, key));
        return Call.obj("Status", values.isEmpty() ? 18 : 0, "ResultSet", values);
    }

    /** The user's cases matching every search field given (lawyer id/name, case, reference and file numbers, office). */
    public static JsonObject getSearchResultData(Call call) {
        String[][] keys = {{"LawyerId", "LawyerId"}, {"LawyerName", "LawyerName"}, {"MidaVikNumber", "CaseNo"},
                {"ReferenceNumber", "ReferenceNo"}, {"ReferenceFileNumber", "ReferenceFileNo"}, {"officeName", "Department"}};
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : cases(call, false)) {
            boolean match = true;
            for (String[] k : keys) {
                String v = call.str(k[0]).trim();
                if (!v.isEmpty() && !text(c, k[1]).toLowerCase().contains(v.toLowerCase())) match = false;
            }
            if (match) rows.add(Call.obj("lawyerName", text(c, "LawyerName"), "midaVikNo", text(c, "CaseNo"), "referenceFileNo", text(c, "ReferenceFileNo"),
                    "referenceNo", text(c, "ReferenceNo"), "midavikStatus", text(c, "Status"), "lawyerId", text(c, "LawyerId"),
                    "concernDepartment", text(c, "Department"), "documentIndex", text(c, "DocumentIndex")));
        }
        return Call.obj("Status", 0, "ResultSet", call.page(rows), "TotalCount", rows.size());
    }

    private static JsonObject find(String value, String key) {
        return value.isBlank() ? null : Data.find("midavik", key, value);
    }

    /** The case's index fields as name/value rows: those its seed row holds. */
    private static JsonArray fields(JsonObject c) {
        JsonArray out = new JsonArray();
        String[][] names = {{"Case Number", "CaseNo"}, {"Reference Number", "ReferenceNo"}, {"Reference File Number", "ReferenceFileNo"},
                {"Subject", "Subject"}, {"Case Type", "Type"}, {"Status", "Status"}, {"Department", "Department"}, {"Due Date", "DueDate"},
                {"Initiated By", "InitiatedBy"}, {"Group Case", "GroupCase"}, {"Group Case Number", "GroupCaseNumber"},
                {"Received Date", "ReceivedDate"}, {"Case Sub Type", "SubType"}, {"Date Of Filing", "FilingDate"}, {"Filing Year", "FilingYear"},
                {"Court Type", "CourtType"}, {"District", "District"}, {"Office Type", "OfficeType"}, {"Office District", "OfficeDistrict"},
                {"Office Taluka", "OfficeTaluka"}, {"Office Name", "OfficeName"}, {"Applicant Organisation", "ApplicantOrganisation"},
                {"Case Description", "Description"}, {"Stage", "Stage"}, {"Name Of Act", "Act"}, {"Petition Type", "PetitionType"},
                {"Name Of Officer", "Officer"}, {"Created By", "CreatedBy"}, {"Financial Liability", "FinancialLiability"},
                {"Admission Final", "AdmissionFinal"}, {"Notice Under", "NoticeUnder"}, {"Affidavit Filed", "AffidavitFiled"},
                {"Counter Affidavit", "CounterAffidavit"}, {"Affidavit Party", "AffidavitParty"}, {"Interim Relief Granted", "InterimReliefGranted"},
                {"Stay By Court", "StayByCourt"}, {"Interim Relief Vacated", "InterimReliefVacated"}, {"Type Section", "TypeSection"},
                {"Stay Granted", "StayGranted"}, {"Contempt Of Court", "ContemptOfCourt"}, {"Reason For Action", "ReasonForAction"},
                {"Remarks On Decision", "RemarksOnDecision"}};
        for (int i = 0; i < names.length; i++) {
            if (!c.has(names[i][1])) continue;
            out.add(Call.obj("IndexAttribute", "0", "IndexFlag", "N", "IndexId", String.valueOf(i + 1), "IndexLength", "100",
                    "IndexName", names[i][0], "IndexType", "S", "IndexValue", text(c, names[i][1]), "Pickable", "N"));
        }
        return out;
    }
}
