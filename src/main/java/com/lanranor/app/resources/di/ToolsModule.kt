/*
 * Registers each mapper as a factory, so every lookup creates a new instance. Every constructor
 * here takes no arguments.
 */
package com.lanranor.app.resources.di

import com.lanranor.app.language.mapper.ConfigMapper
import com.lanranor.app.language.mapper.ItemMapper
import com.lanranor.app.language.mapper.PairMapper
import com.lanranor.app.language.mapper.ResultMapper
import com.lanranor.app.language.mapper.SingleValueMapper
import com.lanranor.data.repository.impl.mapper.CandleMapper
import com.lanranor.data.repository.impl.mapper.ChapelMapper
import com.lanranor.data.repository.impl.mapper.NameMapper
import com.lanranor.data.repository.impl.mapper.PrayStatisticMapper
import com.lanranor.data.repository.impl.mapper.PrayerMapper
import org.koin.dsl.module

/** The mappers between the layers' models. */
val toolsModule = module {
    factory { ConfigMapper() }
    factory { ItemMapper() }
    factory { PairMapper() }
    factory { ResultMapper() }
    factory { SingleValueMapper() }
    // The data-layer mappers convert lists between network, database and domain models. The shown
    // ones keep no fields, so a new copy on each request holds no state.
    factory { CandleMapper() }
    factory { ChapelMapper() }
    factory { NameMapper() }
    factory { PrayStatisticMapper() }
    factory { PrayerMapper() }
}
