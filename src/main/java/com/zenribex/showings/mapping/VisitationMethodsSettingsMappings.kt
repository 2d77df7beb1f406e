/*
 * Reduces a listing's current set of allowed visit methods to the single ShowingMethod choice
 * shown in settings.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.details.VisitationMethodsSettingsModel
import com.zenribex.showings.backend.models.details.WellKnownVisitationMethodSet
import com.zenribex.showings.listings.settings.ShowingMethod

fun VisitationMethodsSettingsModel.toShowingMethod(): ShowingMethod {
    return when (this.current) {
        // A set of None has no UI counterpart and is shown as InPerson, the same as InPersonOnly.
        WellKnownVisitationMethodSet.None -> ShowingMethod.InPerson
        WellKnownVisitationMethodSet.InPersonOnly -> ShowingMethod.InPerson
        WellKnownVisitationMethodSet.VirtualOnly -> ShowingMethod.Virtual
        WellKnownVisitationMethodSet.InPersonOrVirtual -> ShowingMethod.InPersonVirtual
    }
}
