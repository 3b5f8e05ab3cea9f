package com.rallevex.zip.utils

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * A read-only delegate that yields a view binding and can also be cleared.
 */
interface ViewBindingProperty<in R, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    fun clear()
}
