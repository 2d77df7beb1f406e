/*
 * Immutable data for one agent row, with badges kept as resource pairs.
 */
package listing.agents

/**
 * The phone number is held twice, as a display string and a separate dialing string, and either
 * may be null.
 */
data class AgentRowViewState(
    val userId: Int,
    val entityId: Int,
    val entityType: Byte,
    val agentName: String,
    val phoneNumberToDisplay: String?,
    val phoneNumberToCall: String?,
    val brokerageName: String?,
    val licenseName: String?,
    val imageUrl: String? = null,
    val userTypeBadges: List<BadgeRes>,
)
