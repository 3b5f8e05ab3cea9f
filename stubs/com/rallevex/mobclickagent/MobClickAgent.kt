// Plain stand-in for the analytics wrapper com.rallevex.mobclickagent.MobClickAgent (no registry
// serves it): only logs.
package com.rallevex.mobclickagent

import android.util.Log

object MobClickAgent {
    fun setPageCollectionMode(mode: Int) {
        Log.d("MobClickAgent", "page collection mode $mode")
    }
}
