package com.lanranor.data.network.impl.source.base

import com.lanranor.mapping.error.ApiException
import retrofit2.HttpException

/** A source that calls one Retrofit service; a refused request (HTTP error) becomes an ApiException. */
abstract class BaseNetSource<S>(protected val apiService: S) {

    protected suspend fun <R> request(block: suspend () -> R): R = try {
        block()
    } catch (e: HttpException) {
        val request = e.response()?.raw()?.request
        throw ApiException(request?.url?.encodedPath.orEmpty(), e.code(), e.message(), e.code(), e)
    }
}
