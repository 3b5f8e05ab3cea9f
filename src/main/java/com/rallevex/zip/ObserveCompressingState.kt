/*
 * Collects the compressing state into a CompressStateCollector, suspending while it collects.
 */
package com.rallevex.zip

suspend fun MainActivity.observeCompressingState() {
    viewModel.compressingStateFlow.collect(CompressStateCollector(this))
}
