package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.LogDao;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class LogDaoFactory extends l<LogDao>
    implements p<j.a.c.m.a, j.a.c.j.a, LogDao> {
  public static final LogDaoFactory instance;

  LogDaoFactory() {
    super(2);
  }

  @Override
  public final LogDao o(j.a.c.m.a $receiver, j.a.c.j.a it) {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    // prayStatisticDao() is the accessor that yields LogDao; the two names differ. The database
    // comes from the entry keyed by AppDatabase.class.
    return ((AppDatabase) $receiver.g(w.b(AppDatabase.class), null, null)).prayStatisticDao();
  }

  static {
    LogDaoFactory factory = new LogDaoFactory();
    instance = factory;
  }
}
