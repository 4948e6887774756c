package com.lanranor.app.network.model.wrapper.result

import com.lanranor.app.data.remote.model.response.ApiResponse

/**
 * The response type the Retrofit interfaces declare. ResultCallAdapter delivers it as an
 * ApiResponse, the one response shape.
 */
class ApiResult<T>(code: Int, message: String?, data: T) : ApiResponse<T>(code, message, data)
