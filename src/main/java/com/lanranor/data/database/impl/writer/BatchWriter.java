package com.lanranor.data.database.impl.writer;

import g.e0.d_2;
import g.z;

import java.util.List;

/**
 * Callers hand over the whole list in one call, together with the continuation object; the result
 * comes back untyped as Object.
 */
public interface BatchWriter<T> {

  Object saveAll(List<? extends T> data, d_2<? super z> continuation);

}
