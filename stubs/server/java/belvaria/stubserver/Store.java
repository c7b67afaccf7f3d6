package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The backend's data: data.json, loaded at start and changed in memory as requests arrive. Callers
 * hold the store's lock (BackendServer does, around each answer).
 */
public class Store {
    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    /** The data files beside data.json, each holding its own top-level lists. */
    private static final String[] PARTS = {"accounts.json", "members.json", "chat.json", "newhouse.json", "noload.json",
            "secondlist.json", "second.json", "agents.json", "village.json", "schools.json", "search.json", "maps.json",
            "quotations.json"};

    /** The data of data.json, with the lists of the other data files. */
    static Store load() throws IOException {
        JsonObject root = read("data.json");
        for (String name : PARTS) {
            for (java.util.Map.Entry<String, JsonElement> part : read(name).entrySet()) {
                root.add(part.getKey(), part.getValue());
            }
        }
        return new Store(root);
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " is missing");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A top-level object of the data, such as "config". */
    public JsonObject object(String name) {
        JsonElement element = root.get(name);
        if (element == null) {
            element = new JsonObject();
            root.add(name, element);
        }
        return element.getAsJsonObject();
    }

    /** A top-level list of the data, such as "ads"; created empty when absent. */
    public JsonArray list(String name) {
        JsonElement element = root.get(name);
        if (element == null) {
            element = new JsonArray();
            root.add(name, element);
        }
        return element.getAsJsonArray();
    }

    /** The items of list whose field equals value. */
    public JsonArray where(String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list(list)) {
            JsonElement got = item.getAsJsonObject().get(field);
            if (got != null && !got.isJsonNull() && got.getAsString().equals(value)) {
                found.add(item.deepCopy());
            }
        }
        return found;
    }
}
