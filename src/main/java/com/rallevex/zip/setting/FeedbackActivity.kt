/*
 * Screen that collects an email and feedback text and posts them as JSON. commit reads the form
 * and builds a FeedBackBody, then runs post on Dispatchers.IO inside lifecycleScope. Back on the
 * main thread it toasts the outcome and closes the screen only when the post succeeded, so a
 * failed send keeps the typed text for another try.
 */
package com.rallevex.zip.setting

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.IAct
import com.rallevex.zip.R
import com.rallevex.zip.databinding.ActivityFeedbackBinding
import com.rallevex.zip.utils.ActivityViewBindingProperty
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import silladus.basic.util.AppContext

/**
 * Posts the entered email and content as a FeedBackBody in JSON to the feedback_url resource.
 */
class FeedbackActivity : AppCompatActivity(), IAct {

    /**
     * Built from the activity's own layoutInflater with no parent; its first read is the
     * setContentView call in onCreate.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityFeedbackBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.tvTitle.text = getString(R.string.feedback)
        binding.titleBar.icBack.onSingleClick {
            finish()
        }
        binding.btnCommit.onSingleClick {
            commit()
        }
    }

    private fun commit() {
        val content = binding.etContent.text.toString()
        // Without content nothing is sent.
        if (content.isEmpty()) {
            return
        }
        // Country and language come from the default locale, for example US and en.
        val locale = Locale.getDefault()
        val body = FeedBackBody(
            email = binding.etEmail.text.toString(),
            countryCode = locale.country,
            languageCode = locale.language,
            content = content,
            bundleName = packageName,
            app = getString(R.string.app_name)
        )
        val url = getString(R.string.feedback_url)
        // lifecycleScope cancels this coroutine when the activity is destroyed, so neither the
        // toast nor finish() runs after that; withContext keeps the network call off the main
        // thread.
        lifecycleScope.launch {
            val success = withContext(Dispatchers.IO) { post(url, body) }
            Toast.makeText(
                AppContext.get(),
                if (success) R.string.thank_feedback else R.string.feedback_network_error,
                Toast.LENGTH_SHORT
            ).show()
            if (success) {
                finish()
            }
        }
    }

    /**
     * True when the server answers 2xx; false on any other answer or a failed call.
     */
    private fun post(url: String, body: FeedBackBody): Boolean {
        // version, device and datetime are read from the FeedBackBody as constructed, since commit
        // does not pass them; org.json removes a key rather than storing a null value.
        val json = JSONObject()
            .put("email", body.email)
            .put("version", body.version)
            .put("device", body.device)
            .put("datetime", body.datetime)
            .put("countryCode", body.countryCode)
            .put("languageCode", body.languageCode)
            .put("content", body.content)
            .put("bundleName", body.bundleName)
            .put("app", body.app)
        val request = Request.Builder()
            .url(url)
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return try {
            // use closes the response; isSuccessful covers status codes 200 to 299.
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
    }
}
