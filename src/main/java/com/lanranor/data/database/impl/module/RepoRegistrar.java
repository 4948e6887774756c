package com.lanranor.data.database.impl.module;

import com.lanranor.db.dao.ChapelDao;
import com.lanranor.db.dao.NameDao;
import com.lanranor.db.dao.PrayStatisticDao;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;
import g.z;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;

import java.util.List;

final class RepoRegistrar extends l
    implements g.h0.c.l {
  public static final RepoRegistrar instance;

  RepoRegistrar() {
    super(1);
  }

  @Override
  public Object p(Object module) {
    this.registerRepos((j.a.c.i.a) module);
    return z.a;
  }

  // Registers each repository as a factory definition in the module's root scope
  public final void registerRepos(j.a.c.i.a $receiver) {
    k_2.c($receiver, "$receiver");
    p factory = ChapelRepositoryFactory.instance;
    d_2 defaults = d_2.a;
    j.a.c.m.c registry = $receiver.b();
    f_2 options = j.a.c.i.a.e($receiver, false, false, 2, null);
    // Each repository entry gets fresh options and an empty dependency list. It uses kind Factory,
    // where the database and its DAOs use Single.
    List dependencies = g.c0.k_2.f();
    // The key here is ChapelDao.class, not the ChapelRepository type that the factory returns.
    // Lookups must use this same key.
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(ChapelDao.class), null, factory
        , e_2.Factory, dependencies, options, null, null, 384, null), false, 2, null);
    factory = NamesRepositoryFactory.instance;
    defaults = d_2.a;
    registry = $receiver.b();
    options = j.a.c.i.a.e($receiver, false, false, 2, null);
    dependencies = g.c0.k_2.f();
    // Keyed by NameDao.class, while the factory builds a NamesRepository.
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(NameDao.class), null, factory
        , e_2.Factory, dependencies, options, null, null, 384, null), false, 2, null);
    factory = PrayStatisticRepositoryFactory.instance;
    defaults = d_2.a;
    registry = $receiver.b();
    options = j.a.c.i.a.e($receiver, false, false, 2, null);
    dependencies = g.c0.k_2.f();
    // Keyed by PrayStatisticDao.class, while the factory builds a PrayStatisticRepository.
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(PrayStatisticDao.class), null, factory
        , e_2.Factory, dependencies, options, null, null, 384, null), false, 2, null);
  }

  static {
    RepoRegistrar registrar = new RepoRegistrar();
    instance = registrar;
  }
}
