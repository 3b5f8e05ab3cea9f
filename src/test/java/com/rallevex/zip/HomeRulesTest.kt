/*
 * Robolectric tests of HomeRepository listing, sorting and breadcrumbs, and of HomeViewModel's
 * naming rules for archives, extraction targets and copies, run directly without the screen.
 */
package com.rallevex.zip

import com.rallevex.zip.home.CompressState
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.HomeRepository
import com.rallevex.zip.home.HomeViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /**
     * Placeholder entries that are not FileWrapper show as their class name, such as EmptyEntity.
     */
    private fun HomeRepository.names() = getDirChildren().map { (it as? FileWrapper)?.name ?: it.javaClass.simpleName }

    @Test
    fun repositoryListsAndSorts() {
        val dir = File(root, "S")
        val made = files("S/x/", "S/y/", "S/b.png", "S/a.zip", "S/c.mp4", "S/.h.png", "S/.d/", "S/t.txt", "E/")
        // Sizes 30, 10 and 20 go to b.png, a.zip and c.mp4; the zip then sets times x 1, y 3,
        // b.png 2, a.zip 4, c.mp4 0.5, in units of 1e9 ms.
        listOf(30, 10, 20).forEachIndexed { i, n -> made[i + 2].writeText("-".repeat(n)) }
        listOf(1, 3, 2, 4, 0.5).zip(made).forEach { (t, f) -> f.setLastModified((t.toDouble() * 1e9).toLong()) }
        val repo = HomeRepository()
        repo.gotoDir(dir)
        // Keys are (sort type, descending). In all six cases folders come before files and the
        // flag reverses both groups: type 0 sorts by name, type 1 by time (c.mp4, b.png, a.zip),
        // type 2 by size (a.zip 10, c.mp4 20, b.png 30).
        val expected = mapOf(
            (0 to false) to "x y a.zip b.png c.mp4", (0 to true) to "y x c.mp4 b.png a.zip",
            (1 to false) to "x y c.mp4 b.png a.zip", (1 to true) to "y x a.zip b.png c.mp4",
            (2 to false) to "x y a.zip c.mp4 b.png", (2 to true) to "y x b.png c.mp4 a.zip",
        )
        expected.forEach { (sort, names) ->
            repo.setSortType(sort.first, sort.second)
            assertEquals("$sort", names, repo.names().joinToString(" "))
        }
        repo.gotoDir(File(root, "E"))
        assertEquals(listOf("EmptyEntity"), repo.names())
    }

    @Test
    fun repositoryBreadcrumbs() {
        val repo = HomeRepository()
        repo.gotoDir(File(root, "A/B/C"))
        assertEquals(listOf("A", "B", "C"), repo.getParentPath().map { it.name })
        repo.pushCurrentDir(FileWrapper(File(root, "A/B/C/D")))
        // Popping to crumb B drops every crumb after it and makes B current again.
        repo.popCurrentDir(repo.getParentPath()[1])
        assertEquals(listOf("A", "B"), repo.getParentPath().map { it.name })
        assertEquals(File(root, "A/B"), repo.current.file)
        repo.resetCurrent()
        assertEquals(root to listOf<FileWrapper>(), repo.current.file to repo.getParentPath())
    }

    @Test
    fun archiveNamesAndDestinations() {
        val (a, folder, dot, w1, w2) = files("a.txt", "F.d/x.txt", ".cfg", "W/1.png", "W/2/")
        val vm = HomeViewModel()
        assertTrue(vm.compress(listOf(a), "zip", null) is CompressState.CompressFinish)
        // A folder keeps the dot in its name and gets the extension appended (F.d.7z), a dot file
        // keeps its whole name (.cfg.zip), and several items go into an archive named after their
        // parent folder and placed inside it (W/W.zip).
        vm.compress(listOf(folder.parentFile!!), "7z", null)
        vm.compress(listOf(dot), "zip", null)
        vm.compress(listOf(w1, w2), "zip", null)
        assertTrue(listOf("a.zip", "F.d.7z", ".cfg.zip", "W/W.zip").all { File(root, it).length() > 0 })
        val before = File(root, "a.zip").readBytes()
        a.writeText("changed")
        val fail = vm.compress(listOf(a), "zip", null)
        assertEquals(str(R.string.compress_file) + " " + str(R.string.existed), fail.msg)
        assertTrue(fail is CompressState.Fail && before.contentEquals(File(root, "a.zip").readBytes()))
        // Extraction drops only the last extension, so x.tar.gz targets x.tar, while .zip, with
        // nothing before its dot, keeps its whole name.
        assertEquals(
            listOf("x.tar", ".zip").map { File(root, it) },
            listOf("x.tar.gz", ".zip").map { vm.buildUncompressDestFile(File(root, it)) })
        files("G/")
        assertEquals(File(root, "G 2"), vm.buildCopyDestFile(root, "G", ""))
    }

    @Test
    fun copyOfPickedItems() {
        freshProcess()
        val src = listOf("a.png", "b.jpg", "c.mp4", "d.txt", "e.png").map { File(root, "src/$it").apply { parentFile!!.mkdirs(); writeText(it) } }
        files(str(R.string.image) + "1.png")
        val vm = HomeViewModel()
        vm.copyFile(src.map { uri(it) })
        val image = str(R.string.image)
        // image1.png already exists, so the first picture becomes image1 2.png rather than taking
        // the next number; b.jpg gets the jpeg extension, and pictures and videos are numbered
        // separately.
        val expected = mapOf("${image}1 2.png" to "a.png", "${image}2.jpeg" to "b.jpg", "${str(R.string.video)}1.mp4" to "c.mp4", "${image}3.png" to "e.png")
        waitUntil { vm.stateFlow.value.size == 6 }
        assertEquals(expected, expected.keys.associateWith { File(root, it).readText() })
    }
}
