package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.NameNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import k.a0.e_2;
import kotlin.coroutines.Continuation;

public interface NameApi {

    /**
     * Takes no arguments; the result is one list wrapped in ApiResult.
     */
    @e_2("chasovnya/api/names.php")
    Object getNames(Continuation<? super ApiResult < List<NameNetModel >>> continuation);

}
