package com.lanranor.data.repository.model

/** A candle on a chapel's board; totalSeconds is its whole burning time, secondsRemain what is left. */
data class Candle(
    val id: Long,
    val chapelId: Long,
    val position: Int,
    val type: Int,
    val board: Int,
    val totalSeconds: Long,
    val secondsRemain: Long
)

data class Chapel(val id: Long, val name: String, val image: String)

/** A name prayed for. */
data class Name(val name: String)

typealias NameModel = Name

/** The prayer statistic: how many names and how many prayers were read. */
data class PairModel(val nameCount: Int, val prayCount: Int)

/** A prayer of a chapel. */
data class ResultModel(val id: Long, val chapelId: Long, val title: String, val subtitle: String, val text: String)
