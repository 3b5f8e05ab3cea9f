package com.rallevex.zip

import com.rallevex.zip.home.CompressState

import kotlinx.coroutines.flow.FlowCollector

class CompressStateCollector(
    private val activity: MainActivity
) : FlowCollector<CompressState> {
    override suspend fun emit(value: CompressState) {
        val (showing, msg, type, compress) = value
        activity.compressingDialog.setMsg(msg)
        // A collection started again when the activity comes back gets the last state once more:
        // a dialog already showing is not shown again, and a result is handled only while it shows.
        if (showing) {
            if (!activity.compressingDialog.isAdded) activity.compressingDialog.show(
                activity.supportFragmentManager,
                activity.compressingDialog.javaClass.simpleName
            )
        } else if (activity.compressingDialog.isAdded) {
            // With no message the dialog closes at once; a message stays visible for 2000 ms
            // first.
            if (msg == null) {
                activity.compressingDialog.dismiss()
            } else {
                activity.compressingDialog.dismissDelay(2000)
            }
            // Failed results skip the analytics call; every other finished state is reported.
            if (value !is CompressState.Fail) {
                activity.mobCompress(compress, type, 2000L)
            }
        }
    }
}
