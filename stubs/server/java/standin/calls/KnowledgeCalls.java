// Stands in for the server's knowledge management calls: the home list and its search, my documents, the drive, the archive and the publishers.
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
 * Knowledge documents are data/km.json (FolderIndex, its folder ParentFolderIndex, the KM* fields and
 * Documents); the folders of the archive and the drive are data/kmfolders.json.
 */
public final class KnowledgeCalls {
    private KnowledgeCalls() {
    }

    /** CallName GetKMHome: the documents matching every filled filter, in a folder when FolderIndex is set, page PageNo (from 0). */
    public static JsonObject fetchKmHome(Call call) {
        call.user();
        // The advance search's publisher pick goes out as its name (KMAuthor) and its id (KMDescription): both are read as the publisher.
        String[] filters = {"KMDepartment", "KMKeyword", "KMPublisher", "KMReferenceNumber", "KMStatus", "KMTitle"};
        String publisher = publisherName(call.str("KMDescription").trim());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("km")) {
            JsonObject k = e.getAsJsonObject();
            if (call.num("FolderIndex") > 0 && k.get("ParentFolderIndex").getAsInt() != call.num("FolderIndex")) continue;
            boolean match = true;
            for (String f : filters) {
                String term = call.str(f).trim();
                if (!term.isEmpty() && !text(k, f).toLowerCase().contains(term.toLowerCase())) match = false;
            }
            String author = call.str("KMAuthor").trim();
            if (!author.isEmpty() && !text(k, "KMPublisher").equalsIgnoreCase(author)) match = false;
            if (publisher != null && !text(k, "KMPublisher").equalsIgnoreCase(publisher)) match = false;
            String from = call.str("CreationDateFrom"), to = call.str("CreationDateTo");
            if (!from.isBlank() && text(k, "CreationDate").compareTo(from) < 0) match = false;
            if (!to.isBlank() && text(k, "CreationDate").compareTo(to) > 0) match = false;
            if (match) rows.add(k);
        }
        // Pages count from 0 (the screen asks for page 0 first); the reply's PageNo is the page to ask for next, which the screen sends back as it stands.
        int no = Math.max(0, call.num("PageNo"));
        List<JsonElement> page = page(rows, no);
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No documents found." : "", "ResultSet", page,
                "PageNo", no + 1, "BatchSize", "10", "NextBatch", (no + 1) * 10 < rows.size(), "PrevBatch", no > 0, "NextIndex", String.valueOf(no + 1), "LastSortField", "");
    }

    /** CallName GetKMMyDocument: the documents the user owns, page PageNo (from 0). */
    public static JsonObject fetchKmMyDocuments(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("km")) {
            JsonObject k = e.getAsJsonObject();
            if (!text(k, "Owner").equalsIgnoreCase(me)) continue;
            rows.add(Call.obj("Department/HOD", text(k, "KMDepartment"), "DisplayLevel", text(k, "KMDisplayLevel"),
                    "DocumentSource", text(k, "KMSourceofDocument"), "Documents", k.get("Documents"), "FolderIndex", k.get("FolderIndex"),
                    "KMReferenceNumber", text(k, "KMReferenceNumber"), "Section", text(k, "KMBranch"), "Status", text(k, "KMStatus"),
                    "Title", text(k, "KMTitle"), "Type", text(k, "KMDocumentType")));
        }
        // Pages count from 0: the screen asks for page 0 first, then 1, 2, ...
        List<JsonElement> page = page(rows, Math.max(0, call.num("PageNo")));
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No documents found." : "", "ResultSet", page,
                "PageNo", String.valueOf(Math.max(0, call.num("PageNo"))), "BatchSize", "10");
    }

    /** CallName GetKMDrive: the folders under FolderIndex (0: the top) and the documents filed in it. */
    public static JsonObject fetchKmDrive(Call call) {
        call.user();
        int folder = call.num("FolderIndex");
        JsonArray folders = new JsonArray();
        for (JsonElement e : Data.table("kmfolders")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("ParentFolderIndex").getAsInt() != folder) continue;
            folders.add(Call.obj("ACL", "R", "AccessType", "S", "CreatedOn", text(f, "CreatedDate"), "FolderIndex", f.get("FolderIndex"),
                    "FolderName", text(f, "FolderName"), "OwnerDisplayName", text(f, "CreatedBy"), "OwnerIndex", 0));
        }
        JsonArray documents = new JsonArray();
        for (JsonElement e : Data.table("km")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("ParentFolderIndex").getAsInt() != folder) continue;
            for (JsonElement d : k.getAsJsonArray("Documents")) {
                JsonObject doc = d.getAsJsonObject().deepCopy();
                doc.addProperty("ACL", "R");
                doc.addProperty("AccessType", "S");
                doc.addProperty("DocumentVersionNo", "1.0");
                documents.add(doc);
            }
        }
        boolean empty = folders.isEmpty() && documents.isEmpty();
        return Call.obj("Status", empty ? 18 : 0, "Error", empty ? "The folder is empty." : "", "Level", call.num("Level") + 1,
                "PageNo", Math.max(1, call.num("PageNo")), "BatchSize", 10, "Resultset", Call.obj("Documents", documents, "Folders", folders));
    }

    /** CallName GetKMArchive: the archive folders under FolderIndex (0: the top level). */
    public static JsonObject fetchKmArchive(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("kmfolders")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("ParentFolderIndex").getAsInt() != call.num("FolderIndex")) continue;
            // CreatedBy goes out as the creator's user index (the app reads a number).
            JsonObject creator = Data.find("users", "UserName", text(f, "CreatedBy"));
            rows.add(Call.obj("CreatedBy", creator == null ? 0 : creator.get("LoginUserIndex").getAsInt(), "CreatedDate", text(f, "CreatedDate"),
                    "FolderIndex", f.get("FolderIndex"), "FolderName", text(f, "FolderName"), "Level", f.get("Level"), "Type", text(f, "Type")));
        }
        return Call.obj("Status", rows.isEmpty() ? 18 : 0, "Error", rows.isEmpty() ? "No folders found." : "", "ResultSet", rows);
    }

    /** The publishers of the knowledge documents; a publisher's id is its place (from 1) in this list. */
    public static JsonObject getKMPublisher(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        int id = 1;
        for (String n : publishers()) rows.add(Call.obj("PublisherId", String.valueOf(id++), "PublisherName", n));
        return Call.obj("Status", 0, "Error", "", "Resultset", Call.obj("KMPublisherArray", rows));
    }

    private static List<String> publishers() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : Data.table("km")) names.add(text(e.getAsJsonObject(), "KMPublisher"));
        return new ArrayList<>(names);
    }

    /** The name of the publisher with the id, or null when the id is blank. */
    private static String publisherName(String id) {
        if (id.isEmpty()) return null;
        List<String> names = publishers();
        try {
            int i = Integer.parseInt(id);
            return i >= 1 && i <= names.size() ? names.get(i - 1) : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The rows of page no (from 0) of ten rows. */
    private static List<JsonElement> page(List<JsonElement> rows, int no) {
        return rows.subList(Math.min(rows.size(), no * 10), Math.min(rows.size(), (no + 1) * 10));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
