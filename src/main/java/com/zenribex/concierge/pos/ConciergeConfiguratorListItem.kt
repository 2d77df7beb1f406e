/*
 * Models the rows of a configurator list as agent entries or a trailing footer, each with a string
 * id.
 */
package com.zenribex.concierge.pos

sealed class ConciergeConfiguratorListItem(val id: String) {

    data class Agent(
        val entityId: Long,
        val entityType: Int,
        val agentName: String,
        val agentBrokerage: String,
        val budget: Double,
        val profileImageUrl: String,
        val progress: Int,
        val rank: Int,
        val isMe: Boolean = false,
    ) : ConciergeConfiguratorListItem(entityId.toString())

    /**
     * Its id cannot match an agent's, because a Long's string form holds only digits and perhaps a
     * minus sign.
     */
    object Footer : ConciergeConfiguratorListItem("footer")
}
