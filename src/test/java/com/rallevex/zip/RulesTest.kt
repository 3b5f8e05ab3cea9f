/*
 * Exercises helpers and singletons under Robolectric, one rule per test, without starting a screen
 * (except the permission test, which needs a host activity). Most tests feed a fixed input and
 * compare exact outputs, so each expected value below doubles as a worked example of the rule.
 * Static state is reset before and after each test, so one-time flags, page tracking and saved ad
 * parameters start as in a new process. The archive test also calls the system 7z binary, so it
 * needs one on the PATH.
 */
package com.rallevex.zip

import android.Manifest.permission.CAMERA
import android.Manifest.permission.INTERNET
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Environment
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import com.rallevex.ads.AdsInstance
import com.rallevex.ads.MobClickAgentHelper
import com.rallevex.zip.ad.AdParameter
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.archiver.CommandUtils.getCompressCmd
import com.rallevex.zip.archiver.CommandUtils.getExtractCmd
import com.rallevex.zip.archiver.CommandUtils.runCmd
import com.rallevex.zip.home.DrawerLayoutHeader
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.HomeViewModel
import com.rallevex.zip.home.MyTextWatch
import com.rallevex.zip.utils.DateUtil
import com.rallevex.zip.utils.PermissionUtilsFragment
import com.rallevex.zip.utils.SharedPreferencesUtil.System as Flags
import com.rallevex.zip.utils.buildSpannable
import com.rallevex.zip.utils.getArrayMsg
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after, so a test never sees flags or ad parameters another test left
     * behind.
     */
    @Before @After
    fun fresh() = freshProcess()

    @Test
    fun pageStartAndEndArePaired() {
        // Four starts and four ends yield three log lines of each, strictly alternating; a
        // repeated start or end adds no line, and B can start again once it has ended.
        MobClickAgentHelper.run {
            onPageStart("A"); onPageStart("A"); onPageStart("B"); onPageEnd("A")
            onPageEnd("B"); onPageEnd("B"); onPageStart("B"); onPageEnd("B")
        }
        assertEquals(listOf("page start A", "page end A", "page start B", "page end B", "page start B", "page end B"), logsOf("UMLog"))
    }

    @Test
    fun commandLinesKeepSpacesAndQuotes() {
        // The folder, file names and archive name all hold spaces, so any unquoted path in a
        // command line would be split into separate arguments.
        val dir = File(Environment.getExternalStorageDirectory(), "my docs").apply { mkdirs() }
        val src = listOf("a b.txt", "c d.txt").map { File(dir, it).apply { writeText(it) } }
        val arc = File(dir, "out put.7z").path
        val out = File(dir, "un packed")
        // getCompressCmd takes the source list already quoted and space-joined; the password holds
        // a single quote, which the command line must carry intact.
        assertEquals(0, runCmd(getCompressCmd(src.joinToString(" ") { "'${it.path}'" }, arc, "7z", "p'w")))
        // The archive is checked with the external 7z tool and the same password ("t" tests the
        // archive); exit code 0 means every entry is readable.
        assertEquals(0, sevenZip("t", "-pp'w", arc))
        assertEquals(0, runCmd(getExtractCmd(arc, out.path, "p'w")))
        // Each file was written with its own name as content, so matching text proves both names
        // and contents survived the round trip.
        assertEquals(src.map { it.name }, src.map { File(out, it.name).readText() })
    }

    @Test
    fun textWatchKeepsLettersDigitsAndDots() {
        val et = EditText(ctx).apply { addTextChangedListener(MyTextWatch(this)) }
        et.setText("my file-2.zip")
        assertEquals("myfile2.zip", et.text.toString())
        et.append("_中 x")
        assertEquals("myfile2.zipx", et.text.toString())
    }

    @Test
    fun stringForTime() {
        // 3,723,999 ms is 1 h 2 min 3.999 s and shows as "01:02:03", so fractions are cut off;
        // 90,000,000 ms is 25 h and hours do not wrap at 24.
        assertEquals(listOf("01:02:03", "25:00:00"), listOf(3_723_999L, 90_000_000L).map(DateUtil::stringForTime))
    }

    @Test
    fun oneTimeFlags() {
        // The first isShowPermissionsTip call returns true and the second false, so reading the
        // tip flag also consumes it.
        assertEquals(listOf(true, false, false, true),
            listOf(Flags.isShowPermissionsTip(), Flags.isShowPermissionsTip(), Flags.isPermissionsProceed(), Flags.isFirstStart()))
        Flags.savePermissionsProceed()
        assertTrue(Flags.saveAppStartStatus() && Flags.isPermissionsProceed() && !Flags.isFirstStart())
        // The raw preferences file "system_info" (mode 0 is private) confirms the key names and
        // the stored values after the calls above.
        val sp = ctx.getSharedPreferences("system_info", 0)
        assertEquals(listOf(false, false, true), listOf(sp.getBoolean("is_first_start", true), sp.getBoolean("tagPermissions", true), sp.getBoolean("tagPermissionsProceed", false)))
    }

    @Test
    fun permissionResultsAreRouted() {
        val a = Robolectric.buildActivity(BrowseActivity::class.java).setup().get()
        val got = mutableListOf<String>()
        val f = PermissionUtilsFragment.with(a).setPermissionProceedCallback { got += "proceed" }
            .setPermissionDeniedCallback { _, denied -> got += "denied " + denied.joinToString() }
            .setPermissionNeverAskCallback { denied -> got += "never " + denied.joinToString() }
        // CAMERA is already granted, so the request should go straight to the proceed callback.
        shadowOf(ctx).grantPermissions(CAMERA)
        f.requestPermissions(arrayOf(CAMERA))
        idle()
        // A rationale for CAMERA marks it as refused-but-askable; RECORD_AUDIO has none, so
        // refusing it counts as never-ask.
        shadowOf(ctx.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        // Although RECORD_AUDIO is refused here too, only CAMERA reaches the denied callback;
        // RECORD_AUDIO reaches never-ask in the next result, where no refused permission shows a
        // rationale, and granted INTERNET is never reported.
        f.onActivityResult(mapOf(CAMERA to false, RECORD_AUDIO to false, INTERNET to true))
        f.onActivityResult(mapOf(RECORD_AUDIO to false, INTERNET to true))
        assertEquals(listOf("proceed", "denied $CAMERA", "never $RECORD_AUDIO"), got)
    }

    @Test
    fun arrayMsgNamesEachGroupOnce() {
        val tip = ctx.getString(R.string.reject_permission_request_tips)
        // Both storage permissions map to one storage name, CAMERA to the camera name, and
        // INTERNET to nothing; names are joined with "、", and the tip is appended.
        val msg = getArrayMsg(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA, INTERNET))
        assertTrue(msg.endsWith(tip))
        // Sorted on both sides, because the order of the names is not part of the rule.
        assertEquals(listOf(R.string.storage_permission, R.string.camera_permission).map(ctx::getString).sorted(),
            msg.removeSuffix(tip).split("、").sorted())
        assertEquals(tip, getArrayMsg(arrayOf(INTERNET)))
    }

    @Test
    fun headerFitsPublicDirectoryType() {
        val vm = HomeViewModel()
        val h = DrawerLayoutHeader()
        fun lit() = listOf(h.selectRoot, h.selectAlbum, h.selectDoc, h.selectDownload, h.selectMusic, h.selectMovie)
        val dirs = listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES)
        // Directory i lights slot i + 1: DCIM lights the album slot (1), and Movies the movie slot
        // (5); Pictures (i = 5) maps to slot 6, past the list, so nothing is lit.
        dirs.forEachIndexed { i, d ->
            h.fit(vm.getPublicDirectoryType(FileWrapper(Environment.getExternalStoragePublicDirectory(d))))
            assertEquals(List(6) { it == i + 1 }, lit())
        }
        // An unknown type, -1, lights only the root slot.
        h.fit(-1)
        assertEquals(List(6) { it == 0 }, lit())
    }

    @Test
    fun adParametersDecodeSaveAndPickPlatform() {
        // The keys "S.Ad.首页", "p1-1" and "p2-1" fill pageHome, launchInterval and admobEnable;
        // "other" is ignored.
        runBlocking { AdParameterContext.decodeParameters("""{"S.Ad.首页":false,"p1-1":3,"p2-1":true,"other":1}""", ctx) }
        val decoded = AdParameterContext.parameters
        assertEquals(AdParameter(pageHome = false, launchInterval = 3, admobEnable = true), decoded)
        // Clearing the parameters, then reloading, proves decodeParameters also saved them to
        // shared preferences.
        AdParameterContext.parameters = AdParameter()
        AdParameterContext.reloadFromSP(ctx)
        assertEquals(decoded, AdParameterContext.parameters)
        fun init(admob: Boolean, plane: Boolean): Pair<Boolean, Int> {
            AdParameterContext.parameters = AdParameter(admobEnable = admob, planeEnable = plane)
            return AdParameterContext.initAds(ctx, true) to AdsInstance.getCurrentPlatform()
        }
        // Admob alone picks ADMOB, both flags leave the platform unset, and plane alone or neither
        // picks CSJ; initAds returns true in all four cases.
        assertEquals(true to AdsInstance.PLATFORM_ADMOB, init(true, false))
        assertEquals(true to AdsInstance.PLATFORM_UNSET, init(true, true))
        assertEquals(true to AdsInstance.PLATFORM_CSJ, init(false, true))
        assertEquals(true to AdsInstance.PLATFORM_CSJ, init(false, false))
    }

    @Test
    fun spannableMarksFirstOccurrenceOfEachKey() {
        val ab = object : ClickableSpan() { override fun onClick(v: View) {} }
        val cd = object : ClickableSpan() { override fun onClick(v: View) {} }
        val s = buildSpannable("xx AB yy CD zz AB", mapOf("AB" to ab, "CD" to cd))
        assertEquals("xx AB yy CD zz AB", s.toString())
        // Only the first "AB" (3 to 5) gets its span; the second "AB" at 15 gets none.
        assertEquals(listOf(3, 5, 9, 11), listOf(s.getSpanStart(ab), s.getSpanEnd(ab), s.getSpanStart(cd), s.getSpanEnd(cd)))
        val colors = s.getSpans(0, s.length, ForegroundColorSpan::class.java).sortedBy { s.getSpanStart(it) }
        // Each marked range also gets one colour span over the same range, all with the fixed
        // colour 0xff3c97ff.
        assertEquals(listOf(3 to 5, 9 to 11), colors.map { s.getSpanStart(it) to s.getSpanEnd(it) })
        assertTrue(colors.all { it.foregroundColor == 0xff3c97ff.toInt() })
    }
}
