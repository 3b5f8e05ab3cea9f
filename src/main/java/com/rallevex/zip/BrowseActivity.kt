/*
 * Callers start this screen through startUrl, which puts the title and address into the intent
 * extras that onCreate reads. onCreate builds the WebView in code and adds it to the content
 * frame, and its Chrome client drives the progress bar. onDestroy frees the WebView, so the field
 * holds a live view only between those two calls.
 */
package com.rallevex.zip

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import cc.taylorzhang.singleclick.onSingleClick
import com.rallevex.zip.databinding.ActivityBaseBinding
import com.rallevex.zip.utils.ActivityViewBindingProperty
import silladus.basic.util.AppContext

/**
 * Shows the "url" extra in a WebView under a title bar with the "title" extra.
 */
class BrowseActivity : AppCompatActivity(), IAct {

    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityBaseBinding.inflate(activity.layoutInflater)
    }

    /**
     * Kept so onDestroy can reach the view; it is null before onCreate and after onDestroy.
     */
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.titleBar.icBack.onSingleClick {
            finish()
        }
        // The local shadows the field, and also stores the same instance in it for onDestroy.
        val webView = WebView(this).also { webView = it }
        binding.content.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Links open in this WebView, not in another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs 0 to 100. A value of 40 shows the bar at 40 percent, and 100 hides
                // it.
                binding.progress.progress = newProgress
                binding.progress.isVisible = newProgress < 100
            }
        }
        // Without a url extra nothing is loaded and the WebView stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // The safe call skips an already cleared field, and nulling it makes a second call a
        // no-op.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * Starts from the application context, so any caller may use it.
         */
        fun startUrl(title: String, url: String) {
            val context = AppContext.get()
            // FLAG_ACTIVITY_NEW_TASK is set because the context is not an Activity, and starting
            // an activity from a non-activity context needs that flag.
            context.startActivity(
                Intent(context, BrowseActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
