/*
 * Shortcuts that resolve dimensions, drawables, colors and strings against the application
 * context, each offered as a plain function and as a receiver extension.
 */
package com.rallevex.zip.utils

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import silladus.basic.util.AppContext
import silladus.basic.util.DrawableUtil

fun dp2px(dpValue: Float): Int = DrawableUtil.dp2px(AppContext.get(), dpValue)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function of the same
 * parameter type.
 */
@JvmName("dp2pxOf") fun Float.dp2px(): Int = dp2px(this)

fun getAppCompatDrawable(id: Int): Drawable? {
    return AppCompatResources.getDrawable(AppContext.get(), id)
}

fun getAppCompatColor(id: Int): Int {
    return ContextCompat.getColor(AppContext.get(), id)
}

@JvmName("appCompatDrawableOf") fun Int.getAppCompatDrawable(): Drawable? = getAppCompatDrawable(this)

@JvmName("appCompatColorOf") fun Int.getAppCompatColor(): Int = getAppCompatColor(this)

fun getString(@StringRes id: Int): String {
    return StringUtils.getString(id)
}
