package com.rallevex.zip

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Environment
import android.os.Looper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.InputDialog
import com.rallevex.zip.utils.SharedPreferencesUtil
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

val app get() = RuntimeEnvironment.getApplication()

val root: File get() = Environment.getExternalStorageDirectory().apply { mkdirs() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Idles the main looper (and lets the single-click interval pass) until [done] holds, 20 s at most. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        pass(600)
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Files under the storage root: names ending in "/" are folders; others get their name as content. */
fun files(vararg names: String) = names.map { n ->
    File(root, n.trimEnd('/')).apply { parentFile!!.mkdirs(); if (n.endsWith("/")) mkdirs() else writeText(n) }
}

/** Starts MainActivity from the manifest with storage permission granted; [asked]: the flow ran before. */
fun startMainController(asked: Boolean = true): ActivityController<MainActivity> {
    freshProcess()
    root
    shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    ShadowEnvironment.addExternalDir("ext")
    if (asked) SharedPreferencesUtil.System.savePermissionsProceed()
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

fun startMain(asked: Boolean = true): MainActivity = startMainController(asked).get()

val MainActivity.names get() = adapter.items.map { (it as? FileWrapper)?.name ?: it.javaClass.simpleName }

/** The bound view of adapter position [i] of [rv]. */
fun row(rv: RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

fun MainActivity.row(name: String) = row(binding.activityContent.recyclerView, names.indexOf(name).also { check(it >= 0) { name } })

/** Taps [v] after the single-click interval has passed. */
fun tap(v: View) {
    pass(600)
    v.performClick()
    idle()
}

/** The popup menu last shown: its view with [id]. */
fun popup(id: Int): View = shadowOf(app).latestPopupWindow.contentView.findViewById(id)

val MainActivity.bar get() = binding.activityContent.titleBar

/** Taps "more", then the popup's row [id]. */
fun MainActivity.more(id: Int) {
    tap(bar.icMore)
    tap(popup(id))
}

/** Taps the menu icon of the row [name], then the popup's row [id]. */
fun MainActivity.rowMenu(name: String, id: Int) {
    tap(row(name).findViewById(R.id.ic_more))
    tap(popup(id))
}

/** Types [text] into the open InputDialog and taps its button. */
fun MainActivity.input(text: String) = dialog<InputDialog>()!!.requireView().run {
    findViewById<EditText>(R.id.et_content).setText(text)
    tap(findViewById(R.id.tv_sure))
}

fun str(id: Int): String = app.getString(id)

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun toastText(): String? = ShadowToast.getTextOfLatestToast()?.ifEmpty { null } ?: ShadowToast.getLatestToast()?.view?.texts()?.firstOrNull { it.isNotEmpty() }

fun uri(f: File): Uri = FileProvider.getUriForFile(app, "com.rallevex.zip.fileprovider", f)

fun sevenZip(vararg args: String) = ProcessBuilder("7z", *args).redirectOutput(ProcessBuilder.Redirect.DISCARD)
    .redirectError(ProcessBuilder.Redirect.DISCARD).redirectInput(File("/dev/null")).start().waitFor()

inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving }
