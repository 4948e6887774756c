package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.CandleNetModel;
import com.lanranor.app.network.model.OrderNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import k.a0.e_2;
import k.a0.l;
import k.a0.q;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface CandleApi {

    @e_2("chasovnya/api/candles.php")
    Object getCandles(@q("chapel_id") long chapelId, Continuation<? super ApiResult < List<CandleNetModel >>> continuation);

    /**
     * Field parameters require FormUrlEncoded; without it, building this API fails. The Unit
     * result carries no data, only completion or failure.
     */
    @l("chasovnya/api/confirm_order_payment.php")
    @FormUrlEncoded
    Object confirmOrderPayment(@Field("order_id") long orderId, Continuation<? super Unit> continuation);

    /**
     * These form keys are the server's names and must stay exactly as written; the Java parameter
     * names can change freely.
     */
    @l("chasovnya/api/candle_order.php")
    @FormUrlEncoded
    Object orderCandle(@Field("chapel_id") long chapelId, @Field("board") int board, @Field("position") int position, @Field("candle_type") int candleType, Continuation<? super ApiResult < OrderNetModel >> continuation);

}
