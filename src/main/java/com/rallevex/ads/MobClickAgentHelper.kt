/*
 * Pairs page start and end reports sent to MobclickAgent so that each start gets at most one end,
 * and forwards events and resume/pause calls. For example, for the calls start A, end A, start B,
 * the start of B calls onPageEnd(A), which is skipped because A is already lastClosedPage.
 */
package com.rallevex.ads

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent

object MobClickAgentHelper {

    private val empty = ""

    private var currentPage = empty
    private var lastClosedPage = empty
    /**
     * True while no reported start is open, so starting A twice reports only one start.
     */
    private var hasEnded = true

    fun onPageStart(page: String) {
        if (currentPage != empty && currentPage != page) {
            onPageEnd(currentPage)
        }
        currentPage = page
        if (hasEnded) {
            MobclickAgent.onPageStart(page)
            Log.d("UMLog", "page start $currentPage")
            hasEnded = false
            if (currentPage == lastClosedPage) {
                // 最后一次关闭的页面重新打开了，标记为空字符串方便下次关闭时正常上报
                lastClosedPage = empty
            }
        }
    }

    fun onPageEnd(page: String) {
        if (lastClosedPage == page) {
            // 上个页面已经上报过关闭了，不能重复关闭
            return
        }
        lastClosedPage = page
        MobclickAgent.onPageEnd(page)
        Log.d("UMLog", "page end $page")
        hasEnded = true
    }

    fun onEvent(context: Context, event: String, parameterName: String) {
        // The map holds a single entry, with the event name as its key and parameterName as its
        // value.
        MobclickAgent.onEventObject(context, event, mapOf(Pair(event, parameterName)))
    }

    fun onEvent(context: Context, event: String) {
        MobclickAgent.onEvent(context, event)
    }

    fun onResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun onPause(context: Context) {
        MobclickAgent.onPause(context)
    }

}
