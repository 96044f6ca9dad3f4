/* Stand-in for Firebase Realtime Database (not served): reads <firebase.database.url>/<path>.json, the database's REST form. */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A node of the JSON tree that was read; a missing child has a null value. */
public class DataSnapshot {
    private final JsonElement json;

    DataSnapshot(JsonElement json) {
        this.json = json;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(json != null && json.isJsonObject() ? json.getAsJsonObject().get(key) : null);
    }

    /** String, Long, Double, Boolean, Map or List, as the node holds; null when there is none. */
    public Object getValue() {
        return valueOf(json);
    }

    private static Object valueOf(JsonElement node) {
        if (node == null || node.isJsonNull()) return null;
        if (node.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) map.put(e.getKey(), valueOf(e.getValue()));
            return map;
        }
        if (node.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : node.getAsJsonArray()) list.add(valueOf(e));
            return list;
        }
        JsonPrimitive p = node.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 9e18 ? (Object) p.getAsLong() : (Object) d;
    }
}
