package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.SlotDao;
import com.lanranor.db.dao.NameDao;
import com.lanranor.db.model.NameDbModel;

import g.e0.d_2;
import g.h0.d.k_2;
import g.z;

import java.util.List;

/**
 * Every name query is passed straight on to the injected SlotDao.
 */
public final class NamesRepository implements NameDao {
   private final SlotDao namesDao;

   public NamesRepository(SlotDao namesDao) {
      k_2.c(namesDao, "namesDao");
      this.namesDao = namesDao;
   }

   @Override
   public Object getAllNames(d_2<? super List<NameDbModel>> continuation) {
      return this.namesDao.getAll(continuation);
   }

   @Override
   public Object getNameSnapshot(d_2<? super List<NameDbModel>> continuation) {
      // The snapshot reads getAllCached, while getAllNames reads getAll. Keep them apart if the
      // DAO's two reads differ.
      return this.namesDao.getAllCached(continuation);
   }

   @Override
   public Object insertNames(List<NameDbModel> names, d_2<? super z> continuation) {
      Object result = this.namesDao.insertAll(names, continuation);
      // The g.e0.i.b.d() marker passes through unchanged. Any finished result is replaced by z.a.
      return result == g.e0.i.b.d() ? result : z.a;
   }
}
