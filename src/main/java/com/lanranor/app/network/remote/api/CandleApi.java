/*
 * Declares three Retrofit candle endpoints, called as Kotlin suspend functions through the
 * trailing Continuation. getCandles lists a chapel's candles. orderCandle posts a form and returns
 * an OrderNetModel. confirmOrderPayment posts that kind of order id and returns no result body.
 */
package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.CandleNetModel;
import com.lanranor.app.network.model.OrderNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface CandleApi {

    @GET("chasovnya/api/candles.php")
    Object getCandles(@Query("chapel_id") long chapelId, Continuation<? super ApiResult < List<CandleNetModel >>> continuation);

    @POST("chasovnya/api/confirm_order_payment.php")
    @FormUrlEncoded
    Object confirmOrderPayment(@Field("order_id") long orderId, Continuation<? super Unit> continuation);

    @POST("chasovnya/api/candle_order.php")
    @FormUrlEncoded
    Object orderCandle(@Field("chapel_id") long chapelId, @Field("board") int board, @Field("position") int position, @Field("candle_type") int candleType, Continuation<? super ApiResult < OrderNetModel >> continuation);

}
