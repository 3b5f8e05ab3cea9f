// Plain stand-in for the ad SDK's com.rallevex.ads.RallevexAdConfig (no registry serves it): keeps
// the config it is given.
package com.rallevex.ads

object RallevexAdConfig {
    var config: ConfigData? = null
        private set

    fun set(config: ConfigData) {
        this.config = config
    }

    data class ConfigData(
        val isDebug: Boolean,
        val isDominal: Boolean,
        val admob: PlatformData,
        val mopub: PlatformData
    )

    data class PlatformData(
        val appId: String = "",
        val bannerId: String = "",
        val interstitialId: String = "",
        val rewardId: String = "",
        val customBannerId: String = "",
        val customInterId: String = ""
    )
}
