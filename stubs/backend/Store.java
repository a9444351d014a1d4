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

public class Store {
    private final JsonObject tables;

    Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json is not on the class path");
        }
        try {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } finally {
            in.close();
        }
    }

    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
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

    public synchronized JsonObject insert(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }
}
