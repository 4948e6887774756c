/*
 * Immutable value holder for a chapel row with an id, a name and an image string, plus value-based
 * equality, hashing and a readable string form. The no-argument constructor fills in an id of -1
 * and empty strings.
 */
package com.lanranor.db.model;

import java.util.Objects;

public final class ChapelDbModel {
    private final long id;
    private final String name;
    private final String image;

    public ChapelDbModel() {
        this(-1L, "", "");
    }

    public ChapelDbModel(long id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public final long getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChapelDbModel) {
                ChapelDbModel other = (ChapelDbModel) o;
                if (id == other.id && Objects.equals(name, other.name) && Objects.equals(image, other.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiply-by-31 scheme and treats a null name or image
        // as 0, so objects that equals calls equal also hash equally.
        int result = Long.hashCode(id) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChapelDbModel(id=" + id + ", name=" + name + ", image=" + image + ")";
    }
}
