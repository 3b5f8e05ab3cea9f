/*
 * Tracks the browsed directory and the breadcrumb trail below external storage, and lists a
 * directory's visible media, archives and subfolders in the chosen order. current is what
 * getDirChildren lists. pathStack holds the trail from bottom to top, and pushCurrentDir,
 * popCurrentDir, gotoDir and resetCurrent keep it in step with current. Sort settings are read at
 * listing time, so setSortType must be called before getDirChildren.
 */
package com.rallevex.zip.home

import android.os.Environment
import com.rallevex.zip.R
import com.rallevex.zip.common.EmptyEntity
import com.rallevex.zip.utils.MimeTypes
import com.rallevex.zip.utils.getString
import java.io.File
import java.util.Stack
import kotlin.comparisons.compareValues

class HomeRepository {
    var sortType: Int = 0
        private set
    private var isDescending: Boolean = false

    var current: FileWrapper = FileWrapper(Environment.getExternalStorageDirectory())
        private set

    private val pathStack = Stack<FileWrapper>()

    fun setSortType(sortType: Int, isDescending: Boolean) {
        this.sortType = sortType
        this.isDescending = isDescending
    }

    /**
     * Drops hidden dot-prefixed entries and anything that is not a directory, video, picture or
     * archive. A null listing and an empty result both become a single EmptyEntity item, which is
     * why the return type is List<Any>.
     */
    fun getDirChildren(): List<Any> {
        return current.file.listFiles()
            ?.filter {
                !it.name.startsWith(".") && (it.isDirectory || MimeTypes.isVideo(it) || MimeTypes.isPicture(
                    it
                ) || MimeTypes.isArchiver(it))
            }?.apply {
                // Directories come before files in every mode, descending included.
                sortBy { i1, i2 ->
                    when (sortType) {
                        // by last modified time
                        1 -> {
                            // Only same-kind pairs go through compareValue. For a directory and a
                            // file, compareValues(false, true) returns -1, which places the
                            // directory first.
                            if (i1.isDirectory == i2.isDirectory)
                                compareValue(i1.lastModified(), i2.lastModified())
                            else
                                compareValues(!i1.isDirectory, !i2.isDirectory)
                        }
                        // by size
                        2 -> {
                            // Directories are ordered among themselves by name and files by byte
                            // length, and both follow isDescending.
                            if (i1.isDirectory == i2.isDirectory)
                                if (i1.isDirectory)
                                    compareValue(i1.name, i2.name)
                                else
                                    compareValue(i1.length(), i2.length())
                            else
                                compareValues(!i1.isDirectory, !i2.isDirectory)
                        }
                        else -> {//按名字
                            if (i1.isDirectory == i2.isDirectory)
                                compareValue(i1.name, i2.name)
                            else
                                compareValues(!i1.isDirectory, !i2.isDirectory)
                        }
                    }
                }
            }?.map {
                FileWrapper(it)
            }?.ifEmpty {
                buildEmptyData()
            } ?: buildEmptyData()
    }

    /**
     * Swaps the arguments when isDescending is set; for 5 and 9 it then returns a positive value,
     * so 9 comes first.
     */
    private fun <T : Comparable<T>> compareValue(begin: T, end: T): Int = if (isDescending) {
        compareValues(end, begin)
    } else {
        compareValues(begin, end)
    }

    private fun buildEmptyData(): List<Any> = listOf(EmptyEntity(getString(R.string.dir_no_children)))


    fun resetCurrent() {
        current = FileWrapper(Environment.getExternalStorageDirectory())
        pathStack.clear()
    }

    fun pushCurrentDir(dir: FileWrapper) {
        current = dir
        pathStack.push(dir)
    }


    /**
     * FileWrapper does not override equals, so this pops until that very instance is on top. If
     * dir was never pushed, the stack empties completely.
     */
    fun popCurrentDir(dir: FileWrapper) {
        current = dir
        while (pathStack.isNotEmpty() && pathStack.peek() != dir) {
            pathStack.pop()
        }
    }

    /**
     * Rebuilds the trail from dir's ancestors up to, but not including, external storage. For
     * root/A/B the temporary stack receives B then A, and popping it pushes A then B, so B ends on
     * top.
     */
    fun gotoDir(dir: File) {
        current = FileWrapper(dir)
        pathStack.clear()
        val stack = Stack<File>()
        stack.push(dir)
        var p = dir.parentFile
        while (p != null && p != Environment.getExternalStorageDirectory()) {
            stack.push(p)
            p = p.parentFile
        }
        while (stack.isNotEmpty()) {
            pathStack.push(FileWrapper(stack.pop()))
        }
    }

    fun getParentPath(): List<FileWrapper> {
        // Stack iterates from bottom to top, so the list runs from the outermost folder down to
        // current.
        return pathStack.toList()
    }

    fun newFoldFile(name: String): File {
        return File(current.file, name)
    }
}

fun <T> Array<T>.sortBy(compareValues: (T,T) -> Int) {
    if (size > 1) {
        sortWith { begin, end -> compareValues(begin, end) }
    }
}

// sorts the list in place
fun <T> List<T>.sortBy(compareValues: (T,T) -> Int) {
    if (size > 1) {
        (this as MutableList<T>).sortWith { begin, end -> compareValues(begin, end) }
    }
}
