/*
 * Wraps a single name string as an immutable Parcelable value whose equality and hash depend on
 * that string alone.
 */
package com.lanranor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class NameModel
implements Parcelable {
    private final String name;
    public static final Parcelable.Creator CREATOR = new NameModelCreator();

    public NameModel() {
        // Mask 1 sets the only bit, so the name becomes an empty string rather than null.
        this(null, 1, null);
    }

    public NameModel(String name) {
        this.name = name;
    }

    // The name falls back to "" when bit 1 of mask is set.
    public NameModel(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name);
    }

    public final String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            // Compares through Intrinsics.areEqual, so two null names count as equal.
            if (other instanceof NameModel && Intrinsics.areEqual(this.name, ((NameModel)other).name)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        String text = this.name;
        // Equal to the name's own hash, or 0 for null, which keeps hashCode consistent with
        // equals.
        int nameHash = text != null ? text.hashCode() : 0;
        return nameHash;
    }

    public String toString() {
        return "NameModel(name=" + this.name + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }

    public static final class NameModelCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Reads back the single string that writeToParcel writes.
            return new NameModel(parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new NameModel[size];
        }
    }

}
