/*
 * Takes the entered password and starts 7z compression of the one wrapped file.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileWrapper

class MediaSevenZipPasswordCallback(
    private val activity: MainActivity,
    private val fileWrapper: FileWrapper
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        activity.viewModel.compress7z(listOf(fileWrapper), pwd)
    }
}
