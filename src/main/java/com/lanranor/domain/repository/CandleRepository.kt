package com.lanranor.domain.repository

import com.lanranor.data.repository.model.Candle

interface CandleRepository {
    /** The candles of a chapel, on every board. */
    suspend fun getCandleList(chapelId: Long): List<Candle>

    /** Orders a candle at a place of a board; returns the order id. */
    suspend fun setCandleOrder(chapelId: Long, lifeTime: Int, column: Int, row: Int): Long

    /** Confirms that an order is paid. */
    suspend fun orderConfirm(orderId: Long)

    // The forms the view models call
    suspend fun getCandles(chapelId: Long): List<Candle> = getCandleList(chapelId)

    suspend fun orderPlace(chapelId: Long, board: Int, position: Int, candleType: Int): Long =
        setCandleOrder(chapelId, board, position, candleType)
}
