/*
 * Sits between the source flow and the downstream collector, mapping each Chapel list with
 * ItemMapper.mapList and emitting the result in the same coroutine.
 */
package com.lanranor.chapel

import com.lanranor.model.ChapelModel
import com.lanranor.data.repository.model.Chapel
import com.lanranor.app.language.mapper.ItemMapper
import kotlinx.coroutines.flow.FlowCollector

class ChapelFlowCollector(
    private val collector: FlowCollector<List<ChapelModel>>,
    private val mapper: ItemMapper
) : FlowCollector<List<Chapel>> {
    override suspend fun emit(value: List<Chapel>) {
        collector.emit(mapper.mapList(value))
    }
}
