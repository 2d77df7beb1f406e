/*
 * Contract for types that expose a nullable term string.
 */
package com.zenribex.analytics.core

interface AnalyticsTermType {
	val term: String?
}
