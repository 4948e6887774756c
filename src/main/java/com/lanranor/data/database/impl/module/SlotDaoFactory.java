package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.SlotDao;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class SlotDaoFactory extends l<SlotDao>
    implements p<j.a.c.m.a, j.a.c.j.a, SlotDao> {
  public static final SlotDaoFactory instance;

  SlotDaoFactory() {
    super(2);
  }

  @Override
  public final SlotDao o(j.a.c.m.a $receiver, j.a.c.j.a it) {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    // nameDao() is the accessor that yields SlotDao; the two names differ. The database comes from
    // the Single entry keyed by AppDatabase.class.
    return ((AppDatabase) $receiver.g(w.b(AppDatabase.class), null, null)).nameDao();
  }

  static {
    SlotDaoFactory factory = new SlotDaoFactory();
    instance = factory;
  }
}
