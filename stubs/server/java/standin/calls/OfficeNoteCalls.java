// Stands in for the server's office note calls: a note's detail, its drafts, saving its text and its versions.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Notes are data/officenotes.json, keyed by DocumentIndex: Owner is the user name, Draft marks the
 * drafts folder, UserCommentsEdit the note's text and Versions its saved versions.
 */
public final class OfficeNoteCalls {
    private OfficeNoteCalls() {
    }

    /**
     * CallName getSeldaRenData: the note's properties, fields and enclosures. The inbox sends DocumentIndex 0:
     * the note is then the one its work item (ProcessInstanceId) carries as ObjectId.
     */
    public static JsonObject fetchSeldaRenDetail(Call call) {
        call.user();
        JsonObject n = Data.find("officenotes", "DocumentIndex", call.str("DocumentIndex"));
        JsonObject item = n != null || call.str("ProcessInstanceId").isBlank() ? null : Data.find("workdesk", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (item != null) n = Data.find("officenotes", "DocumentIndex", item.get("ObjectId").getAsString());
        if (n == null) {
            return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 18, "Error", "The note is not found."));
        }
        JsonArray fields = new JsonArray();
        String[][] names = {{"Name", "DocumentName"}, {"Creation Date", "CreationDateTime"}, {"Note Reference Number", "ReferenceNo"},
                {"Approval Status", "ApprovalStatus"}, {"Note Type", "NoteType"}, {"Created From", "CreatedFrom"},
                {"ToUserProfileName", "Owner"}, {"Department", "Department"}, {"Section", "Section"}};
        for (int i = 0; i < names.length; i++) {
            fields.add(Call.obj("IndexId", String.valueOf(i + 1), "IndexName", names[i][0], "IndexValue", n.get(names[i][1]).getAsString(),
                    "IndexType", "S", "IndexLength", "255", "IndexFlag", "D", "IndexAttribute", "0", "Pickable", "N"));
        }
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "Error", "", "AddOrEdit", n.get("AddOrEdit"),
                "CreatedByAppName", "html", "DocumentIndex", n.get("DocumentIndex"), "DocumentName", n.get("DocumentName"),
                "DocumentSize", String.valueOf(n.get("UserCommentsEdit").getAsString().length()), "DocumentType", "N",
                "DocumentVersionNo", last(n.getAsJsonArray("Versions")).get("VersionNo"), "Enclosures", n.get("Enclosures"),
                "Fields", fields, "ImageIndex", n.get("ImageIndex"), "isIndex", n.get("ISIndex"), "LoginUserRights", "111111",
                "TemplateFlag", "N", "UserCommentsEdit", n.get("UserCommentsEdit"), "UserCommentsTemplate", "", "VolIndex", n.get("VolIndex")));
    }

    /** CallName AddComments / EditComments: stores the note's text as a new version. */
    public static JsonObject saveSeldaRen(Call call) {
        JsonObject user = call.user();
        JsonObject n = Data.find("officenotes", "DocumentIndex", call.str("DocumentIndex"));
        if (n == null) return Call.obj("Error", "The note is not found.", "AddCommentStatus", Call.obj("Status", 18, "Error", "The note is not found.", "ResultSet", ""));
        if (call.str("Comments").isBlank()) return Call.obj("Error", "The note is empty.", "AddCommentStatus", Call.obj("Status", 1, "Error", "The note is empty.", "ResultSet", ""));
        n.addProperty("UserCommentsEdit", call.str("Comments"));
        n.addProperty("AddOrEdit", "edit");
        JsonArray versions = n.getAsJsonArray("Versions");
        String no = (versions.size() + 1) + ".0";
        versions.add(Call.obj("VersionNo", no, "CreatedBy", user.get("UserName"), "Type", "N", "VolIndex", 1,
                "CreatedDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "ImageIndex", n.get("ImageIndex").getAsInt() + versions.size()));
        return Call.obj("Error", "", "AddCommentStatus", Call.obj("Status", 0, "Error", "", "ResultSet", "Version " + no + " saved."));
    }

    /** CallName GetDraftData: the user's draft notes, ten a batch after the PrevDocIndex cursor when BatchOption is next. */
    public static JsonObject fetchSeldaRenDrafts(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("officenotes")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("Draft").getAsBoolean() && n.get("Owner").getAsString().equalsIgnoreCase(me)) rows.add(n);
        }
        int from = 0;
        if (call.str("BatchOption").equals("next") && !call.str("PrevDocIndex").isBlank()) {
            while (from < rows.size() && !rows.get(from).get("DocumentIndex").getAsString().equals(call.str("PrevDocIndex"))) from++;
            from++;
        }
        List<JsonElement> page = new ArrayList<>();
        for (JsonObject n : rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()))) {
            page.add(Call.obj("CreationDateTime", n.get("CreationDateTime"), "DocumentIndex", n.get("DocumentIndex"),
                    "DocumentName", n.get("DocumentName"), "DocumentSize", "1", "FolderId", "9001", "NoteType", n.get("NoteType"),
                    "Owner", n.get("Owner"), "ParentFolderIndex", 9001, "ReferenceNo", n.get("ReferenceNo"),
                    "RevisedDateTime", n.get("CreationDateTime"), "UserDisplayName", n.get("Owner")));
        }
        String lastIndex = page.isEmpty() ? "" : page.get(page.size() - 1).getAsJsonObject().get("DocumentIndex").getAsString();
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No drafts found." : "", "ResultSet", page,
                "NextBatch", from + 10 < rows.size(), "PrevBatch", from > 0, "NextIndex", lastIndex, "PrevIndex", "",
                "FirstSortField", "", "LastSortField", lastIndex, "ParentFolderIndex", "9001");
    }

    /** CallName GetVersionData: the note's versions, newest first. */
    public static JsonObject getVersionData(Call call) {
        call.user();
        JsonObject n = Data.find("officenotes", "DocumentIndex", call.str("DocumentIndex"));
        JsonArray rows = new JsonArray();
        if (n != null) {
            JsonArray versions = n.getAsJsonArray("Versions");
            for (int i = versions.size() - 1; i >= 0; i--) {
                JsonObject v = versions.get(i).getAsJsonObject().deepCopy();
                v.addProperty("DocumentIndex", n.get("DocumentIndex").getAsString());
                v.addProperty("IsIndex", v.get("ImageIndex").getAsInt() + "#1#");
                rows.add(v);
            }
        }
        return Call.obj("NGOGetDocumentVersion_Output", Call.obj("Status", rows.size() == 0 ? 18 : 0,
                "Error", rows.size() == 0 ? "No versions found." : "", "ResultSet", rows));
    }

    private static JsonObject last(JsonArray a) {
        return a.get(a.size() - 1).getAsJsonObject();
    }
}
