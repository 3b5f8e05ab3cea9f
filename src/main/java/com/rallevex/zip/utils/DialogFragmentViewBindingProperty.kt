/*
 * Supplies the lifecycle owner for a DialogFragment's view binding: the fragment itself while it
 * shows as a dialog, otherwise its view lifecycle.
 */
package com.rallevex.zip.utils

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class DialogFragmentViewBindingProperty<F : DialogFragment, V : ViewBinding>(
    viewBinder: (F) -> V,
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return if (thisRef.showsDialog) thisRef
        else try {
            // Fails when no view exists; rethrown with a clearer message.
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString())
        }
    }

}
