/*
 * Exposes name records through the NameDao interface by forwarding each call to a SlotDao. The
 * caller's Continuation is handed over, so suspension happens inside the dao, and its result or
 * the COROUTINE_SUSPENDED marker comes back unchanged, except for inserts, which report only Unit.
 */
package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.SlotDao;
import com.lanranor.db.dao.NameDao;
import com.lanranor.db.model.NameDbModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class NamesRepository implements NameDao {
   private final SlotDao namesDao;

   public NamesRepository(SlotDao namesDao) {
      Intrinsics.checkNotNullParameter(namesDao, "namesDao");
      this.namesDao = namesDao;
   }

   @Override
   public Object getAllNames(Continuation<? super List<NameDbModel>> continuation) {
      return this.namesDao.getAll(continuation);
   }

   /**
    * Reads through SlotDao.getAllCached, while getAllNames goes to getAll; the two are separate
    * dao calls.
    */
   @Override
   public Object getNameSnapshot(Continuation<? super List<NameDbModel>> continuation) {
      return this.namesDao.getAllCached(continuation);
   }

   @Override
   public Object insertNames(List<NameDbModel> names, Continuation<? super Unit> continuation) {
      Object result = this.namesDao.insertAll(names, continuation);
      // The COROUTINE_SUSPENDED marker passes through unchanged. Any finished result is replaced by Unit.INSTANCE.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
