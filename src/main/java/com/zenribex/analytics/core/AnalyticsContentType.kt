/*
 * Contract for types that expose a nullable content string.
 */
package com.zenribex.analytics.core

interface AnalyticsContentType {
	val content: String?
}
