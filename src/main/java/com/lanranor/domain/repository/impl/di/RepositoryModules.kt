/*
 * Koin wiring for the data layer: each domain repository interface is bound to its implementation,
 * and the object hands that module out for the app's Koin start.
 */
package com.lanranor.domain.repository.impl.di

import com.lanranor.data.repository.impl.CandleRepositoryImpl
import com.lanranor.data.repository.impl.ChapelRepositoryImpl
import com.lanranor.data.repository.impl.NameRepositoryImpl
import com.lanranor.data.repository.impl.PrayStatisticRepositoryImpl
import com.lanranor.data.repository.impl.PrayerRepositoryImpl
import com.lanranor.domain.repository.CandleRepository
import com.lanranor.domain.repository.ChapelRepository
import com.lanranor.domain.repository.NameRepository
import com.lanranor.domain.repository.PrayStatisticRepository
import com.lanranor.domain.repository.PrayerRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModules {
    /**
     * Each single is built once, on its first request, and shared after that. Every get() resolves
     * one constructor argument by its type, so the number of get() calls must match that
     * constructor's parameters, four for ChapelRepositoryImpl.
     */
    private val repositoryModule = module {
        single<CandleRepository> { CandleRepositoryImpl(get(), get()) }
        single<ChapelRepository> { ChapelRepositoryImpl(get(), get(), get(), get()) }
        single<NameRepository> { NameRepositoryImpl(get(), get(), get()) }
        single<PrayStatisticRepository> { PrayStatisticRepositoryImpl(get(), get(), get()) }
        single<PrayerRepository> { PrayerRepositoryImpl(get(), get()) }
    }

    /**
     * JvmStatic lets Java callers write RepositoryModules.getModules() without going through
     * INSTANCE.
     */
    @JvmStatic
    fun getModules(): Array<Module> = arrayOf(repositoryModule)
}
