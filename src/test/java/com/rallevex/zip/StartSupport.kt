package com.rallevex.zip

import android.os.Looper
import android.view.View
import com.rallevex.ads.MobClickAgentHelper
import com.rallevex.zip.ad.AdParameter
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.utils.SharedPreferencesUtil
import java.time.Duration
import org.robolectric.Shadows.shadowOf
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

fun runMain(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps [v] once the single-click interval has passed. */
fun press(v: View) {
    runMain(600)
    v.performClick()
    runMain()
}

/** Runs the main looper until [done] holds (background work on real threads), 20 s at most. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        runMain(50)
    }
}

fun logsOf(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
