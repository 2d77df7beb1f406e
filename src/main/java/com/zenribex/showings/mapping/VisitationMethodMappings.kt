package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.showings.common.TourType
import com.zenribex.showings.listings.settings.ShowingMethod

// BACKEND - Convert from Visitation Method to Tour Type
// NOTE: This is here because in the UI, there is no concept of "None", so we need
// to distinguish between the two on the backend.
fun VisitationMethod.toTourType(): TourType? {
    return when (this) {
        VisitationMethod.None -> null
        VisitationMethod.InPerson -> TourType.InPerson
        VisitationMethod.Virtual -> TourType.Virtual
    }
}

fun TourType.toVisitationMethod(): VisitationMethod {
    return when (this) {
        TourType.InPerson -> VisitationMethod.InPerson
        TourType.Virtual -> VisitationMethod.Virtual
    }
}

fun VisitationMethod.toShowingMethod(): ShowingMethod? {
    return when (this) {
        VisitationMethod.None -> null
        VisitationMethod.InPerson -> ShowingMethod.InPerson
        VisitationMethod.Virtual -> ShowingMethod.Virtual
    }
}
