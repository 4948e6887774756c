/*
 * Holds an immutable chapel record of an id, a name and an image string, and passes it between
 * components as a Parcelable. The parcel writes and the creator reads the three fields in the same
 * order. Equality and hashing use all three fields, with null-safe string comparison.
 */
package com.lanranor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class ChapelModel
implements Parcelable {
    private final long id;
    private final String name;
    private final String image;
    public static final Parcelable.Creator CREATOR = new ChapelModelCreator();

    public ChapelModel() {
        // Mask 7 sets bits 1, 2 and 4, so the result has id -1 and an empty name and image, not
        // the nulls passed here.
        this(0L, null, null, 7, null);
    }

    public ChapelModel(long id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    // Each field whose bit is set in mask falls back to its default (-1 or "").
    public ChapelModel(long id, String name, String image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : image);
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

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            boolean result;
            // Intrinsics.areEqual treats two nulls as equal, so names or images that are both null
            // still match.
            if (other instanceof ChapelModel && this.id == ((ChapelModel)other).id && Intrinsics.areEqual(this.name, ((ChapelModel)other).name) && Intrinsics.areEqual(this.image, ((ChapelModel)other).image)) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
        return true;
    }

    public int hashCode() {
        long idValue = this.id;
        int idHash = Long.hashCode(idValue);
        String text = this.name;
        int imageHash = 0;
        int nameHash = text != null ? text.hashCode() : 0;
        text = this.image;
        if (text != null) {
            imageHash = text.hashCode();
        }
        // A null name or image contributes 0 to the hash; for id 0 with both strings null, the
        // hash is 0.
        return (idHash * 31 + nameHash) * 31 + imageHash;
    }

    public String toString() {
        return "ChapelModel(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ")";
    }

    /**
     * The order long, string, string must match createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
    }

    public static final class ChapelModelCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // readString returns null for a string written as null, so name and image can be null
            // after a round trip even though the masked constructor substitutes empty strings.
            return new ChapelModel(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new ChapelModel[size];
        }
    }

}
