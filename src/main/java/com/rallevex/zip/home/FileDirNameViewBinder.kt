/*
 * Renders one path segment of a breadcrumb bar as a TextView showing ">" followed by the segment
 * name. onBindViewHolder colors the name according to whether the item is last in the adapter
 * list, and reports taps on any segment through itemClick with that segment's FileWrapper.
 */
package com.rallevex.zip.home

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.rallevex.zip.R
import com.rallevex.zip.utils.getAppCompatColor

import silladus.basic.util.AppContext

class FileDirNameViewBinder(
    val itemClick: (FileWrapper) -> Unit
) : ItemViewDelegate<FileWrapper, FileDirNameViewBinder.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The last segment, where position + 1 equals the list size, gets the label color and every
     * earlier one gets current_path. With three items, positions 0 and 1 use current_path and
     * position 2 uses label.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: FileWrapper) {
        holder.textView.text = buildSpannable(
            ">" + item.name, item.name,
            if (holder.adapterPosition + 1 == adapterItems.size) R.color.label else R.color.current_path
        )
        /**
         * The base color, which the ">" prefix keeps, is reset on every bind.
         */
        holder.textView.setTextColor(
            getAppCompatColor(R.color.label),
        )
        holder.itemView.setOnClickListener {
            itemClick(item)
        }
    }

    /**
     * Colors the first occurrence of highlight inside content. highlight must occur in content,
     * since indexOf gives -1 otherwise and the span range would be invalid. For example, content
     * ">Download" with highlight "Download" gets its color span over indices 1 to 9.
     */
    fun buildSpannable(content: String, highlight: String, @ColorRes highlightColor: Int): Spannable {
        val hilightSpannable = content.indexOf(highlight).let { index ->
            SpannableString(content).apply {
                setSpan(
                    null,
                    index,
                    index + highlight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getAppCompatColor(highlightColor)),
                    index,
                    index + highlight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Wraps the spanned text in a builder and returns it as a Spannable.
        return SpannableStringBuilder()
            .append(hilightSpannable)
    }

    /**
     * The view is sized to its text in width and fills the row in height, with the text centered.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            TextView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, MATCH_PARENT)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(AppContext.get(), R.color.label))
                textSize = 13f
            }
        )
    }
}
