package com.lanranor.app.network.remote.api;

import com.lanranor.app.network.model.ChapelNetModel;
import com.lanranor.app.network.model.wrapper.result.ApiResult;

import java.util.List;

import k.a0.e_2;
import kotlin.coroutines.Continuation;

public interface ChapelApi {

    /**
     * The trailing Continuation makes this a suspend call; the list arrives wrapped in ApiResult.
     */
    @e_2("chasovnya/api/chapels.php")
    Object getChapels(Continuation<? super ApiResult < List<ChapelNetModel >>> continuation);

}
