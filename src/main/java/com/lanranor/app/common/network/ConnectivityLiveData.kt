package com.lanranor.app.common.network

/** The connectivity LiveData, as the view models of this part import it. */
typealias ConnectivityLiveData = com.lanranor.app.resources.connectivity.ConnectivityLiveData
