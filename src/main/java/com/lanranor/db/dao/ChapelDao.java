/*
 * Declares suspending data-access calls for chapel records. Each method takes a Kotlin
 * Continuation and returns either its result or the coroutine suspension marker, so it can only be
 * driven from coroutine-aware code.
 */
package com.lanranor.db.dao;

import com.lanranor.db.model.ChapelDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ChapelDao {
    Object insertChapels(List<ChapelDbModel> chapels, Continuation<? super Unit> continuation);

    Object getAllChapels(Continuation<? super List<ChapelDbModel>> continuation);

    Object findChapelsByName(String query, Continuation<? super List<ChapelDbModel>> continuation);

    Object findChapelById(long chapelId, Continuation<? super ChapelDbModel> continuation);

    Object getChapel(Continuation<? super ChapelDbModel> continuation);
}
