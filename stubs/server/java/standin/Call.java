// Stands in for the server's side of one request: its body, its signed-in user and the reply's JSON.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One request to a call: read the body with str/num, the session's user with user(). */
public final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final String path;
    public final JsonObject body;

    Call(String path, JsonObject body) {
        this.path = path;
        this.body = body;
    }

    /** The body's value as text, "" when absent or null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The body's value as a number (sent as number or text), 0 when absent or blank. */
    public int num(String key) {
        String s = str(key).trim();
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    /** The user signed in on the body's UserDBId session; without one the call ends with HTTP 401. */
    public JsonObject user() {
        Data.Session session = Data.SESSIONS.get(num("UserDBId"));
        if (session == null || !session.verified) throw new SessionEnded();
        return session.user;
    }

    /** A JSON object from keys and values (values as Gson writes them). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The rows of the page the body asks for: BatchNo or PageNo (from 1) of BatchSize rows (10). */
    public List<JsonElement> page(List<JsonElement> rows) {
        int size = num("BatchSize") > 0 ? num("BatchSize") : 10;
        int no = Math.max(1, num("BatchNo") > 0 ? num("BatchNo") : num("PageNo"));
        return rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size));
    }

    /** The rows of a table whose text contains the term, ignoring case (all rows for a blank term). */
    public static List<JsonElement> search(JsonArray rows, String term) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement row : rows) {
            if (term.isBlank() || row.toString().toLowerCase().contains(term.trim().toLowerCase())) found.add(row);
        }
        return found;
    }

    /** Thrown when the request has no signed-in session. */
    public static final class SessionEnded extends RuntimeException {
    }
}
