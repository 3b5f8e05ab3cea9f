// Plain stand-in for the ad SDK's com.rallevex.ads.AdsInstance (no registry serves it): no ad is
// loaded or shown; banners are a grey "AD" placeholder view and interstitials close at once.
package com.rallevex.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

object AdsInstance {
    const val PLATFORM_UNSET = 0
    const val PLATFORM_ADMOB = 1
    const val PLATFORM_CSJ = 2

    private const val TAG = "AdsInstance"

    private var platform = -1

    var enable: Boolean = true

    val changePlatformEvent = MutableLiveData<Int>()

    val bannerDestroyEvent = MutableLiveData<Pair<String, View>>()

    private val banners = mutableMapOf<String, View>()

    fun initInstance(context: Context, platform: Int, useOldCsj: Boolean) {
        Log.d(TAG, "init platform $platform")
        if (this.platform != platform) {
            this.platform = platform
            changePlatformEvent.postValue(platform)
        }
    }

    fun getCurrentPlatform(): Int = platform

    private fun placeholder(activity: Activity, key: String): View =
        TextView(activity).apply {
            text = "AD"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
            setPadding(24, 8, 24, 8)
        }.also { banners[key] = it }

    fun tryLoadBannerAd(activity: Activity, key: String, flag: Boolean, callback: (View) -> Unit) {
        if (flag) callback(placeholder(activity, key))
    }

    fun tryLoadBannerAd(activity: Activity, key: String, interval: Int, callback: (View) -> Unit) {
        callback(placeholder(activity, key))
    }

    fun tryReloadBannerAD(activity: Activity, key: String, callback: (View) -> Unit) {
        callback(placeholder(activity, key))
    }

    fun tryRemoveBanner(key: String, destroy: Boolean) {
        val banner = banners.remove(key) ?: return
        if (destroy) (banner.parent as? ViewGroup)?.removeView(banner)
        bannerDestroyEvent.value = Pair(key, banner)
    }

    fun tryLoadInterstitialAds(
        activity: Activity,
        key: String,
        interval: Int,
        delay: Long = 0,
        onClose: (() -> Unit)? = null
    ) {
        Log.d(TAG, "interstitial $key")
        onClose?.invoke()
    }

    fun saveParameters() {
        Log.d(TAG, "save parameters")
    }
}
