// Working replacement for silladus.basic.util.ActivityStackManager (base library no registry
// serves): the list of live activities, with switching, restarting and finishing the top one.
package silladus.basic.util

import android.app.Activity
import android.content.Intent

class ActivityStackManager private constructor() {

    private val activities = mutableListOf<Activity>()

    private fun top(): Activity? = activities.lastOrNull { !it.isFinishing }

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Starts [cls] from the top activity, then finishes that one. */
    fun toggleActivity(cls: Class<out Activity>) {
        val top = top() ?: return
        top.startActivity(Intent(top, cls))
        top.finish()
    }

    /** Starts [cls] in a new task and finishes every activity on the stack. */
    fun startNewActivity(cls: Class<out Activity>) {
        val context = top() ?: AppContext.get()
        context.startActivity(
            Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activities.toList().forEach { it.finish() }
    }

    fun finishTopActivity() {
        top()?.finish()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
