/*
 * Wraps a LogDao behind the PrayStatisticDao interface: reads go to getLatest and writes go to
 * replaceAll. Each call takes the caller's Continuation, so the dao controls suspension, and the
 * repository keeps no state of its own.
 */
package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.db.dao.PrayStatisticDao;
import com.lanranor.db.model.PrayStatisticDbModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class PrayStatisticRepository implements PrayStatisticDao {
   private final LogDao prayStatisticDao;

   public PrayStatisticRepository(LogDao prayStatisticDao) {
      Intrinsics.checkNotNullParameter(prayStatisticDao, "prayStatisticDao");
      this.prayStatisticDao = prayStatisticDao;
   }

   @Override
   public Object getPrayStatistic(Continuation<? super PrayStatisticDbModel> continuation) {
      return this.prayStatisticDao.getLatest(continuation);
   }

   /**
    * Although the interface calls this an insert, the list is passed to LogDao.replaceAll.
    */
   @Override
   public Object insertPrayStatistics(List<PrayStatisticDbModel> statistics, Continuation<? super Unit> continuation) {
      Object result = this.prayStatisticDao.replaceAll(statistics, continuation);
      // The COROUTINE_SUSPENDED marker is returned as is. Any other insert result collapses to Unit.INSTANCE.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
