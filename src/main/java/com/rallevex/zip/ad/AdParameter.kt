package com.rallevex.zip.ad

import com.rallevex.ads.parameter.BaseAdsParameter
import com.rallevex.ads.parameter.annotation.JsonKey

/**
 * Ad settings read from the remote JSON; each field is bound to its key by [JsonKey].
 */
data class AdParameter(

    @JsonKey(key = "S.Ad.首页")
    var pageHome : Boolean = true,

    @JsonKey(key = "p1-1")
    var launchInterval: Int = 5,

    @JsonKey(key = "p1-2")
    var toggleInterval: Int = 5,

    @JsonKey(key = "p1-3")
    var uncompressInterval: Int = 10,

    @JsonKey(key = "p1-4")
    var renameInterval: Int = 10,

    @JsonKey(key = "p1-5")
    var compressInterval: Int = 10,

    @JsonKey(key = "p1-6")
    var deleteInterval: Int = 10,

    @JsonKey(key = "p2-1")
    var admobEnable: Boolean = false,

    @JsonKey(key = "p2-2")
    var planeEnable: Boolean = false

):BaseAdsParameter()
