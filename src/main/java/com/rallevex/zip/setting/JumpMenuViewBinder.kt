/*
 * RecyclerView item binder for menu rows. It inflates one ItemSettingMenuBinding per holder, and
 * on each bind it shows the label and routes row clicks to onClick.
 */
package com.rallevex.zip.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallevex.zip.databinding.ItemSettingMenuBinding
import com.rallevex.zip.utils.ItemViewBinder
import com.rallevex.zip.utils.ViewHolder
import com.rallevex.zip.utils.bindToViewHolder

/**
 * One drawer menu row for a (label, enabled, intent) item; a row click hands the item to onClick.
 */
class JumpMenuViewBinder(private val onClick: (Triple<String, Boolean, Intent?>) -> Unit) :
    ItemViewBinder<Triple<*, *, *>, ItemSettingMenuBinding>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemSettingMenuBinding>, item: Triple<*, *, *>) {
        // The cast only checks that item is a Triple; wrong part types show up later, where a part
        // is used as its declared type.
        @Suppress("UNCHECKED_CAST")
        val menu = item as Triple<String, Boolean, Intent?>
        holder.binding.tvName.text = menu.first
        // Set on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onClick(menu)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<ItemSettingMenuBinding> {
        return ItemSettingMenuBinding.inflate(inflater, parent, false).bindToViewHolder()
    }
}
