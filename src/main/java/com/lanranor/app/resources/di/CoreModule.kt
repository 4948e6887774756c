package com.lanranor.app.resources.di

import com.lanranor.app.language.DefaultLanguageManager
import com.lanranor.app.language.LanguageManager
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.theme.DefaultThemeManager
import com.lanranor.app.theme.ThemeManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val coreModule = module {
    // androidContext() needs startKoin to have set the Android context first.
    single { ConnectivityLiveData(androidContext()) }
    // get() resolves the constructor argument by type.
    single<LanguageManager> { DefaultLanguageManager(get()) }
    single<ThemeManager> { DefaultThemeManager(get()) }
}
