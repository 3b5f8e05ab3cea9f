/*
 * Shows a tip dialog near the bottom of the screen that cannot be cancelled. It asks the user to
 * grant the floating-window permission. Both buttons only dismiss the dialog by default. Callers
 * add behavior through block, which runs after the default texts and click handlers are set, so it
 * can override them.
 */
package com.rallevex.zip.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.databinding.DialogTipBinding
import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

class TipDialog : BaseDialogFragment() {

    /**
     * Leaves a 26dp margin on each side of the screen.
     */
    override fun getWindowWidth(screenWidth: Int): Int {
        return screenWidth - DrawableUtil.dp2px(requireContext(), 26f) * 2
    }

    override fun getWindowHeight(screenHeight: Int): Int {
        // Besides returning the base height, this places the window at the bottom and lifts it
        // 40dp.
        requireDialog().window?.let {
            it.setGravity(Gravity.BOTTOM)
            val params = it.attributes
            // verticalMargin is a fraction of the screen height, so 40dp is divided by it; for
            // example, 120px over 2400px gives 0.05.
            params.verticalMargin = DrawableUtil.dp2px(requireContext(), 40f).toFloat() / screenHeight
            it.attributes = params
        }
        return super.getWindowHeight(screenHeight)
    }

    override fun getCancelable() = false

    var block: ((DialogTipBinding) -> Unit)? = null

    private lateinit var binding: DialogTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = "开启悬浮球需要浮窗权限，请前往开启"
        binding.tvCancel.text = "已开启"
        binding.tvFinish.text = "去开启"
        binding.tvFinish.onSingleClick {
            dismiss()
        }
        binding.tvCancel.onSingleClick {
            dismiss()
        }
        // block takes effect only if it is assigned before the view is created.
        block?.invoke(binding)
    }


}
