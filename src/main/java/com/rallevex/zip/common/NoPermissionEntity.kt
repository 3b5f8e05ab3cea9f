/*
 * Data for the empty page; an imgRes of 0 skips the image.
 */
package com.rallevex.zip.common

import androidx.annotation.DrawableRes

data class NoPermissionEntity(val msg: String, @DrawableRes val imgRes: Int = 0)
