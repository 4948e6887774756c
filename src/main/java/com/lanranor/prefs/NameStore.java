package com.lanranor.prefs;

/**
 * It declares the same three name members as NameStoreReader, but neither interface extends the
 * other.
 */
public interface NameStore {
    kotlinx.coroutines.g3.c<String> observeName();

    String getName();

    g.j0.b<String> nameProperty();
}
