// Working replacement for silladus.basic.ActivityInitConfig (base library no registry serves):
// applies the system bar colours and icon styles to an activity's window.
package silladus.basic

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import silladus.basic.systembar.IStatusBar
import silladus.basic.systembar.ISystemBar
import silladus.basic.util.statusbar.StatusBarStyle

class ActivityInitConfig(val activity: Activity, val statusBar: IStatusBar) {

    init {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBar.statusBarColor()
        StatusBarStyle.getInstance().setStatusBarLightStyle(window, statusBar.lightStatusBar())
        if (statusBar is ISystemBar) {
            window.navigationBarColor = statusBar.getNavigationBarColor()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val decor = window.decorView
                val flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                decor.systemUiVisibility = if (statusBar.lightNavigationBar()) {
                    decor.systemUiVisibility or flag
                } else {
                    decor.systemUiVisibility and flag.inv()
                }
            }
        }
        if (activity is IActivity) {
            activity.onConfigInit(this)
        }
    }

    companion object {
        @JvmStatic
        fun requestFullScreen(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
}
