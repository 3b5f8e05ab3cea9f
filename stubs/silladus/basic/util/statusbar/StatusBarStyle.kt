// Working replacement for silladus.basic.util.statusbar.StatusBarStyle (base library no registry
// serves): switches the status bar between dark icons (light style) and light icons.
package silladus.basic.util.statusbar

import android.view.View
import android.view.Window

class StatusBarStyle private constructor() {

    fun setStatusBarLightStyle(window: Window, light: Boolean) {
        val decor = window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or flag
        } else {
            decor.systemUiVisibility and flag.inv()
        }
    }

    companion object {
        private val instance = StatusBarStyle()

        @JvmStatic
        fun getInstance(): StatusBarStyle = instance
    }
}
