/*
 * Implements IArchiver by building 7z commands with CommandUtils and running them, returning the
 * command's Int result. Each source path is single-quoted with its quotes escaped, so a name with
 * spaces or quotes reaches 7z as one argument.
 */
package com.rallevex.zip.archiver

import java.io.File

class CompressArchiver : IArchiver {

    private fun getFixBlankSpaceName(file: File): String {
        return "'" + CommandUtils.escapeQuote(file.absolutePath) + "'"
    }


    override fun archiver(
        src: List<File>,
        dest: File,
        type: String,
        password: String?
    ): Int {
        // Several sources are joined with a trailing space, so a and b give 'a' 'b' followed by a
        // space; an empty list falls to src.first() and throws.
        val filePath = if (src.size > 1) { // 压缩多个文件或文件夹
            val stringBuilder = StringBuilder()
            src.forEach {
                stringBuilder.append(getFixBlankSpaceName(it)).append(" ")
            }
            stringBuilder.toString()
        } else {
            getFixBlankSpaceName(src.first()) // 压缩一个文件或文件夹
        }

        return CommandUtils.runCmd(
            CommandUtils.getCompressCmd(
                filePath,
                dest.absolutePath,
                type,
                password
            )
        )
    }

    override fun unArchiver(
        src: File,
        dest: File,
        password: String?
    ): Int {
        return CommandUtils.runCmd(
            CommandUtils.getExtractCmd(
                src.absolutePath,
                dest.absolutePath,
                password
            )
        )
    }
}
