package com.rallevex.zip

import android.util.Log
import com.umeng.umcrash.UMCrash
import timber.log.Timber

/**
 * Hands warnings and errors that carry a throwable to the crash reporter; drops the rest.
 */
class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.WARN || t == null) {
            return
        }
        UMCrash.generateCustomLog(t, tag ?: "")
    }
}
