/*
 * Declares suspending calls that save a list of prayer statistics and read back one statistic
 * record through a Continuation.
 */
package com.lanranor.db.dao;

import com.lanranor.db.model.PrayStatisticDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface PrayStatisticDao {
    Object insertPrayStatistics(List<PrayStatisticDbModel> statistics, Continuation<? super Unit> continuation);

    Object getPrayStatistic(Continuation<? super PrayStatisticDbModel> continuation);
}
