/*
 * Binds EmptyEntity items into the empty-page layout of a list, setting the message, the image
 * when one is given, and one click listener shared by every row. The row's adapter position is
 * stored in its tag, so the shared listener can read which row was clicked.
 */
package com.rallevex.zip.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallevex.zip.databinding.LayoutEmptyBinding
import com.rallevex.zip.utils.ItemViewBinder
import com.rallevex.zip.utils.ViewHolder
import com.rallevex.zip.utils.bindToViewHolder
import com.rallevex.zip.utils.getAppCompatDrawable

/**
 * 空页
 */
class EmptyViewBinder(var onClickListener: View.OnClickListener? = null) :
    ItemViewBinder<EmptyEntity, LayoutEmptyBinding>() {
    override fun onBindViewHolder(
        holder: ViewHolder<LayoutEmptyBinding>,
        item: EmptyEntity
    ) {
        // With imgRes 0 the image view keeps whatever the layout or an earlier bind put there.
        if (item.imgRes != 0) {
            holder.binding.iv.setImageDrawable(item.imgRes.getAppCompatDrawable())
        }
        holder.binding.tvContent.text = item.msg
        holder.itemView.tag = holder.adapterPosition
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<LayoutEmptyBinding> {
        return LayoutEmptyBinding.inflate(inflater, parent, false).bindToViewHolder()
    }
}
