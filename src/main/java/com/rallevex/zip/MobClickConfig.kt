/*
 * Wraps the analytics helper with event name constants and with page and lifecycle reporting
 * filtered by the screen's simple class name. Events are sent with the application context from
 * AppContext. Page start/end and resume/pause go through only for classes listed as keys in
 * labelMap, so any other screen reports nothing.
 */
package com.rallevex.zip

import android.app.Activity
import android.content.Context
import com.rallevex.ads.MobClickAgentHelper
import silladus.basic.util.AppContext

class MobClickConfig {
    companion object {
        /**
         * Each constant's value is the event id passed to onEvent.
         */
        const val NavigationBarTap = "NavigationBarTap"

        const val NavigationBarOptionTap = "NavigationBarOptionTap"

        const val SidebarTap = "SidebarTap"

        const val FileManagePageTap = "FileManagePageTap"

        const val FileManagePageSuccessTap = "FileManagePageSuccessTap"

        const val CollationPopupsTap = "CollationPopupsTap"

        const val NavigationBarFolderTap = "NavigationBarFolderTap"

        // pages tracked by the analytics agent
        private val labelMap = mapOf(
            "MainActivity" to "首页"
        )

        /**
         * Page start/end and resume/pause are reported only for activities whose simple class name
         * is a key in labelMap. The mapped label is sent, not the class name.
         */
        fun autoStartMobClickPage(activity: Activity) {
            labelMap[activity.javaClass.simpleName]?.let {
                MobClickAgentHelper.onPageStart(it)
            }
        }

        /**
         * Uses the same labelMap lookup as autoStartMobClickPage, so an unlisted activity is
         * skipped here too.
         */
        fun autoEndMobClickPage(activity: Activity) {
            labelMap[activity.javaClass.simpleName]?.let {
                MobClickAgentHelper.onPageEnd(it)
            }
        }

        fun onEvent(event: String) {
            MobClickAgentHelper.onEvent(AppContext.get(), event)

        }

        /**
         * The second argument goes with the event as an extra value, such as the rename success
         * label.
         */
        fun onEvent(event: String, name:String) {
            MobClickAgentHelper.onEvent(AppContext.get(), event, name)

        }

        /**
         * The label is used only as a filter; the context itself, not the label, is handed to the
         * agent.
         */
        fun onResume(context: Context) {
            labelMap[context.javaClass.simpleName]?.let {
                MobClickAgentHelper.onResume(context)
            }
        }

        fun onPause(context: Context) {
            labelMap[context.javaClass.simpleName]?.let {
                MobClickAgentHelper.onPause(context)
            }
        }
    }
}
