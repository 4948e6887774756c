/*
 * Carries two counters, nameCount and prayCount, as an immutable Parcelable value. The parcel
 * writes and reads nameCount before prayCount, matching the constructor's parameter order.
 * Equality and hashing use both counts.
 */
package com.lanranor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final
class PrayStatisticModel
implements Parcelable {
    private final int nameCount;
    private final int prayCount;
    public static final Parcelable.Creator CREATOR = new PrayStatisticModelCreator();

    public PrayStatisticModel() {
        // Mask 3 sets both bits, so both counts become 0, the same values passed here.
        this(0, 0, 3, null);
    }

    /**
     * The parameter order is nameCount then prayCount, and both callers and the creator must keep
     * it.
     */
    public PrayStatisticModel(int nameCount, int prayCount) {
        this.nameCount = nameCount;
        this.prayCount = prayCount;
    }

    // Each count whose bit is set in mask falls back to 0.
    public PrayStatisticModel(int nameCount, int prayCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : nameCount, (mask & 2) != 0 ? 0 : prayCount);
    }

    public final int getNameCount() {
        return this.nameCount;
    }

    public final int getPrayCount() {
        return this.prayCount;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            boolean result;
            if (other instanceof PrayStatisticModel && this.nameCount == ((PrayStatisticModel)other).nameCount && this.prayCount == ((PrayStatisticModel)other).prayCount) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
        return true;
    }

    public int hashCode() {
        int count = this.nameCount;
        int nameCountHash = Integer.hashCode(count);
        count = this.prayCount;
        int prayCountHash = Integer.hashCode(count);
        // Integer.hashCode returns the value itself, so nameCount 2 and prayCount 5 give 2 * 31 +
        // 5 = 67.
        return nameCountHash * 31 + prayCountHash;
    }

    public String toString() {
        return "PrayStatisticModel(nameCount=" + this.nameCount + ", prayCount=" + this.prayCount + ")";
    }

    /**
     * nameCount is written first, and createFromParcel passes the first int it reads as nameCount,
     * so the two orders match.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.nameCount);
        parcel.writeInt(this.prayCount);
    }

    public static final class PrayStatisticModelCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            return new PrayStatisticModel(parcel.readInt(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new PrayStatisticModel[size];
        }
    }

}
