/*
 * Contract for a Kotlin suspend function that writes a whole list of items in one call.
 */
package com.lanranor.data.database.impl.writer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public interface BatchWriter<T> {

  Object saveAll(List<? extends T> data, Continuation<? super Unit> continuation);

}
