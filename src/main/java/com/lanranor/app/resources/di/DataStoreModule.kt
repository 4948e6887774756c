/*
 * Binds each settings repository interface to its implementation as a singleton. Each
 * implementation is built from one store that Koin resolves by type.
 */
package com.lanranor.app.resources.di

import com.lanranor.data.repository.LanguageRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.data.repository.ThemeRepository
import com.lanranor.data.repository.impl.LanguageRepositoryImpl
import com.lanranor.data.repository.impl.MusicRepositoryImpl
import com.lanranor.data.repository.impl.ThemeRepositoryImpl
import org.koin.dsl.module

/** The settings the user chooses: language, theme and music. */
val dataStoreModule = module {
    // Here get() must find a NameStore.
    single<LanguageRepository> { LanguageRepositoryImpl(get()) }
    // Here it must find a NameStoreReader.
    single<ThemeRepository> { ThemeRepositoryImpl(get()) }
    // Here it must find a SettingsStore.
    single<MusicRepository> { MusicRepositoryImpl(get()) }
}
