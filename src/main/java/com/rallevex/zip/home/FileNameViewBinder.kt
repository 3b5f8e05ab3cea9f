/*
 * Binds one FileWrapper to a file row: a checkbox, the size label, the name, an icon chosen by
 * file kind and, for videos, a duration. A binder-wide isCheckEnable flag switches every row into
 * selection mode. Turning the flag off unchecks each checked FileWrapper in the adapter and
 * redraws the whole list. A row tap passes the item and the current flag to itemClick, and the
 * overflow icon passes its view and the item to onMoreClick, so selection and menus are left to
 * the caller.
 */
package com.rallevex.zip.home

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.rallevex.zip.GlideApp
import com.rallevex.zip.R
import com.rallevex.zip.common.TYPE_IMAGE
import com.rallevex.zip.common.TYPE_VIDEO
import com.rallevex.zip.common.TYPE_ZIP
import com.rallevex.zip.databinding.ItemFileBinding
import com.rallevex.zip.utils.DateUtil
import com.rallevex.zip.utils.ItemViewBinder
import com.rallevex.zip.utils.ViewHolder
import com.rallevex.zip.utils.bindToViewHolder
import com.rallevex.zip.utils.getAppCompatDrawable

class FileNameViewBinder(
    val itemClick: (fileWrapper: FileWrapper, isCheckEnable: Boolean) -> Unit,
    val onMoreClick: (view: View, fileWrapper: FileWrapper) -> Unit,
) : ItemViewBinder<FileWrapper, ItemFileBinding>() {
    /**
     * Rows are recycled, so every view field and both listeners are set again on each bind to
     * capture the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemFileBinding>, item: FileWrapper) {
        holder.binding.run {
            cb.isVisible = isCheckEnable
            cb.isChecked = item.isChecked
            tvNum.text = item.sizeLabel
            tvName.text = item.name

            tvTime.isVisible = item.type == TYPE_VIDEO
            if (item.file.isDirectory) {
                ic.setImageDrawable(getAppCompatDrawable(R.drawable.ic_dir))
            } else {
                // This runs for every non-directory file, but the text shows only when tvTime was
                // made visible above for TYPE_VIDEO.
                tvTime.text = getVideoDuration(item.file.absolutePath);

                when (item.type) {
                    TYPE_VIDEO, TYPE_IMAGE -> {
                        // Glide loads the file itself as a thumbnail, and if loading fails the
                        // unknown-type drawable is shown instead.
                        GlideApp.with(holder.itemView.context)
                            .asDrawable()
                            .centerCrop()
                            .load(item.file)
                            .error(R.drawable.type_unknown).into(ic)
                    }
                    TYPE_ZIP -> {
                        ic.setImageDrawable(getAppCompatDrawable(R.drawable.ic_zip))
                    }
                    else -> {
                        ic.setImageDrawable(getAppCompatDrawable(R.drawable.type_unknown))
                    }
                }
            }

            holder.itemView.tag = holder.adapterPosition
            holder.itemView.setOnClickListener {
                itemClick(item, isCheckEnable)
            }
            icMore.setOnClickListener {
                onMoreClick(it, item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ItemFileBinding.inflate(inflater, parent, false).bindToViewHolder()

    var isCheckEnable: Boolean = false
        set(value) {
            if (!value) {
                adapterItems.forEach {
                    if (it is FileWrapper && it.isChecked) {
                        it.isChecked = false
                    }
                }
            }
            field = value
            adapter.notifyDataSetChanged()
        }

    private fun getVideoDuration(videoPath: String): String {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(videoPath)
            // Missing duration metadata falls back to 0L, and any exception gives an empty string
            // so the bind does not fail.
            val duration =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            DateUtil.stringForTime(duration)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            // The retriever holds native resources until released, whatever the outcome.
            mmr.release()
        }
    }
}
