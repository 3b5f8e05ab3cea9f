/*
 * Builds 7z command lines for extracting and compressing, and runs them through
 * P7ZipApi.executeCommand, returning its Int result. Archive paths, output paths and passwords are
 * put in single quotes after escapeQuote. The compress builder inserts its file-list argument as
 * given, so callers must quote those paths themselves.
 */
package com.rallevex.zip.archiver

import com.hzy.libp7zip.P7ZipApi

object CommandUtils {


    @JvmStatic
    fun runCmd(cmd: String): Int {
        return P7ZipApi.executeCommand(cmd)
    }

    /**
     * Makes [value] safe inside single quotes: each quote becomes '\'' (close, escaped quote, open).
     */
    @JvmStatic
    fun escapeQuote(value: String): String = value.replace("'", "'\\''")


    @JvmStatic
    fun getExtractCmd(
        archivePath: String,
        outPath: String,
        password: String? = null,
    ): String {
        // -aoa overwrites existing files without asking, and the password goes in only when one is
        // given.
        return if (password == null) String.format(
            "7z x '%s' '-o%s' -aoa",
            escapeQuote(archivePath),
            escapeQuote(outPath)
        ) else String.format("7z x '%s' '-o%s' -aoa '-p%s'", escapeQuote(archivePath), escapeQuote(outPath), escapeQuote(password))
    }


    @JvmStatic
    fun getCompressCmd(
        filePath: String,
        outPath: String,
        type: String,
        password: String? = null,
    ): String {
        // -r recurses into folders and -mx=9 asks for the highest compression level; type is
        // inserted unquoted after -t.
        return if (password == null) String.format(
            "7z a -t%s '%s' %s -r -mx=9",
            type,
            escapeQuote(outPath),
            filePath
        ) else String.format("7z a -t%s '%s' %s -r -mx=9 '-p%s'", type, escapeQuote(outPath), filePath, escapeQuote(password))
    }


}
