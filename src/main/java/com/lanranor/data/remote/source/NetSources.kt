package com.lanranor.data.remote.source

// The net sources, as the repositories name them (declared in data.network.source)
typealias PrayStatisticNetSource = com.lanranor.data.network.source.PrayStatisticNetSource
typealias PrayerNetSource = com.lanranor.data.network.source.PrayerNetSource

/** The names service, which the name repository calls directly. */
typealias NameApi = com.lanranor.app.network.remote.api.NameApi
