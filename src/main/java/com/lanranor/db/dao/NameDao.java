/*
 * Declares suspending calls that store a batch of name records and read them back, using the same
 * Continuation-passing shape as the other DAOs.
 */
package com.lanranor.db.dao;

import com.lanranor.db.model.NameDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NameDao {
    Object insertNames(List<NameDbModel> names, Continuation<? super Unit> continuation);

    Object getAllNames(Continuation<? super List<NameDbModel>> continuation);

    Object getNameSnapshot(Continuation<? super List<NameDbModel>> continuation);
}
