// Working replacement for the ad SDK's com.rallevex.ads.parameter.annotation.JsonKey (no registry
// serves it): binds a field to its key in the ad parameter JSON and in SharedPreferences.
package com.rallevex.ads.parameter.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val key: String)
