package com.rallevex.zip.home

import com.rallevex.zip.R
import com.rallevex.zip.utils.MimeTypes
import com.rallevex.zip.utils.formatSize
import com.rallevex.zip.utils.getString
import java.io.File

/**
 * Size label, type and name are fixed at construction, so later changes to the file are not
 * reflected.
 */
class FileWrapper(val file: File) {
    val sizeLabel: String = if (file.isDirectory) {
        "${(file.listFiles()?.size ?: 0)}${getString(R.string.dir_size)}"
    } else {
        file.length().formatSize()
    }

    // 0: picture, 1: video, 3: archive, -1: other
    val type: Int = when {
        // The first matching check decides the type.
        MimeTypes.isPicture(file) -> {
            0
        }
        MimeTypes.isVideo(file) -> {
            1
        }
        MimeTypes.isArchiver(file) -> {
            3
        }
        else -> {
            -1
        }
    }

    val name: String = file.name

    var isChecked: Boolean = false
}
