/*
 * Logs a sidebar event each time the drawer finishes closing. Slides, openings and state changes
 * are ignored.
 */
package com.rallevex.zip

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

class SidebarDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

    override fun onDrawerOpened(drawerView: View) = Unit

    /**
     * This runs once per completed close, not while the drawer is sliding.
     */
    override fun onDrawerClosed(drawerView: View) {
        MobClickConfig.onEvent(MobClickConfig.SidebarTap, "返回")
    }

    override fun onDrawerStateChanged(newState: Int) = Unit
}
