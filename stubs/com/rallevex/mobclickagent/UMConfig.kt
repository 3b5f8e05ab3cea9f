// Plain stand-in for the analytics wrapper com.rallevex.mobclickagent.UMConfig (no registry serves
// it): only logs; nothing leaves the machine.
package com.rallevex.mobclickagent

import android.content.Context
import android.util.Log

object UMConfig {
    private const val TAG = "UMConfig"

    fun preInit(context: Context, appKey: String, channel: String) {
        Log.d(TAG, "preInit $channel")
    }

    fun setLogEnabled(enabled: Boolean) {
        Log.d(TAG, "log enabled $enabled")
    }

    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        Log.d(TAG, "init $channel $deviceType")
    }
}
