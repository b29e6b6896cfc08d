// Stands in for the server's home dashboard counts and graphs (GetDashboardData, GetDashboardGraphData).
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
                {"File", "workdesk", "Type", "File"}, {"Note", "officenotes", null, null}, {"Committee", "meetinginbox", null, null},
                {"AUDIT", "workdesk", "Type", "AUDIT"}, {"VELNEZA", "references", "Type", "VELNEZA"},
                {"UnfiledVELNEZA", "references", "Type", "VELNEZA", "Unfiled", "Y"}, {"GOI", "references", "Type", "GOI"},
                {"UnfiledGOI", "references", "Type", "GOI", "Unfiled", "Y"}, {"RTI", "rti", null, null},
                {"PG", "workdesk", "Type", "PG"}, {"LAQ", "laq", null, null}, {"CMOCS", "references", "Type", "CMOCS"},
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

    /**
     * The home dashboard's two graphs: for each module, how many of the user's rows are dated within the
     * last 7, 15 and 30 days, 3 and 6 months and a year of today (GetDashboardGraphData).
     */
    public static JsonObject fetchDashboardGraph(Call call) {
        String user = call.user().get("UserName").getAsString();
        JsonObject dak = periods(user, "dak", "DateOfDak", null);
        JsonObject goi = periods(user, "references", "ReceivingDate", "GOI");
        JsonObject velneza = periods(user, "references", "ReceivingDate", "VELNEZA");
        JsonObject file = periods(user, "workdesk", "CreationDateTime", "File");
        return Call.obj("Status", 0, "Error", "", "ResultSet", Call.obj(
                "DashboardGraphData1", Call.obj("e-Obdatix", dak, "GOI", goi, "VELNEZA", velneza),
                "DashboardGraphData2", Call.obj("e-File", file, "GOI", goi, "VELNEZA", velneza)));
    }

    /** The user's rows of the table (of the Type, when one is given) dated within each period of today. */
    private static JsonObject periods(String user, String table, String dateField, String type) {
        String[] names = {"7Day", "15Day", "30Day", "3Months", "6Months", "1Year"};
        int[] days = {7, 15, 30, 90, 180, 365};
        int[] counts = new int[days.length];
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonElement e : Data.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("Owner") || !row.get("Owner").getAsString().equalsIgnoreCase(user)) continue;
            if (type != null && !type.equalsIgnoreCase(row.get("Type").getAsString())) continue;
            long age = java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(row.get(dateField).getAsString().substring(0, 10)), today);
            for (int i = 0; i < days.length; i++) {
                if (age >= 0 && age < days[i]) counts[i]++;
            }
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < names.length; i++) out.addProperty(names[i], String.valueOf(counts[i]));
        return out;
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
