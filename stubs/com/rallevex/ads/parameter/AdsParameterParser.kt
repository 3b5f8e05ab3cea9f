// Working replacement for the ad SDK's com.rallevex.ads.parameter.AdsParameterParser (no registry
// serves it): fills a new parameter object from the JSON keys its @JsonKey fields name.
package com.rallevex.ads.parameter

import android.content.Context
import com.rallevex.ads.parameter.annotation.JsonKey
import java.lang.reflect.Field
import org.json.JSONObject

object AdsParameterParser {

    fun <T> parseJson(context: Context, cls: Class<T>, json: String): T {
        val result = cls.getDeclaredConstructor().newInstance()
        val obj = JSONObject(json)
        for (field in jsonKeyFields(cls)) {
            val key = field.getAnnotation(JsonKey::class.java)!!.key
            if (!obj.has(key)) continue
            when (field.type) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> field.set(result, obj.getBoolean(key))
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(result, obj.getInt(key))
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> field.set(result, obj.getLong(key))
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> field.set(result, obj.getDouble(key))
                String::class.java -> field.set(result, obj.getString(key))
            }
        }
        return result
    }
}

/** The @JsonKey fields of [cls] and its superclasses, made accessible. */
internal fun jsonKeyFields(cls: Class<*>): List<Field> {
    val fields = mutableListOf<Field>()
    var c: Class<*>? = cls
    while (c != null && c != Any::class.java) {
        c.declaredFields.filterTo(fields) { it.isAnnotationPresent(JsonKey::class.java) }
        c = c.superclass
    }
    fields.forEach { it.isAccessible = true }
    return fields
}
