/*
 * Entry screen that goes full screen before super.onCreate and then routes at once. On first start
 * it shows the privacy dialog and stops there. Otherwise it initializes the app's SDKs and tries a
 * launch interstitial keyed "launchInterval", switching to MainActivity in that call's completion
 * callback.
 */
package com.rallevex.zip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rallevex.ads.AdsInstance
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.utils.SharedPreferencesUtil
import silladus.basic.ActivityInitConfig
import silladus.basic.util.ActivityStackManager
import silladus.basic.util.AppContext

class SplashActivity : AppCompatActivity(), IAct {
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitConfig.requestFullScreen(this)
        super.onCreate(savedInstanceState)
        gotoMain()
    }

    private fun gotoMain() {
        if (SharedPreferencesUtil.System.isFirstStart()) {
            PrivacyDialog().show(supportFragmentManager, "PrivacyDialog")
        } else {
            (AppContext.get() as App).initSdk()
            AdsInstance.tryLoadInterstitialAds(
                this,
                "launchInterval",
                AdParameterContext.parameters.launchInterval,
                3000
            ) {
                ActivityStackManager.getInstance().toggleActivity(MainActivity::class.java)
            }
        }
    }

    /**
     * Empty body ignores back presses, so routing cannot be cut short.
     */
    override fun onBackPressed() {
    }
}
