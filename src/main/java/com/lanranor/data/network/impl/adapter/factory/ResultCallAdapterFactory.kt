/*
 * Plugs into Retrofit so that service methods returning Call<ApiResponse<T>> are handled by a
 * ResultCallAdapter built with T as its result type. For any other return type get returns null,
 * which makes Retrofit try its next adapter factory.
 */
package com.lanranor.data.network.impl.adapter.factory

import com.lanranor.app.data.network.adapter.ResultCallAdapter
import com.lanranor.data.network.model.response.result.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit [Call] adapter factory.
 *
 * See [ResultCallAdapter] for more information.
 */
class ResultCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {

        fun create() = ResultCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit)
            : CallAdapter<*, *>? {

        // Rejects non-retrofit2.Call types.
        if (getRawType(returnType) != Call::class.java) return null

        // For Call<ApiResponse<User>>, callType is ApiResponse<User>; the cast expects Call to
        // carry a type argument.
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)

        // Rejects types that are not ApiResponse.
        if (!getRawType(callType).isAssignableFrom(ApiResponse::class.java)) return null

        // In that example resultType is User, the type the adapter is built with.
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)

        return ResultCallAdapter<Any>(resultType)
    }
}
