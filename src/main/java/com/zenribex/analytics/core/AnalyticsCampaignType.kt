/*
 * Contract for types that expose a nullable campaign string.
 */
package com.zenribex.analytics.core

interface AnalyticsCampaignType {
	val campaign: String?
}
