// Stands in for the server's e-File calls: an item's properties with its notes and documents, notes, moving a file, its track sheet, My Files and the approved-file lists.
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
 * Items are the rows of data/workdesk.json (any Type; a file is Type File). Their notes are
 * data/filenotes.json, their enclosures and attachments data/filedocuments.json (Kind), their
 * movements data/filetrack.json and the approved-file lists data/fileapproved.json, each keyed by
 * ProcessInstanceId.
 */
public final class FileCalls {
    /** A work item's times as the desk holds them: the inbox rows read them to the millisecond. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /** Track sheet and note times carry seconds: the file screens read them so. */
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FileCalls() {
    }

    /** An item's properties (fields), notes (annotations, newest first), enclosures and attachments. */
    public static JsonObject fetchActivityDeskDetail(Call call) {
        call.user();
        JsonObject item = item(call);
        if (item == null) return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 18, "Error", "No record found."));
        String pid = item.get("ProcessInstanceId").getAsString();
        List<JsonElement> fields = new ArrayList<>();
        String[][] names = {{"File Number", "ReferenceNo"}, {"Subject", "Subject"}, {"Description", "LetterSubject"},
                {"Initiated By", "InitiatedBy"}, {"From Department", "FromDepartment"}, {"To Department", "ToDepartment"},
                {"Priority", "PriorityLevelName"}, {"Created On", "CreationDateTime"}, {"Status", "WorkitemStatus"}};
        if (item.has("ReferenceNumber")) {
            // A reference letter's properties go under the index names the reference screens show.
            names = new String[][]{{"Reference Number", "ReferenceNumber"}, {"Subject", "Subject"}, {"Description", "LetterSubject"},
                    {"Reference From", "FromDepartment"}, {"Sender Name", "SenderName"}, {"To Office", "ToDepartment"},
                    {"To User", "ToUser"}, {"Letter Date", "LetterDate"}, {"Date of Receiving", "ReceivingDate"},
                    {"Receiving Mode", "ReceivingMode"}};
        }
        if (text(item, "Type").equals("File")) {
            // A file's properties go under the index names the file screens show.
            names = new String[][]{{"FIleNumber", "ReferenceNo"}, {"FileSubject", "Subject"}, {"Description", "FileDescription"},
                    {"OfficeName", "ToDepartment"}, {"DepartmentCode", "FromDepartment"}, {"FileType", "Type"},
                    {"CreatedUnder", "InitiatedBy"}, {"ToUserProfileName", "ToUser"}, {"Action", "LastActionType"}};
        }
        int id = 1;
        for (String[] n : names) {
            fields.add(Call.obj("IndexAttribute", 0, "IndexFlag", "D", "IndexId", id++, "IndexLength", 255, "IndexName", n[0],
                    "IndexType", "S", "IndexValue", text(item, n[1]), "Pickable", "N"));
        }
        List<JsonElement> enclosures = new ArrayList<>(), attachments = new ArrayList<>();
        for (JsonObject d : rows("filedocuments", pid)) {
            (d.get("Kind").getAsString().equals("Attachment") ? attachments : enclosures).add(d);
        }
        // The newest note comes first: the first note is the one its author may still edit or delete.
        List<JsonObject> notes = rows("filenotes", pid);
        java.util.Collections.reverse(notes);
        return Call.obj("NGOGetDocumentProperty_Output", Call.obj("Status", 0, "Error", "", "Annotations", notes,
                "CreatedByAppName", "pdf", "CreationDateTime", text(item, "CreationDateTime"), "DataDefIndex", 1, "DataDefName", text(item, "Type"),
                "DocumentIndex", num(item, "ObjectId"), "DocumentName", "Noting", "DocumentSize", "1", "DocumentType", "N",
                "DocumentVersionNo", "1.0", "Enclosures", enclosures, "Attachment", attachments, "Fields", fields,
                "FolderIndex", num(item, "FolderId"), "FolderName", text(item, "ReferenceNo"), "LoginUserRights", "RWMDA",
                "NoOfDocuments", enclosures.size() + attachments.size(), "NoOfPages", "1", "Owner", text(item, "InitiatedBy"),
                "OwnerIndex", 0, "ParentFolderIndex", 0));
    }

    /** Adds the signed-in user's note to the item; it is numbered after the item's last note. */
    public static JsonObject addNote(Call call) {
        JsonObject me = call.user();
        if (call.str("NoteContent").isBlank()) return Call.obj("NGOAddAnnotation_Output", Call.obj("Status", -1, "Error", "Note is empty."));
        JsonObject item = item(call);
        if (item == null) return Call.obj("NGOAddAnnotation_Output", Call.obj("Status", 18, "Error", "No record found."));
        String pid = item.get("ProcessInstanceId").getAsString();
        int no = 0;
        for (JsonObject n : rows("filenotes", pid)) no = Math.max(no, num(n, "NoteNo"));
        String name = me.get("PersonalName").getAsString() + " " + me.get("FamilyName").getAsString();
        // The app sends no department or designation (it stores none): those of the user's active profile.
        JsonObject profile = me.getAsJsonObject("Profile").getAsJsonArray("UserProfiles").get(0).getAsJsonObject();
        for (JsonElement p : me.getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
            if (text(p.getAsJsonObject(), "CurrentActive").equals("Y")) profile = p.getAsJsonObject();
        }
        String department = call.str("UserDepartment").isBlank() ? text(profile, "UserDepartment") : call.str("UserDepartment");
        String designation = call.str("UserDesignation").isBlank() ? text(profile, "UserDesignation") : call.str("UserDesignation");
        JsonObject note = Call.obj("ProcessInstanceId", pid, "AccessType", "S", "AnnotGroupIndex", num(item, "ObjectId") * 100 + no + 1,
                "AnnotGroupName", "Note " + (no + 1), "AnnotationType", "N", "Author", me.get("UserName").getAsString(), "AuthorDisplayName", name,
                "UserDisplayName", name, "CreationDateTime", LocalDateTime.now().format(SECONDS), "Department", department,
                "Designation", designation, "DocumentIndex", num(item, "ObjectId"), "FamilyName", me.get("FamilyName").getAsString(),
                "LoginUserRights", "RWMDA", "NoteContent", call.str("NoteContent"), "NoteHyperlink", "", "NoteNo", no + 1,
                "Operation", "", "Owner", me.get("UserName").getAsString(), "Section", "", "PageNumber", 1,
                "PersonalName", me.get("PersonalName").getAsString(), "SignatureDisplay", name);
        Data.table("filenotes").add(note);
        return Call.obj("NGOAddAnnotation_Output", Call.obj("Status", 0, "Error", "", "Option", "AddNote", "AnnotationGroup",
                Call.obj("AccessType", "S", "AnnotGroupIndex", note.get("AnnotGroupIndex"), "AnnotGroupName", note.get("AnnotGroupName"),
                        "AnnotationBuffer", note, "AnnotationType", "N", "CreationDateTime", note.get("CreationDateTime"),
                        "Owner", note.get("Owner"), "PageNo", "1")));
    }

    /** Changes the text of one of the signed-in user's notes (AnnotGroupIndex). */
    public static JsonObject modifyNote(Call call) {
        JsonObject note = ownNote(call);
        if (note == null) return Call.obj("Status", 18, "Error", "No note found.", "AssignStatus", "", "CompleteStatus", "");
        if (call.str("NoteContent").isBlank()) return Call.obj("Status", -1, "Error", "Note is empty.", "AssignStatus", "", "CompleteStatus", "");
        note.addProperty("NoteContent", call.str("NoteContent"));
        return Call.obj("Status", 0, "Error", "", "AssignStatus", "", "CompleteStatus", "");
    }

    /** Deletes one of the signed-in user's notes (AnnotGroupIndex). */
    public static JsonObject deleteNote(Call call) {
        JsonObject note = ownNote(call);
        if (note == null) return Call.obj("Status", 18, "Error", "No note found.", "Message", "");
        Data.table("filenotes").remove(note);
        return Call.obj("Status", 0, "Error", "", "Message", "Note deleted successfully.");
    }

    /** The item's track sheet: its movements, oldest first. */
    public static JsonObject fetchFileMoveTrack(Call call) {
        call.user();
        JsonObject item = item(call);
        // A court case that lies on no desk is found among the court cases (data/midavik.json).
        if (item == null && !call.str("ProcessInstanceId").isBlank()) item = Data.find("midavik", "ProcessInstanceId", call.str("ProcessInstanceId"));
        List<JsonObject> track = item == null ? new ArrayList<>() : rows("filetrack", item.get("ProcessInstanceId").getAsString());
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", item == null ? 18 : 0, "ResultSet", track,
                "TrackingDetails", item == null ? "" : text(item, "ReferenceNo") + " : " + text(item, "Subject")));
    }

    /** The users a file can be sent to: every other user's profiles, matching SearchUser when given. */
    public static JsonObject getRouteUsers(Call call) {
        String me = call.user().get("UserName").getAsString();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            JsonObject u = e.getAsJsonObject(), p = u.getAsJsonObject("Profile");
            if (u.get("UserName").getAsString().equalsIgnoreCase(me)) continue;
            for (JsonElement pe : p.getAsJsonArray("UserProfiles")) {
                JsonObject pr = pe.getAsJsonObject();
                rows.add(Call.obj("Contact", p.get("Contact"), "UserSection", pr.get("UserSection"), "ProfileId", pr.get("ProfileId").getAsInt(),
                        "EmailAddress", p.get("EmailAddress"), "FullName", p.get("FullName"), "UserDesignation", pr.get("UserDesignation"),
                        "UserDisplayName", pr.get("UserDisplayName"), "UserDepartment", pr.get("UserDepartment"),
                        "SearchUser", pr.get("UserDisplayName").getAsString() + " - " + pr.get("UserDepartment").getAsString(),
                        "UserIndex", p.get("UserIndex"), "UserName", u.get("UserName")));
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        List<JsonElement> found = Call.search(all, call.str("SearchUser"));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", found.isEmpty() ? 18 : 0, "Error", found.isEmpty() ? "No users found." : "", "ResultSet", found));
    }

    /**
     * The advance user search: other users' profiles whose ParamName field (UserName: the user name or
     * display name; else that profile field) holds ParamValue, in DepartmentName, SectionName and
     * DesignationName when given.
     */
    public static JsonObject searchUser(Call call) {
        String me = call.user().get("UserName").getAsString();
        String param = call.str("ParamName"), value = call.str("ParamValue").trim().toLowerCase();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            JsonObject u = e.getAsJsonObject(), p = u.getAsJsonObject("Profile");
            if (u.get("UserName").getAsString().equalsIgnoreCase(me)) continue;
            for (JsonElement pe : p.getAsJsonArray("UserProfiles")) {
                JsonObject pr = pe.getAsJsonObject();
                if (!call.str("DepartmentName").isBlank() && !text(pr, "UserDepartment").equalsIgnoreCase(call.str("DepartmentName"))) continue;
                if (!call.str("SectionName").isBlank() && !text(pr, "UserSection").equalsIgnoreCase(call.str("SectionName"))) continue;
                if (!call.str("DesignationName").isBlank() && !text(pr, "UserDesignation").equalsIgnoreCase(call.str("DesignationName"))) continue;
                String hay = param.equalsIgnoreCase("UserName") || param.isBlank()
                        ? u.get("UserName").getAsString() + " " + text(pr, "UserDisplayName") : text(pr, param);
                if (!value.isEmpty() && !hay.toLowerCase().contains(value)) continue;
                found.add(Call.obj("Contact", p.get("Contact"), "UserSection", pr.get("UserSection"), "ProfileId", pr.get("ProfileId").getAsInt(),
                        "EmailAddress", p.get("EmailAddress"), "FullName", p.get("FullName"), "UserDesignation", pr.get("UserDesignation"),
                        "UserDisplayName", pr.get("UserDisplayName"), "UserDepartment", pr.get("UserDepartment"),
                        "SearchUser", text(pr, "UserDisplayName") + " - " + text(pr, "UserDepartment"),
                        "UserIndex", p.get("UserIndex"), "UserName", u.get("UserName")));
            }
        }
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", found.isEmpty() ? 18 : 0, "Error", found.isEmpty() ? "No users found." : "", "ResultSet", found));
    }

    /** Moves the item to the first ToUser (ToUserName), copying it to the CCUser ones; the move goes on the track sheet. */
    public static JsonObject submitUser(Call call) {
        JsonObject me = call.user();
        JsonObject item = item(call);
        List<String> toNames = userNames(call.body.get("ToUser"));
        JsonObject to = toNames.isEmpty() ? null : Data.find("users", "UserName", toNames.get(0));
        if (item == null || to == null) return Call.obj("Status", 18, "Error", item == null ? "No record found." : "Please select a user.", "AssignStatus", "", "CompleteStatus", "");
        String pid = item.get("ProcessInstanceId").getAsString();
        String myName = me.get("PersonalName").getAsString() + " " + me.get("FamilyName").getAsString();
        String toName = to.get("PersonalName").getAsString() + " " + to.get("FamilyName").getAsString();
        // The desk's rows carry their entry time with milliseconds, as the inbox and sent-item screens read it.
        String now = LocalDateTime.now().format(SECONDS) + ".000";
        item.addProperty("Owner", to.get("UserName").getAsString());
        item.addProperty("SentBy", me.get("UserName").getAsString());
        item.addProperty("FromUser", myName);
        item.addProperty("ToUser", toName);
        item.addProperty("AssignedTo", toName);
        item.addProperty("EntryDateTime", now);
        item.addProperty("LastActionType", "Forward");
        item.addProperty("ReadStatus", "N");
        JsonArray cc = new JsonArray();
        for (String u : userNames(call.body.get("CCUser"))) cc.add(u);
        item.add("CC", cc);
        Data.table("filetrack").add(Call.obj("ProcessInstanceId", pid, "ActionType", "Forward", "DateTime", LocalDateTime.now().format(SECONDS), "SentBy", myName,
                "SentOn", toName, "Priority", text(item, "PriorityLevelName")));
        return Call.obj("Status", 0, "Error", "", "AssignStatus", "Y", "CompleteStatus", "N");
    }

    /** The files the signed-in user initiated or sent, filtered by FileStatus and the search fields, page BatchNo. */
    public static JsonObject fetchMyFiles(Call call) {
        String me = call.user().get("UserName").getAsString();
        String status = call.str("FileStatus");
        List<JsonElement> rows = new ArrayList<>();
        JsonArray table = Data.table("workdesk");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject r = table.get(i).getAsJsonObject();
            if (!text(r, "Type").equals("File") || !(text(r, "SentBy").equalsIgnoreCase(me) || text(r, "Owner").equalsIgnoreCase(me))) continue;
            String fileStatus = text(r, "WorkitemStatus").equalsIgnoreCase("Complete") ? "Complete" : "InProgress";
            if (!status.isBlank() && !status.equalsIgnoreCase("All") && !status.equalsIgnoreCase(fileStatus)) continue;
            if (!contains(r, "ReferenceNo", call.str("ReferenceNumber")) || !contains(r, "Subject", call.str("Subject"))
                    || !contains(r, "ToDepartment", call.str("OfficeName")) || !contains(r, "LetterSubject", call.str("Description"))) continue;
            String created = text(r, "CreationDateTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") ? text(r, "CreationDateTime") + ":00" : text(r, "CreationDateTime");
            rows.add(Call.obj("Action", text(r, "LastActionType"), "CreationDate", created, "Department", text(r, "FromDepartment"),
                    "Description", text(r, "LetterSubject"), "HOD", "", "IWDMS1FileStatus", fileStatus, "IWDMS1CreationDate", created,
                    "FileNumber", text(r, "ReferenceNo"), "FileSubject", text(r, "Subject"), "FolderIndex", text(r, "FolderId"),
                    "LyingWith", text(r, "ToUser"), "ProcessInstanceId", text(r, "ProcessInstanceId"), "Section", ""));
        }
        return pageReply(call, rows);
    }

    /** Approved files of the signed-in user's desk: CallName picks the list (intimation, not e-signed, not dispatched). */
    public static JsonObject fetchApprovedFilesIntimation(Call call) {
        String me = call.user().get("UserName").getAsString();
        String list = call.str("CallName");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("fileapproved")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "Owner").equalsIgnoreCase(me) && (list.isBlank() || text(r, "List").equalsIgnoreCase(list))) rows.add(r);
        }
        return pageReply(call, rows);
    }

    /** The actions the signed-in user may take on the item: Forward, Refer and Approve while it is on the user's desk, none otherwise. */
    public static JsonObject getActionButtons(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject item = item(call);
        if (item == null) return Call.obj("ExecuteAPI_Output", Call.obj("Status", 18, "Error", "No record found.", "Actions", new ArrayList<>()));
        List<String> actions = text(item, "Owner").equalsIgnoreCase(me) ? List.of("Forward", "Refer", "Approve") : new ArrayList<>();
        JsonObject from = Data.find("users", "UserName", text(item, "SentBy"));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "Actions", actions, "LastAction", text(item, "LastActionType"),
                "LastUser", from == null ? "" : from.get("UserName").getAsString(), "RouteType", text(item, "RouteType"),
                "LastUserProfileId", text(item, "FromProfileId"), "Type", text(item, "Type")));
    }

    /** The office types the advance user search offers (data/fileusertypes.json). */
    public static JsonObject getTypeList(Call call) {
        call.user();
        List<String> types = new ArrayList<>();
        for (JsonElement e : Data.table("fileusertypes")) types.add(text(e.getAsJsonObject(), "Value"));
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", types.isEmpty() ? 18 : 0, "Error", "", "ResultSet", types));
    }

    /** The user groups a file can be sent to: the departments of the users' profiles. */
    public static JsonObject getGroups(Call call) {
        call.user();
        List<String> names = new ArrayList<>();
        for (JsonElement e : Data.table("users")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
                String dep = text(p.getAsJsonObject(), "UserDepartment");
                if (!names.contains(dep)) names.add(dep);
            }
        }
        // The move screen reads the groups as their names.
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", names));
    }

    /** A document's content (base64) by ImageIndex or DocumentIndex. */
    public static JsonObject downloadDocument(Call call) {
        call.user();
        String index = call.str("ImageIndex").isBlank() ? call.str("DocumentIndex") : call.str("ImageIndex");
        for (JsonElement e : Data.table("filedocuments")) {
            JsonObject d = e.getAsJsonObject();
            if (text(d, "ImageIndex").equals(index) || text(d, "DocumentIndex").equals(index)) {
                return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ImageIndex", text(d, "ImageIndex"), "Data", text(d, "Data")));
            }
        }
        for (JsonElement e : Data.table("officenotes")) {
            JsonObject n = e.getAsJsonObject();
            if (text(n, "ImageIndex").equals(index)) {
                // An office note's content is its current text, as the HTML page that its detail shows.
                String page = "<html><body>" + text(n, "UserCommentsEdit") + "</body></html>";
                return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ImageIndex", index,
                        "Data", java.util.Base64.getEncoder().encodeToString(page.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            }
        }
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 18, "Error", "Document not found.", "ImageIndex", index, "Data", ""));
    }

    /** Operation on an item (e.g. Pickup with CallName Recall): the item comes back to the signed-in user's desk, read, and the move goes on the track sheet. */
    public static JsonObject submitOperation(Call call) {
        JsonObject me = call.user();
        JsonObject item = item(call);
        if (item == null) return Call.obj("Status", 18, "Message", "No record found.");
        String myName = me.get("PersonalName").getAsString() + " " + me.get("FamilyName").getAsString();
        String now = LocalDateTime.now().format(TIME);
        item.addProperty("Owner", me.get("UserName").getAsString());
        item.addProperty("ToUser", myName);
        item.addProperty("AssignedTo", myName);
        item.addProperty("ReadStatus", "Y");
        item.addProperty("LastActionType", call.str("Operation"));
        Data.table("filetrack").add(Call.obj("ProcessInstanceId", item.get("ProcessInstanceId").getAsString(), "ActionType", call.str("Operation"),
                "DateTime", LocalDateTime.now().format(SECONDS), "SentBy", myName, "SentOn", myName, "Priority", text(item, "PriorityLevelName")));
        return Call.obj("Status", 0, "Message", "Action performed successfully.");
    }

    /** The item of the body's ProcessInstanceId (or FolderIndex). */
    private static JsonObject item(Call call) {
        JsonObject r = call.str("ProcessInstanceId").isBlank() ? null : Data.find("workdesk", "ProcessInstanceId", call.str("ProcessInstanceId"));
        r = r != null || call.str("FolderIndex").isBlank() ? r : Data.find("workdesk", "FolderId", call.str("FolderIndex"));
        // A letter of the KWP, unfiled and special-watch lists is not on the desk: it is found among the references.
        if (r == null && !call.str("ProcessInstanceId").isBlank()) r = Data.find("references", "ProcessInstanceId", call.str("ProcessInstanceId"));
        // An e-Dak letter of the unfiled, KWP and bookmarked lists is found among the Dak (data/dak.json).
        if (r == null && !call.str("ProcessInstanceId").isBlank()) r = Data.find("dak", "ProcessInstanceId", call.str("ProcessInstanceId"));
        if (r == null && !call.str("DocumentIndex").isBlank()) r = Data.find("dak", "DocumentIndex", call.str("DocumentIndex"));
        return r != null || call.str("DocumentIndex").isBlank() ? r : Data.find("references", "DocumentIndex", call.str("DocumentIndex"));
    }

    /** The ToUserName of each row of a ToUser / CCUser array. */
    private static List<String> userNames(JsonElement rows) {
        List<String> names = new ArrayList<>();
        if (rows != null && rows.isJsonArray()) {
            for (JsonElement r : rows.getAsJsonArray()) names.add(text(r.getAsJsonObject(), "ToUserName"));
        }
        return names;
    }

    private static JsonObject ownNote(Call call) {
        String me = call.user().get("UserName").getAsString();
        JsonObject note = Data.find("filenotes", "AnnotGroupIndex", call.str("AnnotGroupIndex"));
        return note != null && text(note, "Author").equalsIgnoreCase(me) ? note : null;
    }

    private static List<JsonObject> rows(String table, String pid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table(table)) {
            if (text(e.getAsJsonObject(), "ProcessInstanceId").equals(pid)) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject pageReply(Call call, List<JsonElement> rows) {
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        int pages = Math.max(1, (rows.size() + 9) / 10);
        return Call.obj("Status", page.isEmpty() ? 18 : 0, "Error", page.isEmpty() ? "No records found." : "", "ResultSet", page,
                "PageNo", String.valueOf(no), "TotalPages", String.valueOf(pages), "PrevBatch", String.valueOf(no > 1),
                "TotalRecords", String.valueOf(rows.size()));
    }

    private static boolean contains(JsonObject r, String field, String term) {
        return term.isBlank() || text(r, field).toLowerCase().contains(term.trim().toLowerCase());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = text(o, key);
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }
}
