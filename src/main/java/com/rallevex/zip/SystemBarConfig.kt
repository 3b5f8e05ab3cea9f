/*
 * Gives the system-bar setup a white status bar and navigation bar, both in light appearance, with
 * padding clipping turned on.
 */
package com.rallevex.zip

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import silladus.basic.systembar.ISystemBar

class SystemBarConfig(private val context: Context) : ISystemBar {
    override fun statusBarColor(): Int = ContextCompat.getColor(context, R.color.white)
    override fun getNavigationBarColor(): Int = Color.WHITE
    override fun isClipToPadding(): Boolean = true
    override fun lightNavigationBar(): Boolean = true
    override fun lightStatusBar(): Boolean = true
}
