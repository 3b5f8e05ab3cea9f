/*
 * Small stream and size helpers that use the application context. close swallows any close
 * failure, getFileInputStreamFromUri opens a read stream through the content resolver or returns
 * null, and transferStream copies a stream fully into memory.
 */
package com.rallevex.zip.utils

import android.net.Uri
import android.text.format.Formatter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import silladus.basic.util.AppContext

fun close(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (ex: Exception) {

    }
}

@JvmName("closeQuietly") fun Closeable?.close() = close(this)

fun formatSize(size: Long): String {
    return Formatter.formatFileSize(AppContext.get(), size)
}

@JvmName("formatSizeOf") fun Long.formatSize(): String = formatSize(this)

/**
 * The returned stream is left open; the caller owns closing it.
 */
fun getFileInputStreamFromUri(uri: Uri): InputStream? {
    var fis: InputStream? = null
    try {
        val afd = AppContext.get().contentResolver.openAssetFileDescriptor(uri, "r")
        if (afd != null) {
            fis = afd.createInputStream()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return fis
}

fun transferStream(src: InputStream?): ByteArrayInputStream? {
    if (src == null) return null
    return try {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var count: Int
        // Reads 1 KiB chunks until read returns -1; for example, 2500 bytes copy as 1024, 1024 and
        // 452. The source is not closed here.
        while (src.read(buffer).also { count = it } > 0) {
            out.write(buffer, 0, count)
        }
        out.flush()
        ByteArrayInputStream(out.toByteArray())
    } catch (e: Exception) {
        null
    }
}
