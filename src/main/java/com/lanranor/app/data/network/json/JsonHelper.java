package com.lanranor.app.data.network.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads values of parsed JSON.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * The string under the key, or null when the object is null or the key is absent or not a
     * plain value.
     */
    public static String getString(JsonObject json, String key) {
        if (json == null) {
            return null;
        }
        JsonElement element = json.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
