/*
 * Koin module declaration for the database module. AppDatabaseModule passes this shared instance
 * to module(), which calls invoke with the new Module. registerDefinitions then saves four Single
 * definitions in that module's root scope, in the order AppDatabase, ItemDao, SlotDao, LogDao,
 * each built by its factory's shared instance. Registration order does not drive creation. Each
 * DAO factory looks up AppDatabase itself, so the database is built only when one of these types
 * is first requested.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.AppDatabase;
import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.dao.SlotDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import java.util.List;

final class DatabaseRegistrar extends Lambda
    implements kotlin.jvm.functions.Function1 {
  public static final DatabaseRegistrar instance;

  DatabaseRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object module) {
    // Any argument that is not a Module fails the cast. The result is always Unit.INSTANCE.
    this.registerDefinitions((org.koin.core.module.Module) module);
    return Unit.INSTANCE;
  }

  // Registers the database and its DAOs as single definitions in the module's root scope
  public final void registerDefinitions(org.koin.core.module.Module $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Each block reuses these four locals in the same steps: pick the factory, fetch the root
    // scope, make options, then save a BeanDefinition keyed by the class.
    Function2 factory = DatabaseFactory.instance;
    org.koin.core.scope.ScopeDefinition registry = $receiver.getRootScope();
    // Both flags are false, and the module was made with both false too. The definition is
    // therefore created lazily and is not marked as an override.
    Options options = $receiver.makeOptions(false, false);
    List dependencies = kotlin.collections.CollectionsKt.emptyList();
    // Kind.Single keeps one AppDatabase per container. The null qualifier means it is found by
    // class alone, and the false argument asks for no forced override.
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, factory
        , Kind.Single, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    factory = ItemDaoFactory.instance;
    registry = $receiver.getRootScope();
    options = $receiver.makeOptions(false, false);
    dependencies = kotlin.collections.CollectionsKt.emptyList();
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ItemDao.class), null, factory
        , Kind.Single, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    factory = SlotDaoFactory.instance;
    registry = $receiver.getRootScope();
    options = $receiver.makeOptions(false, false);
    dependencies = kotlin.collections.CollectionsKt.emptyList();
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SlotDao.class), null, factory
        , Kind.Single, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    factory = LogDaoFactory.instance;
    registry = $receiver.getRootScope();
    options = $receiver.makeOptions(false, false);
    dependencies = kotlin.collections.CollectionsKt.emptyList();
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(LogDao.class), null, factory
        , Kind.Single, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
  }

  static {
    DatabaseRegistrar registrar = new DatabaseRegistrar();
    instance = registrar;
  }
}
