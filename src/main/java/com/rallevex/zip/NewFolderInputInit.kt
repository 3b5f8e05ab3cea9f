/*
 * Handles the confirm tap of the new-folder dialog. A non-blank name goes to the view model's
 * newFold, and its result decides between an error popup and closing.
 */
package com.rallevex.zip

import cc.taylorzhang.singleclick.onSingleClick

import com.rallevex.zip.archiver.LoadingDialog
import com.rallevex.zip.databinding.DialogInputBinding
import com.rallevex.zip.home.InputDialog

class NewFolderInputInit(private val activity: MainActivity, private val inputDialog: InputDialog) :
    (DialogInputBinding) -> Unit {
    override fun invoke(inputBinding: DialogInputBinding) {
        inputBinding.tvSure.onSingleClick {
            val s = inputBinding.etContent.text.toString()
            // Blank or whitespace-only input is ignored and the dialog stays open.
            if (s.isNotBlank()) {
                val createSuccess = activity.viewModel.newFold(s)
                // On a false result, a name-exists message shows for 2000 ms while the input
                // dialog stays open for retry.
                if (!createSuccess) {
                    val loading = LoadingDialog()
                    loading.setMsg(activity.getString(R.string.file_name_exists))
                    loading.show(
                        activity.supportFragmentManager,
                        loading.javaClass.simpleName
                    )
                    loading.dismissDelay(2000)
                } else {
                    inputDialog.dismiss()
                    MobClickConfig.onEvent(MobClickConfig.NavigationBarFolderTap, "新建文件夹")
                }
            }
        }
    }
}
