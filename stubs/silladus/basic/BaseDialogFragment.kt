// Working replacement for silladus.basic.BaseDialogFragment (base library no registry serves): a
// DialogFragment whose window size and cancelable flag come from overridable members.
package silladus.basic

import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open fun getWindowWidth(screenWidth: Int): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getWindowHeight(screenHeight: Int): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getCancelable(): Boolean = true

    override fun onStart() {
        super.onStart()
        isCancelable = getCancelable()
        val metrics = resources.displayMetrics
        dialog?.window?.setLayout(
            getWindowWidth(metrics.widthPixels),
            getWindowHeight(metrics.heightPixels)
        )
    }

    /**
     * A dialog that was never shown has no fragment manager yet; dismissing it does nothing.
     */
    override fun dismiss() {
        @Suppress("DEPRECATION")
        if (fragmentManager != null) {
            super.dismiss()
        }
    }
}
