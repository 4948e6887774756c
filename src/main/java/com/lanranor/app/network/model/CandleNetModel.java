/*
 * Carries one candle record parsed from JSON by Gson, with each field bound to a snake_case key
 * through @SerializedName. The no-argument constructor goes through the masked constructor, which
 * puts -1 in every field, so keys missing from the JSON stay at -1 when Gson builds the object
 * that way. The seven-argument constructor only stores its values. equals, hashCode and toString
 * all use the same seven fields, so two instances match only when every field matches.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CandleNetModel {

    @SerializedName("id")
    private final long id;

    @SerializedName("chapel_id")
    private final long chapelId;

    @SerializedName("position")
    private final int position;

    @SerializedName("type")
    private final int type;

    @SerializedName("board")
    private final int board;

    @SerializedName("candle_total_second")
    private final long totalSeconds;

    @SerializedName("candle_seconds_remain")
    private final long secondsRemain;

    public CandleNetModel() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every argument is replaced
        // by -1, including the 0L and 0 passed here.
        this(0L, 0L, 0, 0, 0, 0L, 0L, 127, null);
    }

    public CandleNetModel(long id, long chapelId, int position, int type, int board, long totalSeconds, long secondsRemain) {
        this.id = id;
        this.chapelId = chapelId;
        this.position = position;
        this.type = type;
        this.board = board;
        this.totalSeconds = totalSeconds;
        this.secondsRemain = secondsRemain;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public CandleNetModel(long id, long chapelId, int position, int type, int board, long totalSeconds, long secondsRemain, int mask, DefaultConstructorMarker marker) {
        // Bit values 1 through 64 stand for the seven parameters in order. For example, mask 5 (1
        // and 4) gives id -1 and position -1, while chapelId, type, board and both second counts
        // keep the values passed in.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? -1L : chapelId, (mask & 4) != 0 ? -1 : position, (mask & 8) != 0 ? -1 : type, (mask & 16) != 0 ? -1 : board, (mask & 32) != 0 ? -1L : totalSeconds, (mask & 64) != 0 ? -1L : secondsRemain);
    }

    public final int getBoard() {
        return this.board;
    }

    public final long getChapelId() {
        return this.chapelId;
    }

    public final long getId() {
        return this.id;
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

    public String toString() {
        return "CandleNetModel(id=" + this.id + ", chapelId=" + this.chapelId + ", position=" + this.position + ", type=" + this.type + ", board=" + this.board + ", totalSeconds=" + this.totalSeconds + ", secondsRemain=" + this.secondsRemain + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, hashing each long
        // through Long.hashCode and adding the ints directly. It uses exactly the fields equals
        // compares, so equal objects always get equal hashes.
        return (((((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.chapelId)) * 31) + this.position) * 31) + this.type) * 31) + this.board) * 31) + Long.hashCode(this.totalSeconds)) * 31) + Long.hashCode(this.secondsRemain);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CandleNetModel) {
                CandleNetModel candleNetModel = (CandleNetModel) obj;
                if (this.id == candleNetModel.id && this.chapelId == candleNetModel.chapelId && this.position == candleNetModel.position && this.type == candleNetModel.type && this.board == candleNetModel.board && this.totalSeconds == candleNetModel.totalSeconds && this.secondsRemain == candleNetModel.secondsRemain) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
