/*
 * Turns an incoming web URL into an Android Intent for the matching in-app screen, or returns null
 * when no route applies. getStandardDeepLinkTargetIntent tests the URL against a fixed chain of
 * regex patterns and path substrings, so the first branch that matches decides the result. Its ad
 * branches hand off to getListingAdsIntent or getIntentForSubscriptionAds. Those helpers and the
 * Gmb helpers each compare the URL's id query parameter with the logged-in user to choose between
 * a native screen and a WebViewActivity fallback, and they rewrite utm_medium so the app's own
 * medium is appended. User state comes from the injected UserManager, and the impersonated id
 * comes from the "Brand" shared preferences.
 */
package com.zenribex.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast

import androidx.core.app.TaskStackBuilder

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.GmbManagementPage
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity
import com.zenribex.ads.gmb.ui.RequestReviewsActivity
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.broker.ActivityMyReports
import com.zenribex.broker.ActivityReport
import com.zenribex.broker.model.HsBrokerReportDefinition
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.getUtmMedium
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.core.data.InitializationManager
import com.zenribex.cycle.ActivityCycle
import com.zenribex.friends.HsFriendFinderActivity
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.SchoolActivity
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.userupdate.UserUpdateActivity
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

// Simple class to help with deep linking functionality
class DeepLinkUtil(private val userManager: UserManager) {

