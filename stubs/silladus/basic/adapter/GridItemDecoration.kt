// Working replacement for silladus.basic.adapter.GridItemDecoration (base library no registry
// serves): dividers of one colour and thickness between rows (and columns), inset by the margins.
package silladus.basic.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    color: Int,
    private val size: Int,
    private val startMargin: Int,
    private val endMargin: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun isLastRow(position: Int, count: Int) = position / spanCount == (count - 1) / spanCount

    private fun isLastColumn(position: Int) = position % spanCount == spanCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(
            0, 0,
            if (spanCount > 1 && !isLastColumn(position)) size else 0,
            if (!isLastRow(position, count)) size else 0
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val lastColumn = spanCount <= 1 || isLastColumn(position)
            if (!isLastRow(position, count)) {
                val right = child.right + if (lastColumn) 0 else size
                c.drawRect(
                    (child.left + startMargin).toFloat(), child.bottom.toFloat(),
                    (right - endMargin).toFloat(), (child.bottom + size).toFloat(), paint
                )
            }
            if (!lastColumn) {
                c.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + size).toFloat(), child.bottom.toFloat(), paint
                )
            }
        }
    }
}
