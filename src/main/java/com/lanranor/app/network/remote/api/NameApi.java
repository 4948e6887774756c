/*
 * Declares one Retrofit suspend endpoint: a GET with no parameters that returns a list of
 * NameNetModel wrapped in ApiResult.
 */
package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.NameNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface NameApi {

    @GET("chasovnya/api/names.php")
    Object getNames(Continuation<? super ApiResult < List<NameNetModel >>> continuation);

}
