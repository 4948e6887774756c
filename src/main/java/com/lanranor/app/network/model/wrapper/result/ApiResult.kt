package com.lanranor.app.network.model.wrapper.result

/**
 * The result of a Retrofit call, as the Retrofit interfaces declare it: the HTTP code, the status
 * text (null when empty) and the parsed body. ResultCallAdapter delivers it as an ApiResponse.
 */
open class ApiResult<T>(val code: Int, val message: String?, val data: T)
