/*
 * Declares the read-only flags and checks that a profile screen reads to decide which enhanced
 * agent sections, Pro Plus ads, badge and reviews to show.
 */
package com.zenribex.profile.frontend.models.delegates

interface EnhancedAgentSectionsDelegate {
    val shouldLoadEnhancedAgentSections: Boolean
    fun isLoggedInUserAnAgent(): Boolean
    val showReviews: Boolean
    val showLockedSections: Boolean
    val showProPlusAdHeader: Boolean
    val showProPlusAdFooter: Boolean
    fun isAgentViewingSelf(): Boolean
    val showProPlusBadge: Boolean
    val hideEnhancedAgentProfileFeature: Boolean
    fun isReviewsGreyedOut(): Boolean
}
