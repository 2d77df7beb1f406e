/*
 * Contract for events that supply the name AnalyticsUtil.logEvent sends.
 */
package com.zenribex.analytics.core

interface AnalyticsEvent {
	val eventName: String
}
