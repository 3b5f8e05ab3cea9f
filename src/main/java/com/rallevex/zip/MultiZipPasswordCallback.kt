/*
 * Takes the entered password and starts zip compression of all selected files in one call.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileWrapper

class MultiZipPasswordCallback(
    private val activity: MainActivity,
    private val selects: List<FileWrapper>
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        activity.viewModel.compressZip(selects, pwd)
    }
}
