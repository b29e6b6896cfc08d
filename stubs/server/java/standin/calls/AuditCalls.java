// Stands in for the server's audit para calls: drafts, sent items, a para's detail, the tracking search and its tracks and documents.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit paras are data/audit.json: Owner is the user name holding the para, CreatedBy the user who
 * registered it, Draft marks the drafts list; Paras are its queries, Documents its letters and
 * responses (Kind Response). The inbox and the moves are the desk's (data/workdesk.json, Type AUDIT).
 */
public final class AuditCalls {
    private static final String[] FIELDS = {"AuditParaSystemNumber", "AuditParaReferenceNumber", "Subject", "AuditDate", "Description",
            "ReceivedDate", "DeadlineDate", "PriorityLevel", "AuditDepartmentOffice", "AuditAddress", "ContactNumber", "Email", "Status",
            "FileNumber", "AuditOwner", "Locale", "Department", "FinancialYear", "LinkedAuditPara", "LinkedFinancialYear",
            "LinkedAuditParaReferenceNumber", "CreatedProfileName"};

    private AuditCalls() {
    }

    /** CallName GetUnfiledTappals, CalledFrom AUDIT: the user's draft paras, page BatchNo. */
    public static JsonObject fetchAuditParaDrafts(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : rows(r -> r.get("Draft").getAsBoolean() && text(r, "Owner").equalsIgnoreCase(me))) {
            // A draft row reads its dates with their time ("yyyy-MM-dd HH:mm:ss").
            JsonArray fields = fields(a);
            for (JsonElement f : fields) {
                JsonObject field = f.getAsJsonObject();
                String value = text(field, "IndexValue");
                if (text(field, "IndexName").endsWith("Date") && value.length() == 10) field.addProperty("IndexValue", value + " 00:00:00");
            }
            rows.add(Call.obj("DocumentIndex", a.get("DocumentIndex").getAsString(), "DataDefFields", fields));
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No drafts found." : "", "ResultSet", page, "PageNo", String.valueOf(no),
                "NextBatch", String.valueOf(no * 10 < rows.size()), "PrevBatch", String.valueOf(no > 1), "TotalRecords", String.valueOf(rows.size()));
    }

    /** CallName GetSentItemData, Type AUDIT: the desk's audit items the user sent on, page BatchNo. */
    public static JsonObject fetchAuditParaSentItems(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        // The audit screens ask with Type AUDIT, the grievance part with Type PG.
        String type = call.str("Type").isBlank() ? "AUDIT" : call.str("Type");
        JsonArray desk = Data.table("workdesk");
        for (int i = desk.size() - 1; i >= 0; i--) {
            JsonObject r = desk.get(i).getAsJsonObject();
            if (!text(r, "Type").equalsIgnoreCase(type) || !text(r, "SentBy").equalsIgnoreCase(me)) continue;
            rows.add(Call.obj("ActionType", text(r, "LastActionType"), "Completed", "N", "FromDepartment", text(r, "FromDepartment"),
                    "FromUser", text(r, "FromUser"), "InitiatedBy", text(r, "InitiatedBy"), "InitiatedByDesignation", text(r, "FromDesignation"),
                    "InitiatedOn", text(r, "CreationDateTime"), "LoggedInUser", me, "PriorityLevel", text(r, "PriorityLevel"),
                    "PriorityLevelName", text(r, "PriorityLevelName"), "ProcessInstanceId", text(r, "ProcessInstanceId"),
                    "ReadStatus", text(r, "ReadStatus"), "ReferenceNo", text(r, "ReferenceNo"), "SentBy", text(r, "FromUser"),
                    "SentOn", text(r, "EntryDateTime"), "Subject", text(r, "Subject"), "ToUser", text(r, "ToUser"), "ToUserDesignation", "",
                    "Type", text(r, "Type"), "WithDepartment", text(r, "ToDepartment"), "WithUser", text(r, "ToUser"), "WithUserDesignation", ""));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No sent items found." : "", "ResultSet", page,
                "PageNo", String.valueOf(Math.max(1, call.num("BatchNo"))), "TotalPages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)),
                "TotalRecords", String.valueOf(rows.size()));
    }

    /** CallName GetAuditData: one para (by ProcessInstanceId, else DocumentIndex) with its fields, queries and documents. */
    public static JsonObject getAuditData(Call call) {
        call.user();
        JsonObject a = call.str("ProcessInstanceId").isBlank() ? null : Data.find("audit", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (a == null) a = Data.find("audit", "DocumentIndex", call.str("DocumentIndex"));
        if (a == null) return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 18, "Error", "The audit para is not found."));
        JsonArray details = new JsonArray();
        for (JsonElement p : a.getAsJsonArray("Paras")) {
            JsonObject q = p.getAsJsonObject();
            details.add(Call.obj("AuditParas", text(q, "AuditParas"), "AuditParasDescription", text(q, "AuditParasDescription"),
                    "ParaType", text(q, "ParaType"), "Remarks", text(q, "Remarks")));
        }
        JsonArray documents = new JsonArray();
        for (JsonElement d : a.getAsJsonArray("Documents")) {
            JsonObject doc = d.getAsJsonObject();
            documents.add(Call.obj("CreatedByAppName", "pdf", "CreatedDateTime", text(doc, "CreatedDateTime"), "DocumentIndex", text(doc, "DocumentIndex"),
                    "DocumentName", text(doc, "DocumentName"), "ISIndex", text(doc, "ImageIndex"), "NoOfPages", text(doc, "NoOfPages"),
                    "Owner", text(a, "AuditOwner"), "OwnerDepartment", text(a, "Department"), "ParaType", text(doc, "ParaType"),
                    "QuerySeqId", text(doc, "AuditPara"), "VersionNo", text(doc, "VersionNo"), "OfficeName", text(a, "AuditDepartmentOffice"),
                    "UserDepartment", text(a, "Department"), "UserDisplayName", text(a, "AuditOwner"), "VolumeId", "1"));
        }
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "Error", "", "PriorityLevel", "2",
                "PriorityLevelName", text(a, "PriorityLevel"), "DocumentIndex", a.get("DocumentIndex").getAsInt(),
                "FolderIndex", a.get("FolderIndex").getAsInt(), "Fields", fields(a), "AuditParaDetails", details, "AuditParaDocuments", documents));
    }

    /** CallName SearchAuditParas: the registered paras matching every filled filter (system no., reference, file no., status, deadline). */
    public static JsonObject searchAuditTracking(Call call) {
        String me = call.user().get("UserName").getAsString();
        String[][] filters = {{"AuditParasSystemNumber", "AuditParaSystemNumber"}, {"AuditParasReferenceNumber", "AuditParaReferenceNumber"},
                {"FileNumber", "FileNumber"}, {"Status", "Status"}, {"Deadline Date", "DeadlineDate"}};
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : rows(r -> {
            for (String[] f : filters) {
                String term = call.str(f[0]).trim();
                if (!term.isEmpty() && !text(r, f[1]).toLowerCase().contains(term.toLowerCase())) return false;
            }
            return true;
        })) {
            int pending = 0;
            for (JsonElement p : a.getAsJsonArray("Paras")) if (text(p.getAsJsonObject(), "QueryStatus").equals("Pending")) pending++;
            rows.add(Call.obj("AuditParaDocID", a.get("DocumentIndex").getAsString(), "AuditReferenceNumber", text(a, "AuditParaReferenceNumber"),
                    "AuditStatus", text(a, "Status"), "AuditSystemNumber", text(a, "AuditParaSystemNumber"), "DeadlineDate", text(a, "DeadlineDate"),
                    "FileNumber", text(a, "FileNumber"), "Owner", text(a, "Owner"), "PendingAuditParaCount", String.valueOf(pending),
                    "ReceivedDate", text(a, "ReceivedDate"), "responseDocument", responses(a).isEmpty() ? "" : "View",
                    "TotalAuditParaCount", String.valueOf(a.getAsJsonArray("Paras").size()), "ProcessInstanceId", text(a, "ProcessInstanceId"),
                    "ShowMessage", String.valueOf(text(a, "CreatedBy").equalsIgnoreCase(me)), "UserDisplayName", text(a, "AuditOwner")));
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No audit paras match the search." : "",
                "ResultSet", rows, "TotalRecords", rows.size());
    }

    /** CallName getAuditTracking: the queries of the para AuditParaDocID with their status and dates. */
    public static JsonObject getAuditTracking(Call call) {
        call.user();
        JsonObject a = Data.find("audit", "DocumentIndex", call.str("AuditParaDocID"));
        List<JsonElement> rows = new ArrayList<>();
        if (a != null) {
            for (JsonElement p : a.getAsJsonArray("Paras")) {
                JsonObject q = p.getAsJsonObject();
                rows.add(Call.obj("AuditParaQuery", text(q, "AuditParasDescription"), "AuditParaQueryID", text(q, "AuditParas"),
                        "AuditParaQueryStatus", text(q, "QueryStatus"), "AuditParaRpyDate", text(q, "ReplyDate"),
                        "AuditParaType", text(q, "ParaType"), "AuditUpdatedDate", text(q, "UpdatedDate")));
            }
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No tracking details found." : "", "ResultSet", rows);
    }

    /** CallName ViewResponseDocument: the response documents of the para AuditParaDocID. */
    public static JsonObject fetchAuditViewDocument(Call call) {
        call.user();
        JsonObject a = Data.find("audit", "DocumentIndex", call.str("AuditParaDocID"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject d : a == null ? new ArrayList<JsonObject>() : responses(a)) {
            rows.add(Call.obj("AuditPara", text(d, "AuditPara"), "AuditParaStatus", text(a, "Status"), "CreatedDate", text(d, "CreatedDateTime"),
                    "DocumentIndex", text(d, "DocumentIndex"), "DocumentName", text(d, "DocumentName"), "ImageIndex", text(d, "ImageIndex"),
                    "NoOfPages", text(d, "NoOfPages"), "ParaType", text(d, "ParaType"), "VersionNumber", text(d, "VersionNo")));
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No response documents found." : "", "ResultSet", rows);
    }

    private static List<JsonObject> responses(JsonObject a) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement d : a.getAsJsonArray("Documents")) {
            if (text(d.getAsJsonObject(), "Kind").equals("Response")) found.add(d.getAsJsonObject());
        }
        return found;
    }

    private static JsonArray fields(JsonObject a) {
        JsonArray fields = new JsonArray();
        for (int i = 0; i < FIELDS.length; i++) {
            fields.add(Call.obj("IndexId", String.valueOf(i + 1), "IndexName", FIELDS[i], "IndexValue", text(a, FIELDS[i]),
                    "IndexType", "S", "IndexLength", "255", "IndexFlag", "D", "IndexAttribute", "0", "Pickable", "N"));
        }
        return fields;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> rows(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray table = Data.table("audit");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject r = table.get(i).getAsJsonObject();
            if (test.test(r)) rows.add(r);
        }
        return rows;
    }
}
