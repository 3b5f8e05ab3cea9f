/*
 * Shows a permissions tip in the privacy dialog's layout, with the title and extra tip hidden, and
 * the back button can't close it. The confirm button dismisses the dialog and then runs onAction.
 * Cancel only dismisses.
 */
package com.rallevex.zip.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.R
import com.rallevex.zip.databinding.DialogPrivacyBinding
import com.rallevex.zip.utils.DialogFragmentViewBindingProperty
import com.rallevex.zip.utils.dp2px
import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

class PermissionsTipDialog : BaseDialogFragment(R.layout.dialog_privacy) {

    /**
     * The binding comes from requireView(), so it can only be read once the view exists, from
     * onViewCreated on.
     */
    private val binding: DialogPrivacyBinding by DialogFragmentViewBindingProperty { fragment: PermissionsTipDialog ->
        DialogPrivacyBinding.bind(fragment.requireView())
    }
    var onAction: (() -> Unit)? = null
    override fun getCancelable(): Boolean = false
    override fun getWindowWidth(screenWidth: Int): Int {
        // This leaves a 40dp margin on each side: a 1080px screen at 3x density gives 1080 - 120*2
        // = 840px.
        return screenWidth - DrawableUtil.dp2px(requireContext(), 40f) * 2
    }

    override fun getWindowHeight(screenHeight: Int): Int {
        return 295f.dp2px()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.visibility = View.GONE
            tvContent.text = getString(R.string.permissions_tip)
            tvTip.visibility = View.GONE
            tvFinish.textSize = 14f
            tvFinish.onSingleClick {
                dismiss()
                // This runs after dismiss and is skipped when no caller has set it.
                onAction?.invoke()
            }
            tvClose.text = getString(R.string.cancel)
            tvClose.onSingleClick {
                dismiss()
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "PermissionsTipDialog")
    }
}
