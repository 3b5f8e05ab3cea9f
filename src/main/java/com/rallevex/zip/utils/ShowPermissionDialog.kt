/*
 * Shows a dialog that the user cannot cancel. It asks the user to grant a floating-window
 * permission and offers two buttons. The binding is inflated in onCreateView and filled in
 * onViewCreated. After the default texts and click handlers are set, the optional block runs, so a
 * caller can adjust the views last.
 */
package com.rallevex.zip.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.databinding.DialogShowPermissionBinding
import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

class ShowPermissionDialog: BaseDialogFragment() {

    private lateinit var binding: DialogShowPermissionBinding

    /**
     * Must be set before the view is created. Whatever it changes overrides the default texts and
     * handlers set above it.
     */
    var block: ((DialogShowPermissionBinding) -> Unit)? = null
    override fun getCancelable() = false
    override fun getWindowWidth(screenWidth: Int): Int {
        // Leaves a 40dp margin, converted to pixels, on each side of the window.
        return screenWidth - DrawableUtil.dp2px(requireContext(), 40F) * 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShowPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvContent.text = "开启悬浮球需要浮窗权限，请前往开启"
        binding.tvCancel.text = "已开启"
        binding.tvFinish.text = "去开启"
        // Both buttons close the dialog, but only this one calls startAppSettings before
        // dismissing.
        binding.tvFinish.onSingleClick {
            startAppSettings()
            dismiss()
        }

        binding.tvCancel.onSingleClick {
            dismiss()
        }
        block?.invoke(binding)
    }


}
