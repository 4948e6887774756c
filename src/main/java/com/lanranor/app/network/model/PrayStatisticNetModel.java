/*
 * Carries two counters from the prayer statistics response: prayCount from pray_count and
 * nameCount from the key name_cont. Unlike the other models, its defaults are 0, not -1. So when
 * Gson uses the no-argument constructor, a response without one of these keys reads as a count of
 * zero.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrayStatisticNetModel {

    @SerializedName("pray_count")
    private final int prayCount;

    @SerializedName("name_cont")
    private final int nameCount;

    public PrayStatisticNetModel() {
        // Mask 3 sets both bits, so both counts fall back to 0.
        this(0, 0, 3, null);
    }

    public PrayStatisticNetModel(int prayCount, int nameCount) {
        this.prayCount = prayCount;
        this.nameCount = nameCount;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public PrayStatisticNetModel(int prayCount, int nameCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : prayCount, (mask & 2) != 0 ? 0 : nameCount);
    }

    public final int getNameCount() {
        return this.nameCount;
    }

    public final int getPrayCount() {
        return this.prayCount;
    }

    public String toString() {
        return "PrayStatisticNetModel(prayCount=" + this.prayCount + ", nameCount=" + this.nameCount + ")";
    }

    public int hashCode() {
        // For example, prayCount 2 and nameCount 5 give 2*31+5 = 67, while the swapped pair gives
        // 5*31+2 = 157, so the order of the fields matters.
        return (this.prayCount * 31) + this.nameCount;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrayStatisticNetModel) {
                PrayStatisticNetModel prayStatisticNetModel = (PrayStatisticNetModel) obj;
                if (this.prayCount == prayStatisticNetModel.prayCount && this.nameCount == prayStatisticNetModel.nameCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
