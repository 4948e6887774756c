/*
 * Wraps a flow of Chapel lists so that each collector receives ChapelModel lists, mapped lazily
 * through ChapelFlowCollector when collect runs.
 */
package com.lanranor.chapel

import com.lanranor.model.ChapelModel
import com.lanranor.data.repository.model.Chapel
import com.lanranor.app.language.mapper.ItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChapelFlow(
    private val source: Flow<List<Chapel>>,
    private val mapper: ItemMapper
) : Flow<List<ChapelModel>> {
    override suspend fun collect(collector: FlowCollector<List<ChapelModel>>) {
        source.collect(ChapelFlowCollector(collector, mapper))
    }
}
