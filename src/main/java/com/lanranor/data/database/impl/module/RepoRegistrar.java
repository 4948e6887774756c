/*
 * Koin module declaration behind RepositoryModule. module() calls invoke with the new Module, and
 * registerRepos saves three Factory definitions in its root scope. Each definition is built by one
 * repository factory and keyed by a class from com.lanranor.db.dao: ChapelDao for
 * ChapelRepository, NameDao for NamesRepository, PrayStatisticDao for PrayStatisticRepository.
 * Every lookup gets a new repository, while the DAOs they wrap are the singles from
 * DatabaseRegistrar.
 */
package com.lanranor.data.database.impl.module;

import com.lanranor.db.dao.ChapelDao;
import com.lanranor.db.dao.NameDao;
import com.lanranor.db.dao.PrayStatisticDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import java.util.List;

final class RepoRegistrar extends Lambda
    implements kotlin.jvm.functions.Function1 {
  public static final RepoRegistrar instance;

  RepoRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object module) {
    // The cast fails for any argument that is not a Module. The return value is always
    // Unit.INSTANCE.
    this.registerRepos((org.koin.core.module.Module) module);
    return Unit.INSTANCE;
  }

  // Registers each repository as a factory definition in the module's root scope
  public final void registerRepos(org.koin.core.module.Module $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Function2 factory = ChapelRepositoryFactory.instance;
    org.koin.core.scope.ScopeDefinition registry = $receiver.getRootScope();
    Options options = $receiver.makeOptions(false, false);
    List dependencies = kotlin.collections.CollectionsKt.emptyList();
    // Kind.Factory with a null qualifier means every lookup of ChapelDao by class runs
    // ChapelRepositoryFactory again rather than returning a cached object.
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ChapelDao.class), null, factory
        , Kind.Factory, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    factory = NamesRepositoryFactory.instance;
    registry = $receiver.getRootScope();
    options = $receiver.makeOptions(false, false);
    dependencies = kotlin.collections.CollectionsKt.emptyList();
    // The same steps follow for NameDao and PrayStatisticDao. Only the key class and the factory
    // change.
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(NameDao.class), null, factory
        , Kind.Factory, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    factory = PrayStatisticRepositoryFactory.instance;
    registry = $receiver.getRootScope();
    options = $receiver.makeOptions(false, false);
    dependencies = kotlin.collections.CollectionsKt.emptyList();
    registry.save(new org.koin.core.definition.BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(PrayStatisticDao.class), null, factory
        , Kind.Factory, dependencies, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
  }

  static {
    RepoRegistrar registrar = new RepoRegistrar();
    instance = registrar;
  }
}
