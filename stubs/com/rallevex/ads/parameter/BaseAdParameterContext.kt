// Working replacement for the ad SDK's com.rallevex.ads.parameter.BaseAdParameterContext (no
// registry serves it): hands back the downloaded parameter JSON to parse.
package com.rallevex.ads.parameter

abstract class BaseAdParameterContext {

    /** The JSON to parse for this channel and app version: the downloaded one as it is. */
    fun updateParameters(json: String, channel: String, version: String): String = json
}
