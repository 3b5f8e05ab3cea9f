/*
 * Builds and launches intents for system settings pages and for viewing files in other apps. Every
 * launch adds FLAG_ACTIVITY_NEW_TASK, so the helpers also work from application or other
 * non-activity contexts.
 */
package com.rallevex.zip.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.rallevex.zip.BuildConfig
import com.rallevex.zip.R
import java.io.File
import silladus.basic.util.AppContext

/**
 * Targets BuildConfig.APPLICATION_ID, not context.packageName.
 */
private fun appSettingsIntent(): Intent {
    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
    }
}

fun Context.openNotificationSettingsForApp() {
    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
    val context = applicationContext
    context.startActivity(Intent().apply {
        // API 26 and up use the public notification-settings action; older releases rely on the
        // raw action string with app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
        } else {
            // for Android 5-7
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
        }

        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Keeps the settings screen out of the recents list.
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    })
}

/**
 * Opens the draw-over-other-apps permission page for this application ID.
 */
private fun appOverloadSettingsIntent(): Intent {
    return Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
        data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
    }
}

//open own app info setting page
fun Fragment.startAppSettings() {
    // Fragment.startActivity needs the fragment attached to a host.
    startActivity(appSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.startAppSettings(){
    startActivity(appSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

//open own app overlay permission setting page
fun Fragment.startAppOverloadSettings() {
    startActivity(appOverloadSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.startAppOverloadSettings() {
    startActivity(appOverloadSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

// start an activity in a new task, e.g. from a non-activity context
fun Context.startActivityFromOutside(cls: Class<*>){
    startActivity(Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) )
}

fun openUsingExternalApp(file: File) {
    val context = AppContext.get()
    // The authority must match a FileProvider declared in the manifest, and the file must lie
    // under its configured paths, or getUriForFile throws.
    val authority = "${context.packageName}.fileprovider"
    val uri = FileProvider.getUriForFile(context, authority, file)
    Intent(Intent.ACTION_VIEW)
        .setData(uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .apply {
            try {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles the file type, so a short toast is shown instead.
                Toast.makeText(context, getString(R.string.has_no_support_app), Toast.LENGTH_SHORT).show()
            }
        }
}
