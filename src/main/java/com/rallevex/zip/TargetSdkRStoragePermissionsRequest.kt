/*
 * Headless fragment, added once per FragmentManager under a fixed tag and reused, that requests
 * legacy storage read/write permissions. Except on the huawei flavor, it then checks all-files
 * access on Android R and above. If that access is missing, it explains why in an alert and opens
 * the system settings page. When the user returns, the launcher runs the check again, so proceed
 * fires once access is granted and the alert reappears otherwise. Callbacks live in fields because
 * that re-check happens outside the original call.
 */
package com.rallevex.zip

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rallevex.zip.utils.PermissionUtilsFragment
import com.rallevex.zip.utils.requestPermission
import silladus.basic.util.AppContext

class TargetSdkRStoragePermissionsRequest : Fragment() {
    /**
     * Each call to startActivityWithStoragePermission overwrites these, so only the latest
     * request's callbacks fire.
     */
    private var proceedCallback: PermissionUtilsFragment.PermissionProceedCallback? = null
    private var deniedCallback: (() -> Unit)? = null

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as AndroidX requires. The result itself is ignored, because access is re-read from
     * the system instead.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestAllFilesAccessPermission()
    }

    companion object {
        fun with(activity: FragmentActivity): TargetSdkRStoragePermissionsRequest {
            return add(activity.supportFragmentManager)
        }

        fun with(parent: Fragment): TargetSdkRStoragePermissionsRequest {
            return add(parent.childFragmentManager)
        }

        /**
         * commitNow attaches the fragment synchronously, so the returned instance can request
         * permissions and launch intents immediately.
         */
        fun add(fragmentManager: FragmentManager): TargetSdkRStoragePermissionsRequest {
            val tag = "TargetSdkRStoragePermissionsRequest"
            var targetSdkRStoragePermissionsRequest =
                fragmentManager.findFragmentByTag(tag) as? TargetSdkRStoragePermissionsRequest
            if (targetSdkRStoragePermissionsRequest == null) {
                targetSdkRStoragePermissionsRequest = TargetSdkRStoragePermissionsRequest()
                fragmentManager.beginTransaction()
                    .add(targetSdkRStoragePermissionsRequest, tag)
                    .commitNow()
            }
            return targetSdkRStoragePermissionsRequest
        }
    }

    /**
     * 请求读/写 文件的权限，代码适配Android R
     */
    fun startActivityWithStoragePermission(
        deniedCallback: (() -> Unit)? = null,
        neverAskCallback: PermissionUtilsFragment.PermissionNeverAskCallback? = null,
        proceedCallback: PermissionUtilsFragment.PermissionProceedCallback,
    ) {
        this.proceedCallback = proceedCallback
        this.deniedCallback = deniedCallback
        val permissionRequestBuilder =
            requestPermission(this)
                .setPermissionProceedCallback {
                    // On huawei builds, the all-files step is skipped and success goes straight to
                    // proceed.
                    when (BuildConfig.FLAVOR) {
                        "huawei" -> {
                            this.proceedCallback?.proceed()
                        }
                        else -> {
                            //其他平台检查 如果是 Android R 权限，以支持Android R
                            requestAllFilesAccessPermission()
                        }
                    }
                }.setPermissionDeniedCallback { _, _ ->
                    this.deniedCallback?.invoke()
                }
        // The never-ask handler is only attached when one is given.
        neverAskCallback?.let {
            permissionRequestBuilder.setPermissionNeverAskCallback(it)
        }
        permissionRequestBuilder.requestPermissions(
            arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            )
        )
    }

    private fun requestAllFilesAccessPermission() {
        // Below R, or with access already granted, control falls through to proceed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            val ownerActivity = getActivity()
            // A fragment that is no longer attached has no activity to host the alert, so the
            // request counts as denied.
            ownerActivity ?: run {
                this.deniedCallback?.invoke()
                return
            }
            AlertDialog.Builder(ownerActivity)
                .setTitle(getString(R.string.tip))
                .setMessage(getString(R.string.manage_all_file_tip))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    try {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        // The package URI opens this app's own all-files access page rather than
                        // the general list.
                        intent.data = Uri.fromParts(
                            "package",
                            BuildConfig.APPLICATION_ID,
                            null
                        )
                        activityResultLauncher.launch(intent)
                    } catch (e: Exception) {
                        // If launching the settings screen throws, the request is reported as
                        // denied and the exception message is shown as a toast.
                        deniedCallback?.invoke()
                        Toast.makeText(AppContext.get(), e.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    deniedCallback?.invoke()
                }.show()
        } else {
            this.proceedCallback?.proceed()
        }
    }
}
