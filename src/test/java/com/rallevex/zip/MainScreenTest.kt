/*
 * Robolectric tests that drive MainActivity through its title bar, row menus, check mode and
 * dialogs. They check the listed names, breadcrumbs, toasts, started intents and files on disk.
 * Each test creates its files under root first. The listings expected throughout leave out hidden
 * entries and .txt files and put folders before files.
 */
package com.rallevex.zip

import android.app.Activity
import android.app.AppOpsManager
import android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.rallevex.zip.archiver.LoadingDialog
import com.rallevex.zip.home.FileDeleteDialog
import com.rallevex.zip.home.FileSortDialog
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.InputDialog
import com.rallevex.zip.home.PermissionsTipDialog
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.rallevex.zip.utils.SharedPreferencesUtil.System.isPermissionsProceed
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Names of the breadcrumb items; empty while at root.
     */
    private val MainActivity.crumbs get() = pathAdapter.items.map { (it as FileWrapper).name }

    @Test
    fun job4_storagePermission() {
        files("A/")
        val ops = app.getSystemService(AppOpsManager::class.java)
        fun allFiles(mode: Int) = shadowOf(ops).setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        // All-files access starts out refused, so the list shows only the NoPermissionEntity
        // placeholder.
        allFiles(AppOpsManager.MODE_ERRORED)
        val a = startMain(asked = false)
        assertEquals(listOf("NoPermissionEntity"), a.names)
        tap(a.bar.icMore)
        // Without permission the more icon only shows a toast.
        assertEquals(str(R.string.no_permission_to_opt), toastText())
        val button = { row(a.binding.activityContent.recyclerView, 0).findViewById<View>(R.id.btn_opt) }
        tap(button())
        tap(a.dialog<PermissionsTipDialog>()!!.requireView().findViewById(R.id.tv_finish))
        // Declining the AlertDialog that follows the tip keeps the placeholder and leaves the
        // proceed flag false.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(listOf("NoPermissionEntity"), a.names)
        assertFalse(isPermissionsProceed())
        tap(button())
        // On the second try the tip dialog is skipped and the AlertDialog comes up directly.
        assertNull(a.dialog<PermissionsTipDialog>())
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Accepting opens the all-files access settings screen for a result; granting the op and
        // returning RESULT_OK lists A and sets the proceed flag, and a newly started screen then
        // lists A without asking again.
        val settings = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        allFiles(AppOpsManager.MODE_ALLOWED)
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf("A"), a.names)
        assertTrue(isPermissionsProceed())
        assertEquals(listOf("A"), startMain(asked = false).names)
    }

    @Test
    fun job4_deniedKeepsPlaceholder() {
        val a = startMain(asked = false)
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        tap(row(a.binding.activityContent.recyclerView, 0).findViewById(R.id.btn_opt))
        tap(a.dialog<PermissionsTipDialog>()!!.requireView().findViewById(R.id.tv_finish))
        val asked = shadowOf(a).lastRequestedPermission
        // Every requested permission is answered with -1, which is
        // PackageManager.PERMISSION_DENIED.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        idle()
        assertEquals(listOf("NoPermissionEntity"), a.names)
        assertFalse(isPermissionsProceed())
    }

    @Test
    fun job5_browse() {
        files("A/B/", "A/x.png", "A/.h/", "A/t.txt", "p.png", "v.mp4", "z.zip", ".h.png", "t.txt")
        val a = startMain()
        assertEquals(listOf("A", "p.png", "v.mp4", "z.zip"), a.names)
        // A's count is 4, so the folder count includes the hidden .h and the t.txt that the list
        // itself leaves out.
        assertEquals("4" + str(R.string.dir_size), a.row("A").text(R.id.tvNum))
        // Only the video row shows a time.
        assertEquals(View.VISIBLE, a.row("v.mp4").findViewById<View>(R.id.tv_time).visibility)
        assertEquals(View.GONE, a.row("p.png").findViewById<View>(R.id.tv_time).visibility)
        tap(a.row("A"))
        assertEquals(listOf("B", "x.png") to listOf("A"), a.names to a.crumbs)
        tap(a.row("B"))
        assertEquals(listOf("EmptyEntity") to listOf("A", "B"), a.names to a.crumbs)
        // Tapping the first breadcrumb, A, goes back from B to A.
        tap(row(a.binding.activityContent.pathRecyclerView, 0))
        assertEquals(listOf("B", "x.png") to listOf("A"), a.names to a.crumbs)
        // In check mode, tapping the path root or a breadcrumb does nothing; once check mode is
        // left, the path root goes back to the top.
        tap(a.bar.cb)
        tap(a.binding.activityContent.pathRoot)
        tap(row(a.binding.activityContent.pathRecyclerView, 0))
        assertEquals(listOf("B", "x.png") to listOf("A"), a.names to a.crumbs)
        tap(a.bar.cb)
        tap(a.binding.activityContent.pathRoot)
        assertEquals(listOf("A", "p.png", "v.mp4", "z.zip") to listOf<String>(), a.names to a.crumbs)
    }

    @Test
    fun job7_sort() {
        files("D/", "C/")
        File(root, "a.png").writeText("1234567890")
        File(root, "b.png").writeText("123")
        File(root, "c.png").writeText("1")
        val a = startMain()
        a.more(R.id.item1)
        val dialog = a.dialog<FileSortDialog>()!!.requireView()
        // Row 2 of the sort list followed by descending gives size order, largest first, with the
        // folders still ahead of the files as D then C.
        tap(row(dialog.findViewById(R.id.recyclerView), 2))
        tap(dialog.findViewById(R.id.tv_descending))
        assertEquals(listOf("D", "C", "a.png", "b.png", "c.png"), a.names)
        assertNull(a.dialog<FileSortDialog>())
    }

    @Test
    fun job8_newFolder() {
        val a = startMain()
        a.more(R.id.item2)
        // A blank name leaves the input dialog open.
        a.input("  ")
        assertNotNull(a.dialog<InputDialog>())
        a.input("N")
        assertTrue(File(root, "N").isDirectory)
        assertEquals(listOf("N"), a.names)
        assertNull(a.dialog<InputDialog>())
        a.more(R.id.item2)
        // A name that already exists shows the file_name_exists tip in LoadingDialog over the
        // input dialog, which stays open; the tip is gone after 2000 ms.
        a.input("N")
        assertEquals(str(R.string.file_name_exists), a.dialog<LoadingDialog>()!!.requireView().text(R.id.tv_tip))
        assertNotNull(a.dialog<InputDialog>())
        pass(2000)
        assertNull(a.dialog<LoadingDialog>())
    }

    @Test
    fun job9_importFromAlbum() {
        files("A/")
        val png = File(root, "s.png").apply { writeText("png") }
        val mp4 = File(root, "s.mp4").apply { writeText("mp4") }
        val a = startMain()
        tap(a.row("A"))
        a.more(R.id.item3)
        // The album pick uses ACTION_GET_CONTENT restricted to image and video types.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertArrayEquals(arrayOf("image/*", "video/*"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // clipData lists the video first and the picture second; both are copied into A under the
        // image and video string resources followed by 1.
        val data = Intent().apply { clipData = ClipData.newRawUri("", uri(mp4)).apply { addItem(ClipData.Item(uri(png))) } }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, data)
        val image = str(R.string.image) + "1.png"
        val video = str(R.string.video) + "1.mp4"
        waitUntil { a.names.size == 2 }
        assertEquals(listOf(image, video), a.names)
        assertEquals("png" to "mp4", File(root, "A/$image").readText() to File(root, "A/$video").readText())
    }

    @Test
    fun job10_checkMode() {
        files("A/", "p.png", "q.png")
        val a = startMain()
        tap(a.bar.cb)
        // Check mode hides the menu icon and shows check-all and the checked count.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(a.bar.icMenu, a.bar.tvCheckAll, a.bar.tvCheckCount).map { it.visibility })
        tap(a.bar.icMore)
        assertEquals(str(R.string.select_file_tip), toastText())
        tap(a.row("p.png"))
        assertTrue(a.row("p.png").findViewById<CheckBox>(R.id.cb).isChecked)
        assertEquals(str(R.string.checked) + "(1)", a.bar.tvCheckCount.text)
        tap(a.bar.tvCheckAll)
        // Check-all counts all three rows, folder A included, and switches its label to
        // check_all_cancel; a second tap clears the count to zero.
        assertEquals(str(R.string.checked) + "(3)" to str(R.string.check_all_cancel), a.bar.tvCheckCount.text to a.bar.tvCheckAll.text)
        tap(a.bar.tvCheckAll)
        assertEquals(str(R.string.checked) + "(0)", a.bar.tvCheckCount.text)
        tap(a.row("p.png"))
        tap(a.row("q.png"))
        tap(a.bar.icMore)
        // With two files checked, the more popup hides rename and share.
        assertEquals(View.GONE to View.GONE, popup(R.id.tv_rename).visibility to popup(R.id.tv_share).visibility)
        tap(popup(R.id.tv_compress_zip))
        // A zip of several files is named after the current folder, and finishing it leaves check
        // mode.
        waitUntil { a.names.contains(root.name + ".zip") }
        assertEquals(View.VISIBLE to View.GONE, a.bar.icMenu.visibility to a.bar.tvCheckCount.visibility)
        // 7z l -slt prints one Path = line per entry; dropping paths that contain a slash keeps
        // the top-level entries, so exactly p.png and q.png must be inside.
        assertEquals(listOf("p.png", "q.png"), ProcessBuilder("7z", "l", "-ba", "-slt", File(root, root.name + ".zip").path)
            .start().inputStream.bufferedReader().readLines().filter { it.startsWith("Path = ") && "/" !in it }.map { it.removePrefix("Path = ") }.sorted())
    }

    @Test
    fun job13_rename() {
        files("a.png", "b.png", "G/")
        val a = startMain()
        a.rowMenu("a.png", R.id.tv_rename)
        val input = a.dialog<InputDialog>()!!.requireView()
        // The rename field starts with the name without its extension.
        assertEquals(str(R.string.rename) to "a", input.text(R.id.tv_title) to input.text(R.id.et_content))
        tap(input.findViewById(R.id.tv_sure))
        // Confirming the unchanged name reports file_name_exists.
        assertEquals(str(R.string.file_name_exists), a.dialog<LoadingDialog>()!!.requireView().text(R.id.tv_tip))
        a.input("b")
        // Renaming a.png to b while b.png exists gives b 2.png rather than an error.
        waitUntil { a.names.contains("b 2.png") }
        a.rowMenu("G", R.id.tv_rename)
        a.input("H")
        waitUntil { a.names.contains("H") }
        // A renamed folder stays a directory and sorts first.
        assertEquals(listOf("H", "b 2.png", "b.png"), a.names)
        assertTrue(File(root, "H").isDirectory)
    }

    @Test
    fun job14_delete() {
        files("a.png", "b.png", "c.png")
        val a = startMain()
        a.rowMenu("a.png", R.id.tv_delete)
        // Cancel keeps the file, and sure deletes it.
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_cancel))
        assertTrue(File(root, "a.png").exists())
        a.rowMenu("a.png", R.id.tv_delete)
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
        waitUntil { a.names == listOf("b.png", "c.png") }
        assertFalse(File(root, "a.png").exists())
        tap(a.bar.cb)
        tap(a.bar.tvCheckAll)
        // Check-all followed by delete from the more menu removes every entry, leaving root empty
        // and the EmptyEntity placeholder shown.
        a.more(R.id.tv_delete)
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
        waitUntil { a.names == listOf("EmptyEntity") }
        assertEquals(0, root.list()!!.size)
    }

    @Test
    fun job15_shareAndOpen() {
        files("p.png", "v.mp4", "z.zip")
        val a = startMain()
        a.rowMenu("p.png", R.id.tv_share)
        fun sent(type: String, name: String) = shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND to type, it.action to it.type)
            val u = it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // Shared files go out as content Uris under the com.rallevex.zip.fileprovider
            // authority, readable through the ContentResolver.
            assertEquals("com.rallevex.zip.fileprovider" to name, u.authority to u.lastPathSegment)
            assertEquals(name, app.contentResolver.openInputStream(u)!!.reader().readText())
        }
        sent("image/png", "p.png")
        // Archives are shared through row menu item3 with the application/zip type.
        a.rowMenu("z.zip", R.id.item3)
        sent("application/zip", "z.zip")
        tap(a.row("v.mp4"))
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to uri(File(root, "v.mp4")), view.action to view.data)
        // checkActivities(true) makes Robolectric fail any activity start that no installed app
        // resolves, so opening p.png finds no viewer and shows the has_no_support_app toast.
        shadowOf(app).checkActivities(true)
        tap(a.row("p.png"))
        assertEquals(str(R.string.has_no_support_app), toastText())
    }
}
