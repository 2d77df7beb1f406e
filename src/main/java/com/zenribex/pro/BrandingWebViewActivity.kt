/*
 * Shows a branding web page inside the app with the user's API session carried over. On creation
 * it clears the WebView cookie store and copies the API cookie headers plus an impersonation
 * cookie onto two hosts. It then loads the URL passed in the intent, with a progress view that
 * tracks page loads.
 */
package com.zenribex.pro

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import androidx.core.view.isVisible
import com.zenribex.core.api.ApiCookieManager.CookieHeader
import com.zenribex.core.api.ApiCookieManager.getRequestCookieHeader
import com.zenribex.core.extensions.intentString
import com.zenribex.databinding.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandingWebViewActivity : Hilt_BrandingWebViewActivity() {

    /**
     * Read from the launching intent under BRAND_URL; when it is absent, no page is loaded.
     */
    private val brandUrl by intentString(BRAND_URL)

    /**
     * An unsynchronized lazy is enough here because the binding is only touched from lifecycle and
     * UI callbacks on the main thread.
     */
    private val binding: ActivityWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Get any needed information: cookies and impersonateId
        val impersonateId = getSharedPreferences("Brand", Context.MODE_PRIVATE).getString("impersonate_id", "")

        // Remove all cookies from Cookie Manager
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Cookies left from earlier visits are cleared before the current session's cookies
            // are written.
            removeAllCookies(null)

            // Add all cookies to CookieManager
            run {
                // Both hosts receive the same five cookies: the four API header cookies and the
                // impersonation cookie built from the stored preference.
                setCookie("https://portal.service.example", getRequestCookieHeader(CookieHeader.SESSION_COOKIE_HEADER))
                setCookie("https://portal.service.example", getRequestCookieHeader(CookieHeader.DEVICE_COOKIE_HEADER))
                setCookie("https://portal.service.example", getRequestCookieHeader(CookieHeader.USER_COOKIE_HEADER))
                setCookie("https://portal.service.example", getRequestCookieHeader(CookieHeader.SERVER_COOKIE_HEADER))
                setCookie("https://portal.service.example", "UserImpersonate=ID=$impersonateId")

                setCookie("https://www.service.example", getRequestCookieHeader(CookieHeader.SESSION_COOKIE_HEADER))
                setCookie("https://www.service.example", getRequestCookieHeader(CookieHeader.DEVICE_COOKIE_HEADER))
                setCookie("https://www.service.example", getRequestCookieHeader(CookieHeader.USER_COOKIE_HEADER))
                setCookie("https://www.service.example", getRequestCookieHeader(CookieHeader.SERVER_COOKIE_HEADER))
                setCookie("https://www.service.example", "UserImpersonate=ID=$impersonateId")
            }
        }

        // Hide loader once page is loaded
        binding.webView.apply {
            // The progress view stays visible from page start until the page finishes loading.
            webViewClient = LoadedWebViewClient { isLoaded ->
                binding.progress.isVisible = !isLoaded
            }

            settings.javaScriptEnabled = true
            brandUrl?.let { loadUrl(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun layoutMainMenu(): Boolean = false

}
