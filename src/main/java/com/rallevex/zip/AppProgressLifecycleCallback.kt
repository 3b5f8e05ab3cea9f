package com.rallevex.zip

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity callbacks with empty defaults. Counts started activities: the app comes to the
 * foreground when the count leaves 0 and goes to the background when it comes back to 0.
 */
open class AppProgressLifecycleCallback : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    open fun onAppForeground(activity: Activity) {}

    open fun onAppBackground(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            onAppForeground(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            onAppBackground(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
