/*
 * Resets the app's and libraries' statics by reflection, and reads captured log lines by tag. The
 * preferences handle is set to null so the next access reopens the file, and the page-tracking
 * fields return to their ended state. Ad parameters return to defaults, and both the FileProvider
 * path cache and the activity stack are emptied.
 */
package com.rallevex.zip

import androidx.core.content.FileProvider
import com.rallevex.ads.MobClickAgentHelper
import com.rallevex.zip.ad.AdParameter
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.utils.SharedPreferencesUtil
import org.robolectric.shadows.ShadowLog
import silladus.basic.util.ActivityStackManager

/** The app's static state as a new process has it (Robolectric keeps statics, FileProvider's roots too, between tests). */
fun freshProcess() {
    // Writes a private static field; the null receiver means static.
    fun set(c: Class<*>, name: String, v: Any?) = c.getDeclaredField(name).apply { isAccessible = true }.set(null, v)
    set(SharedPreferencesUtil.System::class.java, "spSystem", null)
    set(MobClickAgentHelper::class.java, "currentPage", "")
    set(MobClickAgentHelper::class.java, "lastClosedPage", "")
    set(MobClickAgentHelper::class.java, "hasEnded", true)
    AdParameterContext.parameters = AdParameter()
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    ActivityStackManager.getInstance().let { m -> (m.javaClass.getDeclaredField("activities").apply { isAccessible = true }.get(m) as MutableList<*>).clear() }
}

/**
 * Returns the messages logged under tag, oldest first.
 */
fun logsOf(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
