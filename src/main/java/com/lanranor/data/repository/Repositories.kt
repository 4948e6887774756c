package com.lanranor.data.repository

// The repositories, as the data layer and the view models name them (declared in domain.repository)
typealias CandleRepository = com.lanranor.domain.repository.CandleRepository
typealias ChapelRepository = com.lanranor.domain.repository.ChapelRepository
typealias MusicRepository = com.lanranor.domain.repository.MusicRepository
typealias NameRepository = com.lanranor.domain.repository.NameRepository
typealias PrayStatisticRepository = com.lanranor.domain.repository.PrayStatisticRepository
typealias PrayerRepository = com.lanranor.domain.repository.PrayerRepository
