/*
 * Derives profile section visibility from three inputs: the logged-in user held by UserManager,
 * the viewed profile's UserDetails and the impersonation type. Three private values are captured
 * once at construction. Each flag is recomputed from them on every read, and showLockedSections
 * also drives the ad header and footer.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType

data class EnhancedAgentSectionsDelegateImpl(
        private val userManager: UserManager,
        private val userDetails: UserDetails,
        private val impersonationType: ImpersonationType
) : EnhancedAgentSectionsDelegate {
    private val loggedInUserHasProPlus = userManager.myUserDetails.hasRunningProPlusSubscription()
    private val isViewingMeTab = impersonationType == ImpersonationType.Me
    /**
     * Narrows the profile's Long entityId to Int before asking UserManager whether it is the
     * logged-in identity.
     */
    private val isViewingOwnProfile = userManager.isMe(userDetails.userId, userDetails.entityId?.toInt(), userDetails.entityType)

    override fun isLoggedInUserAnAgent(): Boolean = userManager.myUserDetails.delegate().isAgent()

    /**
     * Example: an agent without Pro Plus, viewing their own profile outside the Me tab, gets
     * locked sections, so this is false.
     */
    override val hideEnhancedAgentProfileFeature: Boolean
        get() = !shouldLoadEnhancedAgentSections && !showLockedSections && !showProPlusAdHeader && !showProPlusAdFooter

    override val shouldLoadEnhancedAgentSections: Boolean
        get() = userDetails.hasProPlus && !isViewingMeTab

    override val showLockedSections: Boolean
        get() = isLoggedInUserAnAgent() && !isViewingMeTab && !loggedInUserHasProPlus && isViewingOwnProfile

    override val showProPlusAdHeader: Boolean
        get() = showLockedSections

    override val showProPlusAdFooter: Boolean
        get() = showLockedSections || (!isViewingMeTab && userDetails.isAgent() && isLoggedInUserAnAgent() && !loggedInUserHasProPlus)

    override fun isAgentViewingSelf(): Boolean = isViewingOwnProfile && isLoggedInUserAnAgent()

    override val showProPlusBadge: Boolean
        get() = isLoggedInUserAnAgent()

    override val showReviews: Boolean
        get() = (userDetails.isAgent() && userDetails.hasProPlus) || isReviewsGreyedOut()

    /**
     * Makes showReviews true for such an agent even when the viewed profile lacks Pro Plus.
     */
    override fun isReviewsGreyedOut(): Boolean = isAgentViewingSelf() && !loggedInUserHasProPlus
}
