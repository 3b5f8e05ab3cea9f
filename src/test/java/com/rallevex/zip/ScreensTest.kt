/*
 * Drives three screens through real activity lifecycles under Robolectric. The feedback form is
 * sent first with no server, then to a local MockWebServer on the port of the configured feedback
 * URL, and the result is read from toasts and from the activity's finishing state. The browse
 * screen is opened through its static starter and checked for title, loaded URL and back button.
 * The home banner container is checked for its layout and for being emptied on destroy.
 */
package com.rallevex.zip

import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.rallevex.zip.setting.FeedbackActivity
import java.net.InetAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before @After
    fun fresh() = freshProcess()

    /**
     * The reset keeps an older toast from ending the wait; waitUntil polls for up to 20 s because
     * the request completes off the main looper.
     */
    private fun toastAfter(tap: View): String? {
        ShadowToast.reset()
        tap(tap)
        waitUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun job16Feedback() {
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val commit = a.findViewById<View>(R.id.btn_commit)
        a.findViewById<EditText>(R.id.et_email).setText("me@example.com")
        // With email but no content, the tap shows no toast at all, even after a second of idling.
        tap(commit)
        pass(1000)
        assertNull(ShadowToast.getLatestToast())
        a.findViewById<EditText>(R.id.et_content).setText("hello")
        val error = ctx.getString(R.string.feedback_network_error)
        // Nothing listens on the feedback port yet, so the send fails and the network-error toast
        // appears.
        assertEquals(error, toastAfter(commit))
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse())
        // The server binds to loopback on the port taken from feedback_url, so the app's unchanged
        // URL reaches it; it answers 500 first, then 200.
        server.start(InetAddress.getByName("127.0.0.1"), ctx.getString(R.string.feedback_url).toHttpUrl().port)
        try {
            // A 500 reply is treated like a network failure and keeps the form open; the 200 reply
            // thanks the user and finishes it.
            assertEquals(error, toastAfter(commit))
            assertFalse(a.isFinishing)
            assertEquals(ctx.getString(R.string.thank_feedback), toastAfter(commit))
            assertTrue(a.isFinishing)
            // The first recorded request is the one that got 500; the second is the successful
            // POST whose JSON body is checked.
            server.takeRequest()
            val req = server.takeRequest()
            assertEquals("POST /feedback", "${req.method} ${req.path}")
            val body = JSONObject(req.body.readUtf8())
            assertEquals(listOf("me@example.com", "hello", ctx.packageName, ctx.getString(R.string.app_name)),
                listOf("email", "content", "bundleName", "app").map(body::getString))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun job17BrowseShowsTitleAndUrl() {
        // startUrl starts the activity without a caller context; the intent is caught through
        // nextStartedActivity and replayed into a built activity.
        BrowseActivity.startUrl("Help", "https://example.com/help")
        val a = Robolectric.buildActivity(BrowseActivity::class.java, shadowOf(ctx).nextStartedActivity).setup().get()
        assertEquals("Help", a.findViewById<TextView>(R.id.tv_title).text.toString())
        // The WebView is the first child of the content frame, not a layout view.
        val web = a.findViewById<FrameLayout>(R.id.content).getChildAt(0) as WebView
        assertEquals("https://example.com/help", shadowOf(web).lastLoadedUrl)
        tap(a.findViewById(R.id.ic_back))
        assertTrue(a.isFinishing)
    }

    @Test
    fun job18HomeBanner() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val box = c.get().binding.activityContent.adContainer
        val lp = box.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        // The usual dp-to-px rounding: at density 2.0, 10 dp gives 20.5 and truncates to 20.
        val dp10 = (10 * ctx.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(listOf(1, Gravity.CENTER, dp10, dp10), listOf(box.childCount, lp.gravity, lp.topMargin, lp.bottomMargin))
        // Destroying the activity must remove the banner view from its container.
        c.pause().stop().destroy()
        assertEquals(0, box.childCount)
    }
}
