/*
 * Delegated property that builds the view binding with viewBinder on first read, caches it, and
 * rebuilds it after clear drops the cache.
 */
package com.rallevex.zip.utils

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class LazyViewBindingProperty<R, V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingProperty<R, V> {

    private var viewBinding: V? = null

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        return viewBinding ?: viewBinder(thisRef).also { viewBinding = it }
    }

    override fun clear() {
        viewBinding = null
    }
}
