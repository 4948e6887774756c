/*
 * Copies fields one to one between network, database and domain models. The list functions use
 * map, so output keeps the input's order and size, and an empty list maps to an empty list.
 */
package com.lanranor.data.repository.impl.mapper

import com.lanranor.app.network.model.CandleNetModel
import com.lanranor.app.network.model.ChapelNetModel
import com.lanranor.app.network.model.NameNetModel
import com.lanranor.app.network.model.PrayStatisticNetModel
import com.lanranor.app.network.model.PrayerNetModel
import com.lanranor.data.repository.model.Candle
import com.lanranor.data.repository.model.Chapel
import com.lanranor.data.repository.model.NameModel
import com.lanranor.data.repository.model.PairModel
import com.lanranor.data.repository.model.ResultModel
import com.lanranor.db.model.ChapelDbModel
import com.lanranor.db.model.NameDbModel
import com.lanranor.db.model.PrayStatisticDbModel

class CandleMapper {
    /**
     * Every field is copied unchanged; totalSeconds and secondsRemain stay in seconds.
     */
    fun toDomainFromNet(list: List<CandleNetModel>): List<Candle> = list.map {
        Candle(it.id, it.chapelId, it.position, it.type, it.board, it.totalSeconds, it.secondsRemain)
    }
}

class ChapelMapper {
    /**
     * Only id, name and image are copied.
     */
    fun toDomainFromNet(list: List<ChapelNetModel>): List<Chapel> = list.map { Chapel(it.id, it.name, it.image) }

    fun toDbModel(list: List<Chapel>): List<ChapelDbModel> = list.map { ChapelDbModel(it.id, it.name, it.image) }

    fun toDomainList(list: List<ChapelDbModel>): List<Chapel> = list.map { toDomain(it)!! }

    /**
     * A null database model maps to null.
     */
    fun toDomain(model: ChapelDbModel?): Chapel? = model?.let { Chapel(it.id, it.name, it.image) }
}

class NameMapper {
    /**
     * Only the name is carried over.
     */
    fun mapApiToModels(list: List<NameNetModel>): List<NameModel> = list.map { NameModel(it.name) }

    fun mapModelsToEntities(list: List<NameModel>): List<NameDbModel> = list.map { NameDbModel(it.name) }

    fun mapEntitiesToModels(list: List<NameDbModel>): List<NameModel> = list.map { NameModel(it.name) }
}

class PrayStatisticMapper {
    /**
     * Named arguments keep the two Int counts from being swapped.
     */
    fun mapApiToModels(list: List<PrayStatisticNetModel>): List<PairModel> =
        list.map { PairModel(nameCount = it.nameCount, prayCount = it.prayCount) }

    fun mapModelsToEntities(list: List<PairModel>): List<PrayStatisticDbModel> =
        list.map { PrayStatisticDbModel(it.prayCount, it.nameCount) }

    /** An empty table reads as no names and no prayers. */
    fun mapEntityToModel(model: PrayStatisticDbModel?): PairModel =
        PairModel(nameCount = model?.nameCount ?: 0, prayCount = model?.prayCount ?: 0)
}

class PrayerMapper {
    /**
     * Copies id, chapelId, title, subtitle and text in ResultModel's parameter order.
     */
    fun mapApiToModels(list: List<PrayerNetModel>): List<ResultModel> =
        list.map { ResultModel(it.id, it.chapelId, it.title, it.subtitle, it.text) }
}
