/*
 * Base fragment that shows a banner ad from AdsInstance, configured by subclasses through its open
 * members. Once the fragment is resumed, and only if requireBanner() is true and ads are enabled,
 * it does three things: it reloads the banner on platform-change events, listens for
 * banner-destroy events, and optionally loads the banner. onDestroyView removes the banner and
 * unregisters both observers.
 */
package com.rallevex.ads.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.rallevex.ads.AdsInstance
import com.umeng.umcrash.UMCrash

open class AdsFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {


    open fun autoLoadBannerAfterViewCreate() = true

    open val bannerKey: String get() = ""
    open fun requireBanner() = false
    open val bannerInterval: Int get() = 1
    open fun insertBanner(banner: View) {}
    open fun removeBanner(banner: View) {}
    /**
     * Reacts only to events whose key equals this fragment's bannerKey. It calls the removeBanner
     * hook first and then detaches the view from its parent.
     */
    private val bannerDestroyObserver = Observer<Pair<String, View>> {
        if (it?.first == bannerKey) {
            removeBanner(it.second)
            it.second.parent?.let { p -> (p as ViewGroup).removeView(it.second) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenResumed {
            if (requireBanner() && AdsInstance.enable) {
                AdsInstance.changePlatformEvent.observe(viewLifecycleOwner) {
                    AdsInstance.tryReloadBannerAD(
                        requireActivity(),
                        bannerKey
                    ) {
                        insertBanner(it)
                    }
                }
                // observeForever is not tied to any lifecycle, so this observer stays registered
                // until onDestroyView removes it.
                AdsInstance.bannerDestroyEvent.observeForever(bannerDestroyObserver)
                if (autoLoadBannerAfterViewCreate()) {

                    AdsInstance.tryLoadBannerAd(requireActivity(), bannerKey, bannerInterval) {
                        // A View can have only one parent, so it is detached from any earlier
                        // container before insertBanner adds it.
                        it.parent?.let { p -> (p as ViewGroup).removeView(it) }
                        // If insertBanner throws, the view is detached again and the error is
                        // logged through UMCrash rather than propagated.
                        runCatching {
                            insertBanner(it)
                        }.onFailure { e -> // report the failure instead of crashing
                            it.parent?.let { p -> (p as ViewGroup).removeView(it) }
                            UMCrash.generateCustomLog(e, "insert banner")
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (AdsInstance.enable) {
            AdsInstance.tryRemoveBanner(bannerKey, false)
            AdsInstance.changePlatformEvent.removeObservers(viewLifecycleOwner)
            AdsInstance.bannerDestroyEvent.removeObserver(bannerDestroyObserver)
        }
    }
}
