/*
 * Pairs a label resource id with a color resource id for one badge.
 */
package listing.agents

data class BadgeRes(
    val labelRes: Int,
    val colorRes: Int
)
