/*
 * Takes the entered password and starts 7z compression of all selected files in one call.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileWrapper

class MultiSevenZipPasswordCallback(
    private val activity: MainActivity,
    private val selects: List<FileWrapper>
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        activity.viewModel.compress7z(selects, pwd)
    }
}
