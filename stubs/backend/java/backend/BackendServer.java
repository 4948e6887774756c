package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on a local port
 * that serves the nine endpoints of the app's Retrofit interfaces with the JSON fields of its
 * *NetModel classes, from in-memory state seeded by seed.json beside this file.
 * <p>
 * An order places a pending candle on the asked board and position; a confirmed order stays, a
 * pending one is dropped after {@link #pendingSeconds}. read_pray and read_name count in the
 * statistic, and read_name records the name. Candles burn down in real time.
 * <p>
 * Run alone: {@code java -cp <gson.jar>:<classes> backend.BackendServer [port] [seed.json]}; it
 * prints its base URL. chapel.png beside seed.json is the placeholder image of every chapel.
 */
public final class BackendServer {
    private static final String API = "/chasovnya/api/";
    private static final long[] BURN_SECONDS = {0, 24 * 3600, 72 * 3600, 168 * 3600};

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<JsonObject> chapels = new ArrayList<>();
    private final List<Candle> candles = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<JsonObject> prays = new ArrayList<>();
    private final Map<Long, Candle> orders = new LinkedHashMap<>();
    private byte[] image;
    private int prayCount;
    private int nameCount;
    private long nextId = 1;
    /** How long an order may stay unpaid. */
    public long pendingSeconds = 600;

    private static final class Candle {
        long id;
        long chapelId;
        int board;
        int position;
        int type;
        long totalSeconds;
        long endMillis;
        boolean confirmed = true;
        long createdMillis = System.currentTimeMillis();
    }

    public BackendServer(int port, Path seed) throws IOException {
        load(gson.fromJson(Files.readString(seed), JsonObject.class), seed.resolveSibling("chapel.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    private void load(JsonObject seed, Path image) throws IOException {
        this.image = Files.readAllBytes(image);
        for (JsonElement chapel : seed.getAsJsonArray("chapels")) {
            chapels.add(chapel.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("candles")) {
            JsonObject json = element.getAsJsonObject();
            Candle candle = new Candle();
            candle.id = nextId++;
            candle.chapelId = json.get("chapel_id").getAsLong();
            candle.board = json.get("board").getAsInt();
            candle.position = json.get("position").getAsInt();
            candle.type = json.get("type").getAsInt();
            candle.totalSeconds = json.get("candle_total_second").getAsLong();
            candle.endMillis = now + json.get("candle_seconds_remain").getAsLong() * 1000;
            candles.add(candle);
        }
        for (JsonElement name : seed.getAsJsonArray("names")) {
            names.add(name.getAsString());
        }
        long prayId = 1;
        for (JsonElement element : seed.getAsJsonArray("prays")) {
            JsonObject pray = element.getAsJsonObject();
            pray.addProperty("id", prayId++);
            prays.add(pray);
        }
        JsonObject statistic = seed.getAsJsonObject("statistic");
        prayCount = statistic.get("pray_count").getAsInt();
        nameCount = statistic.get("name_cont").getAsInt();
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to point the app at, ending in a slash. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** Whether the order was confirmed as paid (false for an unknown order). */
    public synchronized boolean isConfirmed(long orderId) {
        Candle candle = orders.get(orderId);
        return candle != null && candle.confirmed;
    }

    public synchronized int getPrayCount() {
        return prayCount;
    }

    public synchronized int getNameCount() {
        return nameCount;
    }

    public synchronized List<String> getNames() {
        return new ArrayList<>(names);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        dropBurntAndUnpaid();
        if (path.equals("/chasovnya/images/chapel.png")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        JsonElement body;
        switch (path.startsWith(API) ? path.substring(API.length()) : path) {
            case "chapels.php":
                // the app hands the image to its image loader as it is: a whole URL
                JsonArray withUrls = new JsonArray();
                for (JsonObject chapel : chapels) {
                    JsonObject copy = chapel.deepCopy();
                    copy.addProperty("image", baseUrl() + chapel.get("image").getAsString());
                    withUrls.add(copy);
                }
                body = withUrls;
                break;
            case "candles.php":
                body = candlesOf(Long.parseLong(params.get("chapel_id")));
                break;
            case "candle_order.php":
                body = order(Long.parseLong(params.get("chapel_id")), Integer.parseInt(params.get("board")),
                        Integer.parseInt(params.get("position")), Integer.parseInt(params.get("candle_type")));
                if (body == null) {
                    sendJson(exchange, 409, message("This place is taken"));
                    return;
                }
                break;
            case "confirm_order_payment.php":
                Candle candle = orders.get(Long.parseLong(params.get("order_id")));
                if (candle == null) {
                    sendJson(exchange, 404, message("No such order"));
                    return;
                }
                candle.confirmed = true;
                body = new JsonObject();
                break;
            case "names.php":
                JsonArray list = new JsonArray();
                for (String name : names) {
                    JsonObject json = new JsonObject();
                    json.addProperty("name", name);
                    list.add(json);
                }
                body = list;
                break;
            case "pray_statistic.php":
                JsonObject statistic = new JsonObject();
                statistic.addProperty("pray_count", prayCount);
                statistic.addProperty("name_cont", nameCount);
                JsonArray one = new JsonArray();
                one.add(statistic);
                body = one;
                break;
            case "read_pray.php":
                prayCount++;
                body = new JsonObject();
                break;
            case "read_name.php":
                String name = params.get("name");
                if (name == null || name.isEmpty()) {
                    sendJson(exchange, 400, message("No name"));
                    return;
                }
                nameCount++;
                if (!names.contains(name)) {
                    names.add(name);
                }
                body = new JsonObject();
                break;
            case "prays.php":
                long chapelId = Long.parseLong(params.get("chapel_id"));
                List<JsonObject> ofChapel = new ArrayList<>();
                for (JsonObject pray : prays) {
                    if (pray.get("chapel_id").getAsLong() == chapelId) {
                        ofChapel.add(pray);
                    }
                }
                body = array(ofChapel);
                break;
            default:
                sendJson(exchange, 404, message("Not found"));
                return;
        }
        sendJson(exchange, 200, body);
    }

    private JsonObject order(long chapelId, int board, int position, int type) {
        for (Candle candle : candles) {
            if (candle.chapelId == chapelId && candle.board == board && candle.position == position) {
                return null;
            }
        }
        Candle candle = new Candle();
        candle.id = nextId++;
        candle.chapelId = chapelId;
        candle.board = board;
        candle.position = position;
        candle.type = type;
        candle.totalSeconds = BURN_SECONDS[Math.max(1, Math.min(3, type))];
        candle.endMillis = System.currentTimeMillis() + candle.totalSeconds * 1000;
        candle.confirmed = false;
        candles.add(candle);
        orders.put(candle.id, candle);
        JsonObject json = new JsonObject();
        json.addProperty("order_id", candle.id);
        return json;
    }

    private JsonArray candlesOf(long chapelId) {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (Candle candle : candles) {
            if (candle.chapelId != chapelId) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", candle.id);
            json.addProperty("chapel_id", candle.chapelId);
            json.addProperty("position", candle.position);
            json.addProperty("type", candle.type);
            json.addProperty("board", candle.board);
            json.addProperty("candle_total_second", candle.totalSeconds);
            json.addProperty("candle_seconds_remain", (candle.endMillis - now) / 1000);
            list.add(json);
        }
        return list;
    }

    private void dropBurntAndUnpaid() {
        long now = System.currentTimeMillis();
        candles.removeIf(candle -> candle.endMillis <= now
                || !candle.confirmed && now - candle.createdMillis > pendingSeconds * 1000);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer server = new BackendServer(port, seed).start();
        System.out.println(server.baseUrl());
    }
}
