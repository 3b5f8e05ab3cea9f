/*
 * Contract for packing files into an archive of a given type and unpacking an archive, each
 * returning an Int.
 */
package com.rallevex.zip.archiver

import java.io.File

interface IArchiver {

    fun archiver(src: List<File>, dest: File, type: String, password: String?): Int


    fun unArchiver(src: File, dest: File, password: String?): Int
}
