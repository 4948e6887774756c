/*
 * Declares Retrofit suspend endpoints for prayer statistics: one GET that returns a list of
 * PrayStatisticNetModel, and two POSTs that return Unit. readPray sends no fields. readName sends
 * the given name as a form field, so only it carries @FormUrlEncoded.
 */
package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.PrayStatisticNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface PrayApi {

    @GET("chasovnya/api/pray_statistic.php")
    Object getPrayStatistic(Continuation<? super ApiResult < List<PrayStatisticNetModel >>> continuation);

    @POST("chasovnya/api/read_pray.php")
    Object readPray(Continuation<? super Unit> continuation);

    @POST("chasovnya/api/read_name.php")
    @FormUrlEncoded
    Object readName(@Field("name") String name, Continuation<? super Unit> continuation);

}
