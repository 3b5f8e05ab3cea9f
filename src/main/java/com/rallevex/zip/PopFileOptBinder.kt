/*
 * Hides the share entry of the file options popup when its binding is set up.
 */
package com.rallevex.zip

import android.view.View
import com.rallevex.zip.databinding.PopFileOptBinding

object PopFileOptBinder : (PopFileOptBinding) -> Unit {
    override fun invoke(popBinding: PopFileOptBinding) {
        popBinding.tvShare.visibility= View.GONE
    }
}
