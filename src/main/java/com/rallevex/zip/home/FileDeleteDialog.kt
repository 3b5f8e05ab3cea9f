/*
 * A delete-confirmation dialog that the user can only close through its two buttons. Callers set
 * onAction and onViewCreatedCallback before it is shown. Inside onViewCreated, click handling is
 * wired first and onViewCreatedCallback then gets the binding to fill in content. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.rallevex.zip.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.taylorzhang.singleclick.onSingleClick

import com.rallevex.zip.databinding.DialogFileDeleteBinding

import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

class FileDeleteDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DialogFileDeleteBinding? = null

    /**
     * Run only after the confirm button has dismissed the dialog. Cancel never runs it.
     */
    var onAction: (() -> Unit)? = null

    /**
     * Called once per view creation, after the button listeners are attached, so the caller can
     * change text but would replace any listener it sets again.
     */
    var onViewCreatedCallback: ((DialogFileDeleteBinding) -> Unit)? = null

    override fun getCancelable() = false

    override fun getWindowWidth(screenWidth: Int): Int {
        // Leaves 44dp on each side. For example, on a 360dp-wide screen the dialog is 272dp wide.
        return screenWidth - DrawableUtil.dp2px(requireContext(), 44f) * 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogFileDeleteBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.tvCancel.onSingleClick {
                dismiss()
            }
            // Dismissal comes first, so onAction runs with the dialog already closing.
            b.tvSure.onSingleClick {
                dismiss()
                onAction?.invoke()
            }

            onViewCreatedCallback?.invoke(b)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
