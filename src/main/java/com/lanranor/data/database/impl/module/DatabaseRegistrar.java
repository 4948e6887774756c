package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.dao.SlotDao;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;
import g.z;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;

import java.util.List;

final class DatabaseRegistrar extends l
    implements g.h0.c.l {
  public static final DatabaseRegistrar instance;

  DatabaseRegistrar() {
    super(1);
  }

  @Override
  public Object p(Object module) {
    // Any argument that is not a j.a.c.i.a fails the cast. The result is always z.a.
    this.registerDefinitions((j.a.c.i.a) module);
    return z.a;
  }

  // Registers the database and its DAOs as single definitions in the module's root scope
  public final void registerDefinitions(j.a.c.i.a $receiver) {
    k_2.c($receiver, "$receiver");
    p factory = DatabaseFactory.instance;
    d_2 defaults = d_2.a;
    j.a.c.m.c registry = $receiver.b();
    f_2 options = $receiver.d(false, false);
    List dependencies = g.c0.k_2.f();
    // The database is registered first. Every DAO factory below looks it up by AppDatabase.class,
    // so this key must stay exactly that class.
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(AppDatabase.class), null, factory
        , e_2.Single, dependencies, options, null, null, 384, null), false, 2, null);
    factory = ItemDaoFactory.instance;
    defaults = d_2.a;
    registry = $receiver.b();
    options = $receiver.d(false, false);
    dependencies = g.c0.k_2.f();
    // DAOs use kind Single as well, like the database. The repository factories in RepoRegistrar
    // look them up by their DAO class.
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(ItemDao.class), null, factory
        , e_2.Single, dependencies, options, null, null, 384, null), false, 2, null);
    factory = SlotDaoFactory.instance;
    defaults = d_2.a;
    registry = $receiver.b();
    options = $receiver.d(false, false);
    dependencies = g.c0.k_2.f();
    // The DAO type and the database accessor have different names here: SlotDaoFactory takes
    // SlotDao from nameDao().
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(SlotDao.class), null, factory
        , e_2.Single, dependencies, options, null, null, 384, null), false, 2, null);
    factory = LogDaoFactory.instance;
    defaults = d_2.a;
    registry = $receiver.b();
    options = $receiver.d(false, false);
    dependencies = g.c0.k_2.f();
    // LogDaoFactory takes LogDao from prayStatisticDao().
    j.a.c.m.c.g(registry, new j.a.c.e.a<>(registry, w.b(LogDao.class), null, factory
        , e_2.Single, dependencies, options, null, null, 384, null), false, 2, null);
  }

  static {
    DatabaseRegistrar registrar = new DatabaseRegistrar();
    instance = registrar;
  }
}
