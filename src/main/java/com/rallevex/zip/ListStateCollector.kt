/*
 * Applies each new list state to the main screen by toggling the path bar, updating the title-bar
 * checkbox and reloading the adapter.
 */
package com.rallevex.zip

import android.view.View

import com.rallevex.zip.common.NoPermissionEntity
import com.rallevex.zip.home.FileWrapper

import kotlinx.coroutines.flow.FlowCollector

class ListStateCollector(
    private val activity: MainActivity
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // value.first() throws on an empty list, so every emitted list needs at least one item.
        activity.binding.activityContent.pathRoot.visibility =
            if (value.first() !is NoPermissionEntity) View.VISIBLE else View.GONE
        activity.binding.activityContent.titleBar.apply {
            if (activity.viewBinder.isCheckEnable) {
                cb.performClick()
            }
            // Checking stays possible only when the first item is a FileWrapper.
            cb.isEnabled = value.first() is FileWrapper
        }
        activity.adapter.items = value
        activity.adapter.notifyDataSetChanged()
    }
}
