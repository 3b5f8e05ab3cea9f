/*
 * Robolectric tests that compress and extract through the main screen's row menus and dialogs,
 * then check the results with 7z. The tip text of compressingDialog shows when a job is done, and
 * time is let pass after each tip so that the next job starts with the dialog gone.
 */
package com.rallevex.zip

import com.rallevex.zip.home.FileDeleteDialog
import com.rallevex.zip.home.InputDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArchiveJobsTest {

    /**
     * Null while compressingDialog has no view, which is how the tests see the tip dismissed.
     */
    private fun MainActivity.tip() = compressingDialog.view?.text(R.id.tv_tip)

    @Test
    fun job11_compress() {
        files("F/x.txt", "a.png", "it's.png")
        val a = startMain()
        a.rowMenu("a.png", R.id.tv_compress_zip)
        waitUntil { a.tip() == str(R.string.compress_success) && a.names.contains("a.zip") }
        assertEquals(listOf("F", "a.png", "a.zip", "it's.png"), a.names)
        pass(2000)
        assertNull(a.compressingDialog.view)
        val zip = File(root, "a.zip").readBytes()
        a.rowMenu("a.png", R.id.tv_compress_zip)
        // Compressing a.png again while a.zip exists is refused with the existed tip and leaves
        // a.zip as it was.
        waitUntil { a.tip() == str(R.string.compress_file) + " " + str(R.string.existed) }
        assertTrue(zip.contentEquals(File(root, "a.zip").readBytes()))
        a.rowMenu("F", R.id.tv_compress_7z_pwd)
        assertEquals(str(R.string.compress_7z_with_pwd), a.dialog<InputDialog>()!!.requireView().text(R.id.tv_title))
        a.input("ab-c1")
        waitUntil { a.names.contains("F.7z") }
        val f7z = File(root, "F.7z").path
        // The password typed as ab-c1 is expected to open the archive as abc1 and not as ab-c1, so
        // the hyphen does not end up in the password.
        assertEquals(0, sevenZip("t", "-pabc1", f7z))
        assertNotEquals(0, sevenZip("t", "-pab-c1", f7z))
        pass(2000)
        a.rowMenu("it's.png", R.id.tv_compress_zip)
        waitUntil { a.tip() == str(R.string.compress_success) && a.names.contains("it's.zip") }
    }

    @Test
    fun resultIsHandledOnceWhenTheScreenComesBack() {
        files("a.png")
        val c = startMainController()
        c.get().rowMenu("a.png", R.id.tv_compress_zip)
        waitUntil { c.get().names.contains("a.zip") }
        pass(3000)
        c.pause().stop()
        c.restart().start().resume()
        pass(3000)
        // Pausing, stopping and restarting after the job finished must not handle the compress
        // result again, so exactly one compressInterval line is logged under AdsInstance.
        assertEquals(1, logsOf("AdsInstance").count { it.contains("compressInterval") })
    }

    @Test
    fun job12_extract() {
        val (plain, secret) = files("in/f.txt", "in/g.txt")
        // The created files are expected to hold their own relative path as text, which the
        // readText checks below compare against.
        sevenZip("a", File(root, "plain.zip").path, plain.path)
        sevenZip("a", File(root, "it's.zip").path, plain.path)
        sevenZip("a", "-ppw", File(root, "enc.7z").path, secret.path)
        val a = startMain()
        tap(a.row("plain.zip"))
        // Tapping an archive row asks for confirmation in FileDeleteDialog, whose content shows
        // the destination: the archive name without its extension.
        assertEquals(File(root, "plain").path, a.dialog<FileDeleteDialog>()!!.requireView().text(R.id.tv_content))
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
        waitUntil { a.tip() == str(R.string.uncompress_sucecss) }
        assertEquals("in/f.txt", File(root, "plain/f.txt").readText())
        pass(2000)
        tap(a.row("it's.zip"))
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
        waitUntil { a.tip() == str(R.string.uncompress_sucecss) }
        assertEquals("in/f.txt", File(root, "it's/f.txt").readText())
        a.rowMenu("plain.zip", R.id.item1)
        tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
        // Extracting plain.zip again, now that plain exists, keeps the dialog up with the
        // file_name_exists_uncompress text instead.
        assertEquals(str(R.string.file_name_exists_uncompress), a.dialog<FileDeleteDialog>()!!.requireView().text(R.id.tv_content))
        val enc = {
            tap(a.row("enc.7z"))
            tap(a.dialog<FileDeleteDialog>()!!.requireView().findViewById(R.id.tv_sure))
            waitUntil { a.dialog<InputDialog>() != null }
        }
        enc()
        assertEquals(str(R.string.input_pwd), a.dialog<InputDialog>()!!.requireView().text(R.id.tv_title))
        // Closing the password dialog cancels the extraction, and a wrong password shows
        // error_pwd; neither one creates the enc folder.
        tap(a.dialog<InputDialog>()!!.requireView().findViewById(R.id.ic))
        assertNull(a.dialog<InputDialog>())
        assertFalse(File(root, "enc").exists())
        enc()
        a.input("bad")
        waitUntil { a.tip() == str(R.string.error_pwd) }
        assertFalse(File(root, "enc").exists())
        pass(2000)
        enc()
        a.input("pw")
        waitUntil { a.tip() == str(R.string.uncompress_sucecss) }
        assertEquals("in/g.txt", File(root, "enc/g.txt").readText())
    }
}
