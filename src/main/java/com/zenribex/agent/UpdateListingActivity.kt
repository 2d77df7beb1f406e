/*
 * Shows a web page for updating one listing and connects it to the native agent picker. In
 * onCreate, the listing passed in the intent is used to build the page URL, and the API session
 * cookies are copied into the WebView. The WebView client then reports actions from the page. Done
 * closes the screen. MLSAgent stores the page's JavaScript callback name and opens ActivityAgents
 * for a result. The chosen agent returns through onActivityResult, and pickAgent passes it back to
 * the page by calling that stored callback.
 */
package com.zenribex.agent

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import com.zenribex.agent.fragment.FragmentAgents
import com.zenribex.core.api.ApiCookieManager
import com.zenribex.databinding.ActivityWebViewBinding
import com.zenribex.snap.api.model.HsListingDetail
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.user.api.model.HsUserDetailsDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

@AndroidEntryPoint
class UpdateListingActivity : Hilt_UpdateListingActivity() {

    companion object {
        const val LISTING_KEY = "ActivityUpdateListing.LISTING_KEY"
        /**
         * Request code for the agent picker, checked in onActivityResult so that results from
         * other requests are ignored.
         */
        const val REQUEST_KEY = 1000
        /**
         * Extra name under which the picker's result intent carries the chosen
         * HsUserDetailsDelegate.
         */
        const val RESULT_KEY = "ActivityUpdateListing.RESULT_KEY"
    }

    /**
     * Name of the page function that should receive the picked agent. It is set when the page asks
     * for an MLS agent and cleared once pickAgent has used it.
     */
    var jsCallback: String? = null

    val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    val listing: HsListingDetail by lazy {
        // Read once, on first use, from the extra stored under LISTING_KEY.
        intent.getSerializableExtra(LISTING_KEY) as HsListingDetail
    }

    /**
     * No locking, because the binding is only read from Activity callbacks on the main thread.
     */
    private val binding: ActivityWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.zenribexToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.progress.setVisibility(View.GONE)

        val url = urlBuilder.buildRETSUpdateUrl(listing.id, userManager)

        Timber.d("Url $url")

        val cookieManager = CookieManager.getInstance()

        // Hand the API session cookies over to the web view
        cookieManager.setAcceptCookie(true)
        // Clears every stored cookie first, so the page sees only the four API cookies set below
        // and none left over from an earlier session.
        cookieManager.removeAllCookie()
        cookieManager.setCookie(
            "https://listings.example",
            ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.SESSION_COOKIE_HEADER)
        )
        cookieManager.setCookie(
            "https://listings.example",
            ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.DEVICE_COOKIE_HEADER)
        )
        cookieManager.setCookie(
            "https://listings.example",
            ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.USER_COOKIE_HEADER)
        )
        cookieManager.setCookie(
            "https://listings.example",
            ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.SERVER_COOKIE_HEADER)
        )

        Timber.d("Has Cookies ${cookieManager.hasCookies()}")
        Timber.d("Cookies: ${cookieManager.getCookie("https://listings.example")}")

        // The client hands over an action together with a callback name. Any action other than
        // Done or MLSAgent is ignored.
        binding.webView.webViewClient = EditWebViewClient { (action, callback) ->
            when (action) {
                Action.Done -> {
                    Toast
                        .makeText(
                            this,
                            "It may take a few minutes for your changes to appear in Listwise",
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    finish()
                }
                Action.MLSAgent -> {
                    // Stored before the picker starts, because the answer only arrives later in
                    // onActivityResult.
                    jsCallback = callback
                    val intent = Intent(this, ActivityAgents::class.java).apply {
                        val delegate = ListingDetailDelegate(listing)
                        putExtra(FragmentAgents.FROM_RETS, true)
                        // Gives the picker the MLS id read from this listing.
                        putExtra(FragmentAgents.MLS_ID, delegate.getMLSId())
                    }
                    startActivityForResult(intent, REQUEST_KEY)
                }
                else -> {
                }
            }
        }

        // Must be on both for the page's own scripts and for the javascript: URL that pickAgent
        // loads to return the agent.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the picker is cancelled, nothing is sent to the page, and jsCallback keeps its value
        // until the next pick.
        if (resultCode == RESULT_OK && requestCode == REQUEST_KEY) {
            val listingAgent = data?.getSerializableExtra(RESULT_KEY) as HsUserDetailsDelegate
            pickAgent(listingAgent)
            Timber.d("Received Agent")
        }
    }

    private fun pickAgent(user: HsUserDetailsDelegate) {
        val entityID = user.getEntityID()
        val entityType = user.getEntityType()
        Timber.d("Selected Agent with entity id $entityID and entity type $entityType")

        jsCallback?.run {
            // For example, a callback named setAgent with entity type 2 and entity id 15 builds
            // "javascript:setAgent(2, 15)". Both values are inserted without quotes.
            val script = "javascript:${this}(" +
                    "${user.getEntityType()}, ${user.getEntityID()})"
            Timber.d(script)
            binding.webView.loadUrl(script)
            // Cleared after the call, so a later result cannot call the same page function again
            // unless the page asks first.
            jsCallback = null
        }
    }
}
