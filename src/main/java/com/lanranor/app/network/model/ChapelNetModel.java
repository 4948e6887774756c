/*
 * Holds one chapel entry from JSON: an id plus name and image strings, mapped to keys by
 * @SerializedName. The no-argument constructor goes through the masked constructor with mask 7,
 * which sets id to -1 and both strings to "". The three-argument constructor rejects a null name
 * or image. equals and hashCode compare id, name and image together.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChapelNetModel {

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("image")
    private final String image;

    public ChapelNetModel() {
        this(0L, null, null, 7, null);
    }

    public ChapelNetModel(long id, String name, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public ChapelNetModel(long id, String name, String image, int mask, DefaultConstructorMarker marker) {
        // Mask 7 sets bits 1, 2 and 4, so id becomes -1 and name and image become empty strings;
        // mask 2 alone would blank only the name.
        this((mask & 1) != 0 ? -1 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : image);
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "ChapelNetModel(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ")";
    }

    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        String name = this.name;
        // The null checks are kept because Gson can write null into these fields by reflection,
        // which skips the constructor's checks; a null string adds 0.
        hashCode = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String str = this.image;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapelNetModel) {
                ChapelNetModel chapelNetModel = (ChapelNetModel) obj;
                if (this.id == chapelNetModel.id && Intrinsics.areEqual(this.name, chapelNetModel.name) && Intrinsics.areEqual(this.image, chapelNetModel.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
