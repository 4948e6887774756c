package com.lanranor.app.data.remote.model.response

/** A successful response: its HTTP code, its status text (null when empty) and its parsed body. */
open class ApiResponse<T>(val code: Int, val message: String?, val data: T)
