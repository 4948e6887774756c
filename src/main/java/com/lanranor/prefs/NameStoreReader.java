package com.lanranor.prefs;

/**
 * RepositoryModule binds this separately from NameStore, with its own implementation class.
 */
public interface NameStoreReader {
    String getName();

    kotlinx.coroutines.g3.c<String> observeName();

    g.j0.b<String> nameProperty();
}
