/*
 * Holds the message and optional image of an empty-page item; imgRes 0 means no image.
 */
package com.rallevex.zip.common

import androidx.annotation.DrawableRes

data class EmptyEntity(val msg: String, @DrawableRes val imgRes: Int = 0)
