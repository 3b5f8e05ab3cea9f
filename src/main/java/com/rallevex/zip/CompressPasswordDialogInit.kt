/*
 * Sets up the shared input dialog as a compress-password prompt: the title comes from the tapped
 * view, then a password hint, a text watcher and a compress label on the confirm button.
 */
package com.rallevex.zip

import android.view.View
import android.widget.TextView

import com.rallevex.zip.databinding.DialogInputBinding
import com.rallevex.zip.home.MyTextWatch

class CompressPasswordDialogInit(
    private val view: View,
    private val activity: MainActivity
) : (DialogInputBinding) -> Unit {
    override fun invoke(inputBinding: DialogInputBinding) {
        // The cast throws if the given view is not a TextView.
        inputBinding.tvTitle.text = (view as TextView).text
        inputBinding.etContent.apply {
            hint = activity.getString(R.string.input_compress_pwd_hint)
            addTextChangedListener(MyTextWatch(this))
        }
        inputBinding.tvSure.text = activity.getString(R.string.compress)
    }
}
