/*
 * Binds a NoPermissionEntity into a layout_empty_1 item: the message, an optional image, and a
 * button that calls the listener shared by every item.
 */
package com.rallevex.zip.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallevex.zip.databinding.LayoutEmpty1Binding
import com.rallevex.zip.utils.ItemViewBinder
import com.rallevex.zip.utils.ViewHolder
import com.rallevex.zip.utils.bindToViewHolder
import com.rallevex.zip.utils.getAppCompatDrawable

/**
 * 空页
 */
class NoPermissionViewBinder(var onClickListener: View.OnClickListener? = null) :
    ItemViewBinder<NoPermissionEntity, LayoutEmpty1Binding>() {
    override fun onBindViewHolder(
        holder: ViewHolder<LayoutEmpty1Binding>,
        item: NoPermissionEntity
    ) {
        // With imgRes 0 the image view is left as it was.
        if (item.imgRes != 0) {
            holder.binding.iv.setImageDrawable(item.imgRes.getAppCompatDrawable())
        }
        holder.binding.tvContent.text = item.msg
        // The tag records the position at bind time, so a listener can tell which item the view
        // belongs to.
        holder.itemView.tag = holder.adapterPosition
        // A null listener removes any listener set earlier on the button.
        holder.binding.btnOpt.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<LayoutEmpty1Binding> {
        // Inflated without attaching; RecyclerView attaches the item itself.
        return LayoutEmpty1Binding.inflate(inflater, parent, false).bindToViewHolder()
    }
}
