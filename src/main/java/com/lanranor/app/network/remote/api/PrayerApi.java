package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.PrayerNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import k.a0.e_2;
import k.a0.q;
import kotlin.coroutines.Continuation;

public interface PrayerApi {

    /**
     * Sends chapelId under the key chapel_id, as CandleApi.getCandles does.
     */
    @e_2("chasovnya/api/prays.php")
    Object getPrays(@q("chapel_id") long chapelId, Continuation<? super ApiResult < List<PrayerNetModel >>> continuation);

}
