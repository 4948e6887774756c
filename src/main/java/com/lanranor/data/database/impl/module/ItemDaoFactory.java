package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.ItemDao;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class ItemDaoFactory extends l<ItemDao>
    implements p<j.a.c.m.a, j.a.c.j.a, ItemDao> {
  public static final ItemDaoFactory instance;

  ItemDaoFactory() {
    super(2);
  }

  @Override
  public final ItemDao o(j.a.c.m.a $receiver, j.a.c.j.a it) {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    // chapelDao() is the accessor that yields ItemDao; the two names differ. The database comes
    // from the Single entry keyed by AppDatabase.class.
    return ((AppDatabase) $receiver.g(w.b(AppDatabase.class), null, null)).chapelDao();
  }

  static {
    ItemDaoFactory factory = new ItemDaoFactory();
    instance = factory;
  }
}
