/*
 * Lists the kinds of showing activity. Each kind carries the string resource id that
 * ResDescribable exposes as its display text.
 */
package com.zenribex.backendmodels.showings

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class ShowingActivityLogType(override val descriptionRes: Int) : ResDescribable {
    /**
     * The value 0 is not a valid Android resource id, so code that uses descriptionRes has to
     * handle None before it resolves the string.
     */
    None(0),

    ShowingRequested(R.string.showing_activity_showing_requested),
    ShowingApproved(R.string.showing_activity_showing_approved),
    ShowingDeclined(R.string.showing_activity_showing_declined),
    ShowingCanceled(R.string.showing_activity_showing_canceled),
    ShowingToured(R.string.showing_activity_showing_toured),
    FeedbackRequested(R.string.showing_activity_feedback_requested),
    /**
     * This entry uses the feedback_received string, not one with the showing_activity_ prefix like
     * the other entries.
     */
    FeedbackReceived(R.string.feedback_received),
    ListingStatusChanged(R.string.showing_activity_listing_status_changed),
    AgentAdded(R.string.showing_activity_agent_added),
    AgentRemoved(R.string.showing_activity_agent_removed),
    OccupantAdded(R.string.showing_activity_occupant_added),
    OccupantRemoved(R.string.showing_activity_occupant_removed),
    ContactAdded(R.string.showing_activity_contact_added),
    ContactRemoved(R.string.showing_activity_contact_removed),
}
