package com.lanranor.app.resources.di

import com.lanranor.app.data.network.di.NetworkModulesKt
import org.koin.core.module.Module

/** Gson, OkHttp, the converter and call adapter factories and Retrofit. */
val networkModule: Module get() = NetworkModulesKt.getModule()
