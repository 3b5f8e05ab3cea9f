/*
 * Collects directory path lists into a DirStateCollector bound to this activity.
 */
package com.rallevex.zip

suspend fun MainActivity.observeDirState() {
    viewModel.dirStateFlow.collect(DirStateCollector(this))
}
