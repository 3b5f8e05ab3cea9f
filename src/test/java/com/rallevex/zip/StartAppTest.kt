/*
 * Runs one cold start the way a launcher would: the activity class is resolved from the manifest's
 * MAIN/LAUNCHER filter rather than named, then built with that same intent. After the main looper
 * runs posted work, the test walks the activity window and the windows of any dialog fragments. It
 * collects visible, non-blank texts and requires at least one.
 */
package com.rallevex.zip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does (App from the manifest, then the LAUNCHER activity) and prints the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun startsFromLauncher() {
        // There is no @Before here, so static state is reset explicitly.
        freshProcess()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! fails the test if the manifest declares no launcher activity.
        val name = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch.setClassName(app, name))
            .setup().get()
        // Lets posted work run, so dialogs shown after start are attached before texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java, activity.javaClass)
        // Dialog fragments draw in their own windows, so their decor views are walked as extra
        // roots.
        val roots = mutableListOf(activity.window.decorView)
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNullTo(roots) { it.dialog?.window?.decorView }
        val texts = roots.flatMap { texts(it) }
        println("First screen of ${activity.javaClass.simpleName}:")
        texts.forEach { println("  $it") }
        assertTrue(texts.isNotEmpty())
    }

    /**
     * Skips any view that is not VISIBLE together with its whole subtree, so hidden views add no
     * text.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
