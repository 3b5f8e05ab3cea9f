/*
 * Checks the extraction destination before extracting. If dest already exists, a notice dialog is
 * shown and doUncompress is not called. If it does not exist, doUncompress runs at once.
 */
package com.rallevex.zip

import android.view.View
import com.rallevex.zip.databinding.DialogFileDeleteBinding
import com.rallevex.zip.home.FileDeleteDialog
import com.rallevex.zip.utils.getAppCompatColor
import java.io.File

class UncompressAction(
    private val dest: java.io.File,
    private val activity: MainActivity,
    private val doUncompress: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (dest.exists()) {
            // The confirm button is relabeled cancel and the cancel button is hidden, so the
            // notice offers no way to extract over the existing file.
            FileDeleteDialog().also { dialog ->
                dialog.onViewCreatedCallback = { dialogBinding: DialogFileDeleteBinding ->
                    dialogBinding.tvTitle.text =
                        activity.getString(R.string.uncompress)
                    dialogBinding.tvContent.text =
                        activity.getString(R.string.file_name_exists_uncompress)
                    dialogBinding.tvSure.text = activity.getString(R.string.cancel)
                    dialogBinding.tvSure.setTextColor(getAppCompatColor(R.color.sort_opt))
                    dialogBinding.tvCancel.visibility = View.GONE
                }

            }.show(activity.supportFragmentManager, FileDeleteDialog::class.java.simpleName)
        } else {
            doUncompress()
        }
    }
}
