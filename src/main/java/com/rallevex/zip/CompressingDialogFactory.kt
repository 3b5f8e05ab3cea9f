/*
 * Builds a new, unconfigured LoadingDialog on every invoke call.
 */
package com.rallevex.zip

import com.rallevex.zip.archiver.LoadingDialog

object CompressingDialogFactory : () -> LoadingDialog {
    override fun invoke() = LoadingDialog()
}
