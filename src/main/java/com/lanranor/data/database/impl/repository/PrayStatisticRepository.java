package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.db.dao.PrayStatisticDao;
import com.lanranor.db.model.PrayStatisticDbModel;

import g.e0.d_2;
import g.h0.d.k_2;
import g.z;

import java.util.List;

/**
 * Exposes only the latest statistic and bulk inserts, both forwarded to LogDao.
 */
public final class PrayStatisticRepository implements PrayStatisticDao {
   private final LogDao prayStatisticDao;

   public PrayStatisticRepository(LogDao prayStatisticDao) {
      k_2.c(prayStatisticDao, "prayStatisticDao");
      this.prayStatisticDao = prayStatisticDao;
   }

   @Override
   public Object getPrayStatistic(d_2<? super PrayStatisticDbModel> continuation) {
      return this.prayStatisticDao.getLatest(continuation);
   }

   @Override
   public Object insertPrayStatistics(List<PrayStatisticDbModel> statistics, d_2<? super z> continuation) {
      Object result = this.prayStatisticDao.insertAll(statistics, continuation);
      // The g.e0.i.b.d() marker is returned as is. Any other insert result collapses to z.a.
      return result == g.e0.i.b.d() ? result : z.a;
   }
}
