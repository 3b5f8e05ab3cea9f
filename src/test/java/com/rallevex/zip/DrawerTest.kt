/*
 * Robolectric test of the side drawer. Its header entries switch the file list between storage
 * folders, its menu rows start the expected activities, and the title bar's menu icon opens the
 * drawer. Each test starts and ends with freshProcess.
 */
package com.rallevex.zip

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.rallevex.zip.home.DrawerLayoutHeaderViewBinder
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.setting.FeedbackActivity
import java.io.File
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before @After
    fun fresh() = freshProcess()

    private fun RecyclerView.holder(i: Int): RecyclerView.ViewHolder {
        // RecyclerView binds no holders until it is measured and laid out, so it gets a fixed 800
        // by 4000 pixel box first; the !! fails the test if position i is still not bound.
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 4000)
        return findViewHolderForAdapterPosition(i)!!
    }

    private fun RecyclerView.header() = holder(0) as DrawerLayoutHeaderViewBinder.ViewHolder

    /** The highlight bars shown: root, album, doc, download, music, movie. */
    private fun RecyclerView.lit() = header().run { listOf(root, album, doc, download, music, movie).map { it.visibility == View.VISIBLE } }

    @Test
    fun job6Drawer() {
        shadowOf(ctx).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("ext")
        // Gives the doc entry a public Documents folder with one subfolder, notes, to list.
        val docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).apply { mkdirs() }
        File(docs, "notes").mkdir()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = main.supportFragmentManager.findFragmentById(R.id.f_setting)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf(true, false, false, false, false, false), rv.lit())

        // These nested child indexes reach the doc entry; afterwards the list shows notes, the
        // last breadcrumb is the Documents folder and only the third bar is lit.
        tap((rv.header().view[2] as ViewGroup)[1].let { (it as ViewGroup)[0] })
        assertEquals(listOf("notes"), main.adapter.items.map { (it as FileWrapper).name })
        assertEquals(docs, (main.pathAdapter.items.last() as FileWrapper).file)
        assertEquals(listOf(false, false, true, false, false, false), rv.lit())
        // The first child of header child 1 goes back to the storage root, with no breadcrumbs and
        // only the root bar lit.
        tap((rv.header().view[1] as ViewGroup)[0])
        assertEquals(emptyList<Any>(), main.pathAdapter.items)
        assertEquals(listOf(true, false, false, false, false, false), rv.lit())

        // Records the next started activity per row, null if none. Row 1 starts nothing, row 2
        // wraps the share text in EXTRA_INTENT, row 3 opens a market link, row 4 opens
        // FeedbackActivity, and rows 5 and 6 carry title and URL extras, each URL followed by the
        // app name.
        val started = (1..6).map { tap(rv.holder(it).itemView); shadowOf(ctx).nextStartedActivity }
        assertNull(started[0])
        val share = started[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ctx.getString(R.string.share_content, ctx.getString(R.string.share_url)), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://details?id=${ctx.packageName}", started[2].dataString)
        assertEquals(FeedbackActivity::class.java.name, started[3].component!!.className)
        val name = ctx.getString(R.string.app_name)
        assertEquals(listOf(ctx.getString(R.string.privacy_policy), ctx.getString(R.string.privacy_policy_url) + name,
            ctx.getString(R.string.user_agreement), ctx.getString(R.string.user_agreement_url) + name),
            started.takeLast(2).flatMap { listOf(it.getStringExtra("title"), it.getStringExtra("url")) })

        val menu = main.binding.activityContent.titleBar.icMenu
        val drawer = main.binding.drawerLayout
        tap(menu)
        // Each of the 60 steps lets 16 ms pass and calls computeScroll to advance the drawer's
        // animation, about 960 ms in all.
        repeat(60) { pass(16); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tap(menu)
        repeat(60) { pass(16); drawer.computeScroll() }
        // The second tap on the menu icon is expected to log this sidebar event line.
        assertTrue(logsOf("MobclickAgent").contains("event SidebarTap {SidebarTap=返回}"))
    }
}
