/*
 * Models a compress or uncompress job as a sealed set of states: idle, loading, finished or
 * failed. Each state fixes the four shared fields, and the compress flag is true, false or null to
 * mark which job it is, or neither.
 */
package com.rallevex.zip.home

import com.rallevex.zip.R
import com.rallevex.zip.utils.getString

sealed class CompressState(
    val isLoading: Boolean,
    val msg: String?,
    val type: String?,
    val compress: Boolean?
) {
    /**
     * These hand-written operators let callers destructure any state into its four fields, since a
     * sealed class gets no componentN functions.
     */
    operator fun component1(): Boolean = isLoading
    operator fun component2(): String? = msg
    operator fun component3(): String? = type
    operator fun component4(): Boolean? = compress

    object Idle : CompressState(false, null, null, null)

    open class Loading(msg: String, compress: Boolean) : CompressState(true, msg, null, compress)
    open class Finish(msg: String, type: String?, compress: Boolean) : CompressState(false, msg, type, compress)

    /**
     * The message string is read once, when the object is first initialised.
     */
    object CompressLoading : Loading(getString(R.string.compressing), true)
    object UncompressLoading : Loading(getString(R.string.uncompressing), false)

    class CompressFinish(msg: String, type: String) : Finish(msg, type, true)
    class UncompressFinish(msg: String) : Finish(msg, null, false)
    class Fail(msg: String) : CompressState(false, msg, null, null)
}

const val ARCHIVER_TYPE_ZIP = "zip"
const val ARCHIVER_TYPE_7z = "7z"
