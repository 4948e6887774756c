/*
 * Represents one prayer from JSON: an id, the chapel it belongs to, and title, subtitle and text
 * strings. The no-argument constructor runs the masked constructor with mask 31, so ids stay at -1
 * and strings stay empty when Gson builds an object that way. The five-argument constructor
 * rejects null for any of the three strings. equals, hashCode and toString use all five fields.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerNetModel {

    @SerializedName("id")
    private final long id;

    @SerializedName("chapel_id")
    private final long chapelId;

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subtitle;

    @SerializedName("text")
    private final String text;

    public PrayerNetModel() {
        this(0L, 0L, null, null, null, 31, null);
    }

    public PrayerNetModel(long id, long chapelId, String title, String subtitle, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.chapelId = chapelId;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public PrayerNetModel(long id, long chapelId, String title, String subtitle, String text, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select id, chapelId, title, subtitle and text. The chapelId test
        // is written the other way round, keeping the passed value when its bit is clear, which
        // gives the same result as the others. With mask 31, all five are replaced.
        this((mask & 1) != 0 ? -1 : id, (mask & 2) == 0 ? chapelId : -1, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : subtitle, (mask & 16) != 0 ? "" : text);
    }

    public final long getChapelId() {
        return this.chapelId;
    }

    public final long getId() {
        return this.id;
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

    public String toString() {
        return "PrayerNetModel(id=" + this.id + ", chapelId=" + this.chapelId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", text=" + this.text + ")";
    }

    public int hashCode() {
        // Starts from the two ids, then folds in each string with the 31 multiplier. A null string
        // counts as 0, because setting fields by reflection can leave one null despite the
        // constructor checks.
        int hashCode = ((Long.hashCode(this.id) * 31) + Long.hashCode(this.chapelId)) * 31;
        String title = this.title;
        hashCode = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String str = this.subtitle;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.text;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrayerNetModel) {
                PrayerNetModel prayerNetModel = (PrayerNetModel) obj;
                if (this.id == prayerNetModel.id && this.chapelId == prayerNetModel.chapelId && Intrinsics.areEqual(this.title, prayerNetModel.title) && Intrinsics.areEqual(this.subtitle, prayerNetModel.subtitle) && Intrinsics.areEqual(this.text, prayerNetModel.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
