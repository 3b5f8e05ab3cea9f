/*
 * Takes the entered password and starts zip compression of the one wrapped file.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileWrapper

class MediaZipPasswordCallback(
    private val activity: MainActivity,
    private val fileWrapper: FileWrapper
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        activity.viewModel.compressZip(listOf(fileWrapper), pwd)
    }
}
