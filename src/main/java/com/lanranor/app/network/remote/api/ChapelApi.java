/*
 * Declares one Retrofit suspend endpoint with no parameters that GETs the chapel list as
 * ChapelNetModel items wrapped in ApiResult.
 */
package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.ChapelNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface ChapelApi {

    @GET("chasovnya/api/chapels.php")
    Object getChapels(Continuation<? super ApiResult < List<ChapelNetModel >>> continuation);

}
