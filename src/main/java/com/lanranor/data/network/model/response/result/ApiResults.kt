package com.lanranor.data.network.model.response.result

// The response shape, as the net sources and the call adapter factory name it
typealias ApiResult<T> = com.lanranor.app.network.model.wrapper.result.ApiResult<T>
typealias ApiResponse<T> = com.lanranor.app.data.remote.model.response.ApiResponse<T>
