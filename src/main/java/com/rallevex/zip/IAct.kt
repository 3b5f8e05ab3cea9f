/*
 * Supplies IActivity defaults of layout resource 0 and an empty config hook for implementers to
 * override.
 */
package com.rallevex.zip

import androidx.annotation.LayoutRes

import silladus.basic.ActivityInitConfig
import silladus.basic.IActivity

interface IAct : IActivity {
    @get:LayoutRes
    override val layoutRes: Int get() = 0

    override fun onConfigInit(config: ActivityInitConfig) {}
}
