/*
 * Koin wiring for the network sources: each source interface is bound to its implementation, and
 * getModules returns these bindings together with ServiceModule's in one array.
 */
package com.lanranor.domain.storage.local.di

import com.lanranor.app.data.network.di.ServiceModule
import com.lanranor.data.network.impl.source.CandleNetSourceImpl
import com.lanranor.data.network.impl.source.ChapelNetSourceImpl
import com.lanranor.data.network.impl.source.NameNetSourceImpl
import com.lanranor.data.network.impl.source.PrayStatisticNetSourceImpl
import com.lanranor.data.network.impl.source.PrayerNetSourceImpl
import com.lanranor.data.network.source.CandleNetSource
import com.lanranor.data.network.source.ChapelNetSource
import com.lanranor.data.network.source.NameNetSource
import com.lanranor.data.network.source.PrayStatisticNetSource
import com.lanranor.data.network.source.PrayerNetSource
import org.koin.core.module.Module
import org.koin.dsl.module

/** The server's data: its Retrofit services and the net sources over them. */
object StorageModules {
    /**
     * Each implementation takes one constructor argument, which Koin resolves by type from the
     * modules started with this one, such as ServiceModule's. A missing binding fails only when
     * that source is first requested.
     */
    private val netSourceModule = module {
        single<CandleNetSource> { CandleNetSourceImpl(get()) }
        single<ChapelNetSource> { ChapelNetSourceImpl(get()) }
        single<NameNetSource> { NameNetSourceImpl(get()) }
        single<PrayStatisticNetSource> { PrayStatisticNetSourceImpl(get()) }
        single<PrayerNetSource> { PrayerNetSourceImpl(get()) }
    }

    /**
     * The array can be spread straight into a Koin start alongside other modules.
     */
    @JvmStatic
    fun getModules(): Array<Module> = arrayOf(ServiceModule.getModule(), netSourceModule)
}
