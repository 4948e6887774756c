/*
 * Forwards candle operations to a network source and holds no state of its own. Placing an order
 * returns an id from the response payload, confirming sends such an id back, and the fetched
 * candle list is converted to domain models by the mapper.
 */
package com.lanranor.data.repository.impl

import com.lanranor.data.network.source.CandleNetSource
import com.lanranor.data.repository.CandleRepository
import com.lanranor.data.repository.impl.mapper.CandleMapper
import com.lanranor.data.repository.model.Candle

class CandleRepositoryImpl(
    private val netSource : CandleNetSource,
    private val mapper: CandleMapper,
) : CandleRepository {

    override suspend fun orderConfirm(orderId: Long) {
        netSource.confirmCandleOrder(id = orderId)
    }

    override suspend fun setCandleOrder(
        chapelId: Long,
        lifeTime: Int,
        column: Int,
        row: Int
    ): Long {
        // Only the order id is kept from the response data.
        return netSource.setCandleOrder(
            chapelId = chapelId,
            lifeTime = lifeTime,
            column = column,
            row = row
        ).data.orderId
    }

    override suspend fun getCandleList(chapelId: Long): List<Candle> {
        return netSource.getCandleList(chapelId = chapelId).run {
            mapper.toDomainFromNet(data)
        }
    }
}
