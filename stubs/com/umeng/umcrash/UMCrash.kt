// Plain stand-in for the crash SDK's com.umeng.umcrash.UMCrash (no registry serves it): only logs.
package com.umeng.umcrash

import android.util.Log

object UMCrash {
    fun generateCustomLog(e: Throwable, type: String) {
        Log.e("UMCrash", type, e)
    }
}
