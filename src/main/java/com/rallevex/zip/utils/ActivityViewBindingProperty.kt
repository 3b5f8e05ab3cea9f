/*
 * Lifecycle-bound view binding delegate for activities; the activity itself is the lifecycle owner
 * handed to the base class.
 */
package com.rallevex.zip.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class ActivityViewBindingProperty<A : ComponentActivity, V : ViewBinding>(
    viewBinder: (A) -> V,
) : LifecycleViewBindingProperty<A, V>(viewBinder) {
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner =
        thisRef
}
