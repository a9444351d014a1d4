// Part of the stand-in backend (see Backend): the server's data, loaded from seed.json and kept in
// memory. Every record is a JSON object; each table is a JSON array under its name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Store {
    private final JsonObject tables;

    Store(JsonObject tables) {
        this.tables = tables;
    }

    /** The seed files, one for each part of the app; each holds tables by name. */
    private static final String[] SEEDS = {"seed.json", "seed-account.json", "seed-home.json", "seed-exam.json",
            "seed-practice.json", "seed-mall.json", "seed-friend.json", "seed-me.json", "seed-live.json"};

    static Store fromSeed() throws IOException {
        JsonObject tables = new JsonObject();
        for (String name : SEEDS) {
            InputStream in = Store.class.getResourceAsStream(name);
            if (in == null) {
                continue;
            }
            try {
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String table : seed.keySet()) {
                    tables.add(table, seed.get(table));
                }
            } finally {
                in.close();
            }
        }
        return new Store(tables);
    }

    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** A copy of every table, by its name. */
    public synchronized JsonObject tables() {
        return tables.deepCopy();
    }

    public synchronized JsonObject settings() {
        return tables.getAsJsonObject("settings");
    }

    /** The first record of the table whose field has the given value (compared as text). */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The next free number of the table's id field. */
    public synchronized long nextId(String table, String idField) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField)) {
                max = Math.max(max, o.get(idField).getAsLong());
            }
        }
        return max + 1;
    }

    /** The table's records, in their order. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The records of a table whose field has the value (compared as text), in their order. */
    public synchronized List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : rows(table)) {
            if (text(o, field).equals(value)) {
                list.add(o);
            }
        }
        return list;
    }

    /** A field of a record as text; "" for a missing record or field. */
    static String text(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    public synchronized JsonObject insert(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }
}
