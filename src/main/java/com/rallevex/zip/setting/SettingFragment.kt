/*
 * Builds the settings sidebar as a RecyclerView list and handles taps on its rows and the
 * placement of its banner ad. A header row sits at position 0 and shows storage and quick-folder
 * entries. Each row after it is a Triple of label, enabled flag and optional Intent. Every tap
 * first logs an event under the sidebar id, then either calls navigation on MainActivity or starts
 * the row's Intent. MainActivity's path callback refits the header and redraws only position 0, so
 * the header must stay first in the list.
 */
package com.rallevex.zip.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.rallevex.ads.ui.AdsFragment
import com.rallevex.zip.BrowseActivity
import com.rallevex.zip.BuildConfig
import com.rallevex.zip.MainActivity
import com.rallevex.zip.MobClickConfig
import com.rallevex.zip.R
import com.rallevex.zip.databinding.FragmentSettingBinding
import com.rallevex.zip.home.DrawerLayoutHeader
import com.rallevex.zip.home.DrawerLayoutHeaderViewBinder
import com.rallevex.zip.utils.AppStoreUtils
import com.rallevex.zip.utils.FragmentViewBindingProperty
import com.rallevex.zip.utils.dp2px
import com.rallevex.zip.utils.privacy_policy_url
import com.rallevex.zip.utils.user_agreement_url
import silladus.basic.util.AppContext

class SettingFragment : AdsFragment(R.layout.fragment_setting) {

    private val eventId = MobClickConfig.SidebarTap

    /**
     * Binds the fragment's current view via requireView, so it may only be read once the view
     * exists.
     */
    private val binding: FragmentSettingBinding by
        FragmentViewBindingProperty { fragment: Fragment -> FragmentSettingBinding.bind(fragment.requireView()) }
    /**
     * Indexed by the quick-folder position that the header's second callback receives, so that
     * position must lie within this array.
     */
    private val strings: Array<String> by lazy { StringUtils.getStringArray(R.array.home_quick_fold_mob) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeAdapter()

        val header = DrawerLayoutHeader()

        (activity as? MainActivity)?.onPathCallback = {
            header.fit(it)
            adapter.notifyItemChanged(0)
        }
        // The first lambda handles the root storage entry and the second handles a quick folder
        // chosen by index.
        adapter.register(DrawerLayoutHeader::class, DrawerLayoutHeaderViewBinder({
            MobClickConfig.onEvent(eventId, "内部存储")
            (activity as? MainActivity)?.gotoRootFold()
        }, {
            MobClickConfig.onEvent(eventId, strings[it])
            (activity as? MainActivity)?.gotoQuickFold(it)
        }))

        // Disabled rows, such as the personalized recommendations row, still log an event but then
        // do nothing.
        adapter.register(Triple::class, JumpMenuViewBinder({ (text, state, intent) ->
            MobClickConfig.onEvent(eventId, text)
            if (state) {
                // An enabled row with no Intent shows a fixed toast instead of navigating. No
                // current row is set up that way.
                if (intent == null) {
                    Toast.makeText(
                        AppContext.get(),
                        "开发中...",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // Intent, and its message is shown as a toast.
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            AppContext.get(),
                            e.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }))


        val privacy_policy = getString(R.string.privacy_policy)
        val user_agreement = getString(R.string.user_agreement)
        // Every Intent is built here, when the view is created, not when the row is tapped.
        adapter.items = (
            listOf(
                header,//0
                Triple(getString(R.string.personalized_recommendations), false, null),//1
                Triple(getString(R.string.share_to_friend), true, share()),//2
                Triple(getString(R.string.praise), true, rate()),//3
                Triple(getString(R.string.feedback), true, Intent(requireActivity(), FeedbackActivity::class.java)),//4
                Triple(privacy_policy, true, htmlIntent(privacy_policy, privacy_policy_url)),//5
                Triple(user_agreement, true, htmlIntent(user_agreement, user_agreement_url)),//6
            )
        )

        binding.recyclerView.adapter = adapter

    }


    /**
     * Wraps a plain-text ACTION_SEND in a chooser so the user picks the target app each time.
     */
    private fun share(): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)

        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_content, getString(R.string.share_url))
            )
        return Intent.createChooser(shareIntent, "Share")
    }

    private fun htmlIntent(title: String, url: String): Intent {
        return Intent(requireActivity(), BrowseActivity::class.java)
            .putExtra("title", title)
            .putExtra("url", url)
    }

    /**
     * A view can have only one parent, so the banner is detached first. Otherwise addView would
     * throw.
     */
    override fun insertBanner(banner: View) {
        banner.parent?.let { (it as ViewGroup).removeView(banner) }
        binding.content.addView(banner)
        // The set is cloned after addView so it includes the banner. The banner is pinned to the
        // parent's start, end and bottom, 25dp above the bottom edge.
        val constraintSet = ConstraintSet().also {
            it.clone(binding.content)
            it.connect(banner.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            it.connect(banner.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            it.connect(
                banner.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                25f.dp2px()
            )
        }
        constraintSet.applyTo(binding.content)
    }

    /**
     * Only the banner's constraints are cleared. The view itself stays in the layout.
     */
    override fun removeBanner(banner: View) {
        val constraintSet = ConstraintSet().also {
            it.clone(binding.content)
            it.clear(banner.id)
        }
        constraintSet.applyTo(binding.content)

    }

    private fun rate(): Intent {
        // For the samsung flavor a non-null store Intent is returned at once. A null result falls
        // through to the market URI.
        if (BuildConfig.FLAVOR == "samsung") {
            AppStoreUtils.getSamsungAppStoreIntent(AppContext.get().packageName)?.let {
                return it
            }
        }
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppContext.get().packageName))
        // Maps the build flavor to a store package. For example, "xiaomi" gives com.xiaomi.market,
        // and an unlisted flavor gives com.android.vending.
        val pkg = when (BuildConfig.FLAVOR) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "vivo" -> "com.bbk.appstore"
            "oppo" -> "com.oppo.market"
            "yingyongbao" -> "com.tencent.android.qqdownloader"
            "360" -> "com.qihoo.appstore"
            "baidu" -> "com.baidu.appsearch"
            "ali" -> "com.wandoujia.phoenix2"
            "samsung" -> "com.sec.android.app.samsungapps"
            else -> "com.android.vending"
        }
        // Only target the store package when it is installed
        try {
            // Throws when the package is absent. The Intent then keeps no package, so any handler
            // of the market URI may open it.
            AppContext.get().packageManager.getPackageInfo(pkg, 0)
            intent.setPackage(pkg)
        } catch (ignore: Throwable) {
        }

        // The flag lets the Intent start a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

}
