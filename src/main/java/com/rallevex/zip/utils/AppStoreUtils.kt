/*
 * Builds an intent that opens an app's detail page in the store app named by SAMSUNG_APP_STORE,
 * flagged as a new task so it can be started from a non-activity context.
 */
package com.rallevex.zip.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import silladus.basic.util.AppContext

object AppStoreUtils {

    private const val SAMSUNG_APP_STORE = "com.sec.android.app.samsungapps"

    /**
     * The Samsung store's detail page of packageName, or null when that store is not installed.
     */
    fun getSamsungAppStoreIntent(packageName: String): Intent? {
        try {
            // Used only as a presence check; the returned info is discarded.
            AppContext.get().packageManager.getPackageInfo(SAMSUNG_APP_STORE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/$packageName"))
            .setPackage(SAMSUNG_APP_STORE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
