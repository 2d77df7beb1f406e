package com.zenribex.core.data.deeplinking

import com.zenribex.common.DivergentTargetLogic
import java.util.regex.Pattern

object DynamicPattern {

    private val appName: String = if (DivergentTargetLogic.isCitysnap) "citysnap" else "zenribex"
    @JvmField
    val ZENRIBEX_SCHEME: String = "$appName://"

    @JvmField
    val DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING = Pattern.compile(
        "^" +
                "(?:" + // Start non-capturing group
                "(?:" + // Start non capturing group
                "http" +
                "|" + // OR
                "https" +
                "|" + // OR
                appName +
                ")://)?" + // Stop non-capturing group
                "(?:[^/]*/)?" + // Non-capturing group for optional www. sub-domain
                "(?:HI|AL|AR|FL|GA|LA|MS|SC|TX|AZ|CO|DE|DC|IN|KS|KY|MD|MO|NJ|NM|NC|OK|TN|VA|WV|AK|CA|CT|ID|IL|IA|ME|MA|MI|MN|MT|NE|NV|NH|NY|ND|OH|OR|PA|RI|SD|UT|VT|WA|WI|WY|PR)" + // State
                "/(?:[^/]*)/(?:[^/?]*)" + // City and neighborhood
                "/(listing|property)" + // Property must match exactly
                "/(\\d+)" + // Capture listing id
                "/(views)" + // match views exactly
                ".*$" // extra stuff does not matter
    )

    @JvmField
    val DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL: Pattern = Pattern.compile(
        "^" +
                "(?:" + // Start non-capturing group
                "(?:" + // Start non capturing group
                "http" +
                "|" + // OR
                "https" +
                ")://)?" + // Stop non-capturing group
                "(?:[^/]*)?" + // Non-capturing group for optional www. sub-domain
                "$appName.com" +
                "/listing" + // Property must match exactly
                "/(\\d+)" + // Capture listing id
                "/(views)" + // match views exactly
                ".*$" // extra stuff does not matter
    )

    @JvmField
    val DEEP_LINK_PATTERN = Pattern.compile(
        "^(http(s?))*(://)*([a-z]*.$appName.com/)(.*?)$"
    )

    @JvmField
    val DEEP_LINK_ADS_DASHBOARD_PATTERN = Pattern.compile(
        "(http|https)://(www.$appName.com/pro/ads/report)$"
    )

    @JvmField
    val DEEP_LINK_ADS_DASHBOARD_UTM_PATTERN = Pattern.compile(
        "(http|https)://(www.$appName.com/pro/ads/report/)(.*?)$"
    )

    @JvmField
    val DEEP_LINK_ADS_DASHBOARD_UTM_VERSION_PATTERN = Pattern.compile(
        "(http|https)://((?:www|beta|m).$appName.com/pro/ads/listing/)(.*?)$"
    )

    @JvmField
    val DEEP_LINK_MESSAGES_PATTERN = Pattern.compile(
        "(http|https)://(www.$appName.com/messages/)(\\d+)$"
    )

    @JvmField
    val DEEP_LINK_BROKER_REPORT_RUN_PATTERN = Pattern.compile(
        "(http|https)://(www.$appName.com/pro/broker-report/)(\\d+)$"
    )

    @JvmField
    val DEEP_LINK_BROKER_REPORT_CREATE_PATTERN = Pattern.compile(
        "^(http|https)://(www.$appName.com/pro/broker-report)(\\?.*)?$"
    )

    @JvmField
    val DEEP_LINK_PROPERTY_PATTERN = Pattern.compile(
        "^" +
                "(?:" + // Start non-capturing group
                appName +
                "://" +
                "|" + // OR
                "(?:" +
                "http" +
                "|" + // OR
                "https" +
                ")" +
                "|" + // OR
                "(://)" +
                "|" + // OR
                "(?:" +
                "www" + // Allowed sub-domains
                "|" + // OR
                "m" + // Allowed sub-domains
                "|" + // OR
                "m-alpha" + // Allowed sub-domains
                "|" + // OR
                "alpha" + // Allowed sub-domains
                ")" + // End list of allowed sub-domains
                ".$appName.com/)" + // Domain
                "[^/]+?" + // Required: Don't care about content
                "/[^/]+?" + // Required: Don't care about content
                "/([^/]+?)" + // Capture (Required: Listing ID)
                "(?:" + // Open non-capturing group
                "/[^/]+?" + // Same comments as above
                "/\\d+" + // Same comments as above
                ")?" + // Close non-capturing group (Optional: File, Images, etc.)
                "$"  // End pattern
    )

    @JvmField
    val DEEP_LINK_ALL_NEW_FTUE: Pattern = Pattern.compile("(http|https)://((?:www|delta).$appName.com/explore)(.*?)$")
}
