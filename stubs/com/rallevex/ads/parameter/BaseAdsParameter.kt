// Working replacement for the ad SDK's com.rallevex.ads.parameter.BaseAdsParameter (no registry
// serves it): saves the @JsonKey fields to SharedPreferences and reads the stored ones back.
package com.rallevex.ads.parameter

import android.content.Context
import com.rallevex.ads.parameter.annotation.JsonKey

open class BaseAdsParameter {

    fun updateToSharePreferences(context: Context) {
        val editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
        for (field in jsonKeyFields(javaClass)) {
            val key = field.getAnnotation(JsonKey::class.java)!!.key
            when (val value = field.get(this)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Double -> editor.putString(key, value.toString())
                is String -> editor.putString(key, value)
            }
        }
        editor.apply()
    }

    fun loadFromSharePreferencesIfNeed(context: Context) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        for (field in jsonKeyFields(javaClass)) {
            val key = field.getAnnotation(JsonKey::class.java)!!.key
            if (!sp.contains(key)) continue
            when (field.type) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> field.set(this, sp.getBoolean(key, false))
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(this, sp.getInt(key, 0))
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> field.set(this, sp.getLong(key, 0L))
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> field.set(this, sp.getString(key, null)!!.toDouble())
                String::class.java -> field.set(this, sp.getString(key, null))
            }
        }
    }

    private companion object {
        const val SP_NAME = "ads_parameters"
    }
}
