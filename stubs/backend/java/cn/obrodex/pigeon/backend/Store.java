package cn.obrodex.pigeon.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's data: named tables of rows (List of Map per table), loaded from every
 * seed/*.json resource (each file {"table":[rows...], ...}; files merged in name order, rows of the
 * same table appended), plus uploaded files. Whole JSON numbers load as Integer (Long if large),
 * others as Double. Every method locks the tables; BackendServer runs each request under the same
 * lock. The tables live in System properties, so the class loaders of one JVM share one copy.
 */
public class Store {

    private static final String TABLES_KEY = "pigeon.backend.tables";
    private static final String FILES_KEY = "pigeon.backend.files";

    private final Map<String, List<Map<String, Object>>> tables;
    private final Map<String, byte[]> files;

    @SuppressWarnings("unchecked")
    private Store(Object tables, Object files) {
        this.tables = (Map<String, List<Map<String, Object>>>) tables;
        this.files = (Map<String, byte[]>) files;
    }

    /** The one data set of this JVM, seeded on first use. */
    static Store shared() {
        synchronized (System.getProperties()) {
            Object tables = System.getProperties().get(TABLES_KEY);
            if (tables == null) {
                tables = load();
                System.getProperties().put(TABLES_KEY, tables);
                System.getProperties().put(FILES_KEY, new HashMap<String, byte[]>());
            }
            return new Store(tables, System.getProperties().get(FILES_KEY));
        }
    }

    private static Map<String, List<Map<String, Object>>> load() {
        Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
        URL dir = Store.class.getClassLoader().getResource("seed");
        try {
            File[] seeds = new File(dir.toURI()).listFiles((d, name) -> name.endsWith(".json"));
            Arrays.sort(seeds);
            for (File seed : seeds) {
                try (Reader in = new InputStreamReader(seed.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> table : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                        List<Map<String, Object>> rows = tables.computeIfAbsent(table.getKey(), k -> new ArrayList<>());
                        for (JsonElement row : table.getValue().getAsJsonArray()) {
                            rows.add(convert(row.getAsJsonObject().entrySet()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return tables;
    }

    private static Map<String, Object> convert(Iterable<Map.Entry<String, JsonElement>> entries) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : entries) {
            row.put(e.getKey(), value(e.getValue()));
        }
        return row;
    }

    private static Object value(JsonElement e) {
        if (e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            return convert(e.getAsJsonObject().entrySet());
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(value(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        String text = p.getAsString();
        if (text.contains(".") || text.contains("e") || text.contains("E")) {
            return p.getAsDouble();
        }
        long l = p.getAsLong();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }

    Object lock() {
        return tables;
    }

    /** The live rows of a table (created empty when absent). */
    public List<Map<String, Object>> rows(String table) {
        synchronized (tables) {
            return tables.computeIfAbsent(table, k -> new ArrayList<>());
        }
    }

    /** First row whose key equals value (compared as text, so 3 matches "3"), or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        List<Map<String, Object>> found = findAll(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Rows whose key equals value (compared as text), in table order. */
    public List<Map<String, Object>> findAll(String table, String key, Object value) {
        synchronized (tables) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : rows(table)) {
                if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                    found.add(row);
                }
            }
            return found;
        }
    }

    /** Next id for the table: the greatest idKey so far plus one. */
    public int nextId(String table, String idKey) {
        synchronized (tables) {
            int max = 0;
            for (Map<String, Object> row : rows(table)) {
                max = Math.max(max, Routes.i(row.get(idKey)));
            }
            return max + 1;
        }
    }

    /** Appends the row with a new idKey and returns it. */
    public Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        synchronized (tables) {
            row.put(idKey, nextId(table, idKey));
            rows(table).add(row);
            return row;
        }
    }

    /** Removes the rows whose key equals value; returns how many. */
    public int delete(String table, String key, Object value) {
        synchronized (tables) {
            int before = rows(table).size();
            rows(table).removeIf(row -> String.valueOf(row.get(key)).equals(String.valueOf(value)));
            return before - rows(table).size();
        }
    }

    /** Keeps an uploaded file and returns its generated relative name, e.g. "upload/3.jpg". */
    public String saveFile(String originalName, byte[] content) {
        synchronized (tables) {
            int dot = originalName.lastIndexOf('.');
            String name = "upload/" + (files.size() + 1) + (dot < 0 ? "" : originalName.substring(dot));
            files.put(name, content);
            return name;
        }
    }

    /** Bytes of an uploaded file by its relative name, or null. */
    public byte[] file(String name) {
        synchronized (tables) {
            return files.get(name);
        }
    }
}
