/*
 * Wraps one injected FirebaseAnalytics instance and forwards user identity, user properties and
 * events to it. setUserProperties derives a user_type label from permissions and login state. The
 * logEvent overloads all end in the string version, which builds an optional Bundle from a
 * receiver lambda.
 */
package com.zenribex.analytics.core

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsUtil @Inject constructor(
    private val analytics: FirebaseAnalytics
) {
    fun setUserId(userId: String?) {
        analytics.setUserId(userId)
    }

    fun setDefaultEventParameters(params: Bundle?) {
        analytics.setDefaultEventParameters(params)
    }

    fun setUserProperty(propertyName: String, value: String?) {
        analytics.setUserProperty(propertyName, value)
    }

    fun setUserProperties(userDetails: HsUserDetails) {
        (userDetails.id)?.let {
            setUserId("$it")
        }
        setUserProperty("user_type", getUserType(userDetails))
    }

    private fun getUserType(userDetails: HsUserDetails): String {
        val delegate = userDetails.delegate()
        // Checks run in order, so a user holding both PAID_AGENT and AGENT is reported as
        // pro_agent.
        return when {
            delegate.permissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT) -> "pro_agent"
            delegate.permissions.contains(HsUserDetailsDelegate.Permission.MLS_AGENT) -> "mls_agent"
            delegate.permissions.contains(HsUserDetailsDelegate.Permission.AGENT) -> "agent"
            delegate.isLoggedIn -> "consumer"
            else -> "anonymous"
        }
    }

    fun sendEvent(category: String, action: String) {
        // Example: "Home Search" and "Tap" become "home search_tap", then "home_search_tap". Only
        // spaces are replaced, and an empty Bundle is always sent.
        analytics.logEvent("${category}_$action".lowercase().replace(" ", "_"), Bundle())
    }

    fun logEvent(event: AnalyticsEvent) {
        logEvent(event, block = null)
    }

    fun logEvent(event: AnalyticsEvent, block: (Bundle.() -> Unit)? = null) {
        logEvent(event.eventName, block)
    }

    fun logEvent(eventName: String) {
        logEvent(eventName, null)
    }

    fun logEvent(eventName: String, block: (Bundle.() -> Unit)? = null) {
        // With no block the bundle stays null, so the event is logged without parameters.
        val bundle = block?.let { Bundle().apply(block) }
        analytics.logEvent(eventName, bundle)
    }

    fun trackScreen(block: (Bundle.() -> Unit)? = null) {
        // Screen views go through the same path as other events, under the fixed name screen_view.
        logEvent("screen_view", block)
    }
}
