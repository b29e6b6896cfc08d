// Stands in for the server's LAQ calls: drafts, sent items, a question's detail and the tracking search.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Assembly questions are data/laq.json: Owner is the user name holding the question, SentBy the
 * user who sent it on, Draft marks the drafts list. Lists are newest first.
 */
public final class LaqCalls {
    private static final String[] FIELDS = {"AssemblyReferenceNo", "QuestionType", "ReceivedDate", "DeadlineDate", "Priority",
            "laqOwner", "LaqOwnerProfileId", "InstructionNotes", "FileNumber", "RegistrationUserReferenceNo", "ToDepartment",
            "MLAName", "MinisterName", "AssemblyQuerystatus", "FormType", "IsLaqRegistered", "LAQRegisteredFileNo"};

    private LaqCalls() {
    }

    /** CallName GetUnfiledTappals, CalledFrom LAQ: the user's draft questions, page BatchNo. */
    public static JsonObject fetchLaqDrafts(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject q : rows(r -> r.get("Draft").getAsBoolean() && r.get("Owner").getAsString().equalsIgnoreCase(me))) {
            // The drafts list reads the deadline as a time stamp (yyyy-MM-dd HH:mm:ss.SSS): the day's start.
            JsonArray fields = fields(q);
            for (JsonElement f : fields) {
                JsonObject field = f.getAsJsonObject();
                if (field.get("IndexName").getAsString().equals("DeadlineDate")) field.addProperty("IndexValue", q.get("DeadlineDate").getAsString() + " 00:00:00.000");
            }
            rows.add(Call.obj("DocumentIndex", q.get("DocumentIndex"), "Comment", "", "DataDefFields", fields));
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No drafts found." : "", "ResultSet", page, "PageNo", String.valueOf(no),
                "NextBatch", String.valueOf(no * 10 < rows.size()), "PrevBatch", String.valueOf(no > 1), "TotalRecords", String.valueOf(rows.size()));
    }

    /** CallName GetSentItemData, Type LAQ: the questions the user sent on, page BatchNo. */
    public static JsonObject fetchLaqSentItems(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject q : rows(r -> !r.get("Draft").getAsBoolean() && r.get("SentBy").getAsString().equalsIgnoreCase(me))) {
            // The sent items read their times as yyyy-MM-dd HH:mm:ss: the received day's start.
            String on = q.get("ReceivedDate").getAsString() + " 00:00:00";
            rows.add(Call.obj("ActionType", "Forward", "Completed", "N", "FromDepartment", q.get("Department"), "FromUser", q.get("laqOwner"),
                    "InitiatedBy", q.get("laqOwner"), "InitiatedByDesignation", "", "InitiatedOn", on, "LoggedInUser", me,
                    "PriorityLevel", "2", "PriorityLevelName", q.get("Priority"), "ProcessInstanceId", q.get("ProcessInstanceId"),
                    "ReadStatus", "Y", "ReferenceNo", q.get("AssemblyReferenceNo"), "SentBy", q.get("laqOwner"), "SentOn", on,
                    "Subject", q.get("Subject"), "ToUser", q.get("MinisterName"), "ToUserDesignation", "", "Type", "LAQ",
                    "WithDepartment", q.get("ToDepartment"), "WithUser", q.get("MinisterName"), "WithUserDesignation", ""));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No sent items found." : "", "ResultSet", page,
                "PageNo", String.valueOf(Math.max(1, call.num("BatchNo"))), "TotalPages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)),
                "TotalRecords", String.valueOf(rows.size()));
    }

    /** CallName GetLaqData: one question (by ProcessInstanceId, else DocumentIndex) with its fields, replies and documents. */
    public static JsonObject getLaqData(Call call) {
        call.user();
        JsonObject q = Data.find("laq", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (q == null) q = Data.find("laq", "DocumentIndex", call.str("DocumentIndex"));
        if (q == null) return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 18, "Error", "The question is not found."));
        JsonArray details = new JsonArray();
        details.add(Call.obj("QuesId", "1", "Description", q.get("Question"), "QuesReply", q.get("Reply"), "Remarks", "",
                "priority", q.get("Priority"), "DocumentIndex", q.get("DocumentIndex")));
        JsonArray documents = new JsonArray();
        documents.add(Call.obj("QuesId", "1", "DocumentIndex", String.valueOf(q.get("DocumentIndex").getAsInt() + 400),
                "DocumentName", "Question copy", "Description", q.get("Subject"), "CreatedByAppName", "pdf", "CreatedDateTime", q.get("ReceivedDate"),
                "Department", q.get("Department"), "ISIndex", q.get("DocumentIndex").getAsString() + "#1#", "NoOfPages", "1",
                "Owner", q.get("laqOwner"), "Remarks", "", "UserDisplayName", q.get("laqOwner"), "VersionNo", "1.0"));
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "Error", "", "DocumentIndex", q.get("DocumentIndex").getAsInt(),
                "FolderIndex", q.get("FolderIndex").getAsInt(), "Fields", fields(q), "LaqDetails", details, "LaqDocuments", documents));
    }

    /** CallName SearchLaqData: the questions matching every filled filter (reference, registration no., file no., status, deadline). */
    public static JsonObject searchLaqData(Call call) {
        call.user();
        String[][] filters = {{"RefNumber", "AssemblyReferenceNo"}, {"RegUserRefNo", "RegistrationUserReferenceNo"},
                {"FileNumber", "FileNumber"}, {"SearchStatus", "AssemblyQuerystatus"}, {"DeadlineDate", "DeadlineDate"}};
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject q : rows(r -> {
            for (String[] f : filters) {
                String term = call.str(f[0]).trim();
                if (!term.isEmpty() && !r.get(f[1]).getAsString().toLowerCase().contains(term.toLowerCase())) return false;
            }
            return true;
        })) {
            rows.add(Call.obj("AssemblyDocID", q.get("DocumentIndex"), "AssemblyQueryReferenceNumber", q.get("AssemblyReferenceNo"),
                    "AssemblyReferenceNumber", q.get("AssemblyReferenceNo"), "AssemblyStatus", q.get("AssemblyQuerystatus"),
                    "DeadlineDate", q.get("DeadlineDate"), "FileCurrentOwner", q.get("laqOwner"), "fileIndex", q.get("FolderIndex"),
                    "FileNumber", q.get("FileNumber"), "FileStatus", q.get("Draft").getAsBoolean() ? "Draft" : "In Process",
                    "Owner", q.get("Owner"), "ProcessInstanceId", q.get("ProcessInstanceId"), "ReceivedDate", q.get("ReceivedDate"),
                    "UserDisplayName", q.get("laqOwner")));
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No questions match the search." : "",
                "ResultSet", rows, "TotalRecords", rows.size());
    }

    private static JsonArray fields(JsonObject q) {
        JsonArray fields = new JsonArray();
        for (int i = 0; i < FIELDS.length; i++) {
            fields.add(Call.obj("IndexId", String.valueOf(i + 1), "IndexName", FIELDS[i], "IndexValue", q.get(FIELDS[i]).getAsString(),
                    "IndexType", "S", "IndexLength", "255", "IndexFlag", "D", "IndexAttribute", "0", "Pickable", "N"));
        }
        return fields;
    }

    private static List<JsonObject> rows(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray table = Data.table("laq");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject r = table.get(i).getAsJsonObject();
            if (test.test(r)) rows.add(r);
        }
        return rows;
    }
}
