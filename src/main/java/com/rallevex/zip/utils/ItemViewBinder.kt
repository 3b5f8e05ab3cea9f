/*
 * Binds items of type T through a ViewHolder carrying view binding V.
 */
package com.rallevex.zip.utils

import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder as MultiTypeItemViewBinder

abstract class ItemViewBinder<T : Any, V : ViewBinding> : MultiTypeItemViewBinder<T, ViewHolder<V>>()
