/*
 * Maps a relation type to a badge label and colour. MINE gets the my_agent label in blue, while
 * every other type uses the listing_agent label, in red for SELLING and in green otherwise.
 */
@file:JvmName("HsMyAgentKt")

package com.zenribex.agent.myagents.model

import com.zenribex.shared_res.R
import listing.agents.BadgeRes

fun HsMyAgentRelationTypeEnum.toBadgeRes() : BadgeRes
{
  return when(this) {
    HsMyAgentRelationTypeEnum.LISTING -> {
      BadgeRes(R.string.listing_agent, R.color.listing_status_green)
    }
    HsMyAgentRelationTypeEnum.SELLING -> {
      BadgeRes(R.string.listing_agent, R.color.listing_status_red)
    }
    HsMyAgentRelationTypeEnum.MINE -> {
      BadgeRes(R.string.my_agent, R.color.listing_status_blue)
    }
    else -> {
      // NONE, KNOWN, PENDING, IGNORED, SESSION, REFERRED and SESSION_OVERRIDE all end up here,
      // with the same badge as LISTING.
      BadgeRes(R.string.listing_agent, R.color.listing_status_green)
    }
  }
}
