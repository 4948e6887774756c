/*
 * Declares one Retrofit suspend endpoint that GETs the prayers for a chapel, sending chapelId as
 * the chapel_id query parameter, for example prays.php?chapel_id=7.
 */
package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.PrayerNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface PrayerApi {

    @GET("chasovnya/api/prays.php")
    Object getPrays(@Query("chapel_id") long chapelId, Continuation<? super ApiResult < List<PrayerNetModel >>> continuation);

}
