/*
 * Serves the name list to the data layer by calling NameApi.getNames inside the request wrapper
 * from BaseNetSource, which returns an ApiResult of NameNetModel items.
 */
package com.lanranor.data.network.impl.source

import com.lanranor.app.network.remote.api.NameApi
import com.lanranor.data.network.impl.source.base.BaseNetSource
import com.lanranor.app.network.model.NameNetModel
import com.lanranor.data.network.model.response.result.ApiResult
import com.lanranor.data.network.source.NameNetSource

class NameNetSourceImpl(
    apiService: NameApi
) : BaseNetSource<NameApi>(apiService), NameNetSource {

    override suspend fun getNameList(): ApiResult<List<NameNetModel>> =
        request { apiService.getNames() }
}
