// Stands in for the server's document repository calls: the home list and its filters, my documents, the archive folders, offices and publishers.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Published circulars are data/docrepo.json (FolderIndex, its archive folder ParentFolderIndex, the
 * Circular* fields, Documents and CReferenceList); archive folders are data/docrepofolders.json.
 */
public final class DocumentRepositoryCalls {
    private DocumentRepositoryCalls() {
    }

    /** CallName GetCMHome: the circulars matching every filled filter (status, subject, number...), in a folder when FolderIndex is set, page PageNo. */
    public static JsonObject fetchDocumentRepositoryHome(Call call) {
        call.user();
        String[][] filters = {{"CircularDocumentType", "CircularDocumentType"}, {"CircularDescription", "CircularDescription"},
                {"CircularNumber", "CircularDocumentNumber"}, {"CircularDepartment", "CircularDepartment"}, {"CircularKeyword", "CircularKeyword"},
                {"CircularPublisher", "CircularPublisher"}, {"CircularStatus", "CircularStatus"}, {"CircularSubject", "CircularSubject"}};
        int folder = call.num("FolderIndex");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("docrepo")) {
            JsonObject c = e.getAsJsonObject();
            if (folder > 0 && c.get("ParentFolderIndex").getAsInt() != folder) continue;
            boolean match = true;
            for (String[] f : filters) {
                String term = call.str(f[0]).trim();
                if (!term.isEmpty() && !text(c, f[1]).toLowerCase().contains(term.toLowerCase())) match = false;
            }
            String from = call.str("CreationDateFrom"), to = call.str("CreationDateTo");
            if (!from.isBlank() && text(c, "CircularPublishDate").compareTo(from) < 0) match = false;
            if (!to.isBlank() && text(c, "CircularPublishDate").compareTo(to) > 0) match = false;
            if (match) rows.add(c);
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("PageNo"));
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No documents found." : "", "ResultSet", page,
                "PageNo", no, "BatchSize", "10", "NextBatch", no * 10 < rows.size(), "PrevBatch", no > 1, "NextIndex", String.valueOf(no + 1), "LastSortField", "");
    }

    /** CallName GetCMMyDocuments: the circulars the user owns, page PageNo. */
    public static JsonObject fetchMyDocuments(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("docrepo")) {
            JsonObject c = e.getAsJsonObject();
            if (!text(c, "Owner").equalsIgnoreCase(me)) continue;
            rows.add(Call.obj("CircularNumber", text(c, "CircularDocumentNumber"), "Department", text(c, "CircularDepartment"),
                    "DocumentNumber", text(c, "CircularDocumentNumber"), "Documents", c.get("Documents"), "FolderIndex", c.get("FolderIndex"),
                    "PublishDate", text(c, "CircularPublishDate"), "Publisher", text(c, "CircularPublisher"), "Section", text(c, "CircularBranch"),
                    "Status", text(c, "CircularStatus"), "Subject", text(c, "CircularSubject"), "Type", text(c, "CircularDocumentType"),
                    "ValidTillDate", text(c, "CircularValidTillDate")));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No documents found." : "", "ResultSet", page,
                "PageNo", String.valueOf(Math.max(1, call.num("PageNo"))), "BatchSize", "10");
    }

    /** CallName GetCMArchive: the archive folders under FolderIndex (0: the top level). */
    public static JsonObject fetchDmsArchive(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("docrepofolders")) {
            if (e.getAsJsonObject().get("ParentFolderIndex").getAsInt() == call.num("FolderIndex")) rows.add(e);
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No folders found." : "", "ResultSet", rows);
    }

    /** The departments that published circulars, for the office filter. */
    public static JsonObject fetchDmsOfficeNames(Call call) {
        call.user();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : Data.table("docrepo")) names.add(text(e.getAsJsonObject(), "CircularDepartment"));
        JsonArray rows = new JsonArray();
        for (String n : names) rows.add(Call.obj("UserDepartment", n, "UserDepartment_gu", n));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", rows));
    }

    /** CallName GetCMPublisher: the publishers of the circulars. */
    public static JsonObject getCMPublisher(Call call) {
        call.user();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : Data.table("docrepo")) names.add(text(e.getAsJsonObject(), "CircularPublisher"));
        JsonArray rows = new JsonArray();
        int id = 1;
        for (String n : names) rows.add(Call.obj("PublisherId", String.valueOf(id++), "PublisherName", n));
        return Call.obj("Status", 0, "Error", "", "Resultset", Call.obj("CMPublisherArray", rows));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
