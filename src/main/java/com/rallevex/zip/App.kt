/*
 * Sets up the application process: it initializes the app context and a Timber crash-reporting
 * tree, then registers one lifecycle callback that tracks activities on a stack, styles their
 * system bars, forwards page events to MobClickConfig and tries an interstitial ad each time the
 * app returns to the foreground. The per-process WebView directory is set in attachBaseContext,
 * which runs before onCreate. initSdk configures the ad platforms, starts loading the ad
 * parameters and initializes analytics, and only its first call does that work.
 */
package com.rallevex.zip

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.rallevex.ads.AdsInstance
import com.rallevex.ads.RallevexAdConfig
import com.rallevex.ads.RallevexAdConfig.ConfigData
import com.rallevex.ads.RallevexAdConfig.PlatformData
import com.rallevex.mobclickagent.MobClickAgent
import com.rallevex.mobclickagent.UMConfig
import com.rallevex.zip.ad.AdParameterContext

import silladus.basic.ActivityInitConfig
import silladus.basic.util.ActivityStackManager
import silladus.basic.util.AppContext
import silladus.basic.util.statusbar.StatusBarStyle

import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        AppContext.init(this)
        Timber.plant(CrashReportingTree())

        registerActivityLifecycleCallbacks(object : AppProgressLifecycleCallback() {

            // One SystemBarConfig is built for this callback object and shared by the
            // ActivityInitConfig of every activity it creates.
            private val systemBarConfig: SystemBarConfig = SystemBarConfig(applicationContext)

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only AppCompatActivity instances go on the stack; onActivityDestroyed uses the
                // same check, so it removes only what was added here.
                if (activity is AppCompatActivity) {
                    ActivityStackManager.getInstance().add(activity)
                }
                ActivityInitConfig(activity, systemBarConfig)
                // 状态栏变成亮色主题
                StatusBarStyle.getInstance().setStatusBarLightStyle(activity.window, true)

                // Page tracking starts when the activity is created and ends in
                // autoEndMobClickPage when it is destroyed.
                MobClickConfig.autoStartMobClickPage(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                MobClickConfig.onResume(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                MobClickConfig.onPause(activity)
            }

            override fun onAppBackground(activity: Activity) {
                Timber.e("------------------应用切换到 后台 运行------------------")
            }

            override fun onAppForeground(activity: Activity) {
                Timber.e("------------------应用切换到 前台 运行------------------")
                // Each background-to-foreground switch makes a new attempt to load an interstitial
                // ad.
                loadAdsInternal(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    ActivityStackManager.getInstance().remove(activity)
                }
                MobClickConfig.autoEndMobClickPage(activity)
            }
        })
    }

    private fun loadAdsInternal(currentActivity: Activity) {
        // Returning to the foreground on SplashActivity loads no ad; any other activity gets an
        // attempt keyed by "toggleInterval".
        if (currentActivity is SplashActivity) {
            return
        }
        AdsInstance.tryLoadInterstitialAds(
            currentActivity,
            "toggleInterval",
            AdParameterContext.parameters.toggleInterval
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so the suffix is in place before this process can create any
        // WebView, which setDataDirectorySuffix requires.
        initWebView()
    }

    // Each process needs its own WebView data directory on API 28+
    private fun initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The main process, whose name equals the package name, keeps the default directory;
            // another process, such as one named with a ":remote" ending, uses its whole process
            // name as the suffix.
            if (Application.getProcessName() != packageName) {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Ad parameters are saved at every trim level, not only at the severe ones.
        AdsInstance.saveParameters()
    }

    private var isSdkInit = false

    /**
     * The flag is set before any setup step, so a later call returns true without repeating the
     * setup, even if an earlier attempt threw partway.
     */
    fun initSdk(): Boolean {
        if (isSdkInit) {
            return true
        }
        isSdkInit = true
        // Debug mode is on only when the build flavor is exactly "test".
        val debug = BuildConfig.FLAVOR == "test"
        RallevexAdConfig.set(
            ConfigData(
                isDebug = debug,
                isDominal = false,
                admob = PlatformData(
                    interstitialId = "YOUR_ADMOB_INTERSTITIAL_ID",
                    rewardId = "YOUR_ADMOB_REWARD_ID"
                ),
                mopub = PlatformData(
                    appId = "zip",
                    bannerId = "YOUR_AD_APP_ID",
                    interstitialId = "YOUR_AD_INTERSTITIAL_ID",
                    rewardId = "YOUR_AD_REWARD_ID",
                    customBannerId = "YOUR_AD_CUSTOM_BANNER_ID",
                    customInterId = "积分"
                )
            )
        )
        // Loading happens in the background, so the parameters may not be ready when this method
        // returns.
        AdParameterContext.asyLoadAdParameter(
            applicationContext,
            "YOUR_AD_PARAMETER_KEY",
            "YOUR_AD_PARAMETER_SECRET",
            "oss-cn-hongkong",
            true
        )
        // preInit runs before init, with the same key and the build flavor.
        UMConfig.preInit(this, "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR)
        UMConfig.setLogEnabled(false)
        // device type 1: phone
        UMConfig.init(this, "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR, 1, null)
        // page collection mode 1: automatic
        MobClickAgent.setPageCollectionMode(1)
        return true
    }
}
