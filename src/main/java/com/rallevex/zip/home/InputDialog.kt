/*
 * Dialog fragment around DialogInputBinding that takes one line of text. The caller sets onAction
 * and, if needed, a view-created callback before the dialog is shown. onViewCreated wires the sure
 * and close clicks and then runs that callback, and the binding field is set only between
 * onCreateView and onDestroyView.
 */
package com.rallevex.zip.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.taylorzhang.singleclick.onSingleClick

import com.rallevex.zip.databinding.DialogInputBinding

import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

/**
 * Text input dialog. The sure button hands the entered text to the action; the close icon only
 * dismisses.
 */
class InputDialog : BaseDialogFragment() {

    private var binding: DialogInputBinding? = null

    private var onAction: ((String) -> Unit)? = null

    private var onViewCreatedCallBack: ((DialogInputBinding) -> Unit)? = null

    fun setOnAction(action: (String) -> Unit) {
        onAction = action
    }

    /**
     * Runs after the dialog's own listeners are set, so it may replace the sure and close clicks.
     */
    fun setOnViewCreatedCallBack(callBack: (DialogInputBinding) -> Unit) {
        onViewCreatedCallBack = callBack
    }

    override fun getCancelable() = false

    /**
     * Subtracts twice dp2px of 44 from the screen width; if dp2px returns 121, a 1080-pixel screen
     * gives 1080 - 242 = 838.
     */
    override fun getWindowWidth(screenWidth: Int): Int {
        return screenWidth - DrawableUtil.dp2px(requireContext(), 44f) * 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogInputBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.tvSure.onSingleClick {
                // Read before dismiss(), and b is the captured binding, so the text still reaches
                // the action after onDestroyView clears the field.
                val text = b.etContent.text.toString()
                dismiss()
                onAction?.invoke(text)
            }
            b.ic.onSingleClick {
                dismiss()
            }
            onViewCreatedCallBack?.invoke(b)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
