// Stands in for the server's GOI and MP/MLA reference calls: KWP and unfiled letters, and the special watch list.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference letters are data/references.json (Type GOI or VELNEZA). Owner is the user whose desk
 * holds the letter; Kwp, Unfiled and SpecialWatch (Y/N) put it on those lists. A letter's index
 * fields go out as DataDefFields, named as the app reads them.
 */
public final class ReferenceCalls {
    private static final String[][] INDEXES = {{"GOIIssueNumber", "ReferenceNumber"}, {"Subject", "Subject"},
            {"Description", "LetterSubject"}, {"Obdatix Received From", "FromDepartment"}, {"From Department", "FromDepartment"}, {"Sender Name", "SenderName"},
            {"MP Type", "MpType"}, {"To Department", "ToDepartment"}, {"Date of Receiving", "ReceivingDate"},
            {"Receiving Mode", "ReceivingMode"}, {"To User", "ToUser"}, {"Letter Date", "LetterDate"}};

    private ReferenceCalls() {
    }

    public static JsonObject fetchGoiKwp(Call call) {
        return kwp(call, "GOI");
    }

    public static JsonObject fetchVelneZaKwp(Call call) {
        return kwp(call, "VELNEZA");
    }

    public static JsonObject fetchGoiSpecialWatch(Call call) {
        return specialWatch(call, "GOI");
    }

    public static JsonObject fetchVelneZaSpecialWatch(Call call) {
        return specialWatch(call, "VELNEZA");
    }

    /** CalledFrom KWP: the user's letters marked KWP; otherwise the user's letters not yet filed. */
    private static JsonObject kwp(Call call, String type) {
        String list = call.str("CalledFrom").equals("KWP") ? "Kwp" : "Unfiled";
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : letters(call, type, list)) {
            JsonArray fields = new JsonArray();
            for (int i = 0; i < INDEXES.length; i++) {
                String name = type.equals("VELNEZA") && i == 0 ? "VELNEZA Reference Number" : INDEXES[i][0];
                fields.add(Call.obj("IndexId", String.valueOf(i + 1), "IndexName", name, "IndexValue", r.get(INDEXES[i][1]),
                        "IndexType", "S", "IndexLength", "255", "IndexFlag", "N", "IndexAttribute", "0", "Pickable", "N"));
            }
            rows.add(Call.obj("DocumentIndex", r.get("DocumentIndex"), "Comment", r.get("Comment"), "DataDefFields", fields,
                    "DataDefName", type, "DocumentName", r.get("Subject"), "Owner", r.get("Owner"), "ParentFolderIndex", "1"));
        }
        List<JsonElement> page = call.page(rows);
        int no = Math.max(1, call.num("BatchNo"));
        return Call.obj("Status", 0, "ResultSet", page, "PageNo", String.valueOf(no),
                "TotalRecords", String.valueOf(rows.size()), "NextBatch", String.valueOf(no * 10 < rows.size()), "PrevBatch", String.valueOf(no > 1));
    }

    private static JsonObject specialWatch(Call call, String type) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : letters(call, type, "SpecialWatch")) {
            rows.add(Call.obj("DocumentIndex", r.get("DocumentIndex"), "LetterSubject", r.get("LetterSubject"),
                    "ProcessInstanceId", r.get("ProcessInstanceId"), "ReferenceNumber", r.get("ReferenceNumber"),
                    "DakStatus", r.get("DakStatus"), "FileNumber", r.get("FileNumber"), "Subject", r.get("Subject")));
        }
        List<JsonElement> page = call.page(rows);
        return Call.obj("Status", 0, "ResultSet", page, "PageNo", String.valueOf(Math.max(1, call.num("BatchNo"))),
                "TotalPages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)), "TotalRecords", String.valueOf(rows.size()));
    }

    /** The signed-in user's letters of the type that are on the list (a Y/N field). */
    private static List<JsonObject> letters(Call call, String type, String list) {
        String me = call.user().get("UserName").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("references")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("Type").getAsString().equals(type) && r.get("Owner").getAsString().equalsIgnoreCase(me)
                    && r.get(list).getAsString().equals("Y")) rows.add(r);
        }
        return rows;
    }
}
