/*
 * Builds highlighted, clickable text for agreement labels and holds the asset paths, labels and
 * URLs those links use.
 */
package com.rallevex.zip.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import com.rallevex.zip.R

/**
 * 为每个关键字设置点击事件和高亮颜色。
 */
fun buildSpannable(content: String, map: Map<String, ClickableSpan>): Spannable {
    val string = SpannableString(content)
    for (entity in map) {
        // Only the first occurrence of each key is marked, so every key must appear in content.
        val startPos = content.indexOf(entity.key)
        // Both spans cover the same range. For example, the six-character key 《隐私政策》 starting at
        // index 3 covers 3 to 9.
        string.setSpan(entity.value, startPos, startPos + entity.key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#ff3c97ff")), startPos, startPos + entity.key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return SpannableStringBuilder().append(string)
}

const val PRIVACY = "file:///android_asset/privacy.html"
const val LABEL_PRIVACY = "《隐私政策》"
const val NETWORK = "file:///android_asset/network.html"
const val LABEL_NETWORK = "《用户协议》"

/**
 * Computed once on first read by appending the app name resource to the base URL resource.
 */
val user_agreement_url by lazy {
    getString(R.string.user_agreement_url) + getString(R.string.app_name)
}

val privacy_policy_url by lazy {
    getString(R.string.privacy_policy_url) + getString(R.string.app_name)
}
