/*
 * Immutable wrapper around one name string, compared and hashed by that string alone; the
 * no-argument constructor uses an empty name.
 */
package com.lanranor.db.model;

import java.util.Objects;

public final class NameDbModel {
    private final String name;

    public NameDbModel() {
        this("");
    }

    public NameDbModel(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NameDbModel) {
                NameDbModel other = (NameDbModel) o;
                if (Objects.equals(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which matches equals, since Objects.equals treats two null
        // names as equal.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NameDbModel(name=" + name + ")";
    }
}
