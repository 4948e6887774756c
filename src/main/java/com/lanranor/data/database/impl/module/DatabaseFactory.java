package com.lanranor.data.database.impl.module;

import android.content.Context;

import com.lanranor.data.database.impl.AppDatabase;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class DatabaseFactory extends l<AppDatabase>
    implements p<j.a.c.m.a, j.a.c.j.a, AppDatabase> {
  public static final DatabaseFactory instance;

  DatabaseFactory() {
    super(2);
  }

  @Override
  public final AppDatabase o(j.a.c.m.a $receiver, j.a.c.j.a it) {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    // No module in DatabaseModules registers Context, so it has to be registered elsewhere in the
    // container before the database is first resolved.
    return AppDatabaseModule.provideDatabase((Context) $receiver.g(w.b(Context.class), null, null));
  }

  static {
    DatabaseFactory factory = new DatabaseFactory();
    instance = factory;
  }
}
