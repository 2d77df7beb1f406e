package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.VisitationReason
import com.zenribex.showings.common.ShowingType

// Convert from Visitation Reason to Showing Type
// NOTE: This is here because in the UI, there is no concept of "None", so we need
// to distinguish between the two on the backend.
fun VisitationReason.toShowingType(): ShowingType? {
    return when (this) {
        VisitationReason.None -> null
        VisitationReason.FirstShowing -> ShowingType.FirstShowing
        VisitationReason.SecondShowing -> ShowingType.SecondShowing
        VisitationReason.ThirdShowing -> ShowingType.ThirdShowing
        VisitationReason.AgentPreview -> ShowingType.AgentPreview
        VisitationReason.Appraisal -> ShowingType.Appraisal
        VisitationReason.Inspection -> ShowingType.Inspection
        VisitationReason.Photography -> ShowingType.Photography
        VisitationReason.BrokerPriceOpinion -> ShowingType.BrokerPriceOpinion
        VisitationReason.WalkThrough -> ShowingType.WalkThrough
    }
}

fun ShowingType.toVisitationReason(): VisitationReason {
    return when (this) {
        ShowingType.FirstShowing -> VisitationReason.FirstShowing
        ShowingType.SecondShowing -> VisitationReason.SecondShowing
        ShowingType.ThirdShowing -> VisitationReason.ThirdShowing
        ShowingType.AgentPreview -> VisitationReason.AgentPreview
        ShowingType.Appraisal -> VisitationReason.Appraisal
        ShowingType.Inspection -> VisitationReason.Inspection
        ShowingType.Photography -> VisitationReason.Photography
        ShowingType.BrokerPriceOpinion -> VisitationReason.BrokerPriceOpinion
        ShowingType.WalkThrough -> VisitationReason.WalkThrough
    }
}
