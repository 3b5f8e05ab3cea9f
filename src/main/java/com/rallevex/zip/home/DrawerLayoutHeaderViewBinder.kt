/*
 * Builds, entirely in code, the drawer header row for a multitype list: an app icon, a "home"
 * storage entry and a card of quick-folder entries. Each entry is wrapped by wrapView in a
 * FrameLayout with a hidden accent bar tagged bgTag. ViewHolder finds those bars by child position
 * and tag, so it depends on the exact child order that onCreateViewHolder produces.
 * onBindViewHolder then shows the bar of each entry whose select flag in DrawerLayoutHeader is
 * true. Clicks are not kept in the item; they go straight to the two constructor callbacks.
 */
package com.rallevex.zip.home

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.rallevex.zip.GlideApp
import com.rallevex.zip.R
import com.rallevex.zip.utils.dp2px
import com.rallevex.zip.utils.getAppCompatColor
import com.rallevex.zip.utils.getString

import silladus.basic.util.DrawableUtil

// Tag of the highlight bar added by wrapView
private const val bgTag = "highlight"

class DrawerLayoutHeaderViewBinder(
    val onHomeClick: () -> Unit,
    val onQuickFoldItemClick: (Int) -> Unit,
) : ItemViewDelegate<DrawerLayoutHeader, DrawerLayoutHeaderViewBinder.ViewHolder>() {

    /**
     * Child 0 of view is the icon, child 1 the wrapped home entry and child 2 the fold card, so
     * this must match the add order in onCreateViewHolder. The five fold lookups need
     * home_quick_fold to hold at least five labels, or get() throws.
     */
    class ViewHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view) {
        /**
         * findViewWithTag also checks the view itself before its children, so the search here
         * returns the bar that wrapView added.
         */
        val root: View = (view[1] as ViewGroup).findViewWithTag(bgTag)
        private val foldViewGroup: ViewGroup = view[2] as ViewGroup
        val album: View = foldViewGroup[0].findViewWithTag(bgTag)
        val doc: View = foldViewGroup[1].findViewWithTag(bgTag)
        val download: View = foldViewGroup[2].findViewWithTag(bgTag)
        val music: View = foldViewGroup[3].findViewWithTag(bgTag)
        val movie: View = foldViewGroup[4].findViewWithTag(bgTag)
    }

    /**
     * Only the bar visibility changes per bind. Labels and listeners are fixed when the holder is
     * created.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: DrawerLayoutHeader) {
        holder.root.isVisible = item.selectRoot
        holder.album.isVisible = item.selectAlbum
        holder.doc.isVisible = item.selectDoc
        holder.download.isVisible = item.selectDownload
        holder.music.isVisible = item.selectMusic
        holder.movie.isVisible = item.selectMovie
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val v = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        ImageView(context).apply {
            // The plain icon goes first: a cached rounded one is set at once by into() below.
            setImageResource(R.mipmap.ic_launcher)
            GlideApp.with(context).asDrawable()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DrawableUtil.dp2px(
                                context,
                                12f
                            )
                        )
                    )
                )
                .load(R.mipmap.ic_launcher)
                .into(this)
            // A 52dp square icon with 14dp of space above and below.
            layoutParams = LinearLayout.LayoutParams(dp2px(52f), dp2px(52f)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setMargins(0, dp2px(14f), 0, dp2px(14f))
            }
            v.addView(this)
        }

        // The white rounded background is set on the inner row before wrapping, so the accent bar
        // sits on top of the card at its left edge.
        buildFoldItemView(
            context, getString(R.string.storage),
            iconRes = R.drawable.ic_quick_home
        ).apply {
            background = DrawableUtil.makeRectangleShape(Color.WHITE, dp2px(8f))
            setOnClickListener {
                onHomeClick()
            }
        }
            .wrapView()
            .apply {
                // Places the whole wrapper 20dp in from each side and 12dp below the icon.
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    setMargins(dp2px(20f), dp2px(12f), dp2px(20f), 0)
                }
            }
            .run {
                v.addView(this)
            }

        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = DrawableUtil.makeRectangleShape(Color.WHITE, dp2px(8f))
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(dp2px(20f), dp2px(12f), dp2px(20f), dp2px(20f))
            }

            // The click index is the label's position in the array, so the callback's numbering
            // follows the resource order.
            StringUtils.getStringArray(R.array.home_quick_fold).forEachIndexed { index, label ->
                buildFoldItemView(context, label).apply {
                    setOnClickListener {
                        onQuickFoldItemClick(index)
                    }
                }.run {
                    addView(wrapView())
                }
            }

            v.addView(this)
        }

        return ViewHolder(v)
    }

    /**
     * Rows are a 24dp icon with 20dp left and 12dp right margins, then a 14sp label. The default
     * icon is used unless one is passed, as the home entry does.
     */
    private fun buildFoldItemView(
        context: Context,
        label: String,
        iconRes: Int = R.drawable.ic_quick_fold,
    ): View {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            addView(ImageView(context).apply {
                setImageResource(iconRes)
            }, LinearLayout.LayoutParams(dp2px(24f), dp2px(24f)).apply {
                setMargins(dp2px(20f), dp2px(8f), dp2px(12f), dp2px(8f))
            })
            addView(TextView(context).apply {
                text = label
                textSize = 14f
                setTextColor(getAppCompatColor(R.color.menu_label))
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            })
        }
    }

    // 包裹视图
    private fun View.wrapView(): View {
        // The row is the first child and the bar is added second, so the bar draws over the row.
        // The bar is 3dp by 16dp, centered vertically and, having no horizontal gravity,
        // left-aligned. It starts visible until the first bind sets it.
        return FrameLayout(this.context).apply {
            addView(this@wrapView)
            addView(View(context).apply {
                tag = bgTag
                background = DrawableUtil.makeRectangleShape(getAppCompatColor(R.color.main), dp2px(2f))
                layoutParams = FrameLayout.LayoutParams(dp2px(3f), dp2px(16f)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            })
        }
    }
}
