/* Stand-in for the event platform's server: a small HTTP server with the event's JSON API under /api/. */
package eventserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventServer {
    private static final Logger LOG = Logger.getLogger("eventserver");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final EventData data;
    private final HttpServer http;

    private EventServer(HttpServer http, EventData data) {
        this.http = http;
        this.data = data;
    }

    /** Starts a server with fresh state from /event.json on 127.0.0.1:port (0 = a free port). */
    public static EventServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            EventServer server = new EventServer(http, EventData.load());
            http.createContext("/api/", server::handle);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        EventServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Event server stand-in at http://127.0.0.1:" + server.port() + "/");
        // The HttpServer's dispatcher thread is not a daemon: the process runs until killed.
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement result;
        try {
            result = route(method, path, exchange.getRequestHeaders().getFirst("X-Auth-Token"), body(exchange));
        } catch (Refusal r) {
            status = r.status;
            result = message(r.getMessage());
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, method + " " + path + " failed", e);
            status = 500;
            result = message("Внутренняя ошибка сервера");
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        LOG.info(method + " " + path + " -> " + status);
    }

    /** Dispatches on "METHOD path" with numeric path segments written as {id}. */
    private JsonElement route(String method, String path, String token, JsonObject b) {
        List<String> parts = new ArrayList<>();
        int id = 0;
        for (String part : path.substring("/api/".length()).split("/")) {
            if (part.matches("\\d{1,9}")) {
                id = Integer.parseInt(part);
                part = "{id}";
            }
            parts.add(part);
        }
        String route = method + " " + String.join("/", parts);
        switch (route) {
            case "POST auth/login": return data.login(text(b, "email"), text(b, "password"));
            case "POST auth/register": return data.register(text(b, "email"), text(b, "password"), text(b, "name"));
            case "POST auth/social": return data.social(text(b, "email"), text(b, "name"));
            case "POST auth/reset": return data.reset(text(b, "email"));
            case "POST auth/reset/confirm": return data.resetConfirm(text(b, "code"), text(b, "password"));
            default: if (parts.get(0).equals("auth")) throw new Refusal(404, "Не найдено");
        }
        int me = data.userFor(token);
        switch (route) {
            case "GET attendees": return data.attendees();
            case "GET attendees/{id}/free-time": return data.freeTime(id);
            case "GET speeches/{id}": return data.speech(id);
            case "GET meetings": return data.meetings(me);
            case "POST meetings/not-new": return data.markNotNew(me);
            case "GET meetings/{id}": return data.meeting(me, id);
            case "POST meetings":
                return data.invite(me, number(b, "userId"), text(b, "comment"), text(b, "time"));
            case "POST meetings/{id}/status":
                return data.setStatus(me, id, number(b, "status"), text(b, "reply"), text(b, "time"));
            case "GET intervals": return data.intervals(me);
            case "GET intervals/event": return data.eventDays();
            case "POST intervals":
                return data.addInterval(me, text(b, "date"), text(b, "startTime"), text(b, "endTime"));
            case "PUT intervals/{id}":
                return data.updateInterval(me, id, text(b, "date"), text(b, "startTime"), text(b, "endTime"));
            case "DELETE intervals/{id}": return data.deleteInterval(me, id);
            case "GET chat/{id}": return data.chat(me, id);
            case "POST chat/{id}": return data.send(me, id, text(b, "text"));
            default: throw new Refusal(404, "Не найдено");
        }
    }

    /** The request's JSON object; an empty body is an empty object. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Refusal(400, "Неверный запрос");
    }

    /** A field as text; "" when absent, null or not a plain value. */
    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int number(JsonObject body, String name) {
        try {
            return Integer.parseInt(text(body, name).trim());
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Неверный запрос");
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
