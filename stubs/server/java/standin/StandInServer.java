// Stands in for the app's back-end server: answers the calls of app.api.mobile.ApiService on this machine.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST {base path}/{call}: the body is the request JSON, the reply the JSON the app's model
 * reads. Each call is a public static method named like the call's path, taking a {@link Call}, in a
 * class of the package standin.calls; it returns what is sent back (a JsonObject, or anything Gson
 * writes). The base URL is the app's setting: the system property iwdms.base.url, else the string
 * base_url in src/main/res/values/strings_api.xml; the port is that URL's unless iwdms.server.port
 * names another.
 */
public final class StandInServer {
    public static final Logger LOG = Logger.getLogger("standin");
    private static final Map<String, Method> CALLS = new HashMap<>();

    private final HttpServer http;
    private final String basePath;

    private StandInServer(HttpServer http, String basePath) {
        this.http = http;
        this.basePath = basePath;
    }

    public static void main(String[] args) throws Exception {
        LOG.info("Stand-in server at " + start().url());
    }

    /** The base URL setting shared with the app. */
    public static String baseUrl() throws Exception {
        String url = System.getProperty("iwdms.base.url");
        if (url != null) return url;
        String res = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings_api.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<string name=\"base_url\"[^>]*>([^<]+)<").matcher(res);
        if (!m.find()) throw new IllegalStateException("no base_url in strings_api.xml");
        return m.group(1).trim();
    }

    /** Starts on the configured port; port 0 takes a free one, which {@link #url()} then names. */
    public static synchronized StandInServer start() throws Exception {
        URI uri = new URI(baseUrl());
        int port = Integer.getInteger("iwdms.server.port", uri.getPort());
        if (CALLS.isEmpty()) findCalls();
        // Each start serves the seed data as its files hold it, whatever an earlier run changed.
        Data.reset();
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        StandInServer server = new StandInServer(http, uri.getPath().endsWith("/") ? uri.getPath() : uri.getPath() + "/");
        http.createContext(server.basePath, server::serve);
        http.start();
        return server;
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + basePath;
    }

    public void stop() {
        http.stop(0);
    }

    private static void findCalls() throws Exception {
        java.util.Set<String> classes = new java.util.HashSet<>();
        for (URL dir : Collections.list(StandInServer.class.getClassLoader().getResources("standin/calls"))) {
            for (File file : new File(dir.toURI()).listFiles()) {
                String name = file.getName();
                if (!name.endsWith(".class") || name.contains("$") || !classes.add(name)) continue;
                for (Method m : Class.forName("standin.calls." + name.replace(".class", "")).getMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == Call.class
                            && CALLS.put(m.getName(), m) != null) {
                        LOG.warning("call " + m.getName() + " is answered twice");
                    }
                }
            }
        }
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath().substring(basePath.length());
        int code = 200;
        String reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Method call = CALLS.get(path);
            if (call == null) {
                LOG.warning("no call " + path);
                code = 404;
                reply = "{}";
            } else {
                reply = Call.GSON.toJson(call.invoke(null, new Call(path, body)));
            }
        } catch (InvocationTargetException e) {
            code = e.getCause() instanceof Call.SessionEnded ? 401 : 500;
            if (code == 500) LOG.log(Level.WARNING, "call " + path + " failed", e.getCause());
            reply = "{}";
        } catch (Exception e) {
            LOG.log(Level.WARNING, "call " + path + " failed", e);
            code = 500;
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
