/*
 * Applies each new path list to the path bar: it refreshes the path adapter, recolours the root
 * label and reports a directory type to the activity's optional path callback.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.utils.getAppCompatColor

import kotlinx.coroutines.flow.FlowCollector

class DirStateCollector(
    private val activity: MainActivity
) : FlowCollector<List<FileWrapper>> {
    override suspend fun emit(value: List<FileWrapper>) {
        activity.pathAdapter.items = value
        activity.pathAdapter.notifyDataSetChanged()
        val color = if (value.isEmpty()) {
            R.color.label
        } else {
            R.color.current_path
        }
        activity.binding.activityContent.pathRoot.setTextColor(color.getAppCompatColor())
        // An empty list sends -1. Otherwise the type comes from the list's last entry. Nothing is
        // sent if the callback is null.
        if (value.isEmpty()) {
            activity.onPathCallback?.invoke(-1)
        } else {
            activity.onPathCallback?.invoke(activity.viewModel.getPublicDirectoryType(value.last()))
        }
    }
}
