// Working replacement for silladus.basic.PopupWindowConfig (base library no registry serves): a
// focusable PopupWindow around a view, shown below its anchor; an outside touch dismisses it.
package silladus.basic

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

class PopupWindowConfig private constructor(val popupWindow: PopupWindow) {

    fun showAt(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(view: View, width: Int, height: Int): PopupWindowConfig {
            val window = PopupWindow(view, width, height, true)
            window.isOutsideTouchable = true
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return PopupWindowConfig(window)
        }
    }
}
