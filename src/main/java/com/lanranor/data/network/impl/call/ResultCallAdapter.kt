package com.lanranor.data.network.impl.call

/** The call adapter, as its factory names it. */
typealias ResultCallAdapter<R> = com.lanranor.app.data.network.adapter.ResultCallAdapter<R>
