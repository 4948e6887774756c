/*
 * Holds one immutable record of seven numeric fields and passes it between Android components as a
 * Parcelable. writeToParcel and CandleModelCreator must keep the same field order, because the
 * parcel carries no field names. equals, hashCode and toString all cover every field, so two
 * instances with the same seven values behave as the same map key.
 */
package com.lanranor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final
class CandleModel
implements Parcelable {
    /**
     * id and chapelId have no getters; within this class they are read only by equals, hashCode,
     * toString and the parcel.
     */
    private final long id;
    private final long chapelId;
    private final int position;
    private final int type;
    private final int board;
    private final long totalSeconds;
    private final long secondsRemain;
    /**
     * Android looks up the static field named CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CandleModelCreator();

    /**
     * Mask 127 sets all seven low bits, so the values passed here are ignored and every field
     * becomes -1, not 0.
     */
    public CandleModel() {
        this(0L, 0L, 0, 0, 0, 0L, 0L, 127, null);
    }

    public CandleModel(long id, long chapelId, int position, int type, int board, long totalSeconds, long secondsRemain) {
        this.id = id;
        this.chapelId = chapelId;
        this.position = position;
        this.type = type;
        this.board = board;
        this.totalSeconds = totalSeconds;
        this.secondsRemain = secondsRemain;
    }

    // Each field whose bit is set in mask falls back to -1.
    public CandleModel(long id, long chapelId, int position, int type, int board, long totalSeconds, long secondsRemain, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? -1L : chapelId, (mask & 4) != 0 ? -1 : position, (mask & 8) != 0 ? -1 : type,
                (mask & 16) != 0 ? -1 : board, (mask & 32) != 0 ? -1L : totalSeconds, (mask & 64) != 0 ? -1L : secondsRemain);
    }

    public final int getBoard() {
        return this.board;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getSecondsRemain() {
        return this.secondsRemain;
    }

    public final long getTotalSeconds() {
        return this.totalSeconds;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // CandleModel and every field must match.
        if (this != other) {
            boolean result;
            if (other instanceof CandleModel && this.id == ((CandleModel)other).id && this.chapelId == ((CandleModel)other).chapelId && this.position == ((CandleModel)other).position && this.type == ((CandleModel)other).type && this.board == ((CandleModel)other).board && this.totalSeconds == ((CandleModel)other).totalSeconds && this.secondsRemain == ((CandleModel)other).secondsRemain) {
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
        int intValue = this.position;
        int positionHash = Integer.hashCode(intValue);
        intValue = this.type;
        int typeHash = Integer.hashCode(intValue);
        intValue = this.board;
        int boardHash = Integer.hashCode(intValue);
        longValue = this.totalSeconds;
        int totalSecondsHash = Long.hashCode(longValue);
        longValue = this.secondsRemain;
        int secondsRemainHash = Long.hashCode(longValue);
        // Folds the field hashes in declaration order, multiplying by 31 at each step, and int
        // overflow simply wraps. For example, with position 1 and every other field 0, the result
        // is 31^4 = 923521.
        return ((((((idHash * 31 + chapelIdHash) * 31 + positionHash) * 31 + typeHash) * 31 + boardHash) * 31 + totalSecondsHash) * 31 + secondsRemainHash);
    }

    public String toString() {
        return "CandleModel(id=" + this.id + ", chapelId=" + this.chapelId + ", position=" + this.position + ", type=" + this.type + ", board=" + this.board + ", totalSeconds=" + this.totalSeconds + ", secondsRemain=" + this.secondsRemain + ")";
    }

    /**
     * Writes long, long, int, int, int, long, long. createFromParcel reads in exactly this order,
     * so reordering either side corrupts every later field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeLong(this.chapelId);
        parcel.writeInt(this.position);
        parcel.writeInt(this.type);
        parcel.writeInt(this.board);
        parcel.writeLong(this.totalSeconds);
        parcel.writeLong(this.secondsRemain);
    }

    public static final class CandleModelCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            return new CandleModel(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong());
        }

        /**
         * Allocates an empty typed array of the requested size for the framework to fill.
         */
        public final Object[] newArray(int size) {
            return new CandleModel[size];
        }
    }

}
