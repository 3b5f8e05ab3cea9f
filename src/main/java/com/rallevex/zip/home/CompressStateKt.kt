package com.rallevex.zip.home

/**
 * Format names are plain strings, so comparisons against them are case-sensitive.
 */
const val ARCHIVER_TYPE_ZIP = "zip"
const val ARCHIVER_TYPE_7z = "7z"
