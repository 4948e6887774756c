package com.lanranor.app.common.connectivity

/** The connectivity LiveData, as the view models of this part import it. */
typealias ConnectivityLiveData = com.lanranor.app.resources.connectivity.ConnectivityLiveData
