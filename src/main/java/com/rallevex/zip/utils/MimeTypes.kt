/*
 * Sorts files into pictures, videos and archives by their lowercased extension, and picks a MIME
 * type by asking the platform's MimeTypeMap first and the local table second.
 */
package com.rallevex.zip.utils

import android.webkit.MimeTypeMap
import java.io.File

/**
 * File kinds and MIME types, told by the file name's extension.
 */
object MimeTypes {

    private val pictures = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

    private val videos = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov", "flv", "wmv", "m4v", "ts")

    // Formats 7z extracts
    private val archivers = setOf("zip", "7z", "rar", "tar", "gz", "bz2", "xz")

    /**
     * Consulted only when MimeTypeMap knows no type for the extension.
     */
    private val mimeTypes = mapOf(
        "zip" to "application/zip",
        "7z" to "application/x-7z-compressed",
        "rar" to "application/vnd.rar",
        "tar" to "application/x-tar",
        "gz" to "application/gzip",
        "bz2" to "application/x-bzip2",
        "xz" to "application/x-xz",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "mp4" to "video/mp4",
        "txt" to "text/plain",
    )

    /**
     * Only the text after the last dot counts, lowercased: Photo.JPG gives jpg and a.tar.gz gives
     * gz, so a .tar.gz file counts as an archive through gz.
     */
    private fun extension(file: File) = file.extension.lowercase()

    fun isPicture(file: File) = extension(file) in pictures

    fun isVideo(file: File) = extension(file) in videos

    fun isArchiver(file: File) = extension(file) in archivers

    /**
     * An unknown extension gives the wildcard type.
     */
    fun getMimeType(file: File): String {
        val ext = extension(file)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: mimeTypes[ext] ?: "*/*"
    }
}
