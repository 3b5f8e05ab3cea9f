/*
 * Covers what happens from launch until the home screen: the first-start privacy dialog, a later
 * start that goes to MainActivity, and the app-wide lifecycle hooks. Each test builds
 * SplashActivity with a launcher intent and reads the results from started intents, one-time
 * flags, saved ad parameters and captured log tags. State is reset around every test, so each
 * begins as a first start.
 */
package com.rallevex.zip

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.rallevex.zip.ad.AdParameter
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.databinding.DialogPrivacyBinding
import com.rallevex.zip.utils.SharedPreferencesUtil.System.isFirstStart
import com.rallevex.zip.utils.SharedPreferencesUtil.System.saveAppStartStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before @After
    fun fresh() = freshProcess()

    /**
     * Built with a launcher intent so the splash treats it as a real app start; the idle runs
     * posted work such as showing the dialog.
     */
    private fun splash() = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(ctx, SplashActivity::class.java)
    ).setup().get().also { idle() }

    /**
     * Binds the generated view binding to the dialog's existing view, found by its fragment tag.
     */
    private fun privacy(a: SplashActivity) =
        DialogPrivacyBinding.bind((a.supportFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog).requireView())

    @Test
    fun job1FirstStartPrivacyDialog() {
        val first = splash()
        val b = privacy(first)
        val name = ctx.getString(R.string.app_name)
        assertEquals(name, b.tvTitle.text.toString())
        // The content must have the app name filled in, with no raw placeholder left.
        assertTrue(b.tvContent.text.contains(name) && !b.tvContent.text.contains("app_name"))
        val tip = b.tvTip.text as Spanned
        val links = tip.getSpans(0, tip.length, ClickableSpan::class.java)
        // Each link's expected URL is its URL string with the app name appended.
        val urls = mapOf(R.string.user_agreement to R.string.user_agreement_url, R.string.privacy_policy to R.string.privacy_policy_url)
            .entries.associate { ctx.getString(it.key) to ctx.getString(it.value) + name }
        assertEquals(urls.keys, links.map { tip.subSequence(tip.getSpanStart(it), tip.getSpanEnd(it)).toString() }.toSet())
        for (link in links) {
            // Each clickable span must start BrowseActivity with a title and the URL that belongs
            // to it.
            link.onClick(b.tvTip)
            val i = shadowOf(ctx).nextStartedActivity
            assertEquals(BrowseActivity::class.java.name, i.component!!.className)
            assertEquals(urls[i.getStringExtra("title")], i.getStringExtra("url"))
        }
        // Back does not dismiss the dialog or close the splash.
        first.onBackPressed()
        assertFalse(first.isFinishing)
        // Closing finishes the splash but keeps the first-start flag and starts nothing.
        tap(b.tvClose)
        assertTrue(first.isFinishing && isFirstStart())
        assertNull(shadowOf(ctx).nextStartedActivity)

        // Because the flag is still set, the next launch shows the dialog again; finishing it
        // clears the flag, removes the dialog and restarts SplashActivity.
        val again = splash()
        tap(privacy(again).tvFinish)
        assertFalse(isFirstStart())
        assertNull(again.supportFragmentManager.findFragmentByTag("PrivacyDialog"))
        assertEquals(SplashActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun job2LaterStartGoesToMain() {
        // Marks the app as started and saves parameters with toggleInterval 7, which the splash
        // must load before it moves on to MainActivity.
        saveAppStartStatus()
        AdParameter(toggleInterval = 7).updateToSharePreferences(ctx)
        val s = splash()
        assertEquals(MainActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        assertTrue(s.isFinishing)
        assertEquals(7, AdParameterContext.parameters.toggleInterval)
    }

    @Test
    fun job3AppCallbacks() {
        // The application must have planted this Timber tree by the time any test runs.
        assertTrue(Timber.forest().any { it is CrashReportingTree })
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A full cycle of the splash must log no interstitial toggle.
        s.pause().stop().restart().resume().pause().stop()
        assertFalse(logsOf("AdsInstance").contains("interstitial toggleInterval"))
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val w = c.get().window
        assertEquals(ctx.getColor(R.color.white), w.statusBarColor)
        assertTrue(w.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        c.pause().stop().restart().resume().pause().stop().destroy()
        // Two toggle logs, matching the two times MainActivity came to the front; the page log has
        // just one start/end pair for 首页.
        assertEquals(2, logsOf("AdsInstance").count { it == "interstitial toggleInterval" })
        assertEquals(listOf("page start 首页", "page end 首页"), logsOf("UMLog"))
        val agent = logsOf("MobclickAgent")
        assertTrue(agent.containsAll(listOf("resume MainActivity", "pause MainActivity")) && agent.none { it.endsWith("SplashActivity") })
        // Hiding the UI must save the ad parameters.
        ctx.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertTrue(logsOf("AdsInstance").contains("save parameters"))
    }
}
