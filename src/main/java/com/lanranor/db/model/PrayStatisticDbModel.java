/*
 * Immutable pair of counters, a prayer count and a name count, with equality on both fields and
 * zero for each by default.
 */
package com.lanranor.db.model;

public final class PrayStatisticDbModel {
    private final int prayCount;
    private final int nameCount;

    public PrayStatisticDbModel() {
        this(0, 0);
    }

    public PrayStatisticDbModel(int prayCount, int nameCount) {
        this.prayCount = prayCount;
        this.nameCount = nameCount;
    }

    public final int getNameCount() {
        return nameCount;
    }

    public final int getPrayCount() {
        return prayCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrayStatisticDbModel) {
                PrayStatisticDbModel other = (PrayStatisticDbModel) o;
                if (prayCount == other.prayCount && nameCount == other.nameCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: prayCount 2 and nameCount 5 give 2*31+5 = 67. Very large counts only wrap the
        // int hash and do not change what equals decides.
        return prayCount * 31 + nameCount;
    }

    @Override
    public String toString() {
        return "PrayStatisticDbModel(prayCount=" + prayCount + ", nameCount=" + nameCount + ")";
    }
}
