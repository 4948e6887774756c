package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.db.dao.ChapelDao;
import com.lanranor.db.model.ChapelDbModel;

import g.e0.d_2;
import g.h0.d.k_2;
import g.z;

import java.util.List;

/**
 * Every chapel query is passed straight on to the injected ItemDao, with the same continuation, so
 * the call suspends or returns just as the DAO does.
 */
public final class ChapelRepository implements ChapelDao {
   private final ItemDao chapelDao;

   public ChapelRepository(ItemDao chapelDao) {
      k_2.c(chapelDao, "chapelDao");
      this.chapelDao = chapelDao;
   }

   @Override
   public Object findChapelById(long id, d_2<? super ChapelDbModel> continuation) {
      return this.chapelDao.getById(id, continuation);
   }

   @Override
   public Object findChapelsByName(String name, d_2<? super List<ChapelDbModel>> continuation) {
      return this.chapelDao.findByName(name, continuation);
   }

   @Override
   public Object getAllChapels(d_2<? super List<ChapelDbModel>> continuation) {
      return this.chapelDao.getAll(continuation);
   }

   @Override
   public Object getChapel(d_2<? super ChapelDbModel> continuation) {
      // Despite its name, this returns the DAO's latest row, not a chapel chosen by id.
      return this.chapelDao.getLatest(continuation);
   }

   @Override
   public Object insertChapels(List<ChapelDbModel> chapels, d_2<? super z> continuation) {
      Object result = this.chapelDao.insertAll(chapels, continuation);
      // The g.e0.i.b.d() marker is handed back unchanged so an insert that has not finished stays
      // pending. Any other result becomes z.a, so callers never see insertAll's own value.
      return result == g.e0.i.b.d() ? result : z.a;
   }
}
