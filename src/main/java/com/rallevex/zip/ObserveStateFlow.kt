/*
 * Collects list states into a ListStateCollector bound to this activity, suspending meanwhile.
 */
package com.rallevex.zip

suspend fun MainActivity.observeStateFlow() {
    viewModel.stateFlow.collect(ListStateCollector(this))
}
