/*
 * Intercepts WebView navigation to two custom zenribex URLs and hands a listener the matching
 * Action with the rest of the URL after its prefix; any other URL loads as usual.
 */
package com.zenribex.agent

import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class EditWebViewClient(val listener: (Pair<Action, String>) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Timber.d("Overriding Url $url")
        return if (url.startsWith("zenribex://done", true)) {
            listener(Action.Done to url.removePrefix("zenribex://done/"))
            // Returning true keeps the WebView from trying to load the custom URL.
            true
        } else if (url.startsWith("zenribex://MLSAgent", true)) {
            listener(Action.MLSAgent to url.removePrefix("zenribex://MLSAgent/"))
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
