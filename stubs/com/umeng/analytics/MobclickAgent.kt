// Plain stand-in for the analytics SDK's com.umeng.analytics.MobclickAgent (no registry serves it):
// only logs; nothing leaves the machine.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    private const val TAG = "MobclickAgent"

    fun onPageStart(page: String) {
        Log.d(TAG, "page start $page")
    }

    fun onPageEnd(page: String) {
        Log.d(TAG, "page end $page")
    }

    fun onEventObject(context: Context, event: String, map: Map<String, Any>) {
        Log.d(TAG, "event $event $map")
    }

    fun onEvent(context: Context, event: String) {
        Log.d(TAG, "event $event")
    }

    fun onResume(context: Context) {
        Log.d(TAG, "resume ${context.javaClass.simpleName}")
    }

    fun onPause(context: Context) {
        Log.d(TAG, "pause ${context.javaClass.simpleName}")
    }
}
