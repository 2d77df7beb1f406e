/*
 * Holds the data for one list row, where viewType picks the row kind; profileView, summary and
 * listing are optional and default to null.
 */
package com.zenribex.user.whoviewed.view

import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.whoviewed.model.HsEntityProfileView
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary

data class AgentRowHolder(
	val profileView: HsEntityProfileView? = null,
	var unlockProPlus: Boolean = false,
	var isFromSendMessage: Boolean = false,
	var hasProPlusAvailable: Boolean = false,
	var viewType:AgentRowViewType,
	val summary: HsEntityViewAnalyticsSummary? = null,
	val listing: HsPropertyAddressItem? = null
)
