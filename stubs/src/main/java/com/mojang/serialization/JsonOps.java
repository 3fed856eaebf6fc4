// Replacement: DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Plain JSON ops. */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    protected JsonOps() { }
}
