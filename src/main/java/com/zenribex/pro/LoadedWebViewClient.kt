/*
 * Reports page-loading state to a single callback. It passes false when a page starts loading and
 * true when it finishes, so a caller can toggle a progress indicator.
 */
package com.zenribex.pro

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class LoadedWebViewClient(val onLoadListener: (isLoaded: Boolean) -> Unit) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadListener(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoadListener(true)
    }
}
