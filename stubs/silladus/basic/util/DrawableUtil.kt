// Working replacement for silladus.basic.util.DrawableUtil (base library no registry serves):
// dp to px and a rounded rectangle drawable.
package silladus.basic.util

import android.content.Context
import android.graphics.drawable.GradientDrawable

object DrawableUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun makeRectangleShape(color: Int, radius: Int): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius.toFloat()
    }
}
