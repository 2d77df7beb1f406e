/*
 * Shows a net sheet page in a WebView and lets the user share its address. The URL arrives as an
 * intent extra set by getIntent. onCreate loads it with JavaScript enabled and drives a progress
 * bar from load progress. The toolbar offers up navigation and a share action that sends the same
 * URL as plain text.
 */
package com.zenribex.agent.calculator.netsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.zenribex.core.extensions.intentString
import com.zenribex.databinding.ActivityWebViewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NetSheetShareActivity : Hilt_NetSheetShareActivity() {

    private val url by intentString(URL)

    /**
     * Not synchronized, because it is only touched from lifecycle and menu callbacks on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Built from Class.toString, so the key reads "class " followed by the fully qualified
         * name and ".URL". getIntent and the url delegate both depend on this one key.
         */
        val URL = NetSheetShareActivity::class.java.toString() + ".URL"

        @JvmStatic
        fun getIntent(context: Context?, url: String): Intent =
            Intent(context, NetSheetShareActivity::class.java)
                .putExtra(URL, url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progress.progress = newProgress
                // Once loading reaches the bar's maximum, the bar is removed from the layout and
                // is not shown again in this activity.
                if (newProgress == binding.progress.max) {
                    binding.progress.setVisibility(View.GONE)
                }
            }
        }

        // With no URL extra, nothing is loaded and JavaScript stays off.
        url?.let {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.zenribex.shared_res.R.menu.net_sheet_share_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            com.zenribex.R.id.share -> {
                share()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back closes the activity directly instead of stepping back through WebView history.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun share() {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }.run { startActivity(Intent.createChooser(this, null)) }
    }

}
