/*
 * Adapts an ItemDao to the ChapelDao interface so callers work with chapel records. Every method
 * forwards to one ItemDao call and passes the caller's Continuation along, so the dao decides
 * whether to finish at once or suspend. The returned Object is either the result or the
 * COROUTINE_SUSPENDED marker.
 */
package com.lanranor.data.database.impl.repository;

import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.db.dao.ChapelDao;
import com.lanranor.db.model.ChapelDbModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class ChapelRepository implements ChapelDao {
   /**
    * The one delegate for every query and insert; it is set once in the constructor and never
    * replaced.
    */
   private final ItemDao chapelDao;

   public ChapelRepository(ItemDao chapelDao) {
      Intrinsics.checkNotNullParameter(chapelDao, "chapelDao");
      this.chapelDao = chapelDao;
   }

   @Override
   public Object findChapelById(long id, Continuation<? super ChapelDbModel> continuation) {
      return this.chapelDao.getById(id, continuation);
   }

   @Override
   public Object findChapelsByName(String name, Continuation<? super List<ChapelDbModel>> continuation) {
      return this.chapelDao.findByName(name, continuation);
   }

   @Override
   public Object getAllChapels(Continuation<? super List<ChapelDbModel>> continuation) {
      return this.chapelDao.getAll(continuation);
   }

   /**
    * Takes no id: the record comes from ItemDao.getLatest, while findChapelById goes to getById.
    */
   @Override
   public Object getChapel(Continuation<? super ChapelDbModel> continuation) {
      return this.chapelDao.getLatest(continuation);
   }

   @Override
   public Object insertChapels(List<ChapelDbModel> chapels, Continuation<? super Unit> continuation) {
      Object result = this.chapelDao.insertAll(chapels, continuation);
      // The COROUTINE_SUSPENDED marker is handed back unchanged so an insert that has not finished stays
      // pending. Any other result becomes Unit.INSTANCE, so callers never see insertAll's own value.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
