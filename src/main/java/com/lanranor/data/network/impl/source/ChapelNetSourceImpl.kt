/*
 * Serves the chapel list to the data layer by calling ChapelApi.getChapels inside the request
 * wrapper from BaseNetSource, which returns an ApiResult of ChapelNetModel items.
 */
package com.lanranor.data.network.impl.source

import com.lanranor.app.network.remote.api.ChapelApi
import com.lanranor.data.network.impl.source.base.BaseNetSource
import com.lanranor.app.network.model.ChapelNetModel
import com.lanranor.data.network.model.response.result.ApiResult
import com.lanranor.data.network.source.ChapelNetSource

class ChapelNetSourceImpl(
    apiService: ChapelApi
) : BaseNetSource<ChapelApi>(apiService), ChapelNetSource {

    override suspend fun getChapelList(): ApiResult<List<ChapelNetModel>> =
        request { apiService.getChapels() }
}
