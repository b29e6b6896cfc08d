// Stands in for the server's work desk calls: the desk inbox, its sent items and the CC inbox and CC sent items.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Work items are data/workdesk.json: Owner is the user name whose desk holds the item, SentBy the
 * user name that sent it, CC the user names it was copied to. Lists are newest first.
 */
public final class WorkDeskCalls {
    private WorkDeskCalls() {
    }

    /** A desk inbox (the work desk's and the modules' own): the user's items of the asked Type (ALL or blank: every type), after the cursor. */
    public static JsonObject fetchPritaRenInbox(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = items(call, r -> r.get("Owner").getAsString().equalsIgnoreCase(me)
                && (call.str("Department").isBlank() || r.get("FromDepartment").getAsString().equalsIgnoreCase(call.str("Department"))));
        int from = 0;
        // The next batch starts after the cursor: LastWorkItem (desk search) or else LastProcessInstanceId.
        String key = call.str("LastWorkItem").isBlank() ? "ProcessInstanceId" : "WorkItemID";
        String cursor = call.str(key.equals("WorkItemID") ? "LastWorkItem" : "LastProcessInstanceId");
        if (call.str("BatchOption").equals("next") && !cursor.isBlank()) {
            while (from < rows.size() && !rows.get(from).get(key).getAsString().equals(cursor)) from++;
            from++;
        }
        int size = call.num("NoOfRecordsToFetch") > 0 ? call.num("NoOfRecordsToFetch") : 10;
        List<JsonObject> page = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        JsonObject first = page.isEmpty() ? new JsonObject() : page.get(0);
        JsonObject last = page.isEmpty() ? new JsonObject() : page.get(page.size() - 1);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : page) {
            // The inbox rows read IntroductionDateTime as yyyy-MM-dd HH:mm:ss.SSS; the seed holds it to the minute.
            JsonObject row = r.deepCopy();
            if (text(r, "IntroductionDateTime").length() == 16) row.addProperty("IntroductionDateTime", text(r, "IntroductionDateTime") + ":00.000");
            shown.add(row);
        }
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No work items found." : "", "ResultSet", shown,
                "NextBatch", from + size < rows.size(), "PrevBatch", from > 0,
                "FirstWorkItem", text(first, "WorkItemID"), "FirstProcessInstanceId", text(first, "ProcessInstanceId"),
                "LastWorkItem", text(last, "WorkItemID"), "LastProcessInstanceId", text(last, "ProcessInstanceId"),
                "LastValue1", text(last, "EntryDateTime"), "LastValue2", text(last, "EntryDateTime"));
    }

    /** The items the user sent, as sent-item rows, page BatchNo. */
    public static JsonObject fetchPritaRenSentItems(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : items(call, r -> r.get("SentBy").getAsString().equalsIgnoreCase(me))) {
            rows.add(Call.obj("ActionType", r.get("LastActionType"), "Completed", "N", "FromDepartment", r.get("FromDepartment"),
                    "FromUser", r.get("FromUser"), "FolderId", r.get("FolderId"), "InitiatedBy", r.get("InitiatedBy"),
                    "InitiatedOn", r.get("CreationDateTime"), "LoggedInUser", me, "PriorityLevel", r.get("PriorityLevel"),
                    "PriorityLevelName", r.get("PriorityLevelName"), "ProcessInstanceId", r.get("ProcessInstanceId"),
                    "ReadStatus", r.get("ReadStatus"), "RecallFlag", r.get("RecallFlag"), "ReferenceNo", r.get("ReferenceNo"),
                    "SentBy", r.get("FromUser"), "SentOn", r.get("EntryDateTime"), "Subject", r.get("Subject"), "ToUser", r.get("ToUser"),
                    "Type", r.get("Type"), "WithUser", r.get("ToUser"), "WithDepartment", r.get("ToDepartment"),
                    "ToUserDesignation", "", "InitiatedByDesignation", r.get("FromDesignation"), "WithUserDesignation", ""));
        }
        return pageReply(call, rows);
    }

    /** CC items: userType inCC those copied to the user, outCC those the user sent with copies. */
    public static JsonObject fetchCcInbox(Call call) {
        String me = call.user().get("UserName").getAsString();
        boolean in = !call.str("userType").equals("outCC");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : items(call, r -> in ? r.getAsJsonArray("CC").toString().toLowerCase().contains("\"" + me.toLowerCase() + "\"")
                : r.get("SentBy").getAsString().equalsIgnoreCase(me) && r.getAsJsonArray("CC").size() > 0)) {
            rows.add(Call.obj("CreatedOn", r.get("CreationDateTime"), "DakIndex", r.get("ObjectId"), "DocName", r.get("Subject"),
                    "Docstatus", r.get("LastActionType"), "DocumentIndex", r.get("ObjectId"), "Folderid", r.get("FolderId"),
                    "FromDepartment", r.get("FromDepartment"), "FromUser", r.get("FromUser"), "ToUser", r.get("ToUser"),
                    "LetterSubject", r.get("LetterSubject"), "ProcessInstanceId", r.get("ProcessInstanceId"), "ReadStatus", r.get("ReadStatus"),
                    "Type", r.get("Type"), "ReceivedOn", r.get("EntryDateTime"), "ReferenceNo", r.get("ReferenceNo"),
                    "SentBy", r.get("FromUser"), "Subject", r.get("Subject")));
        }
        return pageReply(call, rows);
    }

    /** The work items that pass the test and the body's Type (ALL or blank: all), newest first. */
    private static List<JsonObject> items(Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray table = Data.table("workdesk");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject r = table.get(i).getAsJsonObject();
            String type = call.str("Type");
            // The RTI process's inbox (ProcessName RTIProcess, Type RTI) holds its first appeals (RFA) beside the requests.
            boolean appeal = type.equalsIgnoreCase("RTI") && call.str("ProcessName").equalsIgnoreCase("RTIProcess") && r.get("Type").getAsString().equalsIgnoreCase("RFA");
            if (test.test(r) && (type.isBlank() || type.equalsIgnoreCase("ALL") || type.equalsIgnoreCase(r.get("Type").getAsString()) || appeal)) rows.add(r);
        }
        return rows;
    }

    private static JsonObject pageReply(Call call, List<JsonElement> rows) {
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "Error", page.isEmpty() ? "No records found." : "", "Message", "", "ResultSet", page,
                "PageNo", String.valueOf(no), "TotalPages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)),
                "TotalRecords", String.valueOf(rows.size()));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
