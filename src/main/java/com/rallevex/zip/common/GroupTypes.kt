/*
 * Integer codes for file groups: image, video, document and zip, with -1 for unknown.
 */
package com.rallevex.zip.common

const val TYPE_UNKNOWN = -1

const val TYPE_IMAGE = 0

const val TYPE_VIDEO = 1

const val TYPE_DOC = 2

const val TYPE_ZIP = 3
