/*
 * Binds (title, drawable resource id) pairs into home list rows. Every row shares this binder as
 * its click listener, and onClick reads the row position from the view tag to call onItemClick.
 */
@file:Suppress("SENSELESS_COMPARISON")

package com.rallevex.zip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.rallevex.zip.databinding.ItemHomeBinding
import com.rallevex.zip.utils.getAppCompatDrawable

class MainViewBinder(private val onItemClick: (view: View, position: Int) -> Unit)
    : ItemViewBinder<Pair<String, Int>, MainViewBinder.ViewHolder>(), View.OnClickListener {

    class ViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: Pair<String, Int>) {
        holder.binding.tvName.text = item.first
        holder.binding.ic.setImageDrawable(getAppCompatDrawable(item.second))
        /**
         * Holds the adapter position at bind time, which onClick casts back to Int.
         */
        holder.itemView.tag = holder.adapterPosition
        holder.itemView.setOnClickListener(this)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    override fun onClick(v: View) {
        onItemClick(v, v.tag as Int)
    }
}
