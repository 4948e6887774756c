package com.lanranor.app.data.remote.model.response

import com.lanranor.app.network.model.wrapper.result.ApiResult

/** A successful response as ResultCallAdapter builds it: the one response shape, ApiResult. */
class ApiResponse<T>(code: Int, message: String?, data: T) : ApiResult<T>(code, message, data)
