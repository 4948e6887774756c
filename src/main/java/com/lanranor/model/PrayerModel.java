/*
 * Holds an immutable prayer entry made of an id, a chapel id and three strings (title, subtitle
 * and text), and passes it between components as a Parcelable. writeToParcel and
 * PrayerModelCreator must keep the same order: two longs, then three strings. equals and hashCode
 * cover all five fields, treating two null strings as equal and hashing a null string as 0.
 */
package com.lanranor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class PrayerModel
implements Parcelable {
    /**
     * id and chapelId have no getters; they only feed equality, hashing, toString and the parcel.
     */
    private final long id;
    private final long chapelId;
    private final String title;
    private final String subtitle;
    private final String text;
    public static final Parcelable.Creator CREATOR = new PrayerModelCreator();

    public PrayerModel() {
        // Mask 31 sets all five bits, so both ids become -1 and all three strings become empty.
        this(0L, 0L, null, null, null, 31, null);
    }

    public PrayerModel(long id, long chapelId, String title, String subtitle, String text) {
        this.id = id;
        this.chapelId = chapelId;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    // Each field whose bit is set in mask falls back to its default (-1 or "").
    public PrayerModel(long id, long chapelId, String title, String subtitle, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? -1L : chapelId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : subtitle,
                (mask & 16) != 0 ? "" : text);
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            boolean result;
            // Both ids compare by value, and each string compares through Intrinsics.areEqual, so
            // null equals null.
            if (other instanceof PrayerModel && this.id == ((PrayerModel)other).id && this.chapelId == ((PrayerModel)other).chapelId && Intrinsics.areEqual(this.title, ((PrayerModel)other).title) && Intrinsics.areEqual(this.subtitle, ((PrayerModel)other).subtitle) && Intrinsics.areEqual(this.text, ((PrayerModel)other).text)) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
        return true;
    }

    public int hashCode() {
        long longValue = this.id;
        int idHash = Long.hashCode(longValue);
        longValue = this.chapelId;
        int chapelIdHash = Long.hashCode(longValue);
        String value = this.title;
        int textHash = 0;
        int titleHash = value != null ? value.hashCode() : 0;
        value = this.subtitle;
        int subtitleHash = value != null ? value.hashCode() : 0;
        value = this.text;
        if (value != null) {
            textHash = value.hashCode();
        }
        // Folds the five hashes in field order with a multiplier of 31, wrapping on overflow. For
        // id 1 with every other field 0 or null, the result is 31^4 = 923521.
        return ((((idHash * 31 + chapelIdHash) * 31 + titleHash) * 31 + subtitleHash) * 31 + textHash);
    }

    public String toString() {
        return "PrayerModel(id=" + this.id + ", chapelId=" + this.chapelId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", text=" + this.text + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeLong(this.chapelId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.text);
    }

    public static final class PrayerModelCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Reads two longs, then three strings, mirroring writeToParcel; strings written as
            // null come back as null.
            return new PrayerModel(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new PrayerModel[size];
        }
    }

}
