/*
 * Wraps a single name string read from the JSON key name. The masked constructor defaults it to
 * "", the one-argument constructor rejects null, and equality and hash depend only on that string.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NameNetModel {

    @SerializedName("name")
    private final String name;

    public NameNetModel() {
        this(null, 1, null);
    }

    public NameNetModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public NameNetModel(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name);
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "NameNetModel(name=" + this.name + ")";
    }

    public int hashCode() {
        String name = this.name;
        return name != null ? name.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares in a null-safe way, so two instances whose name was set
            // to null by reflection still count as equal.
            return (obj instanceof NameNetModel) && Intrinsics.areEqual(this.name, ((NameNetModel) obj).name);
        }
        return true;
    }

}
