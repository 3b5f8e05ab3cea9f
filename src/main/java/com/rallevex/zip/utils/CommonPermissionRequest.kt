/*
 * Builds permission requests with shared default handlers and turns permission names into a
 * user-facing message. Both requestPermission overloads create a PermissionUtilsFragment with a
 * no-op denied callback and a never-ask callback that shows ShowPermissionDialog on the given
 * fragment manager. getArrayMsg maps storage, camera and audio permissions to localized labels,
 * drops duplicates and joins them ahead of a rejection tip.
 */
package com.rallevex.zip.utils

import android.Manifest
import android.graphics.Color
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rallevex.zip.R
import silladus.basic.util.AppContext

fun requestPermission(activity: FragmentActivity): PermissionUtilsFragment {
    val fragmentManager = activity.supportFragmentManager
    return PermissionUtilsFragment.with(activity)
        .setPermissionDeniedCallback(permissionDeniedCallback(fragmentManager))
        .setPermissionNeverAskCallback(permissionNeverAskCallback(fragmentManager))
}

fun requestPermission(fragment: Fragment): PermissionUtilsFragment {
    // Uses the parent manager so the dialog is shown where this fragment itself is hosted.
    val fragmentManager = fragment.parentFragmentManager
    return PermissionUtilsFragment.with(fragment)
        .setPermissionDeniedCallback(permissionDeniedCallback(fragmentManager))
        .setPermissionNeverAskCallback(permissionNeverAskCallback(fragmentManager))
}

private fun permissionNeverAskCallback(manager: FragmentManager) =
    PermissionUtilsFragment.PermissionNeverAskCallback { _: Array<String> ->
        ShowPermissionDialog().apply {
            // The block receives an object exposing tvContent, tvCancel and tvFinish and restyles
            // the dialog text and buttons for the never-ask case.
            block = {
                it.tvContent.text = getString(R.string.permissions_never_ask_tip)
                it.tvCancel.setTextColor(Color.parseColor("#FF878787"))
                it.tvCancel.text = AppContext.get().getString(R.string.cancel)
                it.tvFinish.setTextColor(AppContext.get().getColor(R.color.sort_opt))
                it.tvFinish.textSize = 14f
                it.tvFinish.text = AppContext.get().getString(R.string.go_settings)
            }
            show(manager, "ShowPermissionDialog")
        }
    }

fun getArrayMsg(permissions: Array<String>): String {
    // Keys act as a set: READ and WRITE storage both map to one label, so it appears once; values
    // stay null.
    val newTitlePermissions = ArrayMap<String, Any?>()
    val msg = StringBuilder()

    for (s in permissions) {
        // Permissions other than storage, camera and audio add nothing.
        when (s) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> {
                newTitlePermissions.put(AppContext.get().getString(R.string.storage_permission), null)
            }

            Manifest.permission.CAMERA -> {
                newTitlePermissions.put(AppContext.get().getString(R.string.camera_permission), null)
            }

            Manifest.permission.RECORD_AUDIO -> {
                newTitlePermissions.put(AppContext.get().getString(R.string.record_permission), null)
            }
        }
    }

    // Example: [READ_EXTERNAL_STORAGE, CAMERA] gives the two labels joined by 、 in the map's key
    // order, then the tip; empty input yields only the tip.
    for (s in 0 until newTitlePermissions.keys.size) {
        if (s > 0) {
            msg.append("、")
        }
        msg.append(newTitlePermissions.keys.toTypedArray()[s])
    }
    msg.append(AppContext.get().getString(R.string.reject_permission_request_tips))
    return msg.toString()
}

// Denied permissions need no further handling here.
private fun permissionDeniedCallback(manager: FragmentManager) =
    PermissionUtilsFragment.PermissionDeniedCallback { _, _ ->
    }
