/*
 * Contract for types that expose a nullable source string.
 */
package com.zenribex.analytics.core

interface AnalyticsSourceType {
	val source: String?
}
