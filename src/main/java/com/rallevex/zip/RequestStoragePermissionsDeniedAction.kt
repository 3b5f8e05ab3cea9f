/*
 * Callback for a denied storage permission request that does nothing when invoked.
 */
package com.rallevex.zip

object RequestStoragePermissionsDeniedAction : () -> Unit {
    override fun invoke() {
    }
}
