/*
 * Shows SortType entries as a single-choice list, where each row shows its label and shows its
 * check mark only while checked. Clicking a row makes that entry the only checked one and reports
 * it with its adapter position. It then redraws every row.
 */
package com.rallevex.zip.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallevex.zip.databinding.ItemSortBinding
import com.rallevex.zip.utils.ItemViewBinder
import com.rallevex.zip.utils.ViewHolder
import com.rallevex.zip.utils.bindToViewHolder

class SortItemViewBinder(val onCheckChange: (SortType, Int) -> Unit) :
    ItemViewBinder<SortType, ItemSortBinding>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemSortBinding>, item: SortType) {
        holder.binding.apply {
            cb.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            cb.isChecked = item.isChecked
            tvName.text = item.label
            holder.itemView.tag = holder.adapterPosition
            holder.itemView.setOnClickListener {
                // Only the clicked entry stays checked
                adapterItems.filterIsInstance<SortType>().forEach {
                    it.isChecked = it == item
                }
                // The callback runs after the flags are updated, so it sees the new selection.
                onCheckChange.invoke(item, holder.adapterPosition)
                // A full refresh is needed so that the row that was checked before hides its check
                // mark too.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<ItemSortBinding> {
        return ItemSortBinding.inflate(inflater, parent, false).bindToViewHolder()
    }
}
