// Working replacement for cc.taylorzhang.singleclick (click helper no registry serves): a click
// listener that drops a repeated click on the same view within the interval.
package cc.taylorzhang.singleclick

import android.os.SystemClock
import android.view.View

fun View.onSingleClick(interval: Long = 500L, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClick = -1L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClick >= 0 && now - lastClick < interval) return
            lastClick = now
            action(v)
        }
    })
}
