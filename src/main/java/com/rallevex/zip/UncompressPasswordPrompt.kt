/*
 * Suspends the caller until the user enters an archive password in an input dialog. It resumes
 * with the text that the dialog passes to setOnAction. Tapping the close icon dismisses the dialog
 * and cancels the coroutine instead.
 */
package com.rallevex.zip

import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.databinding.DialogInputBinding
import com.rallevex.zip.home.InputDialog
import com.rallevex.zip.home.MyTextWatch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun MainActivity.askUncompressPassword() = suspendCancellableCoroutine<String> { continuation ->
    InputDialog().apply {
        setOnViewCreatedCallBack { inputBinding: DialogInputBinding ->
            inputBinding.tvTitle.text = this@askUncompressPassword.getString(R.string.input_pwd)
            inputBinding.etContent.hint = this@askUncompressPassword.getString(R.string.input_uncompress_pwd_hint)
            inputBinding.etContent.addTextChangedListener(
                MyTextWatch(
                    inputBinding.etContent
                )
            )
            inputBinding.tvSure.text = this@askUncompressPassword.getString(R.string.uncompress)
            // After this cancel, the awaiting caller gets a CancellationException rather than a
            // password.
            inputBinding.ic.onSingleClick {
                dismiss()
                continuation.cancel()
            }
        }
        // A second resume on the same continuation throws IllegalStateException, so the action
        // must fire at most once per dialog.
        setOnAction { pwd -> continuation.resume(pwd) }
    }.show(this.supportFragmentManager, InputDialog::class.java.simpleName)


}
