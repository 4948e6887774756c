package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.SlotDao;
import com.lanranor.data.database.impl.repository.NamesRepository;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class NamesRepositoryFactory extends l<NamesRepository>
    implements p<j.a.c.m.a, j.a.c.j.a, NamesRepository> {
  public static final NamesRepositoryFactory instance;

  NamesRepositoryFactory() {
    super(2);
  }

  @Override
  public final NamesRepository o(j.a.c.m.a $receiver, j.a.c.j.a it) {
    k_2.c($receiver, "$receiver");
    k_2.c(it, "it");
    // Needs the SlotDao that DatabaseRegistrar registers under SlotDao.class. A different key here
    // would no longer match that entry.
    return new NamesRepository((SlotDao) $receiver.g(w.b(SlotDao.class), null, null));
  }

  static {
    NamesRepositoryFactory factory = new NamesRepositoryFactory();
    instance = factory;
  }
}
