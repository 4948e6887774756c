package com.lanranor.data.network.impl.api

/** The names service, as the name net source names it. */
typealias NameApi = com.lanranor.app.network.remote.api.NameApi
