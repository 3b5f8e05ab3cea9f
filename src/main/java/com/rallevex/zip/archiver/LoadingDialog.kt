/*
 * Shows a fixed 173x114dp dialog that cannot be cancelled, with a spinning icon and an optional
 * message. setMsg stores the text, and onViewCreated applies the stored value, so the message can
 * be set before or after the view exists. The binding is cleared in onDestroyView, so later calls
 * change nothing on screen. dismissDelay stops the spin, hides the icon, shrinks the window and
 * dismisses after the given delay.
 */
package com.rallevex.zip.archiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.rallevex.zip.R
import com.rallevex.zip.databinding.DialogLoadingBinding
import com.rallevex.zip.utils.dp2px
import silladus.basic.BaseDialogFragment
import silladus.basic.util.AppContext

/**
 * 加载中的 Dialog
 */
class LoadingDialog : BaseDialogFragment() {

    override fun getWindowWidth(screenWidth: Int): Int = dp2px(173f)

    override fun getWindowHeight(screenHeight: Int): Int = dp2px(114f)

    private var msg: String? = null

    private var binding: DialogLoadingBinding? = null

    override fun getCancelable(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            msg?.run { tvTip.text = this }
            val anim = AnimationUtils.loadAnimation(AppContext.get(), R.anim.anim_loading)
            ic.startAnimation(anim)
        }
    }

    fun setMsg(msg: String?) {
        this.msg = msg
        binding?.tvTip?.text = msg
    }


    fun dismissDelay(longTime: Long) {
        // Runs only once the lifecycle is resumed, so the window and views exist when they are
        // changed.
        lifecycleScope.launchWhenResumed {
            binding?.ic?.apply {
                animation?.cancel()
                setImageDrawable(null)
                isGone = true
            }
            changeDialogSize()
            // If the binding is already null, no dismiss is posted.
            binding?.root?.postDelayed({
                dismiss()
            }, longTime)
        }
    }

    private fun changeDialogSize() {
        dialog?.window?.apply {
            val params = attributes.apply {
                // Only the height shrinks, to 48dp; the width stays 173dp.
                height = dp2px(48f)
            }
            // Assigning attributes back is what applies the new height to the window.
            attributes = params
        }

    }

    override fun onDestroyView() {
        binding?.ic?.animation?.cancel()
        binding = null
        super.onDestroyView()
    }

}
