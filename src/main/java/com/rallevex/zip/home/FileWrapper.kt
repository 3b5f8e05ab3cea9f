/*
 * Wraps a File with values computed once at construction. The size label is the entry count for a
 * directory and the formatted byte length otherwise. The type comes from the first matching
 * MimeTypes check, tried in picture, video, archive order. A mutable selection flag is set and
 * cleared by the list binder.
 */
package com.rallevex.zip.home

import com.rallevex.zip.R
import com.rallevex.zip.common.TYPE_IMAGE
import com.rallevex.zip.common.TYPE_UNKNOWN
import com.rallevex.zip.common.TYPE_VIDEO
import com.rallevex.zip.common.TYPE_ZIP
import com.rallevex.zip.utils.MimeTypes
import com.rallevex.zip.utils.formatSize
import com.rallevex.zip.utils.getString
import java.io.File

class FileWrapper(val file: File) {
    val sizeLabel: String = if (file.isDirectory) {
        "${(file.listFiles()?.size ?: 0)}${getString(R.string.dir_size)}"
    } else {
        file.length().formatSize()
    }

    val type: Int = when {
        MimeTypes.isPicture(file) -> {
            TYPE_IMAGE
        }
        MimeTypes.isVideo(file) -> {
            TYPE_VIDEO
        }
        MimeTypes.isArchiver(file) -> {
            TYPE_ZIP
        }
        else -> {
            TYPE_UNKNOWN
        }
    }

    val name: String = file.name

    var isChecked: Boolean = false
}
