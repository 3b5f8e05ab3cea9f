/*
 * Shows a consent dialog whose title is the app name, whose body swaps the literal "app_name" for
 * that title, and whose tip line has two tappable phrases linking to the user agreement and the
 * privacy policy. The accept button saves the start status and, only when that save returns true,
 * dismisses itself and starts SplashActivity again. The close button finishes the top activity
 * without saving anything.
 */
package com.rallevex.zip

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.databinding.DialogPrivacyBinding
import com.rallevex.zip.utils.DefaultClickableSpan
import com.rallevex.zip.utils.DialogFragmentViewBindingProperty
import com.rallevex.zip.utils.SharedPreferencesUtil
import com.rallevex.zip.utils.buildSpannable
import com.rallevex.zip.utils.privacy_policy_url
import com.rallevex.zip.utils.user_agreement_url
import java.util.HashMap
import java.util.Locale
import silladus.basic.BaseDialogFragment
import silladus.basic.util.ActivityStackManager
import silladus.basic.util.DrawableUtil

class PrivacyDialog : BaseDialogFragment(R.layout.dialog_privacy) {
    // Dialog fragments get a binding property tied to the dialog's lifecycle
    private val binding: DialogPrivacyBinding by DialogFragmentViewBindingProperty { fragment: PrivacyDialog ->
        DialogPrivacyBinding.bind(fragment.requireView())
    }

    override fun getCancelable() = false

    override fun getWindowWidth(screenWidth: Int): Int {
        // Leaves a 40dp margin on each side; for example, a 1080px screen at density 3 gives 1080
        // - 120*2 = 840px.
        return screenWidth - DrawableUtil.dp2px(requireContext(), 40f) * 2
    }

    override fun getWindowHeight(screenHeight: Int): Int {
        // Integer division runs before the multiply, so 2340 gives 780*2 = 1560, and 1000 gives
        // 333*2 = 666.
        return screenHeight / 3 * 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(getString(R.string.app_name))
        // Case-sensitive replace of every occurrence of the placeholder in the layout's text.
        val str = binding.tvContent.text.toString()
            .replace(
                "app_name",
                binding.tvTitle.text.toString(), false
            )
        binding.tvContent.text = str

        // Clickable spans only react to taps when this movement method is set; the transparent
        // highlight hides the pressed-link background.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance();
        binding.tvTip.highlightColor = Color.TRANSPARENT

        val user_agreement: String = getString(R.string.user_agreement)
        val privacy_policy: String = getString(R.string.privacy_policy)

        // The template's two placeholders receive the user agreement first and the privacy policy
        // second.
        val format = String.format(
            Locale.getDefault(),
            getString(R.string.privacy_policy_and_user_agreement_tips),
            user_agreement,
            privacy_policy
        )

        // Keys are the exact phrases inserted into format, so each key occurs in the text given to
        // buildSpannable.
        val map: MutableMap<String, DefaultClickableSpan> = HashMap()
        map[user_agreement] =
            DefaultClickableSpan(user_agreement, user_agreement_url)
        map[privacy_policy] =
            DefaultClickableSpan(
                privacy_policy,
                privacy_policy_url
            )

        binding.tvTip.text = buildSpannable(format, map)

        binding.tvFinish.onSingleClick {
            // If saving fails, the tap does nothing and the dialog stays open.
            if (SharedPreferencesUtil.System.saveAppStartStatus()) {
                dismiss()
                ActivityStackManager.getInstance()
                    .startNewActivity(SplashActivity::class.java);
            }
        }

        binding.tvClose.onSingleClick {
            // Leaves without saving the start status.
            ActivityStackManager.getInstance().finishTopActivity();
        }
    }
}
