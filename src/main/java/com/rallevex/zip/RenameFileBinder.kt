/*
 * Fills the rename input dialog for one file and handles its confirm click. It copies the title
 * from titleView and prefills the current name without its extension. On a click, a blank entry
 * does nothing. A name equal to the current base name shows a notice and keeps the dialog open.
 * Otherwise the dialog closes, the view model renames the file, a success event is logged and an
 * interstitial ad is tried under the renameInterval key.
 */
package com.rallevex.zip

import android.view.View
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.FileUtils
import com.rallevex.ads.AdsInstance
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.archiver.LoadingDialog
import com.rallevex.zip.databinding.DialogInputBinding
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.InputDialog

class RenameFileBinder(
    private val titleView: View, private val activity: MainActivity,
    private val fileWrapper: FileWrapper, private val dialog: InputDialog
) :
    (DialogInputBinding) -> Unit {
    override fun invoke(inputBinding: DialogInputBinding) {
        // titleView must be a TextView, or this cast throws ClassCastException.
        inputBinding.tvTitle.text = (titleView as TextView).text
        inputBinding.etContent.hint = activity.getString(R.string.file_name)
        inputBinding.etContent.setText(FileUtils.getFileNameNoExtension(fileWrapper.file))
        inputBinding.tvSure.text = activity.getString(R.string.save)
        inputBinding.tvSure.onSingleClick {
            val name = inputBinding.etContent.text.toString()
            if (name.isNotBlank()) {
                // Only base names are compared: for report.zip, entering report counts as already
                // existing.
                if (FileUtils.getFileNameNoExtension(fileWrapper.file) == name) {
                    LoadingDialog().also {
                        it.setMsg(activity.getString(R.string.file_name_exists))
                        it.show(activity.supportFragmentManager, "tipDialog")
                        // The notice closes itself after 2000 ms.
                        it.dismissDelay(2000)
                    }
                    return@onSingleClick
                }
                dialog.dismiss()
                activity.viewModel.renameFile(fileWrapper, name)
                MobClickConfig.onEvent(MobClickConfig.FileManagePageSuccessTap, "文件重命名成功")
                //show interstitial ads
                AdsInstance.tryLoadInterstitialAds(
                    activity, "renameInterval",
                    AdParameterContext.parameters.renameInterval
                )
            }
        }

    }
}
