package com.rallevex.zip

import com.rallevex.ads.MobClickAgentHelper
import com.rallevex.zip.ad.AdParameter
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.utils.SharedPreferencesUtil
import org.robolectric.shadows.ShadowLog

/** The app's static state as a new process has it (Robolectric keeps statics between tests): run before and after each test. */
fun freshProcess() {
    fun set(c: Class<*>, name: String, v: Any?) = c.getDeclaredField(name).apply { isAccessible = true }.set(null, v)
    set(SharedPreferencesUtil.System::class.java, "spSystem", null)
    set(MobClickAgentHelper::class.java, "currentPage", "")
    set(MobClickAgentHelper::class.java, "lastClosedPage", "")
    set(MobClickAgentHelper::class.java, "hasEnded", true)
    AdParameterContext.parameters = AdParameter()
}

fun logsOf(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
