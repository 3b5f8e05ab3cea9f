/*
 * Holds the app's current AdParameter values and fills them from shared preferences or from a JSON
 * file downloaded from Aliyun OSS. asyLoadAdParameter first reloads stored values, then starts a
 * background download that replaces parameters and saves them back. Right after that it calls
 * initAds, which picks the ad platform from the two enable flags.
 */
package com.rallevex.zip.ad

import android.content.Context
import android.util.Log
import com.rallevex.ads.AdsInstance
import com.rallevex.ads.parameter.AdsParameterParser
import com.rallevex.ads.parameter.BaseAdParameterContext
import com.rallevex.zip.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

object AdParameterContext : BaseAdParameterContext(){

    private val coroutineScope = CoroutineScope(EmptyCoroutineContext)

    private var loadJob : Job? = null

    var parameters : AdParameter = AdParameter()

    /**
     * Passes the raw JSON with the build flavor and version name through the base class's
     * updateParameters, parses the result into a new AdParameter, then saves it to shared
     * preferences.
     */
    suspend fun decodeParameters(json: String, context: Context) {
        val updated = updateParameters(json, BuildConfig.FLAVOR, BuildConfig.VERSION_NAME)
        parameters = AdsParameterParser.parseJson(context, AdParameter::class.java, updated)
        parameters.updateToSharePreferences(context)
    }

    fun reloadFromSP(context: Context){
        parameters.loadFromSharePreferencesIfNeed(context)
    }

    /**
     * 使用广告参数决定是否启用广告
     * @param applicationContext 应用上下文
     * @param useOldCsj 是否使用老版本穿山甲
     * @return 是否启用广告
     */
    fun initAds(applicationContext: Context, useOldCsj : Boolean) : Boolean{
        // use ad parameters to set ads platform
        val platform = if (parameters.admobEnable && parameters.planeEnable) AdsInstance.PLATFORM_UNSET
        else if (parameters.admobEnable) AdsInstance.PLATFORM_ADMOB
        else if (parameters.planeEnable) AdsInstance.PLATFORM_CSJ
        else -1
        // When neither flag is set the platform is -1 and AdsInstance is not initialized here.
        if(platform != -1) AdsInstance.initInstance(applicationContext, platform, useOldCsj)
        val result = AdsInstance.getCurrentPlatform()
        Log.d("Ads", "initAds with platform: $result")
        // True when AdsInstance reports any platform other than -1, even one set up earlier.
        return result != -1
    }

    /**
     * 阿里云oss加载广告参数
     */
    fun asyLoadAdParameter(
        context: Context,
        id : String,
        key : String,
        endPoint : String = "oss-cn-hongkong",
        useOldCsj : Boolean = false){
        val ossUrl = "https://$id.$endPoint.aliyuncs.com/$key.json"
        reloadFromSP(context)
        // With no dispatcher in the scope, the blocking execute call runs on a Dispatchers.Default
        // worker.
        loadJob = coroutineScope.launch {
            if(isActive) {
                try {
                    val json = OkHttpClient().newCall(
                        Request.Builder().url(ossUrl).build()
                    ).execute().body!!.string()
                    Timber .e(json)
                    decodeParameters(json, context)
                } catch (e: Throwable) {
                    // a failed download keeps the parameters loaded from shared preferences
                }
            }
            // Reached after success or a caught failure, so loadJob stays non-null only while a
            // download is running.
            loadJob = null
        }
        // Runs without waiting for the download, so it uses the values reloaded from shared
        // preferences.
        initAds(context,useOldCsj)
    }
}