    companion object {
        val appName = if (DivergentTargetLogic.isCitysnap()) {
            "citysnap"
        } else {
            "zenribex"
        }

        // Base deep link regex patterns
        private val DEEP_LINK_HOMES_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/homes)$")
        /**
         * Both the host group and the trailing lazy group are optional, so this pattern matches
         * practically any single-line string. The url.contains check placed before it is what
         * actually selects the real-estate-agents branch.
         */
        private val DEEP_LINK_REAL_ESTATE_AGENTS_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/real-estate-agents/)*(.*?)$")
        private val DEEP_LINK_AGENT_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/agent)$")
        private val DEEP_LINK_PRO_BUSINESS_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/pro/business)$")
        private val DEEP_LINK_USER_UPDATE_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/update)$")
        private val DEEP_LINK_INVITE_CLIENTS_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/friend_finder)$")
        private val DEEP_LINK_EXPLORE_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/explore)$")
        private val DEEP_LINK_ME_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/me)$")
        private val DEEP_LINK_NEWSFEED_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/newsfeed)$")
        private val DEEP_LINK_UNIVERSITY_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/university)$")
        private val DEEP_LINK_SCHOOLS_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/schools/)(.*?)$")
        private val DEEP_LINK_ENTITY_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/entity/)(.*?)$")
        private val DEEP_LINK_CAPTURE_PHOTO_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/capture_photo)$")
        /**
         * appName appears twice here, so a zenribex build expects the path my_zenribex.
         */
        private val DEEP_LINK_MY_ZENRIBEX_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/my_$appName)$")
        /**
         * Unlike the other patterns, this one escapes its dots and ignores case. Because it
         * accepts any path after the host, it is only used together with a contains check on the
         * path.
         */
        private val DEEP_LINK_APP_HOST_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www\\.$appName\\.com/)(.*?)$", Pattern.CASE_INSENSITIVE)

        // Feature deep link regex patterns
        private val DEEP_LINK_BROKER_REPORT_RUN_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/pro/broker-report/)(\\d+)$")
        /**
         * The optional (\\?.*)? group lets a query string follow, as in
         * pro/broker-report?officeID=12. The run pattern above instead requires digits after a
         * trailing slash.
         */
        private val DEEP_LINK_BROKER_REPORT_CREATE_PATTERN: Pattern =
            Pattern.compile("^(http(s?))*(://)*(www.$appName.com/pro/broker-report)(\\?.*)?$")

        /**
         * Used with contains, so it matches anywhere in the URL, not only as the first path
         * segment.
         */
        private const val DEEP_LINK_REAL_ESTATE_AGENTS = "real-estate-agents"

        // Who viewed deep link path
        private const val DEEP_LINK_WHO_VIEWED_PROFILE_VIEWS = "me/profile-views"

        /**
         * Also checked with contains. It gates the broker branch before either broker pattern is
         * tried.
         */
        private const val DEEP_LINK_BROKER_REPORT = "pro/broker-report"
        val LOG_TAG: String = DeepLinkUtil::class.java.simpleName
    }

    /**
     * Precondition: matcher must already have matched successfully, because the broker branch
     * calls matcher.group(), which throws IllegalStateException otherwise. Branch order matters,
     * since each URL is routed by the first test it passes.
     */
    fun getStandardDeepLinkTargetIntent(
        matcher: Matcher,
        url: String,
        context: Context
    ): Intent? {
        Timber.d("Attempting to deep link to: $url")

        // All three who-viewed matchers are built up front from patterns held by
        // InitializationManager. Only the later else-if branches call matches() on them.
        val deepLinkWhoViewedListingMatcher = InitializationManager.DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING.matcher(url)

        val deepLinkWhoViewedListingSimplePattern: Pattern = InitializationManager.DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL

        val deepLinkWhoViewedListingSimpleIdMatcher: Matcher =
            deepLinkWhoViewedListingSimplePattern.matcher(url)

        // The ME pattern requires the URL to end at /me. A URL such as .../me/profile-views
        // therefore skips this branch and reaches the who-viewed branch further down.
        if (DEEP_LINK_ME_PATTERN.matcher(url).matches()) {
            val meIntent = Intent(context, MainActivity::class.java)
            meIntent.putExtra(
                MainActivity.FIRST_FRAGMENT_TAG, R.id.me
            )
            return meIntent
        } else if (url.contains("pro/ads") && DEEP_LINK_APP_HOST_PATTERN.matcher(url).matches()) {
            // Both ad branches need the path substring and the case-insensitive host pattern.
            // Because "pro/videoads" does not contain "pro/ads", the two branches cannot both
            // apply.
            val uri = Uri.parse(url)
            return getListingAdsIntent(uri, context)
        } else if (url.contains("pro/videoads") && DEEP_LINK_APP_HOST_PATTERN.matcher(url).matches()) {
            val uri = Uri.parse(url)
            return getIntentForSubscriptionAds(uri, url, context)
        } else if (DEEP_LINK_USER_UPDATE_PATTERN.matcher(url).matches()) {
            return Intent(context, UserUpdateActivity::class.java)
        } else if (DEEP_LINK_INVITE_CLIENTS_PATTERN.matcher(url).matches()) {
            return Intent(context, HsFriendFinderActivity::class.java)
        } else if (DEEP_LINK_EXPLORE_PATTERN.matcher(url).matches() || DEEP_LINK_HOMES_PATTERN.matcher(url).matches()) {
            // Explore and homes URLs both open MainActivity on the homes tab.
            val exploreIntent = Intent(context, MainActivity::class.java)
            exploreIntent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.homes)
            return exploreIntent
        } else if (DEEP_LINK_NEWSFEED_PATTERN.matcher(url).matches()) {
            val feedIntent = Intent(context, MainActivity::class.java)
            feedIntent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.news)
            return feedIntent
        } else if (DEEP_LINK_SCHOOLS_PATTERN.matcher(url).matches()) {
            val schoolIntent = Intent(context, SchoolActivity::class.java)
            // The full URL is passed, not just the part after schools/.
            schoolIntent.putExtra(
                SchoolActivity.SCHOOL_URL_TAG,
                url
            )
            return schoolIntent
        } else if (DEEP_LINK_UNIVERSITY_PATTERN.matcher(url).matches() || DEEP_LINK_PRO_BUSINESS_PATTERN.matcher(
                url
            ).matches()
        ) {
            // University and pro/business pages are shown in the web view with the URL unchanged.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WebViewActivity.URL, url)
            return intent
        } else if (DEEP_LINK_ENTITY_PATTERN.matcher(url).matches()) {
            // Example: .../entity/2/345/ gives segments ["2","345"]. The empty string produced by
            // the trailing slash is removed by dropLastWhile.
            val segments =
                url.substringAfter("entity/").split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // A missing or non-numeric segment returns null immediately, and no later branch is
            // tried. The type must also fit in a Byte (-128..127), so 300 returns null.
            val type: Byte = segments.getOrNull(0)?.toByteOrNull() ?: return null
            val id: Int = segments.getOrNull(1)?.toIntOrNull() ?: return null
            val intent = Intent(context, ActivityUserProfile::class.java)
            intent.putExtra("entityID", id)
            intent.putExtra("entityType", type)
            return intent
        } else if (DEEP_LINK_AGENT_PATTERN.matcher(url).matches()) {
            val agentIntent = Intent(context, MainActivity::class.java)
            // This uses the app module's R, unlike the other tab ids, which come from shared_res
            // R.
            agentIntent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, com.zenribex.R.id.agents)
            return agentIntent
        } else if (DEEP_LINK_CAPTURE_PHOTO_PATTERN.matcher(url).matches()) {
            return Intent(context, ActivityCycle::class.java)
        } else if (DEEP_LINK_MY_ZENRIBEX_PATTERN.matcher(url).matches()) {
            // Routes to the same me tab as the ME pattern; only the path differs.
            val myZenribexIntent = Intent(context, MainActivity::class.java)
            myZenribexIntent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.me)
            return myZenribexIntent
        } else if (url.contains(DEEP_LINK_REAL_ESTATE_AGENTS) && DEEP_LINK_REAL_ESTATE_AGENTS_PATTERN.matcher(
                url
            ).matches()
        ) {
            // Example: .../real-estate-agents/some-agent gives agentUrl "some-agent", which is
            // passed to the profile screen as "url".
            val agentUrl = url.substringAfter("$DEEP_LINK_REAL_ESTATE_AGENTS/")
            val myZenribexIntent = Intent(context, ActivityUserProfile::class.java)
            myZenribexIntent.putExtra("url", agentUrl)
            return myZenribexIntent
        }// Handling the Deep Link into the Who Viewed activity.
        else if (url.contains(DEEP_LINK_WHO_VIEWED_PROFILE_VIEWS)) {
            // The promo params are derived from the URL's query by toPromoParams.
            val uri = Uri.parse(url)
            val intent = WhoViewedActivity.getIntent(context, WhoViewedState.WhoViewedMyProfile,
                uri.toPromoParams())
            return intent
        }
        else if (deepLinkWhoViewedListingMatcher.matches()) {

            // If this matcher matches but the type group is not "views", no later branch runs, and
            // the method reaches the final return null.
            val uri = Uri.parse(url)
            val promoParams = uri.toPromoParams()
            val id = deepLinkWhoViewedListingMatcher.group(2)
            val type = deepLinkWhoViewedListingMatcher.group(3)
            if (id != null && type != null) {
                // Only the views type is routed. The listing id is parsed as a Long and handed to
                // the who-viewed screen with no further details.
                if (type == "views") {
                    return WhoViewedActivity.getIntent(
                        context,
                        WhoViewedState.WhoViewedMyListing(id.toLong(), null, null),
                        promoParams
                    )
                }
            }
        } else if (deepLinkWhoViewedListingSimpleIdMatcher.matches()) {

            // This is the same handling as the branch above, but the simple URL form carries the
            // id in group 1 and the type in group 2.
            val uri = Uri.parse(url)
            val promoParams = uri.toPromoParams()
            val id = deepLinkWhoViewedListingSimpleIdMatcher.group(1)
            val type = deepLinkWhoViewedListingSimpleIdMatcher.group(2)
            if (id != null && type != null) {
                if (type == "views") {
                    return WhoViewedActivity.getIntent(
                        context,
                        WhoViewedState.WhoViewedMyListing(id.toLong(), null, null),
                        promoParams
                    )
                }
            }
        } else if (userManager.myUserDetails.delegate().isAgent) {  //This section is for broker deep links
            // Reached only after every earlier branch has failed, and only for agents. Non-agents
            // and non-broker URLs fall through to return null.
            val permissions = userManager.myUserDetails.delegate().permissions
            if (url.contains(DEEP_LINK_BROKER_REPORT)) {
                if (permissions.contains(HsUserDetailsDelegate.Permission.CAN_ACCESS_BROKER_REPORTS)) {
                    // group() returns the whole text of the caller's last successful match, and
                    // both broker patterns are applied to that text rather than to url.
                    val brokerURL: String? = matcher.group()
                    if (brokerURL != null) {
                        //This section is for running a specific report from push notification deep link
                        val matchedRunDeepLink = DEEP_LINK_BROKER_REPORT_RUN_PATTERN.matcher(brokerURL)
                        val matchedCreateDeepLink = DEEP_LINK_BROKER_REPORT_CREATE_PATTERN.matcher(brokerURL)
                        if (matchedRunDeepLink.matches()) {
                            // Example: .../pro/broker-report/123 gives definitionId "123" and
                            // opens ActivityReport with definition_id 123.
                            val definitionId = brokerURL.substringAfter("broker-report/")
                            var id = 0
                            try {
                                // A value too large for an Int, such as 99999999999, throws, and
                                // the exception is logged. id then stays 0, and so does a literal
                                // 0, so both lead to the invalid-URL toast below.
                                id = Integer.parseInt(definitionId)
                            } catch (e: NumberFormatException) {
                                Timber.tag(DeepLinkUtil.LOG_TAG)
                                    .e(e)
                            }

                            val reportIntent: Intent
                            // Zero is treated as invalid. The user sees a toast and is sent to the
                            // report list instead of a specific report.
                            if (id == 0) {
                                Toast.makeText(
                                    context,
                                    "Broker Report URL Invalid",
                                    Toast.LENGTH_LONG
                                ).show()
                                reportIntent = Intent(context, ActivityMyReports::class.java)
                            } else {
                                reportIntent = Intent(context, ActivityReport::class.java)
                                reportIntent.putExtra("from_my_reports", true)
                                // Parsing again here cannot fail, because this branch is reached
                                // only after the first parse succeeded.
                                reportIntent.putExtra(
                                    "definition_id",
                                    Integer.parseInt(definitionId)
                                )
                            }
                            return reportIntent

                        }
                        // This section is for creating a report from the deep link's query parameters.
                        else if (matchedCreateDeepLink.matches()) {
                            // group(0) is the full matched text, query string included, so
                            // getQueryParameter can read the report filters from it.
                            val uri = Uri.parse(matchedCreateDeepLink.group(0))
                            val definition = HsBrokerReportDefinition()
                            // If one parameter fails to parse, every field set before it is kept
                            // and the rest are skipped. take is also left unset in that case,
                            // because it is assigned last inside the try block.
                            try {
                                // When officeID is present, it wins, and all other filter
                                // parameters are ignored.
                                if (uri.getQueryParameter("officeID") != null) {
                                    definition.officeID = uri.getQueryParameter("officeID")!!.toInt()
                                } else {
                                    // Each filter is applied only if its parameter is present, so
                                    // absent ones keep the defaults of HsBrokerReportDefinition.
                                    if (uri.getQueryParameter("areaID") != null) {
                                        definition.areaID = uri.getQueryParameter("areaID")!!.toLong()
                                    }
                                    if (uri.getQueryParameter("agentRole") != null) {
                                        definition.agentRole = uri.getQueryParameter("agentRole")!!.toInt()
                                    }
                                    if (uri.getQueryParameter("entityType") != null) {
                                        // entityType and the sort and timePeriod values must fit
                                        // in a Byte, or NumberFormatException is thrown and caught
                                        // below.
                                        definition.entityType = uri.getQueryParameter("entityType")!!.toByte()
                                    }
                                    if (uri.getQueryParameter("priceMax") != null) {
                                        definition.setPriceMax(uri.getQueryParameter("priceMax")!!.toInt())
                                    }
                                    if (uri.getQueryParameter("priceMin") != null) {
                                        definition.setPriceMin(uri.getQueryParameter("priceMin")!!.toInt())
                                    }
                                    if (uri.getQueryParameter("sPropertyType") != null) {
                                        definition.setsPropertyType(uri.getQueryParameter("sPropertyType")!!.toInt())
                                    }
                                    if (uri.getQueryParameter("sort") != null) {
                                        definition.sort = uri.getQueryParameter("sort")!!.toByte()
                                    }
                                    if (uri.getQueryParameter("timePeriod") != null) {
                                        definition.timePeriod = uri.getQueryParameter("timePeriod")!!.toByte()
                                    }
                                    // Bitmask of the report sections to load
                                    definition.take = 31
                                }
                            } catch (e: NumberFormatException) {
                                Timber.tag(DeepLinkUtil.LOG_TAG)
                                    .e(e)
                            }

                            val intent = Intent(context, ActivityReport::class.java)
                            // A nonzero office id opens the office report. Otherwise the whole
                            // definition is sent as a Parcelable, which requires
                            // HsBrokerReportDefinition to implement Parcelable for the cast to
                            // succeed.
                            if (definition.officeID != 0) {
                                intent.putExtra("from_office", definition.officeID)
                            } else {
                                intent.putExtra("definition", definition as Parcelable)
                                intent.putExtra("from_my_reports", true)
                            }
                            return intent
                        }
                    }
                } else {
                    // Shown only when the URL contains the broker-report path but the agent lacks
                    // CAN_ACCESS_BROKER_REPORTS.
                    Toast.makeText(context, "Not authorized to view this report", Toast.LENGTH_SHORT)
                        .show()
                    return null
                }
            }
        }

        // Reached when nothing matched, or when a who-viewed or broker branch matched without
        // producing an intent.
        return null
    }

    /**
     * Opens the native management tool only when the user is logged in and the URL's id is absent
     * or equals the effective user id. In every other case, the rebuilt URL is opened in the web
     * view.
     */
    fun getIntentForGmbManagementTool(url: Uri, context: Context): Intent {
        val queryId = url.getQueryParameter("id")
        // toInt throws NumberFormatException on a non-numeric id, and that exception reaches the
        // caller. getIntentForSubscriptionAds and getListingAdsIntent use toIntOrNull instead.
        val queryIntId: Int? = queryId?.toInt()
        // The stored impersonate_id defaults to "0", and zero means "no impersonation", so the
        // user's own id is used. Example: a stored "42" makes id=42 open natively and id=7 fall
        // back to the web view.
        val impersonateId: String =
            context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString("impersonate_id", "0")!!
        var userId = impersonateId.toInt()
        val myUserId = userManager.myUserId()
        if (userId == 0) {
            userId = myUserId
        }

        // queryParameterNames is a set, and getQueryParameter returns the first value, so a
        // repeated parameter keeps only its first value in the rebuilt URL.
        val queryParams = url.queryParameterNames
        val finalUrl = url.buildUpon().clearQuery()
        queryParams.forEach { param ->
            var value = url.getQueryParameter(param)
            if (param == "utm_medium") {
                // Example: utm_medium=email becomes email|<value of getUtmMedium()>. All other
                // parameters are copied unchanged.
                value += "|${context.getUtmMedium()}"
            }
            finalUrl.appendQueryParameter(param, value)
        }

        // Only the web fallback uses the rebuilt URI; the native screen ignores it.
        val finalUri = finalUrl.build()
        return if (userManager.isLoggedIn() && (queryIntId == null || queryIntId == userId)) {
            GmbManagementToolActivity.getIntent(context, null, GmbManagementPage.ContactInfo)
        } else {
            Intent(context, WebViewActivity::class.java).also { it.putExtra(WebViewActivity.URL,
                finalUri.toString()) }
        }
    }

    /**
     * Uses the same id, impersonation and utm_medium handling as getIntentForGmbManagementTool,
     * but the native path chooses between the review-request screen and the POS screen.
     */
    fun getIntentForGmbPos(url: Uri, context: Context): Intent {
        val queryId = url.getQueryParameter("id")
        val queryIntId: Int? = queryId?.toInt()
        val impersonateId: String =
            context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString("impersonate_id", "0")!!
        var userId = impersonateId.toInt()
        val myUserId = userManager.myUserId()
        if (userId == 0) {
            userId = myUserId
        }

        val queryParams = url.queryParameterNames
        val finalUrl = url.buildUpon().clearQuery()
        queryParams.forEach { param ->
            var value = url.getQueryParameter(param)
            if (param == "utm_medium") {
                value += "|${context.getUtmMedium()}"
            }
            finalUrl.appendQueryParameter(param, value)
        }

        val finalUri = finalUrl.build()
        return if (userManager.isLoggedIn() && (queryIntId == null || queryIntId == userId)) {
            // utm_name takes precedence, and utm_campaign is read only when utm_name is absent.
            val utmName = if (url.getQueryParameter("utm_name") == null) "utm_campaign" else "utm_name"
            val utmCampaign = url.getQueryParameter(utmName)
            val source = url.getQueryParameter("utm_source")
            var medium = url.getQueryParameter("utm_medium")
            val content = url.getQueryParameter("utm_content")
            val term = url.getQueryParameter("utm_term")
            val date = url.getQueryParameter("date")
            val sdr = url.getQueryParameter("sdr")
            // getBooleanQueryParameter returns false when rr is absent or set to "false" or "0",
            // and true for any other value.
            val rr = url.getBooleanQueryParameter("rr", false)
            // The medium for the promo params comes from the original URL, so the app medium is
            // appended exactly once.
            if (medium != null) {
                medium += "|" + context.getUtmMedium()
            }
            val promoParams = HsPromoParams(utmCampaign, source, medium, term, content, date, sdr)
            // rr takes precedence: a truthy rr opens the review-request screen tagged "Email
            // Link", and no promo params are used.
            if (rr) {
                RequestReviewsActivity.getIntent(context, "Email Link")
            } else {
                // Promo params are forwarded only when the user has Pro available; otherwise the
                // POS screen opens without them.
                if (userManager.isLoggedIn() && userManager.myUserDetails.hasProAvailable()) {
                    GmbPosActivity.getIntent(context, null, promoParams, false)
                } else {
                    GmbPosActivity.getIntent(context, null, null, false)
                }
            }

        } else {
            Intent(context, WebViewActivity::class.java).also { it.putExtra(WebViewActivity.URL,
                finalUri.toString()) }
        }
    }

    /**
     * Uses the same access check as the other Gmb helpers. On the native path, the URL is also
     * scanned for a lead type to preselect in the order summary.
     */
    fun getIntentForGmbOrderSummary(url: Uri, context: Context): Intent {
        val queryId = url.getQueryParameter("id")
        val queryIntId: Int? = queryId?.toInt()
        val impersonateId: String =
            context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString("impersonate_id", "0")!!
        var userId = impersonateId.toInt()
        val myUserId = userManager.myUserId()
        if (userId == 0) {
            userId = myUserId
        }

        val queryParams = url.queryParameterNames
        val finalUrl = url.buildUpon().clearQuery()
        queryParams.forEach { param ->
            var value = url.getQueryParameter(param)
            if (param == "utm_medium") {
                value += "|${context.getUtmMedium()}"
            }
            finalUrl.appendQueryParameter(param, value)
        }

        val finalUri = finalUrl.build()
        return if (userManager.isLoggedIn() && (queryIntId == null || queryIntId == userId)) {
            val utmName = if (url.getQueryParameter("utm_name") == null) "utm_campaign" else "utm_name"
            val utmCampaign = url.getQueryParameter(utmName)
            val source = url.getQueryParameter("utm_source")
            var medium = url.getQueryParameter("utm_medium")
            val content = url.getQueryParameter("utm_content")
            val term = url.getQueryParameter("utm_term")
            val date = url.getQueryParameter("date")
            val sdr = url.getQueryParameter("sdr")
            if (medium != null) {
                medium += "|" + context.getUtmMedium()
            }
            // Enum constants are tested in declaration order, and the first whose shortDescription
            // appears case-insensitively anywhere in the URL wins, producing [that constant, ALL].
            // If none matches, the list stays empty.
            var leadTypes = arrayListOf<HsSubscriptionProPlusFeatureEnum>()
            for (e in HsSubscriptionProPlusFeatureEnum.values()) {
                if (url.toString().lowercase(Locale.US)
                        .contains(e.shortDescription.lowercase(Locale.US))
                ) {
                    leadTypes = arrayListOf(e, HsSubscriptionProPlusFeatureEnum.ALL)
                    break
                }
            }
            val promoParams = HsPromoParams(utmCampaign, source, medium, term, content, date, sdr)
            // The explicit return leaves the method directly from inside the if branch, passing
            // the campaign, term, source, content and sdr values read above.
            return GmbOrderSummaryActivity.getIntent(context, utmCampaign, term, source, content, sdr, leadTypes, true)
        } else {
            Intent(context, WebViewActivity::class.java).also { it.putExtra(WebViewActivity.URL,
                finalUri.toString()) }
        }
    }

    // urlString is opened as-is when falling back to the web view
    fun getIntentForSubscriptionAds(url: Uri, urlString: String?, context: Context) : Intent {
        val queryId = url.getQueryParameter("id")
        // toIntOrNull makes a non-numeric id null. Because queryId itself is then non-null, the
        // comparison fails and the web view is used.
        val queryIntId : Int? = queryId?.toIntOrNull()
        val myUserId = userManager.myUserId()

        // This check looks only at the user's own id; the impersonation preference is not
        // consulted here.
        return if(userManager.isLoggedIn() && (queryId == null
                        || myUserId == queryIntId)) {
            // Only utm_name is read, with no utm_campaign fallback. The medium gets the app's
            // value appended, as in the other helpers.
            val name = url.getQueryParameter("utm_name")
            val source = url.getQueryParameter("utm_source")
            var medium = url.getQueryParameter("utm_medium")
            if(medium != null)  medium += "|" + context.getUtmMedium()
            val utm = HsUtm(name, source, medium)
            Intent(context, SubscriptionAdsHubActivity::class.java)
                .also { intent -> intent.putExtra(MainHubActivity.UTMS_KEY, utm as Parcelable) }
        } else {
            Intent(context, WebViewActivity::class.java).also {
                it.putExtra(WebViewActivity.URL, urlString)
            }
        }
    }


    /**
     * The URL is rebuilt with a tablet-aware utm_medium. The native ad screen opens for the user's
     * own id, the stored impersonated id, or no id at all; otherwise the web view opens.
     */
    fun getListingAdsIntent(url: Uri, context: Context): Intent {
        val queryId = url.getQueryParameter("id")
        val queryIntId: Int? = queryId?.toIntOrNull()
        val myUserId = userManager.myUserId()

        val queryParams = url.queryParameterNames
        val finalUrl = url.buildUpon().clearQuery()
        queryParams.forEach { param ->
            var value = url.getQueryParameter(param)
            if (param == "utm_medium") {
                // is_tablet is a boolean resource, so the device class is decided by resource
                // qualifiers.
                val tablet = context.resources.getBoolean(R.bool.is_tablet)
                if (value != null) {
                    // Example: utm_medium=email on a phone becomes email|androidapp. A value that
                    // is already androidapp or androidapptablet is left as is, so it is never
                    // suffixed twice.
                    if (value != "androidapptablet" && value != "androidapp") {
                        value += "|${if (tablet) "androidapptablet" else "androidapp"}"
                    }
                }
            }
            finalUrl.appendQueryParameter(param, value)
        }

        val finalUri = finalUrl.build()
        // Parsed directly with toInt, so the stored preference must be numeric, or
        // NumberFormatException is thrown.
        val impersonateId: Int =
            context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString("impersonate_id", "0")!!.toInt()

        return if(userManager.isLoggedIn() && (queryId == null ||
                myUserId == queryIntId || queryIntId == impersonateId)) {
            // The native screen receives the rebuilt URL and promo params derived from it, so the
            // adjusted utm_medium is carried through.
            AdvertiseListingsActivity.getIntent(context, finalUri.toString(), finalUri.toPromoParams(), 0)
        } else {
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(Intent(context, MainActivity::class.java))
            Intent(context, WebViewActivity::class.java).also {
                it.putExtra(WebViewActivity.URL, finalUri.toString())
            }
        }
    }
}
