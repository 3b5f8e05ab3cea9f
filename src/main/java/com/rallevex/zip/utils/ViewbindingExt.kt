/*
 * Wraps any view binding in a ViewHolder through an extension call.
 */
package com.rallevex.zip.utils

import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> T.bindToViewHolder() = ViewHolder(this)
