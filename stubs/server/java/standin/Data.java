// Stands in for the server's store: seed tables read from stubs/server/data, changed in memory.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/** Tables are the JSON arrays of data/{name}.json (folder: iwdms.server.data), loaded on first use. */
public final class Data {
    private static final Map<String, JsonArray> TABLES = new HashMap<>();
    public static final Map<Integer, Session> SESSIONS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private Data() {
    }

    public static synchronized JsonArray table(String name) {
        return TABLES.computeIfAbsent(name, n -> {
            try {
                String dir = System.getProperty("iwdms.server.data", "stubs/server/data");
                return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, n + ".json")), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException("no seed table " + n, e);
            }
        });
    }

    /** Forgets the loaded tables: the next use reads each from its seed file again. */
    public static synchronized void reset() {
        TABLES.clear();
    }

    /** The first row of the table whose field equals the value (ignoring case), or null. */
    public static JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** A sign-in: its number (the UserDBId the app sends), its user, its one-time code, and whether the code came back. */
    public static final class Session {
        public final int id;
        public final JsonObject user;
        public final String otp;
        public boolean verified;

        Session(int id, JsonObject user, String otp) {
            this.id = id;
            this.user = user;
            this.otp = otp;
        }
    }

    public static synchronized Session newSession(JsonObject user, String otp) {
        int id;
        do {
            id = 100000 + RANDOM.nextInt(900000);
        } while (SESSIONS.containsKey(id));
        Session s = new Session(id, user, otp);
        SESSIONS.put(id, s);
        return s;
    }

    /** For tests: a signed-in session of a seeded user, without the sign-in screens; returns its UserDBId. */
    public static int openSession(String userName) {
        Session s = newSession(find("users", "UserName", userName), "");
        s.verified = true;
        return s.id;
    }
}
