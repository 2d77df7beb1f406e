package com.zenribex.backendmodels.showings

import com.zenribex.core.attributes.ResDescribable

enum class ShowingActivityLogType(override val descriptionRes: Int) : ResDescribable {
    None(0),

    ShowingRequested(1),
    ShowingApproved(2),
    ShowingDeclined(3),
    ShowingCanceled(4),
    ShowingToured(5),
    FeedbackRequested(6),
    FeedbackReceived(7),
    ListingStatusChanged(8),
    AgentAdded(9),
    AgentRemoved(10),
    OccupantAdded(11),
    OccupantRemoved(12),
    ContactAdded(13),
    ContactRemoved(14),
}
