/*
 * Exposes an agent's status as named yes/no flags and hides how those flags are stored.
 */
package com.zenribex.profile.frontend.models.delegates

interface AgentDetailsDelegate {
    val isActive: Boolean
    val hasNotBeenSolicited: Boolean
    val isFavorited: Boolean
    val cannotUpdateBrokerage: Boolean
    val showGoldCheckMark: Boolean
}
