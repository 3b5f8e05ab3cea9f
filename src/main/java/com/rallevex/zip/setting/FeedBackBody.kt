/*
 * Feedback payload that fills in the app version, device model and epoch-millisecond timestamp
 * when it is built.
 */
package com.rallevex.zip.setting

import android.os.Build
import com.rallevex.zip.BuildConfig

data class FeedBackBody(
    val email: String,
    val version: String = BuildConfig.VERSION_NAME,
    val device: String = Build.MODEL,
    val datetime: String = System.currentTimeMillis().toString(),
    val countryCode: String,
    val languageCode: String,
    val content: String,
    val bundleName: String = "",
    val app: String
)
