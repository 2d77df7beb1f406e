/*
 * Stand-in for the app's API server: the data store of the local server.
 * Tables of JSON objects in the app's own Gson shapes, loaded from a small seed file and
 * changed by what the app sends. Not the real server; see stubs/server/README lines in README.md.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);

    /**
     * Loads the seed: a JSON object whose keys are table names and values arrays of rows. A date "/Date(now-20d)/" is that
     * many days before the load, so that recent rows stay recent.
     */
    public static Store load(String seedFile) throws Exception {
        Store store = new Store();
        try (InputStream in = seedFile == null ? resource("seed.json") : Files.newInputStream(Path.of(seedFile))) {
            long now = System.currentTimeMillis();
            String text = Pattern.compile("/Date\\(now-(\\d+)d\\)/").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .replaceAll(m -> "/Date(" + (now - Long.parseLong(m.group(1)) * 86_400_000L) + ")/");
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                for (JsonElement row : e.getValue().getAsJsonArray()) store.table(e.getKey()).add(row.getAsJsonObject());
            }
        }
        return store;
    }

    static InputStream resource(String name) {
        InputStream in = Store.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) throw new IllegalStateException("missing resource stubserver/" + name);
        return in;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) if (p.test(o)) return o;
        return null;
    }

    public synchronized JsonObject byId(String table, String idField, long id) {
        return first(table, o -> num(o, idField, Long.MIN_VALUE) == id);
    }

    public synchronized void add(String table, JsonObject row) {
        table(table).add(row);
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> p) {
        return table(table).removeIf(p);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    // region case-insensitive JSON access: the app sends camelCase, the seed holds the app's PascalCase names

    public static JsonElement get(JsonObject o, String... names) {
        if (o == null) return null;
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    public static JsonObject obj(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public static JsonArray arr(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    public static String str(JsonObject o, String name, String fallback) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    public static double num(JsonObject o, String name, double fallback) {
        JsonElement e = get(o, name);
        if (e == null || !e.isJsonPrimitive()) return fallback;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString());
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    public static long num(JsonObject o, String name, long fallback) {
        double d = num(o, name, (double) fallback);
        return (long) d;
    }

    /** The first of the names that the object holds as a number, else fallback. */
    public static long anyNum(JsonObject o, long fallback, String... names) {
        for (String n : names) {
            long v = num(o, n, Long.MIN_VALUE);
            if (v != Long.MIN_VALUE) return v;
        }
        return fallback;
    }

    /** A "/Date(ms)/" string, the form the app's DateDeserializer reads. */
    public static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }
    // endregion
}
