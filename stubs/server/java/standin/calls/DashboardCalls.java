// Stands in for the server's home dashboard counts (GetDashboardData).
package standin.calls;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

/**
 * The home dashboard's counts: the signed-in user's rows in the seed tables (data/<table>.json,
 * rows with an "Owner"); a module whose table is not seeded counts 0.
 */
public final class DashboardCalls {

    private DashboardCalls() {
    }

    public static JsonObject fetchDashboardCounts(Call call) {
        String user = call.user().get("UserName").getAsString();
        JsonObject counts = new JsonObject();
        String[][] keys = {
                {"DAK", "dak", null, null}, {"UnfiledObdatix", "dak", "Kind", "Unfiled"},
                {"File", "files", null, null}, {"Note", "officenotes", null, null}, {"Committee", "meetings", null, null},
                {"AUDIT", "auditparas", null, null}, {"VELNEZA", "references", "Type", "VELNEZA"},
                {"UnfiledVELNEZA", "references", "Type", "VELNEZA", "Unfiled", "Y"}, {"GOI", "references", "Type", "GOI"},
                {"UnfiledGOI", "references", "Type", "GOI", "Unfiled", "Y"}, {"RTI", "rti", null, null},
                {"PG", "grievances", null, null}, {"LAQ", "laq", null, null}, {"CMOCS", "references", "Type", "CMOCS"},
        };
        for (String[] k : keys) {
            counts.addProperty(k[0], String.valueOf(count(user, k)));
        }
        for (String other : new String[]{"BulletinList", "CC", "DailyMeeting", "DoLetter", "LastMonthProductivity",
                "LastWeekProductivity", "Ministers", "PMO", "CMO", "PQ", "Swagat", "ToDoList"}) {
            counts.addProperty(other, "0");
        }
        return Call.obj("Status", 0, "Error", "", "ResultSet", counts);
    }

    /** Rows of table k[1] owned by the user whose fields match the pairs from k[2] on. */
    private static int count(String user, String[] k) {
        int n = 0;
        try {
            for (JsonElement e : Data.table(k[1])) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("Owner") || !row.get("Owner").getAsString().equalsIgnoreCase(user)) continue;
                boolean fits = true;
                for (int i = 2; i + 1 < k.length && k[i] != null; i += 2) {
                    fits &= row.has(k[i]) && row.get(k[i]).getAsString().equalsIgnoreCase(k[i + 1]);
                }
                if (fits) n++;
            }
        } catch (IllegalStateException e) {
            // the module's table is not seeded
        }
        return n;
    }
}
