package com.lanranor.data.network.impl.source.base

import com.lanranor.mapping.error.ApiException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * A source that calls one Retrofit service. A refused request (an HTTP error) becomes an
 * ApiException; a server that cannot be reached is reported as one whose host is unknown.
 */
abstract class BaseNetSource<S>(protected val apiService: S) {

    protected suspend fun <R> request(block: suspend () -> R): R = try {
        block()
    } catch (e: HttpException) {
        val path = e.response()?.raw()?.request?.url?.encodedPath.orEmpty()
        throw ApiException(path, e.code(), e.message(), e.code(), e)
    } catch (e: ConnectException) {
        throw UnknownHostException(e.message).apply { initCause(e) }
    }
}
