/* Stand-in for Firebase Realtime Database (not served): reads <firebase.database.url>/<path>.json, the database's REST form. */
package com.google.firebase.database;

import com.google.gson.JsonElement;

/** A node of the JSON tree that was read; a missing child has a null value. */
public class DataSnapshot {
    private final JsonElement json;

    DataSnapshot(JsonElement json) {
        this.json = json;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(json != null && json.isJsonObject() ? json.getAsJsonObject().get(key) : null);
    }

    /** A leaf's value as text, an inner node as its JSON; null when there is none. */
    public Object getValue() {
        if (json == null || json.isJsonNull()) return null;
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }
}
