package com.rallevex.zip.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.rallevex.zip.BrowseActivity

class DefaultClickableSpan(
    private val title: String,
    private val url: String
) : ClickableSpan(){
    /**
     * Tapping opens url in BrowseActivity and passes title along.
     */
    override fun onClick(widget: View) {
        BrowseActivity.startUrl(title,url)
    }

    // Keeps the text style unchanged (no link colour or underline).
    override fun updateDrawState(ds: TextPaint) {

    }
}
